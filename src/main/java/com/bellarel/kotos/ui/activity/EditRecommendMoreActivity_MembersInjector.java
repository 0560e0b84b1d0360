/*
 * Supplies the activity's presenter. injectMembers takes one EditRecommendPresenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter. The provider is fixed
 * at construction, and create() is a static factory that returns the same kind of injector.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.EditRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditRecommendMoreActivity_MembersInjector implements MembersInjector<EditRecommendMoreActivity> {
  private final Provider<EditRecommendPresenter> mPresenterProvider;

  public EditRecommendMoreActivity_MembersInjector(Provider<EditRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditRecommendMoreActivity> create(Provider<EditRecommendPresenter> mPresenterProvider) {
    return new EditRecommendMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditRecommendMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
