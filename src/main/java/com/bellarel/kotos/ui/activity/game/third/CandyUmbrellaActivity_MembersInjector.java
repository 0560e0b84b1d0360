/*
 * Supplies a CandyUmbrellaActivity with its presenter for Dagger. On each injectMembers call the
 * provider given at construction is asked for a KnowKotosPresenter, and the shared BaseActivity
 * injector stores it in the activity's mPresenter field.
 */
package com.bellarel.kotos.ui.activity.game.third;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CandyUmbrellaActivity_MembersInjector implements MembersInjector<CandyUmbrellaActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public CandyUmbrellaActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CandyUmbrellaActivity> create(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    return new CandyUmbrellaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CandyUmbrellaActivity instance) {
    // get() runs once per injection; whether it returns a new presenter or a reused one depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
