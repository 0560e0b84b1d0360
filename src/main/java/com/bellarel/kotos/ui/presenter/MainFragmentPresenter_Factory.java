/*
 * Builds MainFragmentPresenter instances. get() pulls a fresh RetrofitHelper from the provider and
 * creates a new presenter on every call. create wraps a provider in a factory, while newInstance
 * builds a presenter straight from a helper the caller already holds.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public MainFragmentPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    return new MainFragmentPresenter(httpHelperProvider.get());
  }

  public static MainFragmentPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new MainFragmentPresenter_Factory(httpHelperProvider);
  }

  public static MainFragmentPresenter newInstance(RetrofitHelper httpHelper) {
    return new MainFragmentPresenter(httpHelper);
  }
}
