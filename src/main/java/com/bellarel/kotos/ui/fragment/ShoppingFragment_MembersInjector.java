/*
 * Fills a ShoppingFragment's presenter: each injectMembers call takes a value from the stored
 * provider and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.bellarel.kotos.ui.fragment;

import com.bellarel.kotos.base.BaseFragment_MembersInjector;
import com.bellarel.kotos.ui.presenter.ShoppingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  private final Provider<ShoppingPresenter> mPresenterProvider;

  public ShoppingFragment_MembersInjector(Provider<ShoppingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ShoppingFragment> create(
      Provider<ShoppingPresenter> mPresenterProvider) {
    return new ShoppingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
