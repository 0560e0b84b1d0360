/*
 * Gives a FirstGameActivity its SearchLevelPresenter: on each injectMembers call it pulls one
 * presenter from the held provider and passes it to the BaseActivity presenter setter. The static
 * create method builds the injector from that provider.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.SearchLevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstGameActivity_MembersInjector implements MembersInjector<FirstGameActivity> {
  private final Provider<SearchLevelPresenter> mPresenterProvider;

  public FirstGameActivity_MembersInjector(Provider<SearchLevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FirstGameActivity> create(
      Provider<SearchLevelPresenter> mPresenterProvider) {
    return new FirstGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FirstGameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
