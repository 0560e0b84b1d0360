/*
 * Gives GamePlayerActivity its presenter. The constructor or create stores a Provider, and each
 * injectMembers call takes one value from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePlayerActivity_MembersInjector implements MembersInjector<GamePlayerActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public GamePlayerActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GamePlayerActivity> create(Provider<KnowKotosPresenter> mPresenterProvider) {
    return new GamePlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GamePlayerActivity instance) {
    // mPresenter is used in the completion callback, so injection must have happened before a
    // video finishes.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
