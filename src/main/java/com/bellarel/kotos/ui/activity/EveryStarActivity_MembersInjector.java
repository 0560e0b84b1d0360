/*
 * Supplies EveryStarActivity's presenter during injection. Each injectMembers call takes a
 * presenter from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the base class field.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.EveryStarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryStarActivity_MembersInjector implements MembersInjector<EveryStarActivity> {
  private final Provider<EveryStarPresenter> mPresenterProvider;

  public EveryStarActivity_MembersInjector(Provider<EveryStarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<EveryStarActivity> create(
      Provider<EveryStarPresenter> mPresenterProvider) {
    return new EveryStarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryStarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
