/*
 * Dagger factory for AttentionPresenter. get() asks retrofitHelperProvider for a RetrofitHelper on
 * every call and returns a new presenter each time. create() wraps a provider in a new factory,
 * while newInstance() skips providers and takes the helper directly.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionPresenter_Factory implements Factory<AttentionPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AttentionPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {

    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AttentionPresenter get() {
    return new AttentionPresenter(retrofitHelperProvider.get());
  }

  public static AttentionPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AttentionPresenter_Factory(retrofitHelperProvider);
  }

  public static AttentionPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new AttentionPresenter(retrofitHelper);
  }
}
