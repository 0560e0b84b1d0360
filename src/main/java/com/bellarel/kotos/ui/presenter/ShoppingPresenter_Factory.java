/*
 * Builds ShoppingPresenter instances for Dagger. get asks the held Provider for a RetrofitHelper
 * on each call and hands it to the package-private constructor, so each call returns a new
 * presenter. create wraps a provider in a new factory, and newInstance builds one directly from a
 * helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingPresenter_Factory implements Factory<ShoppingPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ShoppingPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ShoppingPresenter get() {
    return new ShoppingPresenter(retrofitHelperProvider.get());
  }

  public static ShoppingPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShoppingPresenter_Factory(retrofitHelperProvider);
  }

  public static ShoppingPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new ShoppingPresenter(retrofitHelper);
  }
}
