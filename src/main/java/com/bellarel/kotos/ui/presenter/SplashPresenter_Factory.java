/*
 * Builds SplashPresenter instances for Dagger. get asks the held Provider for a RetrofitHelper on
 * every call and passes it to the package-private constructor, giving a new presenter each time.
 * create wraps a provider in a new factory, and newInstance builds one from a helper directly.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SplashPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter(retrofitHelperProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SplashPresenter_Factory(retrofitHelperProvider);
  }

  public static SplashPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new SplashPresenter(retrofitHelper);
  }
}
