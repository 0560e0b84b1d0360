/*
 * Binds a RecordVideoFragment's view fields to views found under a given root, and sends clicks on
 * five of them to the fragment's onViewClicked. The constructor looks up each required view and
 * casts it into the matching field of the target. For each clickable view it keeps the view in its
 * own field and attaches a debouncing click listener. unbind later nulls the target's fields and
 * detaches those listeners, so it must follow the constructor and may run only once.
 */
package com.bellarel.kotos.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.AutoFitTextureView;

public class RecordVideoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared, which makes a second unbind
     * throw.
     */
    private RecordVideoFragment target;

    /**
     * These five fields keep the clickable views so unbind can still remove their listeners after
     * the target's fields are nulled.
     */
    private View view7f0900aa;
    private View view7f0900ab;
    private View view7f09009d;
    private View view7f09009c;
    private View view7f090079;

    @UiThread
    public RecordVideoFragment_ViewBinding(final RecordVideoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if source has no view with this id; the text names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.btnSwitchCamera, "field 'btnSwitchCamera' and method 'onViewClicked'");
        target.btnSwitchCamera = Utils.castView(view, R.id.btnSwitchCamera, "field 'btnSwitchCamera'", ImageView.class);
        view7f0900aa = view;
        // Each of the five listeners calls the same onViewClicked with the clicked view, so the
        // fragment must tell the buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSwitchLight, "field 'btnSwitchLight' and method 'onViewClicked'");
        target.btnSwitchLight = Utils.castView(view, R.id.btnSwitchLight, "field 'btnSwitchLight'", ImageView.class);
        view7f0900ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The texture view and time label get no listener, so no view field is kept for them.
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mTextureView'", AutoFitTextureView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onViewClicked'");
        target.btnRecord = Utils.castView(view, R.id.btnRecord, "field 'btnRecord'", ImageView.class);
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.ivRed, "field 'ivRed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnReRecord, "field 'btnReRecord' and method 'onViewClicked'");
        target.btnReRecord = Utils.castView(view, R.id.btnReRecord, "field 'btnReRecord'", LinearLayout.class);
        view7f09009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", LinearLayout.class);
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call fails at the check above instead of
        // touching nulled views.
        this.target = null;

        target.btnSwitchCamera = null;
        target.btnSwitchLight = null;
        target.mTextureView = null;
        target.tvTime = null;
        target.btnRecord = null;
        target.ivRed = null;
        target.btnReRecord = null;
        target.btnFinish = null;

        // Listeners are removed through the kept views, because the target's own fields were
        // nulled above.
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
        view7f0900ab.setOnClickListener(null);
        view7f0900ab = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
    }
}
