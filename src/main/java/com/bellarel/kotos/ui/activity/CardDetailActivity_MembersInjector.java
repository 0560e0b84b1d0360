/*
 * Supplies CardDetailActivity's presenter: each injectMembers call takes one instance from the
 * provider and hands it to the base activity's presenter injector.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.CardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailActivity_MembersInjector implements MembersInjector<CardDetailActivity> {
  private final Provider<CardDetailPresenter> mPresenterProvider;

  public CardDetailActivity_MembersInjector(Provider<CardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardDetailActivity> create(
      Provider<CardDetailPresenter> mPresenterProvider) {
    return new CardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardDetailActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
