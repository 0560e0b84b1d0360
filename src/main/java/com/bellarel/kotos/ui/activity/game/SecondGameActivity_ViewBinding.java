/*
 * Binds SecondGameActivity's header texts, background image and list to their views by id. The
 * back button gets a debounced listener that calls onViewClicked(). unbind() clears those fields
 * and the listener once and throws on a second call.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class SecondGameActivity_ViewBinding implements Unbinder {
    private SecondGameActivity target;

    private View btnBackView;

    @UiThread
    public SecondGameActivity_ViewBinding(SecondGameActivity target) {
        // Searches the window's decor view, so it must run after the content view is set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondGameActivity_ViewBinding(final SecondGameActivity target, View source) {
        this.target = target;

        target.tvGameNumber = Utils.findRequiredViewAsType(source, R.id.tvGameNumber, "field 'tvGameNumber'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The back button gets no field on the activity, only the private btnBackView used later
        // to detach its listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked, which matches the activity's method.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondGameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGameNumber = null;
        target.tvGameName = null;
        target.ivBg = null;
        target.recyclerView = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
