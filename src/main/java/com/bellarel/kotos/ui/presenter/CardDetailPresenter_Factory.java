/*
 * Dagger factory for CardDetailPresenter. get() asks helperProvider for a RetrofitHelper on each
 * call and returns a new presenter. create() wraps a provider in a new factory, while
 * newInstance() takes the helper directly.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailPresenter_Factory implements Factory<CardDetailPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public CardDetailPresenter_Factory(Provider<RetrofitHelper> helperProvider) {

    this.helperProvider = helperProvider;
  }

  @Override
  public CardDetailPresenter get() {
    return new CardDetailPresenter(helperProvider.get());
  }

  public static CardDetailPresenter_Factory create(Provider<RetrofitHelper> helperProvider) {
    return new CardDetailPresenter_Factory(helperProvider);
  }

  public static CardDetailPresenter newInstance(RetrofitHelper helper) {
    return new CardDetailPresenter(helper);
  }
}
