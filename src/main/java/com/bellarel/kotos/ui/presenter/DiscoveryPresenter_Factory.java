/*
 * Provides DiscoveryPresenter instances to Dagger, each built from a RetrofitHelper taken from the
 * stored provider.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DiscoveryPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // A fresh presenter is built on every call, using whatever helper the provider returns at that
    // moment.
    return new DiscoveryPresenter(retrofitHelperProvider.get());
  }

  public static DiscoveryPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DiscoveryPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Builds a presenter from a helper given by the caller, without any provider.
   */
  public static DiscoveryPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new DiscoveryPresenter(retrofitHelper);
  }
}
