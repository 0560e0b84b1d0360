/*
 * Sets the presenter on a CourseTeacherFragment from a Provider. create only wraps the provider.
 * Each injectMembers call takes one FunnyPresenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for that fragment.
 */
package com.bellarel.kotos.ui.fragment;

import com.bellarel.kotos.base.BaseFragment_MembersInjector;
import com.bellarel.kotos.ui.presenter.FunnyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTeacherFragment_MembersInjector implements MembersInjector<CourseTeacherFragment> {


  private final Provider<FunnyPresenter> mPresenterProvider;


  public CourseTeacherFragment_MembersInjector(Provider<FunnyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseTeacherFragment> create(Provider<FunnyPresenter> mPresenterProvider) {
    return new CourseTeacherFragment_MembersInjector(mPresenterProvider);
  }


  @Override
  public void injectMembers(CourseTeacherFragment instance) {
    // The provider is asked on every injection, so whether the fragments share a presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
