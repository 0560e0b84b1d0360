/*
 * Dagger members injector for FindNoteActivity: it keeps a presenter provider and, on each
 * injectMembers call, takes a presenter from it and stores it in the base activity's presenter
 * field through BaseActivity_MembersInjector.
 */
package com.bellarel.kotos.ui.activity.game.third;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindNoteActivity_MembersInjector implements MembersInjector<FindNoteActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public FindNoteActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindNoteActivity> create(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    return new FindNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindNoteActivity instance) {
    // get() is called once per injection, so whether presenters are shared is up to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
