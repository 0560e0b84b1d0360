/*
 * Supplies EveryStarPresenter instances to Dagger, each using a RetrofitHelper taken from the
 * stored provider.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryStarPresenter_Factory implements Factory<EveryStarPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public EveryStarPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public EveryStarPresenter get() {
    // A new presenter is built on each call from the helper the provider returns.
    return new EveryStarPresenter(httpHelperProvider.get());
  }

  public static EveryStarPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new EveryStarPresenter_Factory(httpHelperProvider);
  }

  /**
   * Builds a presenter from a helper passed in by the caller, with no provider involved.
   */
  public static EveryStarPresenter newInstance(RetrofitHelper httpHelper) {
    return new EveryStarPresenter(httpHelper);
  }
}
