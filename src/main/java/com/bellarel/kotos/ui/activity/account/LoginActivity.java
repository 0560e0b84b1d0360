/*
 * Handles the login screen. A valid number and a non-empty password are sent through the
 * presenter, whose loginDone opens the main screen and closes this one. The other three taps open
 * the register, code-login and reset screens on top, so back returns here.
 */
package com.bellarel.kotos.ui.activity.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.ui.contract.LoginContract;
import com.bellarel.kotos.ui.presenter.LoginPresenter;
import com.bellarel.kotos.utils.EncryptionUtils;
import com.bellarel.kotos.utils.ToastUtils;

/**
 * Password login; also the way to register, to log in with an SMS code and to reset the password.
 * The password is sent as its MD5, as RegisterActivity stores it.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etPwd)
    EditText etPwd;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.btnLogin, R.id.tvRegister, R.id.tvCodeLogin, R.id.tvForget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // Checks run in order and stop at the first failure: the number as typed must be
                // exactly 11 characters, and the password is trimmed, so spaces alone count as
                // empty.
                String number = etNumber.getText().toString();
                String pwd = etPwd.getText().toString().trim();
                if (number.length() != 11) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.shortShow("\u8bf7\u8f93\u5165\u5bc6\u7801");
                    return;
                }
                // Only the hash from EncryptionUtils.md5 is put in the request; the plain password
                // is not.
                mPresenter.getRegister(new LoginRequest(number, EncryptionUtils.md5(pwd, true)));
                break;
            case R.id.tvRegister:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tvCodeLogin:
                startActivity(new Intent(mContext, LoginCodeActivity.class));
                break;
            case R.id.tvForget:
                startActivity(new Intent(mContext, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    public void loginDone() {
        // finish keeps back from returning to the login screen from the main screen.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
