/*
 * Dagger members injector for GameFiveActivity. It keeps the presenter provider passed to its
 * constructor or to create, and injectMembers takes a GameTypePresenter from that provider and
 * stores it through BaseActivity_MembersInjector.
 */
package com.bellarel.kotos.ui.activity.game.second;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFiveActivity_MembersInjector implements MembersInjector<GameFiveActivity> {
  private final Provider<GameTypePresenter> mPresenterProvider;

  public GameFiveActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameFiveActivity> create(
      Provider<GameTypePresenter> mPresenterProvider) {
    return new GameFiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameFiveActivity instance) {
    // Calls get on every injection, so whether a new or a shared presenter comes back depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
