/*
 * Gives MusicLessonActivity its KnowKotosPresenter: create stores a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector to
 * set mPresenter.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicLessonActivity_MembersInjector implements MembersInjector<MusicLessonActivity> {
  private final Provider<KnowKotosPresenter> mPresenterProvider;

  public MusicLessonActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicLessonActivity> create(
      Provider<KnowKotosPresenter> mPresenterProvider) {
    return new MusicLessonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicLessonActivity instance) {
    // Delegates to BaseActivity's injector because mPresenter is inherited, not declared in
    // MusicLessonActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
