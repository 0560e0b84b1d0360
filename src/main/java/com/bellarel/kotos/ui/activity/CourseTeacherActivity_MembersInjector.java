/*
 * Supplies the Dagger MembersInjector for CourseTeacherActivity, whose only job is to put a
 * FunnyPresenter from the given provider into the activity.
 */
package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.FunnyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTeacherActivity_MembersInjector
    implements MembersInjector<CourseTeacherActivity> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<FunnyPresenter> mPresenterProvider;

  public CourseTeacherActivity_MembersInjector(Provider<FunnyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseTeacherActivity> create(
      Provider<FunnyPresenter> mPresenterProvider) {
    return new CourseTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseTeacherActivity instance) {
    // The activity and the provided presenter are handed to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
