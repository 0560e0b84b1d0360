/*
 * Supplies FixNameActivity's presenter during injection. Each injectMembers call takes a presenter
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.FixNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixNameActivity_MembersInjector implements MembersInjector<FixNameActivity> {
  private final Provider<FixNamePresenter> mPresenterProvider;

  public FixNameActivity_MembersInjector(Provider<FixNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FixNameActivity> create(
      Provider<FixNamePresenter> mPresenterProvider) {
    return new FixNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
