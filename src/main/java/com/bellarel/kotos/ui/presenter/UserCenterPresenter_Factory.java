/*
 * Builds UserCenterPresenter instances for Dagger. get asks the held Provider for a RetrofitHelper
 * on each call and passes it to the package-private constructor, so every call returns a new
 * presenter. create wraps a provider in a new factory, and newInstance builds a presenter directly
 * from a helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UserCenterPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UserCenterPresenter get() {
    return new UserCenterPresenter(retrofitHelperProvider.get());
  }

  public static UserCenterPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UserCenterPresenter_Factory(retrofitHelperProvider);
  }

  public static UserCenterPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new UserCenterPresenter(retrofitHelper);
  }
}
