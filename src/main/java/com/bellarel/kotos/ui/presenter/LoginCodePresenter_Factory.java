/*
 * Builds LoginCodePresenter objects for the dependency injector. Each get() asks the held provider
 * for a RetrofitHelper and constructs a new presenter, so no instance is reused. create wraps a
 * provider, and newInstance uses a given helper directly.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 对象创建工厂(给presenter对象创建工厂)
 */
public final class LoginCodePresenter_Factory implements Factory<LoginCodePresenter> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public LoginCodePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public LoginCodePresenter get() {
        return new LoginCodePresenter(retrofitHelperProvider.get());
    }

    public static LoginCodePresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new LoginCodePresenter_Factory(retrofitHelperProvider);
    }

    public static LoginCodePresenter newInstance(RetrofitHelper retrofitHelper) {
        return new LoginCodePresenter(retrofitHelper);
    }
}
