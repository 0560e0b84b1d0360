/*
 * Wires LoginActivity's layout to its fields and its single click handler. The constructor looks
 * up the two input fields by id and stores them on the activity. It then attaches a debounced
 * listener to four clickable views, and each listener forwards to the one onViewClicked(View),
 * which tells them apart by the view passed in. The four views are kept only so that unbind can
 * detach their listeners. unbind must run once, after construction, and clears both the activity's
 * fields and these references.
 */
package com.bellarel.kotos.ui.activity.account;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the binding has already been
     * cleared.
     */
    private LoginActivity target;

    private View btnLoginView;
    private View tvRegisterView;
    private View tvCodeLoginView;
    private View tvForgetView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // window; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText, and
        // uses the quoted text to name the field in that error.
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
        btnLoginView = view;
        // Debouncing drops a click that arrives before the previous debounced click has been
        // dispatched on the main thread, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCodeLogin, "method 'onViewClicked'");
        tvCodeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForget, "method 'onViewClicked'");
        tvForgetView = view;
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
        LoginActivity target = this.target;
        // Because target is nulled on the first call, a second unbind fails here instead of
        // touching cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNumber = null;
        target.etPwd = null;

        // Each anonymous listener holds the activity as its target, so removing it drops the path
        // from the view back to the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvCodeLoginView.setOnClickListener(null);
        tvCodeLoginView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
    }
}
