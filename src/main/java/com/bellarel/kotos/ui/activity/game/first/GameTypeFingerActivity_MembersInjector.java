/*
 * Supplies GameTypeFingerActivity's dependencies to Dagger. It holds a presenter provider, and
 * injectMembers writes the result of provider.get() into the presenter field declared in
 * BaseActivity, using BaseActivity_MembersInjector.
 */
package com.bellarel.kotos.ui.activity.game.first;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTypeFingerActivity_MembersInjector implements MembersInjector<GameTypeFingerActivity> {
  private final Provider<GameTypePresenter> mPresenterProvider;

  public GameTypeFingerActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameTypeFingerActivity> create(
      Provider<GameTypePresenter> mPresenterProvider) {
    return new GameTypeFingerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameTypeFingerActivity instance) {
    // get() is called on each injection, so the provider's scope decides whether this is a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
