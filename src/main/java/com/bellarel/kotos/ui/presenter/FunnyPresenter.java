/*
 * Acts as the presenter for FunnyContract's view. The injector builds it with a RetrofitHelper,
 * which it keeps in a field, and the view's event-registration calls arrive through the two
 * contract methods.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.FunnyContract;

import javax.inject.Inject;

public class FunnyPresenter extends RxPresenter<FunnyContract.View>
        implements FunnyContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    FunnyPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void registerEvent(String event) {

    }

    @Override
    public void registerMoreEvent(String event) {

    }
}
