/*
 * Dagger members injector for CourseVipFragment that sets the fragment's presenter from a
 * Provider. create wraps the provider, and injectMembers asks it for a presenter on each call and
 * hands it to the base fragment's injector.
 */
package com.bellarel.kotos.ui.fragment;

import com.bellarel.kotos.base.BaseFragment_MembersInjector;
import com.bellarel.kotos.ui.presenter.CourseVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVipFragment_MembersInjector implements MembersInjector<CourseVipFragment> {
  private final Provider<CourseVipPresenter> mPresenterProvider;

  public CourseVipFragment_MembersInjector(Provider<CourseVipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseVipFragment> create(
      Provider<CourseVipPresenter> mPresenterProvider) {
    return new CourseVipFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseVipFragment instance) {
    // The presenter is stored through BaseFragment_MembersInjector, so it lands in the mPresenter
    // field declared on the base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
