/*
 * Supplies CommentDetailVideoActivity with its presenter: the provider given at creation is asked
 * for a presenter on each injection, and the value is stored through the base activity's injector.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailVideoActivity_MembersInjector implements MembersInjector<CommentDetailVideoActivity> {
  private final Provider<CommentDetailPresenter> mPresenterProvider;

  public CommentDetailVideoActivity_MembersInjector(
      Provider<CommentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentDetailVideoActivity> create(
      Provider<CommentDetailPresenter> mPresenterProvider) {
    return new CommentDetailVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailVideoActivity instance) {
    // Writes the presenter into the field BaseActivity declares, which the activity reads as
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
