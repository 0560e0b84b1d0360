/*
 * Hooks a presenter into SimpleFragment's view lifecycle. Injection and attach come first in
 * onViewCreated, and detach comes first in onDestroyView. The BaseView defaults show errors as
 * short toasts and leave the state callbacks empty.
 */
package com.bellarel.kotos.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellarel.kotos.app.App;
import com.bellarel.kotos.di.component.DaggerFragmentComponent;
import com.bellarel.kotos.di.component.FragmentComponent;
import com.bellarel.kotos.di.module.FragmentModule;
import com.bellarel.kotos.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Fragment base with a presenter: the subclass injects it in initInject, and it is attached to
 * this view before initEventAndData and detached when the view goes away.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * A fresh component on each call; FragmentModule reads the fragment's activity, so this needs
     * the fragment to be attached.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs each time a view is created, so a fragment whose view is rebuilt gets a
        // presenter injected again. It happens before super.onViewCreated, which binds the views
        // and calls initEventAndData.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView unbinds the views, disposing the presenter's
        // subscriptions while the view is still there.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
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
