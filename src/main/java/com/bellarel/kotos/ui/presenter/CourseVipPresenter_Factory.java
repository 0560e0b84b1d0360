/*
 * Supplies CourseVipPresenter instances to Dagger, each built around a RetrofitHelper taken from
 * the held provider.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseVipPresenter_Factory implements Factory<CourseVipPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CourseVipPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CourseVipPresenter get() {
    // The provider is consulted on every call and a new presenter is returned each time, so
    // nothing is reused between calls.
    return new CourseVipPresenter(retrofitHelperProvider.get());
  }

  public static CourseVipPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CourseVipPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Builds a presenter from a helper the caller passes in, without using a provider.
   */
  public static CourseVipPresenter newInstance(RetrofitHelper retrofitHelper) {
    return new CourseVipPresenter(retrofitHelper);
  }
}
