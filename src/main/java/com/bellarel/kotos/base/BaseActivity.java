/*
 * Hooks the presenter into SimpleActivity's onCreate order through the onViewCreated step and
 * supplies default BaseView behavior, with error messages shown as short toasts and the four state
 * callbacks doing nothing.
 */
package com.bellarel.kotos.base;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.di.component.ActivityComponent;
import com.bellarel.kotos.di.component.DaggerActivityComponent;
import com.bellarel.kotos.di.module.ActivityModule;
import com.bellarel.kotos.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Activity base with a presenter: the subclass injects it in initInject, and it is attached to
 * this view before initEventAndData and detached on destroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call, so instances scoped to the activity are shared only
     * within the component of one call.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        super.onViewCreated();
        // Runs from SimpleActivity.onCreate after the views are bound, so initEventAndData already
        // finds the presenter attached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, which unbinds the views, so the presenter's
        // subscriptions are disposed first.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.shortShow(msg);
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateMain() {
    }

    protected abstract void initInject();
}
