/*
 * Looks up the current user's records for a given date and hands them to the view. searchDate
 * sends the stored user id from AcKeeper together with the time string and passes the reply
 * through the shared RxUtils transformer. Its subscription is registered with addSubscribe. A
 * "200" reply goes to the view's searchDate, any other status to showErrorMsg, and a thrown error
 * shows a fixed fallback text.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.GameContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class GamePresenter extends RxPresenter<GameContract.View>
        implements GameContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    GamePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void searchDate(String time) {
        // The user id is read from AcKeeper when searchDate runs, so it is whatever the last login
        // stored there.
        addSubscribe(retrofitHelper.searchInfoByDate(AcKeeper.getId(),time)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<DateInfoBean>>() {
                    @Override
                    public void accept(BaseRequest<DateInfoBean> request) throws Exception {
                        if (request.statusCode.equals("200")) {
                            mView.searchDate(request.data);
                        } else {
                            mView.showErrorMsg(request.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }

}
