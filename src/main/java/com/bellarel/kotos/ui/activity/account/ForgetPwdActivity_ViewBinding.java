/*
 * Binds ForgetPwdActivity's six view fields and four click targets, forwarding each click to
 * onViewClicked with the view so the activity can switch on its id. unbind nulls the fields and
 * detaches the listeners, and may run only once.
 */
package com.bellarel.kotos.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    /**
     * Click views kept for unbind; tvCode is also the activity's field, while the other three are
     * not.
     */
    private View tvCodeView;
    private View btnNextView;
    private View btnDoneView;
    private View ivBackView;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // The decor view is the search root, so any id in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        // tvCode is both a field and a click target, so it is found once and then cast; a missing
        // id or a view that is not a TextView fails here with the quoted description.
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself
        // after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two panels are bound as plain fields; the activity toggles their visibility after
        // login.
        target.llSendCode = Utils.findRequiredViewAsType(source, R.id.llSendCode, "field 'llSendCode'", LinearLayout.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.llResetPwd = Utils.findRequiredViewAsType(source, R.id.llResetPwd, "field 'llResetPwd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
        btnDoneView = view;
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
        ForgetPwdActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of failing on the nulled
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNumber = null;
        target.etCode = null;
        target.tvCode = null;
        target.llSendCode = null;
        target.etPwd = null;
        target.llResetPwd = null;

        // The anonymous listeners captured the activity at construction, so removing them ends the
        // views' references to it.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
