/*
 * Fills an AttentionActivity's presenter field. create wraps a Provider, and each injectMembers
 * call takes a presenter from it and passes it to the shared BaseActivity setter. Whether
 * instances are reused depends on that provider.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.AttentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionActivity_MembersInjector implements MembersInjector<AttentionActivity> {
  private final Provider<AttentionPresenter> mPresenterProvider;

  public AttentionActivity_MembersInjector(Provider<AttentionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionActivity> create(
      Provider<AttentionPresenter> mPresenterProvider) {
    return new AttentionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
