/*
 * Gives GameTypeKnowActivity its presenter. A Provider of GameTypePresenter is stored at
 * construction, and injectMembers pulls one instance from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellarel.kotos.ui.activity.game.first;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTypeKnowActivity_MembersInjector implements MembersInjector<GameTypeKnowActivity> {
    private final Provider<GameTypePresenter> mPresenterProvider;

    public GameTypeKnowActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GameTypeKnowActivity> create(Provider<GameTypePresenter> mPresenterProvider) {
        return new GameTypeKnowActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GameTypeKnowActivity instance) {
        // A new get happens on each call, so the provider's own scoping decides whether repeated
        // injections receive the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
