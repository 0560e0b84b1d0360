package com.bellarel.kotos.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base that keeps the view and the running subscriptions; detachView drops the view and
 * disposes every subscription.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    /**
     * Null while detached. Callbacks that land after detachView must not assume a view.
     */
    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // Created on first use, so a presenter that never subscribes never allocates one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear, not dispose, leaves the container usable. Subscriptions added after the view
            // is attached again still run.
            mCompositeDisposable.clear();
        }
    }
}
