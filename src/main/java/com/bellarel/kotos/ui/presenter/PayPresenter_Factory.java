/*
 * Builds PayPresenter instances. get() takes a fresh RetrofitHelper from the provider and returns
 * a new presenter each call. create wraps a provider, and newInstance builds a presenter from a
 * helper directly.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public PayPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public PayPresenter get() {
    return new PayPresenter(httpHelperProvider.get());
  }

  public static PayPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new PayPresenter_Factory(httpHelperProvider);
  }

  public static PayPresenter newInstance(RetrofitHelper httpHelper) {
    return new PayPresenter(httpHelper);
  }
}
