/*
 * Builds ShoppingDetailPresenter instances for Dagger. get asks the held Provider for a
 * RetrofitHelper on each call and passes it to the package-private constructor, so every call
 * returns a new presenter. create wraps a provider in a new factory, and newInstance builds a
 * presenter directly from a helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingDetailPresenter_Factory implements Factory<ShoppingDetailPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ShoppingDetailPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ShoppingDetailPresenter get() {
    return new ShoppingDetailPresenter(retrofitHelperProvider.get());
  }

  public static ShoppingDetailPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShoppingDetailPresenter_Factory(retrofitHelperProvider);
  }

  public static ShoppingDetailPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new ShoppingDetailPresenter(retrofitHelper);
  }
}
