/*
 * Supplies the presenter to a KnowMusicRangeActivity through Dagger. The injector holds a provider
 * of KnowKotosPresenter, and each injectMembers call asks the provider for an instance and passes
 * it to the shared BaseActivity presenter setter.
 */
package com.bellarel.kotos.ui.activity.game;

import com.bellarel.kotos.base.BaseActivity_MembersInjector;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowMusicRangeActivity_MembersInjector implements MembersInjector<KnowMusicRangeActivity> {
    private final Provider<KnowKotosPresenter> mPresenterProvider;

    public KnowMusicRangeActivity_MembersInjector(Provider<KnowKotosPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<KnowMusicRangeActivity> create(Provider<KnowKotosPresenter> mPresenterProvider) {
        return new KnowMusicRangeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(KnowMusicRangeActivity instance) {
        // get() runs once per injection, so each activity receives whatever the provider's binding
        // yields at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
