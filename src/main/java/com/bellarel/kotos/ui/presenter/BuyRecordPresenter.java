/*
 * Pages through the current user's order list and passes each page to the buy-record view.
 * searchRecord and searchRecordMore send the same orderList request with the caller's page values
 * and AcKeeper's id. They differ only in whether the view gets searchDone or searchMoreDone.
 * Subscriptions are registered through addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.BuyRecordBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.BuyRecordContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class BuyRecordPresenter extends RxPresenter<BuyRecordContract.View> implements BuyRecordContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    BuyRecordPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper =retrofitHelper;
    }

    @Override
    public void searchRecord(String pageNum,String pageSize) {
        addSubscribe(retrofitHelper.orderList(pageNum,pageSize, AcKeeper.getId())
                .compose(RxUtils.<BaseRequest<BuyRecordBean>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<BuyRecordBean>>() {
                    @Override
                    public void accept(BaseRequest<BuyRecordBean> bean) throws Exception {
                        // The body is used only when statusCode equals "200"; for other codes the
                        // server's msg is shown. A failed request shows a fixed text, and the
                        // Throwable is discarded.
                        if(bean.statusCode.equals("200")){
                            mView.searchDone(bean.data);
                        }else{
                            mView.showErrorMsg(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }

    /**
     * Identical request and handling to searchRecord except for searchMoreDone, so keep the two in
     * step when changing either.
     */
    @Override
    public void searchRecordMore(String pageNum, String pageSize) {
        addSubscribe(retrofitHelper.orderList(pageNum,pageSize, AcKeeper.getId())
                .compose(RxUtils.<BaseRequest<BuyRecordBean>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<BuyRecordBean>>() {
                    @Override
                    public void accept(BaseRequest<BuyRecordBean> bean) throws Exception {
                        if(bean.statusCode.equals("200")){
                            mView.searchMoreDone(bean.data);
                        }else{
                            mView.showErrorMsg(bean.msg);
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
