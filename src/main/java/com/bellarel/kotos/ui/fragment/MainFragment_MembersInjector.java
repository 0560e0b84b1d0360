/*
 * Supplies a MainFragment with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and passes it to the base fragment's
 * injector, which sets the fragment's mPresenter member.
 */
package com.bellarel.kotos.ui.fragment;

import com.bellarel.kotos.base.BaseFragment_MembersInjector;
import com.bellarel.kotos.ui.presenter.MainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainFragmentPresenter> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
