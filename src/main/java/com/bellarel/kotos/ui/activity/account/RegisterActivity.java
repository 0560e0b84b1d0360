/*
 * Drives a two-step phone registration screen. The user requests an SMS code, which starts a
 * 30-second resend countdown, then submits the code for checking through the JPush SMS SDK. A
 * successful check stores the phone number and swaps the code panel for a password panel. The
 * password panel validates the two entries and passes the phone and an MD5 hash of the password to
 * the injected presenter, which answers through showErrorMsg or loginDone. Every tap goes through
 * onViewClicked, and the countdown's Disposable is shared by the timer, the send-failure callback
 * and onDestroy.
 */
package com.bellarel.kotos.ui.activity.account;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.gyf.barlibrary.ImmersionBar;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.ui.contract.LoginContract;
import com.bellarel.kotos.ui.presenter.RegisterPresenter;
import com.bellarel.kotos.utils.EncryptionUtils;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.widget.falling.FallObject;
import com.bellarel.kotos.widget.falling.FallingView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements LoginContract.View {

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.rlSendCode)
    RelativeLayout rlSendCode;
    @BindView(R.id.ivPwdShow)
    ImageView ivPwdShow;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ivPwdCheckShow)
    ImageView ivPwdCheckShow;
    @BindView(R.id.etPwdCheck)
    EditText etPwdCheck;
    @BindView(R.id.btnDone)
    TextView btnDone;
    @BindView(R.id.rlResetPwd)
    RelativeLayout rlResetPwd;
    @BindView(R.id.ivNumberClear)
    ImageView ivNumberClear;
    @BindView(R.id.ivPwdClear)
    ImageView ivPwdClear;
    @BindView(R.id.ivPwdCheckClear)
    ImageView ivPwdCheckClear;
    @BindView(R.id.falling_view)
    FallingView fallingView;

    /**
     * True while etPwd shows plain text; it flips after each eye tap, so the next tap reverses it.
     */
    private boolean isShowPwd = false;
    /**
     * Same toggle state, kept for etPwdCheck.
     */
    private boolean isShowPwdReset = false;
    /**
     * Set only when the SMS code check succeeds; registration sends this value, not the current
     * etNumber text, so it stays null until that success.
     */
    private String registerPhone;

    @Override
    protected void initInject() {
        // Fills mPresenter, which the btnDone branch of onViewClicked calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentBar()
                .init();
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Builds the falling-star decoration and hands it to fallingView; nothing else in this
        // class reads it.
        FallObject bitmapObject = new FallObject.Builder(getResources().getDrawable(R.drawable.ic_falling_star))
                .setSpeed(2, false)
                .setSize(50, 50, true)
                .setWind(5, true, true)
                .build();
        fallingView.addFallObject(bitmapObject, 15);
    }

    @OnClick({R.id.btnNext, R.id.ivNumberClear, R.id.btnDone, R.id.ivPwdClear, R.id.ivPwdCheckClear, R.id.ivPwdShow, R.id.ivPwdCheckShow, R.id.tvCode, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                final String code = etCode.getText().toString();
                final String number = etNumber.getText().toString();
                // Checks run in order: the code must be at least 4 characters, then the number
                // exactly 11; for example, "123" fails on the code before the number is looked at.
                if (code.length() < 4) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801");
                    return;
                }
                if (number.length() != 11) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    return;
                }
                // The check is asynchronous. Success hides the code panel and shows the password
                // panel; failure shows the SDK's message as a toast.
                SMSSDK.getInstance().checkSmsCodeAsyn(number, code, new SmscheckListener() {
                    @Override
                    public void checkCodeSuccess(String s) {
                        // Re-reads etNumber inside the callback, so any edit made while the check
                        // was pending is what gets stored.
                        registerPhone = etNumber.getText().toString();
                        rlSendCode.setVisibility(View.GONE);
                        rlResetPwd.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void checkCodeFail(int i, String s) {
                        ToastUtils.shortShow(s);
                    }
                });
                break;
            case R.id.ivNumberClear:
                etNumber.setText("");
                break;
            case R.id.ivPwdClear:
                etPwd.setText("");
                break;
            case R.id.ivPwdCheckClear:
                etPwdCheck.setText("");
                break;
            case R.id.ivPwdShow:
                // While the password is hidden (flag false), the open-eye icon loads and the
                // plain-text transformation applies. The flag flips only afterwards, so both
                // ternaries read the state from before the tap.
                GlideUtils.loadImage(isShowPwd ? R.drawable.ic_eye_close : R.drawable.ic_eye_open,
                        mContext, ivPwdShow);
                etPwd.setTransformationMethod(isShowPwd ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the transformation changes.
                etPwd.setSelection(etPwd.getText().toString().length());
                isShowPwd = !isShowPwd;
                break;
            case R.id.ivPwdCheckShow:
                GlideUtils.loadImage(isShowPwdReset ? R.drawable.ic_eye_close : R.drawable.ic_eye_open,
                        mContext, ivPwdCheckShow);
                etPwdCheck.setTransformationMethod(isShowPwdReset ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                etPwdCheck.setSelection(etPwdCheck.getText().toString().length());
                isShowPwdReset = !isShowPwdReset;
                break;
            case R.id.tvCode:
                String phone = etNumber.getText().toString();
                // Only emptiness is checked here, unlike the 11-character rule in the btnNext
                // branch.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                    return;
                }
                // Disabled so repeated taps cannot start a second countdown and send while one is
                // running.
                tvCode.setEnabled(false);
                tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                // Emits 0 at once and then one value per second up to 30. The label shows 30 -
                // second, counting down from 30 to 0, and completion after about 30 seconds
                // re-enables the button. Values are observed on the main thread because they
                // update views.
                disposable = Flowable.intervalRange(0, 31, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long second) throws Exception {
                                tvCode.setText("\u91cd\u65b0\u53d1\u9001" + String.valueOf(30 - second));
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                disposable.dispose();
                                tvCode.setEnabled(true);
                                tvCode.setText("\u9a8c\u8bc1\u7801");
                                tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            }
                        })
                        .subscribe();
                // The countdown starts before the request, so getCodeFail must stop it and restore
                // the label itself.
                SMSSDK.getInstance().getSmsCodeAsyn(phone, "1", new SmscodeListener() {
                    @Override
                    public void getCodeSuccess(String s) {

                    }

                    @Override
                    public void getCodeFail(int i, String s) {
                        ToastUtils.shortShow(s);
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        tvCode.setEnabled(true);
                        tvCode.setText("\u9a8c\u8bc1\u7801");
                        tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }
                });
                break;
            case R.id.btnDone:
                // Both raw entries must be longer than 6 characters (7 or more), but the match
                // compares trimmed text; for example, "abc1234 " and "abc1234" pass.
                if (etPwd.getText().toString().length() > 6 && etPwdCheck.getText().toString().length() > 6) {
                    if (!etPwd.getText().toString().trim().equals(etPwdCheck.getText().toString().trim())) {
                        ToastUtils.shortShow("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                        return;
                    }
                    // Sends the phone stored at code-check time with an MD5 hash of the trimmed
                    // password; the result comes back through showErrorMsg or loginDone.
                    mPresenter.getRegister(new LoginRequest(registerPhone,
                            EncryptionUtils.md5(etPwd.getText().toString().trim(), true)));
                } else {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u5927\u4e8e6\u4f4d\u6570\u7684\u5bc6\u7801");
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Subscription of the resend countdown; it is disposed on completion, on send failure and in
     * onDestroy, so the timer stops updating views once the activity is gone.
     */
    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Shows the message as a toast before the base class handles it.
        ToastUtils.shortShow(msg);
        super.showErrorMsg(msg);
    }

    @Override
    public void loginDone() {
        // Closes the screen once registration completes.
        finish();
    }
}
