/*
 * Supplies a BuyRecordActivity with its presenter. create wraps a Provider, and injectMembers gets
 * a presenter from it on each call and stores it through BaseActivity's shared injector method.
 * Whether instances are reused depends on that provider.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.BuyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordActivity_MembersInjector implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> mPresenterProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyRecordActivity> create(
      Provider<BuyRecordPresenter> mPresenterProvider) {
    return new BuyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
