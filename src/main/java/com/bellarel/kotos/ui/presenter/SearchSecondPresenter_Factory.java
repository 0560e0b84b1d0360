/*
 * Builds SearchSecondPresenter instances for Dagger. Each get() asks the stored Provider for a
 * RetrofitHelper and returns a new presenter. The static newInstance builds one directly from a
 * given helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSecondPresenter_Factory implements Factory<SearchSecondPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchSecondPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchSecondPresenter get() {
    return new SearchSecondPresenter(retrofitHelperProvider.get());
  }

  public static SearchSecondPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SearchSecondPresenter_Factory(retrofitHelperProvider);
  }

  public static SearchSecondPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new SearchSecondPresenter(retrofitHelper);
  }
}
