/*
 * Supplies a CupSongActivity with its KnowKotosPresenter: the injector holds a presenter provider
 * and, on each injectMembers call, takes a presenter from it and hands it to the BaseActivity
 * presenter setter.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CupSongActivity_MembersInjector implements MembersInjector<CupSongActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public CupSongActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CupSongActivity> create(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    return new CupSongActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CupSongActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
