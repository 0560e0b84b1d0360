/*
 * Connects a MusicHomeActivity to its layout with ButterKnife. The constructor finds seven note
 * images and the video player and writes them into the activity's fields. It then gives the back
 * icon and seven note buttons each a debouncing click listener that forwards to the activity's
 * onViewClicked. The views carrying listeners are kept here so unbind can detach them. unbind also
 * nulls the activity fields and may run only once.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

public class MusicHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the binding is spent.
     */
    private MusicHomeActivity target;

    /**
     * Held only for unbind, like the seven button-view fields that follow.
     */
    private View ivBackView;

    private View btnCView;

    private View btnDView;

    private View btnEView;

    private View btnFView;

    private View btnGView;

    private View btnAView;

    private View btnBView;

    @UiThread
    public MusicHomeActivity_ViewBinding(MusicHomeActivity target) {
        // Searches from the decor view, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MusicHomeActivity_ViewBinding(final MusicHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, if the id is absent or the
        // view has the wrong type. The activity's view fields are filled only once this
        // constructor has run.
        target.ivC = Utils.findRequiredViewAsType(source, R.id.ivC, "field 'ivC'", ImageView.class);
        target.ivD = Utils.findRequiredViewAsType(source, R.id.ivD, "field 'ivD'", ImageView.class);
        target.ivE = Utils.findRequiredViewAsType(source, R.id.ivE, "field 'ivE'", ImageView.class);
        target.ivF = Utils.findRequiredViewAsType(source, R.id.ivF, "field 'ivF'", ImageView.class);
        target.ivG = Utils.findRequiredViewAsType(source, R.id.ivG, "field 'ivG'", ImageView.class);
        target.ivA = Utils.findRequiredViewAsType(source, R.id.ivA, "field 'ivA'", ImageView.class);
        target.ivB = Utils.findRequiredViewAsType(source, R.id.ivB, "field 'ivB'", ImageView.class);
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", EmptyControlVideo.class);
        // The back icon and every note button route to the single onViewClicked, which switches on
        // the view id to pick its branch.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnC, "method 'onViewClicked'");
        btnCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnD, "method 'onViewClicked'");
        btnDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnE, "method 'onViewClicked'");
        btnEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnF, "method 'onViewClicked'");
        btnFView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnG, "method 'onViewClicked'");
        btnGView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnA, "method 'onViewClicked'");
        btnAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnB, "method 'onViewClicked'");
        btnBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the clean-up makes a repeated unbind throw at the check rather
        // than act twice.
        MusicHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so activity code must not use them
        // after unbind.
        target.ivC = null;
        target.ivD = null;
        target.ivE = null;
        target.ivF = null;
        target.ivG = null;
        target.ivA = null;
        target.ivB = null;
        target.detailPlayer = null;

        // Detaching the listeners drops the references each anonymous listener holds to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnCView.setOnClickListener(null);
        btnCView = null;
        btnDView.setOnClickListener(null);
        btnDView = null;
        btnEView.setOnClickListener(null);
        btnEView = null;
        btnFView.setOnClickListener(null);
        btnFView = null;
        btnGView.setOnClickListener(null);
        btnGView = null;
        btnAView.setOnClickListener(null);
        btnAView = null;
        btnBView.setOnClickListener(null);
        btnBView = null;
    }
}
