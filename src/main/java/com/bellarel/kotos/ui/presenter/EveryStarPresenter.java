/*
 * Records an action on a listed item for the current user and reports the item's position back to
 * the view. addAction sends an AddActionRequest built from the two item ids and AcKeeper.getId().
 * The subscription is composed with RxUtils.rxSchedulerHelper and held through addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.AddActionRequest;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.EveryStarContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class EveryStarPresenter extends RxPresenter<EveryStarContract.View>
        implements EveryStarContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    EveryStarPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void addAction(int pos, String id, String fid) {
        addSubscribe(
                retrofitHelper.addAction(new AddActionRequest(id, fid, AcKeeper.getId()))
                        .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest>() {
                            @Override
                            public void accept(BaseRequest bean) throws Exception {
                                // The reply's status and body are ignored. Any response calls
                                // loadAction with the original position and fid, and errors
                                // produce no callback.
                                mView.loadAction(pos, fid);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }
}
