/*
 * Builds SearchLevelPresenter instances for Dagger. Each get() asks the stored Provider for a
 * RetrofitHelper and returns a new presenter. The static newInstance builds one directly from a
 * given helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLevelPresenter_Factory implements Factory<SearchLevelPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchLevelPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchLevelPresenter get() {
    return new SearchLevelPresenter(retrofitHelperProvider.get());
  }

  public static SearchLevelPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SearchLevelPresenter_Factory(retrofitHelperProvider);
  }

  public static SearchLevelPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new SearchLevelPresenter(retrofitHelper);
  }
}
