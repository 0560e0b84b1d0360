/*
 * Runs the SMS-code login screen. Tapping the code button requests a code for the typed number and
 * starts a 30-second countdown on that button. Tapping login checks the entered code through
 * SMSSDK and, only if that check succeeds, hands the number to the presenter. The countdown's
 * Disposable is shared by three places: the tap that creates it, the request-failure callback and
 * onDestroy, and the last two stop it.
 */
package com.bellarel.kotos.ui.activity.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LoginCodeRequest;
import com.bellarel.kotos.ui.contract.LoginCodeContract;
import com.bellarel.kotos.ui.presenter.LoginCodePresenter;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Login with an SMS code: the code is checked on the device by SMSSDK, as in RegisterActivity;
 * the server only gets the phone number.
 */
public class LoginCodeActivity extends BaseActivity<LoginCodePresenter> implements LoginCodeContract.View {

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;

    /**
     * Countdown subscription from the latest code request; null until the first request is made.
     */
    private Disposable disposable;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.tvCode, R.id.btnLogin, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCode:
                // Only emptiness is checked here; the 11-character rule is applied at login time.
                String phone = etNumber.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
                    return;
                }
                // The button stays disabled for the whole countdown, so no second request can
                // start while one runs; the completion action or a failed request re-enables it.
                tvCode.setEnabled(false);
                // intervalRange(0, 31, 0, 1 s) emits 0 at once and then 1 through 30 one second
                // apart, so the label shows 30, 29, ... 0 over about 30 seconds before completing.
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
                // The countdown is already running when the request goes out, so success needs no
                // action and failure has to undo it.
                SMSSDK.getInstance().getSmsCodeAsyn(phone, "1", new SmscodeListener() {
                    @Override
                    public void getCodeSuccess(String s) {

                    }

                    @Override
                    public void getCodeFail(int i, String s) {
                        ToastUtils.shortShow(s);
                        // disposable is always set by now, because the subscription is made before
                        // this request is sent.
                        disposable.dispose();
                        tvCode.setEnabled(true);
                        tvCode.setText("\u9a8c\u8bc1\u7801");
                    }
                });
                break;
            case R.id.btnLogin:
                final String code = etCode.getText().toString();
                final String number = etNumber.getText().toString();
                // Codes shorter than four characters are rejected before SMSSDK is called; for
                // example "123" only shows a toast, while "1234" goes on.
                if (code.length() < 4) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801");
                    return;
                }
                // Only the length is checked, so any 11 characters pass to SMSSDK, and a 10-digit
                // number stops here with a toast.
                if (number.length() != 11) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    return;
                }
                SMSSDK.getInstance().checkSmsCodeAsyn(number, code, new SmscheckListener() {
                    @Override
                    public void checkCodeSuccess(String s) {
                        // Reached only after SMSSDK accepts the code; the request carries the
                        // number and nothing else.
                        mPresenter.login(new LoginCodeRequest(number));
                    }

                    @Override
                    public void checkCodeFail(int i, String s) {
                        ToastUtils.shortShow(s);
                    }
                });
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever requested; disposing stops the countdown so it no longer writes
        // to this screen's views.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void loginSuccess() {
        // The login screen below is closed too.
        startActivity(new Intent(mContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
