/*
 * Gives Dagger CoursePresenter instances, each built from a RetrofitHelper taken from the stored
 * provider.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public CoursePresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CoursePresenter get() {
    // Each call pulls a helper from the provider and returns a fresh presenter, with no caching.
    return new CoursePresenter(httpHelperProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new CoursePresenter_Factory(httpHelperProvider);
  }

  /**
   * Creates a presenter from a helper supplied by the caller, bypassing the provider.
   */
  public static CoursePresenter newInstance(RetrofitHelper httpHelper) {
    return new CoursePresenter(httpHelper);
  }
}
