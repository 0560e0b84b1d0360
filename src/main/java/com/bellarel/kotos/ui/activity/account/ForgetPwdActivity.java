/*
 * Lets a user regain access by phone. A code is requested through SMSSDK with a 30-second resend
 * countdown, and the typed code is checked by SMSSDK; only on success does the presenter log in by
 * number. The presenter's loginSuccess then swaps the code panel for the password panel, and
 * fixSuccess opens the main screen once the new password is saved.
 */
package com.bellarel.kotos.ui.activity.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.EditUserPwdRequest;
import com.bellarel.kotos.model.bean.LoginCodeRequest;
import com.bellarel.kotos.ui.contract.ForgetPwdContract;
import com.bellarel.kotos.ui.presenter.ForgetPwdPresenter;
import com.bellarel.kotos.utils.EncryptionUtils;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Password reset in two stages: an SMS code (checked by SMSSDK) logs the user in, then the new
 * password is sent as its MD5. The user stays logged in and lands on the main screen.
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.llSendCode)
    LinearLayout llSendCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.llResetPwd)
    LinearLayout llResetPwd;

    /**
     * The running countdown, kept so a failed send can stop it early and onDestroy can stop it
     * with the screen.
     */
    private Disposable disposable;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.tvCode, R.id.btnNext, R.id.btnDone, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCode:
                String phone = etNumber.getText().toString();
                // Nothing is sent and the button stays enabled when the number is empty.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                    return;
                }
                // Disabling the label prevents a second request while the countdown runs; only
                // completion or a failed send re-enables it.
                tvCode.setEnabled(false);
                // intervalRange(0, 31, 0, 1, SECONDS) emits 0 to 30, the first at once and then
                // one per second, so the label reads 30 down to 0 and completes after 30 seconds,
                // restoring the label.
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
                                tvCode.setEnabled(true);
                                tvCode.setText("\u9a8c\u8bc1\u7801");
                            }
                        })
                        .subscribe();
                // The countdown starts before the request so the button locks at once; success
                // needs no action because the countdown is already running.
                SMSSDK.getInstance().getSmsCodeAsyn(phone, "1", new SmscodeListener() {
                    @Override
                    public void getCodeSuccess(String s) {

                    }

                    @Override
                    public void getCodeFail(int i, String s) {
                        ToastUtils.shortShow(s);
                        // A failed send cancels the countdown, and since disposing skips
                        // doOnComplete, the label is reset here by hand.
                        disposable.dispose();
                        tvCode.setEnabled(true);
                        tvCode.setText("\u9a8c\u8bc1\u7801");
                    }
                });
                break;
            case R.id.btnNext:
                final String code = etCode.getText().toString();
                final String number = etNumber.getText().toString();
                // Both checks run before any network call: the code must have at least 4
                // characters and the number exactly 11.
                if (code.length() < 4) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801");
                    return;
                }
                if (number.length() != 11) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    return;
                }
                SMSSDK.getInstance().checkSmsCodeAsyn(number, code, new SmscheckListener() {
                    @Override
                    public void checkCodeSuccess(String s) {
                        // Only a code that SMSSDK accepts reaches the presenter; the request
                        // carries just the number, with no password.
                        mPresenter.login(new LoginCodeRequest(number));
                    }

                    @Override
                    public void checkCodeFail(int i, String s) {
                        ToastUtils.shortShow(s);
                    }
                });
                break;
            case R.id.btnDone:
                // Accepts only 7 or more characters; shorter input shows a toast and sends
                // nothing.
                if (etPwd.getText().toString().length() > 6) {
                    mPresenter.fixPwd(new EditUserPwdRequest(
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving before any code was requested.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void loginSuccess() {
        // Called after the code login succeeds; the code panel hides and the password panel shows.
        llSendCode.setVisibility(View.GONE);
        llResetPwd.setVisibility(View.VISIBLE);
    }

    @Override
    public void fixSuccess() {
        // The login screen below is closed too.
        startActivity(new Intent(mContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
