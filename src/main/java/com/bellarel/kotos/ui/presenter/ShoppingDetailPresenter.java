/*
 * Loads one product's introduction for the view. getShoppingDetail requests it by product id
 * through RetrofitHelper and passes the data to mView.loadWeb when the status is "200". When the
 * request itself fails, it shows a fixed error message. The subscription is registered through
 * addSubscribe from RxPresenter.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.IntroduceBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.ShoppingDetailContract;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShoppingDetailPresenter extends RxPresenter<ShoppingDetailContract.View> implements ShoppingDetailContract.Presenter {

    /**
     * Set once by the injected constructor and used only by getShoppingDetail.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    ShoppingDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * productId is passed to getProductIntroduce unchanged, with no check for null or empty here.
     */
    @Override
    public void getShoppingDetail(final String productId) {
        addSubscribe(retrofitHelper.getProductIntroduce(productId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<IntroduceBean>>() {
                    @Override
                    public void accept(BaseRequest<IntroduceBean> baseRequest) throws Exception {
                        // Only a "200" status reaches the view; other statuses are dropped
                        // silently, so the view may receive nothing.
                        if (baseRequest.statusCode.equals("200")) {
                            mView.loadWeb(baseRequest.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a failed request reaches this message; a response that arrives with
                        // another status never gets here.
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }
}
