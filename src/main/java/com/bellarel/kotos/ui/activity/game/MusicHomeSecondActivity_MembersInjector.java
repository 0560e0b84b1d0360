/*
 * Supplies MusicHomeSecondActivity with its KnowKotosPresenter: create wraps a provider, and each
 * injectMembers call draws one presenter from that provider and hands it to the base activity's
 * injector, which stores it in mPresenter.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicHomeSecondActivity_MembersInjector
    implements MembersInjector<MusicHomeSecondActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public MusicHomeSecondActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicHomeSecondActivity> create(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    return new MusicHomeSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicHomeSecondActivity instance) {
    // get() runs on every injection, so whether activities share one presenter is decided by the
    // provider's own scoping, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
