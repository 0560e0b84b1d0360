/*
 * Builds SearchThirdPresenter instances for Dagger. On each call, get asks the held Provider for a
 * RetrofitHelper and passes it to the package-private constructor, so every get returns a new
 * presenter. create wraps a provider in a new factory, and newInstance builds a presenter straight
 * from a helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchThirdPresenter_Factory implements Factory<SearchThirdPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchThirdPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchThirdPresenter get() {
    return new SearchThirdPresenter(retrofitHelperProvider.get());
  }

  public static SearchThirdPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SearchThirdPresenter_Factory(retrofitHelperProvider);
  }

  public static SearchThirdPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new SearchThirdPresenter(retrofitHelper);
  }
}
