/*
 * Builds RegisterPresenter instances for Dagger. Each get() asks the stored Provider for a
 * RetrofitHelper and returns a new presenter. The static newInstance builds one directly from a
 * given helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public RegisterPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(httpHelperProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new RegisterPresenter_Factory(httpHelperProvider);
  }

  public static RegisterPresenter newInstance(RetrofitHelper mHttpHelper) {
    return new RegisterPresenter(mHttpHelper);
  }
}
