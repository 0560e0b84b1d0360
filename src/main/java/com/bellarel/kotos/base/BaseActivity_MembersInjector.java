package com.bellarel.kotos.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the presenter field of a BaseActivity; the field must be
 * non-private and visible from this package for the direct assignment to compile.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
    private final Provider<T> mPresenterProvider;

    /**
     * Nothing is taken from the provider until injectMembers runs.
     */
    public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        // Each call asks the provider again, so whether the activity gets a shared or a fresh
        // presenter depends on the provider passed to create.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Callable without an injector instance, with any presenter the caller already holds.
     */
    public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
        // Plain field write with no null check; a null presenter passes through unchanged.
        instance.mPresenter = mPresenter;
    }
}
