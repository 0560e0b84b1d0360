/*
 * Builds PayDetailPresenter instances. get() asks the provider for a RetrofitHelper on each call
 * and returns a new presenter. create wraps a provider in a factory, while newInstance uses a
 * helper the caller already holds.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDetailPresenter_Factory implements Factory<PayDetailPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public PayDetailPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public PayDetailPresenter get() {
    return new PayDetailPresenter(httpHelperProvider.get());
  }

  public static PayDetailPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new PayDetailPresenter_Factory(httpHelperProvider);
  }

  public static PayDetailPresenter newInstance(RetrofitHelper httpHelper) {
    return new PayDetailPresenter(httpHelper);
  }
}
