package com.bellarel.kotos.ui.activity;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.ui.contract.MainContract;
import com.bellarel.kotos.ui.presenter.MainPresenter;

/**
 * Injected with the empty MainPresenter (PhoneBindActivity_MembersInjector); nothing opens it and
 * nothing tells what it shows, so it only has its place in the components.
 */
public class PhoneBindActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_bind;
    }

    /**
     * Nothing to set up. No views are bound, and the presenter is never called from this screen.
     */
    @Override
    protected void initEventAndData() {
    }
}
