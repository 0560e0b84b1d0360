/*
 * Supplies CommentDetailImgActivity's presenter: injectMembers asks the provider for a
 * CommentDetailPresenter and stores it through BaseActivity_MembersInjector.injectMPresenter,
 * which happens when initInject passes the activity to the activity component.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CommentDetailImgActivity_MembersInjector
    implements MembersInjector<CommentDetailImgActivity> {
  private final Provider<CommentDetailPresenter> mPresenterProvider;

  public CommentDetailImgActivity_MembersInjector(
      Provider<CommentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentDetailImgActivity> create(
      Provider<CommentDetailPresenter> mPresenterProvider) {
    return new CommentDetailImgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailImgActivity instance) {
    // Runs once per injection, and the provider decides whether each call yields a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
