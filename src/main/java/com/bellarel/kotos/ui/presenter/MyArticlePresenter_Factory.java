/*
 * Builds MyArticlePresenter instances. get() pulls a RetrofitHelper from the provider on every
 * call and wraps it in a new presenter. create returns a factory around a provider, and
 * newInstance builds a presenter directly from a helper.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyArticlePresenter_Factory implements Factory<MyArticlePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyArticlePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyArticlePresenter get() {
    return new MyArticlePresenter(retrofitHelperProvider.get());
  }

  public static MyArticlePresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyArticlePresenter_Factory(retrofitHelperProvider);
  }

  public static MyArticlePresenter newInstance(RetrofitHelper retrofitHelper) {
    return new MyArticlePresenter(retrofitHelper);
  }
}
