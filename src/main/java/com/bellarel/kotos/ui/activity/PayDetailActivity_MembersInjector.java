/*
 * Gives PayDetailActivity its PayDetailPresenter through Dagger. Each injectMembers call takes a
 * value from the provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.PayDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailActivity_MembersInjector implements MembersInjector<PayDetailActivity> {
  private final Provider<PayDetailPresenter> mPresenterProvider;

  public PayDetailActivity_MembersInjector(Provider<PayDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDetailActivity> create(
      Provider<PayDetailPresenter> mPresenterProvider) {
    return new PayDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
