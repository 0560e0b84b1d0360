/*
 * Dagger members injector for GameTenActivity: on each injectMembers call it takes one
 * GameTypePresenter from its provider and hands it to BaseActivity_MembersInjector, which sets the
 * inherited mPresenter field.
 */
package com.bellarel.kotos.ui.activity.game.third;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTenActivity_MembersInjector implements MembersInjector<GameTenActivity> {
    private final Provider<GameTypePresenter> mPresenterProvider;

    public GameTenActivity_MembersInjector(Provider<GameTypePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static MembersInjector<GameTenActivity> create(Provider<GameTypePresenter> mPresenterProvider) {
        return new GameTenActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GameTenActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
