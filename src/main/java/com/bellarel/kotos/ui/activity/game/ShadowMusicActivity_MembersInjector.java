/*
 * Dagger members injector for ShadowMusicActivity: each injectMembers call takes a
 * KnowKotosPresenter from the provider and stores it as the activity's presenter through
 * BaseActivity_MembersInjector.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShadowMusicActivity_MembersInjector implements MembersInjector<ShadowMusicActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public ShadowMusicActivity_MembersInjector(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShadowMusicActivity> create(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    return new ShadowMusicActivity_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ShadowMusicActivity instance) {
    // The provider is asked on every injection; whether the same presenter comes back depends on
    // its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
