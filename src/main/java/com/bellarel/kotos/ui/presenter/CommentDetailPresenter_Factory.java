/*
 * Supplies CommentDetailPresenter instances to Dagger, taking a RetrofitHelper from the held
 * provider each time one is requested.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public CommentDetailPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    // The provider is asked for a helper on every call and a new presenter is built each time, so
    // this factory caches nothing.
    return new CommentDetailPresenter(httpHelperProvider.get());
  }

  public static CommentDetailPresenter_Factory create(
      Provider<RetrofitHelper> httpHelperProvider) {
    return new CommentDetailPresenter_Factory(httpHelperProvider);
  }

  /**
   * Builds a presenter directly from a helper the caller already holds, without going through any
   * provider.
   */
  public static CommentDetailPresenter newInstance(RetrofitHelper httpHelper) {
    return new CommentDetailPresenter(httpHelper);
  }
}
