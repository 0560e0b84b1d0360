/*
 * Supplies KnowKotosPresenter objects to the dependency injector. get() resolves a RetrofitHelper
 * from the provider and passes it to the package-private constructor, returning a new presenter
 * each time. The static methods perform that construction from a provider or from a ready helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 对象创建工厂(给presenter对象创建工厂)
 */
public final class KnowKotosPresenter_Factory implements Factory<KnowKotosPresenter> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public KnowKotosPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public KnowKotosPresenter get() {
        return new KnowKotosPresenter(retrofitHelperProvider.get());
    }

    public static KnowKotosPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new KnowKotosPresenter_Factory(retrofitHelperProvider);
    }

    public static KnowKotosPresenter newInstance(RetrofitHelper retrofitHelper) {
        return new KnowKotosPresenter(retrofitHelper);
    }
}
