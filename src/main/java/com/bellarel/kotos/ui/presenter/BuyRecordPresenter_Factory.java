/*
 * Dagger factory for BuyRecordPresenter. get() pulls a RetrofitHelper from retrofitHelperProvider
 * on every call and builds a new presenter each time. create() wraps the provider in a new
 * factory, while newInstance() bypasses providers and takes the helper directly.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordPresenter_Factory implements Factory<BuyRecordPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BuyRecordPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {

    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BuyRecordPresenter get() {
    return new BuyRecordPresenter(retrofitHelperProvider.get());
  }

  public static BuyRecordPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BuyRecordPresenter_Factory(retrofitHelperProvider);
  }

  public static BuyRecordPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new BuyRecordPresenter(retrofitHelper);
  }
}
