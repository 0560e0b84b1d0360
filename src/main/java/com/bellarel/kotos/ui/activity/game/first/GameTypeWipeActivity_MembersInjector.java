/*
 * Supplies GameTypeWipeActivity with its presenter: create wraps a Provider, and injectMembers
 * takes a GameTypePresenter from it and passes it to the base activity's injector, which sets the
 * inherited mPresenter.
 */
package com.bellarel.kotos.ui.activity.game.first;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTypeWipeActivity_MembersInjector implements MembersInjector<GameTypeWipeActivity> {
  private final Provider<GameTypePresenter> mPresenterProvider;

  public GameTypeWipeActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameTypeWipeActivity> create(
      Provider<GameTypePresenter> mPresenterProvider) {
    return new GameTypeWipeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameTypeWipeActivity instance) {
    // get() is called once per injection; whether it returns a new or a shared instance depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
