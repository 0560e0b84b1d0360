/*
 * Dagger members injector for GameSixActivity. It holds a provider of GameTypePresenter. On each
 * injectMembers call, it takes an instance from the provider and hands it to
 * BaseActivity_MembersInjector, which sets it as the activity's presenter.
 */
package com.bellarel.kotos.ui.activity.game.second;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSixActivity_MembersInjector implements MembersInjector<GameSixActivity> {
  private final Provider<GameTypePresenter> mPresenterProvider;

  public GameSixActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameSixActivity> create(
      Provider<GameTypePresenter> mPresenterProvider) {
    return new GameSixActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameSixActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
