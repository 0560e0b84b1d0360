/*
 * Dagger members injector for GameEightActivity: it holds a GameTypePresenter provider, and each
 * injectMembers call pulls a presenter from it and stores it in the base activity's presenter
 * field; create is a static factory around the constructor.
 */
package com.bellarel.kotos.ui.activity.game.third;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameEightActivity_MembersInjector implements MembersInjector<GameEightActivity> {
  private final Provider<GameTypePresenter> mPresenterProvider;

  public GameEightActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameEightActivity> create(
      Provider<GameTypePresenter> mPresenterProvider) {
    return new GameEightActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameEightActivity instance) {
    // Asks the provider for a presenter on every call, so reuse across injections depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
