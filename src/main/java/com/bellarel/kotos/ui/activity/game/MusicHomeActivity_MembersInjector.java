/*
 * Supplies the presenter to a MusicHomeActivity through Dagger. Each injectMembers call takes a
 * KnowKotosPresenter from the stored provider and hands it to the shared BaseActivity presenter
 * setter.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicHomeActivity_MembersInjector implements MembersInjector<MusicHomeActivity> {
    private final Provider<KnowKotosPresenter> mPresenterProvider;

    public MusicHomeActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MusicHomeActivity> create(Provider<KnowKotosPresenter> mPresenterProvider) {
        return new MusicHomeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MusicHomeActivity instance) {
        // A fresh get() call per injection; what it returns depends on the provider's binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
