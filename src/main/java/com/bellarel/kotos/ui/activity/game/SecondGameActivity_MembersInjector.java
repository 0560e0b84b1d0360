/*
 * Dagger members injector for SecondGameActivity: each injectMembers call takes a presenter from
 * the SearchSecondPresenter provider and stores it as the activity's presenter through
 * BaseActivity_MembersInjector.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.SearchSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondGameActivity_MembersInjector implements MembersInjector<SecondGameActivity> {
  private final Provider<SearchSecondPresenter> mPresenterProvider;

  public SecondGameActivity_MembersInjector(
      Provider<SearchSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondGameActivity> create(
      Provider<SearchSecondPresenter> mPresenterProvider) {
    return new SecondGameActivity_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondGameActivity instance) {
    // get() is called on each injection, so the provider's binding decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
