/*
 * Sets a CourseFragment's presenter from a Dagger Provider. create wraps the provider in an
 * injector. injectMembers stores whatever the provider returns on that call into the fragment's
 * mPresenter, using BaseFragment's injector.
 */
package com.bellarel.kotos.ui.fragment;

import com.bellarel.kotos.base.BaseFragment_MembersInjector;
import com.bellarel.kotos.ui.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseFragment_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<CoursePresenter> mPresenterProvider) {
    return new CourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
