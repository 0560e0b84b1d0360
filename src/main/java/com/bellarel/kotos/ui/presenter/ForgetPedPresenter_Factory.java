package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 对象创建工厂(给presenter对象创建工厂)
 */
public final class ForgetPedPresenter_Factory implements Factory<ForgetPedPresenter> {
    /**
     * Supplies the RetrofitHelper handed to each new presenter; it is asked again on every get
     * call.
     */
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ForgetPedPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ForgetPedPresenter get() {
        // Builds a fresh presenter per call, so no presenter state is shared between callers.
        return new ForgetPedPresenter(retrofitHelperProvider.get());
    }

    public static ForgetPedPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ForgetPedPresenter_Factory(retrofitHelperProvider);
    }

    /**
     * Builds a presenter directly from a helper already in hand, skipping the provider.
     */
    public static ForgetPedPresenter newInstance(RetrofitHelper retrofitHelper) {
        return new ForgetPedPresenter(retrofitHelper);
    }
}
