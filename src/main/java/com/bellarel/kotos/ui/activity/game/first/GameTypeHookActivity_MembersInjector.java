/*
 * Gives GameTypeHookActivity its presenter. The constructor or create keeps a Provider of
 * GameTypePresenter, and injectMembers takes one instance from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.bellarel.kotos.ui.activity.game.first;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTypeHookActivity_MembersInjector implements MembersInjector<GameTypeHookActivity> {
    private final Provider<GameTypePresenter> mPresenterProvider;

    public GameTypeHookActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GameTypeHookActivity> create(Provider<GameTypePresenter> mPresenterProvider) {
        return new GameTypeHookActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GameTypeHookActivity instance) {
        // get runs on every injection, so whether two activities share a presenter or each gets
        // its own depends on how the provider was built, not on this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
