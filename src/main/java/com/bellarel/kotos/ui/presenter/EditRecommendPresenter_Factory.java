/*
 * Gives Dagger EditRecommendPresenter instances, each built from a RetrofitHelper taken from the
 * held provider.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRecommendPresenter_Factory implements Factory<EditRecommendPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public EditRecommendPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public EditRecommendPresenter get() {
    // Each call takes a helper from the provider and returns a new presenter, so no instance is
    // shared by this factory.
    return new EditRecommendPresenter(httpHelperProvider.get());
  }

  public static EditRecommendPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new EditRecommendPresenter_Factory(httpHelperProvider);
  }

  /**
   * Builds a presenter straight from a helper the caller provides.
   */
  public static EditRecommendPresenter newInstance(RetrofitHelper httpHelper) {
    return new EditRecommendPresenter(httpHelper);
  }
}
