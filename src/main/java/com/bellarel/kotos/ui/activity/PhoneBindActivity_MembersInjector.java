/*
 * Gives PhoneBindActivity a MainPresenter through Dagger. injectMembers takes one from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter for this activity.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public PhoneBindActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneBindActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new PhoneBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
