/*
 * Routes the app's start. With no stored token it goes straight to login; otherwise it asks the
 * presenter for the user's info and waits for jumpMain to open the main screen.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.ui.activity.account.LoginActivity;
import com.bellarel.kotos.ui.contract.SplashContract;
import com.bellarel.kotos.ui.presenter.SplashPresenter;
import com.bellarel.kotos.utils.AcKeeper;

/**
 * Launcher: with no stored token it opens the login screen; with one it refreshes the user and
 * then opens the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        // TextUtils.isEmpty treats both null and an empty string as no token; the return keeps the
        // presenter call from running after login has been started.
        if (TextUtils.isEmpty(AcKeeper.getToken())) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        mPresenter.getUserInfo();
    }

    @Override
    public void jumpMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
