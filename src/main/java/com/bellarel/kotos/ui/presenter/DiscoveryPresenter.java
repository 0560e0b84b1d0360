/*
 * Presenter for the discovery screen. Both event-registration methods have empty bodies, so
 * calling them sends no request and gives the view no callback.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.DiscoveryContract;

import javax.inject.Inject;

public class DiscoveryPresenter extends RxPresenter<DiscoveryContract.View>
        implements DiscoveryContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    DiscoveryPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Accepts the student and affair ids and returns at once, with no effect.
     */
    @Override
    public void registerEvent(String student_id, String affair_id) {

    }

    @Override
    public void registerMoreEvent(String student_id, String affair_id) {

    }
}
