/*
 * Dagger members injector for NoteCardActivity: each injectMembers call draws one
 * KnowKotosPresenter from the provider and passes it to BaseActivity_MembersInjector, which sets
 * the inherited mPresenter. create is a static factory with the same effect as the constructor.
 */
package com.bellarel.kotos.ui.activity.game.third;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteCardActivity_MembersInjector implements MembersInjector<NoteCardActivity> {
    /**
     * The provider is supplied by the component and kept for every later injection.
     */
    private final Provider<KnowKotosPresenter> mPresenterProvider;

  public NoteCardActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteCardActivity> create(Provider<KnowKotosPresenter> mPresenterProvider) {
    return new NoteCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
