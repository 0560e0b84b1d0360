/*
 * Hands ForgetPwdPresenter objects to the dependency injector. The presenter's constructor is
 * package-private, so code outside the package builds it through this same-package factory. get()
 * takes a RetrofitHelper from the provider at call time and constructs a new presenter each time.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 对象创建工厂(给presenter对象创建工厂)
 */
public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ForgetPwdPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        return new ForgetPwdPresenter(retrofitHelperProvider.get());
    }

    public static ForgetPwdPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ForgetPwdPresenter_Factory(retrofitHelperProvider);
    }

    public static ForgetPwdPresenter newInstance(RetrofitHelper retrofitHelper) {
        return new ForgetPwdPresenter(retrofitHelper);
    }
}
