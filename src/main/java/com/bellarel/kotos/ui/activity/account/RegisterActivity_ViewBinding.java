/*
 * Connects RegisterActivity's layout views to its fields and click handler. The constructor finds
 * each required view under a root, casts it to the field's type and assigns it. It also gives each
 * of the nine clickable views a debouncing listener that forwards to onViewClicked. The clickable
 * views are kept in their own fields so that unbind can later detach those listeners and clear all
 * fourteen activity fields. Every id must already be present in the view tree when the constructor
 * runs, and unbind can succeed only once.
 */
package com.bellarel.kotos.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellarel.kotos.R;
import com.bellarel.kotos.widget.falling.FallingView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private RegisterActivity target;

    /**
     * One reference per clickable view, kept only for unbind; ivBack and btnNext have no activity
     * field, so these are the only references to them.
     */
    private View view2131296371;
    private View view2131296613;
    private View view2131296688;
    private View view2131296689;
    private View view2131296690;
    private View view2131296691;
    private View view2131296684;
    private View view2131297019;
    private View view2131296402;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type; the description string
        // names the field in that error.
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        // A view with both a field and a click handler is found once, cast for the field,
        // remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        view2131297019 = view;
        // The debouncing listener drops further clicks that arrive before the current one has been
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSendCode = Utils.findRequiredViewAsType(source, R.id.rlSendCode, "field 'rlSendCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivPwdShow, "field 'ivPwdShow' and method 'onViewClicked'");
        target.ivPwdShow = Utils.castView(view, R.id.ivPwdShow, "field 'ivPwdShow'", ImageView.class);
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivPwdCheckShow, "field 'ivPwdCheckShow' and method 'onViewClicked'");
        target.ivPwdCheckShow = Utils.castView(view, R.id.ivPwdCheckShow, "field 'ivPwdCheckShow'", ImageView.class);
        view2131296689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwdCheck = Utils.findRequiredViewAsType(source, R.id.etPwdCheck, "field 'etPwdCheck'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", TextView.class);
        view2131296371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlResetPwd = Utils.findRequiredViewAsType(source, R.id.rlResetPwd, "field 'rlResetPwd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivNumberClear, "field 'ivNumberClear' and method 'onViewClicked'");
        target.ivNumberClear = Utils.castView(view, R.id.ivNumberClear, "field 'ivNumberClear'", ImageView.class);
        view2131296684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPwdClear, "field 'ivPwdClear' and method 'onViewClicked'");
        target.ivPwdClear = Utils.castView(view, R.id.ivPwdClear, "field 'ivPwdClear'", ImageView.class);
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPwdCheckClear, "field 'ivPwdCheckClear' and method 'onViewClicked'");
        target.ivPwdCheckClear = Utils.castView(view, R.id.ivPwdCheckClear, "field 'ivPwdCheckClear'", ImageView.class);
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fallingView takes no clicks, so only its field is set.
        target.fallingView = Utils.findRequiredViewAsType(source, R.id.falling_view, "field 'fallingView'", FallingView.class);
        // ivBack and btnNext have a handler but no activity field, so their description strings
        // mention only the method.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view2131296613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
        view2131296402 = view;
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
        // Reads target and clears it first, so a repeated call hits the null check and throws
        // instead of clearing twice.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references once it is unbound.
        target.etNumber = null;
        target.etCode = null;
        target.tvCode = null;
        target.rlSendCode = null;
        target.ivPwdShow = null;
        target.etPwd = null;
        target.ivPwdCheckShow = null;
        target.etPwdCheck = null;
        target.btnDone = null;
        target.rlResetPwd = null;
        target.ivNumberClear = null;
        target.ivPwdClear = null;
        target.ivPwdCheckClear = null;
        target.fallingView = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the activity.
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131296371.setOnClickListener(null);
        view2131296371 = null;
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131296613.setOnClickListener(null);
        view2131296613 = null;
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
    }
}
