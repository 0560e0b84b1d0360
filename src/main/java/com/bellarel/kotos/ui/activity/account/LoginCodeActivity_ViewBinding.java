/*
 * Connects LoginCodeActivity's layout to its fields and its onViewClicked handler. Two inputs and
 * the code button are stored on the activity, and three views get debounced listeners that pass
 * the clicked view through. The code button is both a field and a click source, so one lookup
 * serves both roles. unbind reverses all of this and may be called only once.
 */
package com.bellarel.kotos.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    private LoginCodeActivity target;

    private View tvCodeView;
    private View btnLoginView;
    private View ivBackView;

    @UiThread
    public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
        // Uses the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        // A single lookup covers both the field and the click handler; castView then checks that
        // the view is a TextView and throws with the quoted description if it is not.
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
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
        LoginCodeActivity target = this.target;
        // target is nulled below, so a repeated unbind fails here rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNumber = null;
        target.etCode = null;
        // After this the activity's tvCode is null, so any later countdown tick that writes to it
        // would fail.
        target.tvCode = null;

        // Detaching the listeners removes the references that lead from each view back to the
        // activity.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
