/*
 * Supplies the Dagger MembersInjector for CourseVipActivity, which puts a CourseVipPresenter from
 * the given provider into the activity.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVipActivity_MembersInjector implements MembersInjector<CourseVipActivity> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<CourseVipPresenter> mPresenterProvider;

  public CourseVipActivity_MembersInjector(Provider<CourseVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseVipActivity> create(
      Provider<CourseVipPresenter> mPresenterProvider) {
    return new CourseVipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseVipActivity instance) {
    // The activity and the provided presenter are handed to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
