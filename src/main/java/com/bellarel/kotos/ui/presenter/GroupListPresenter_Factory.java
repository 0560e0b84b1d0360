/*
 * Creates GroupListPresenter objects for the dependency injector. On every get() the held provider
 * supplies a RetrofitHelper and a new presenter is built around it. The static create and
 * newInstance offer the same construction from a provider or from an already resolved helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 对象创建工厂(给presenter对象创建工厂)
 */
public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public GroupListPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public GroupListPresenter get() {
        return new GroupListPresenter(retrofitHelperProvider.get());
    }

    public static GroupListPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new GroupListPresenter_Factory(retrofitHelperProvider);
    }

    public static GroupListPresenter newInstance(RetrofitHelper retrofitHelper) {
        return new GroupListPresenter(retrofitHelper);
    }
}
