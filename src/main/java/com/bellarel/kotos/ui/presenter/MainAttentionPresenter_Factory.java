/*
 * Builds MainAttentionPresenter instances from a Provider of RetrofitHelper. get() asks the
 * provider for a helper on every call and returns a new presenter each time. create wraps a
 * provider in a factory, and newInstance takes a helper already in hand and skips the provider.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainAttentionPresenter_Factory implements Factory<MainAttentionPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MainAttentionPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MainAttentionPresenter get() {
    return new MainAttentionPresenter(retrofitHelperProvider.get());
  }

  public static MainAttentionPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MainAttentionPresenter_Factory(retrofitHelperProvider);
  }

  public static MainAttentionPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new MainAttentionPresenter(retrofitHelper);
  }
}
