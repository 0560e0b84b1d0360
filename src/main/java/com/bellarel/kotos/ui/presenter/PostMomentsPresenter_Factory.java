/*
 * Builds PostMomentsPresenter instances for Dagger. The factory holds a Provider of
 * RetrofitHelper, and each get() asks the provider for a helper and returns a new presenter. The
 * static newInstance builds one directly from a given helper, with no provider involved.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMomentsPresenter_Factory implements Factory<PostMomentsPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PostMomentsPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PostMomentsPresenter get() {
    // A new presenter is made on every call, so no state is shared between instances.
    return new PostMomentsPresenter(retrofitHelperProvider.get());
  }

  public static PostMomentsPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PostMomentsPresenter_Factory(retrofitHelperProvider);
  }

  public static PostMomentsPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new PostMomentsPresenter(retrofitHelper);
  }
}
