/*
 * Supplies LoginPresenter objects to the dependency injector, naming its provider after the
 * presenter's httpHelper field. get() takes a RetrofitHelper from that provider and builds a new
 * presenter on every call. The static methods do the same from a provider or a ready helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 对象创建工厂(给presenter对象创建工厂)
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<RetrofitHelper> httpHelperProvider;

    public LoginPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(httpHelperProvider.get());
    }

    public static LoginPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
        return new LoginPresenter_Factory(httpHelperProvider);
    }

    public static LoginPresenter newInstance(RetrofitHelper httpHelper) {
        return new LoginPresenter(httpHelper);
    }
}
