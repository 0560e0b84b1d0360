/*
 * Assigns CodeActivity's image field and routes the back button to onViewClicked, then reverses
 * both in unbind. Binding throws if either view is missing, and unbind may run only once.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class CodeActivity_ViewBinding implements Unbinder {
    private CodeActivity target;

    private View backView;

    @UiThread
    public CodeActivity_ViewBinding(CodeActivity target) {
        // Uses the activity window's decor view as the root for the view search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeActivity_ViewBinding(final CodeActivity target, View source) {
        this.target = target;

        // Throws if ivCode is missing or is not an ImageView.
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // The button is kept so unbind can detach its listener.
        backView = view;
        // Debouncing drops rapid repeat taps, so one burst calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would find target already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivCode = null;

        // Clears the listener so the view stops referring to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
