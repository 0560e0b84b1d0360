/*
 * Dagger injects ThirdGameActivity by handing it a SearchThirdPresenter from a provider, written
 * through BaseActivity's presenter injector. initInject() in the activity triggers it through the
 * activity component.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.SearchThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdGameActivity_MembersInjector implements MembersInjector<ThirdGameActivity> {
  private final Provider<SearchThirdPresenter> mPresenterProvider;

  public ThirdGameActivity_MembersInjector(Provider<SearchThirdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThirdGameActivity> create(
      Provider<SearchThirdPresenter> mPresenterProvider) {
    return new ThirdGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdGameActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
