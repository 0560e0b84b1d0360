/*
 * Sets the presenter field of a GameNineActivity through the base activity's injector helper. The
 * presenter comes from the provider given to the constructor or to create.
 */
package com.bellarel.kotos.ui.activity.game.third;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameNineActivity_MembersInjector implements MembersInjector<GameNineActivity> {
  private final Provider<GameTypePresenter> mPresenterProvider;

  public GameNineActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameNineActivity> create(
      Provider<GameTypePresenter> mPresenterProvider) {
    return new GameNineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameNineActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
