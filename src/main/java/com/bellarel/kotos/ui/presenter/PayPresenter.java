/*
 * Creates an order and pays for a product order on a payment screen. Both methods send one
 * RetrofitHelper request, apply RxUtils.rxSchedulerHelper(), and register the subscription with
 * addSubscribe. They call the view only on a statusCode of "200" and show the same fixed message
 * on any error. createOrder matches PayDetailPresenter's; the payment call here sends a
 * PayProductOrderRequest through payProductOrder.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.OrderSnBean;
import com.bellarel.kotos.model.bean.PayProductOrderRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.PayContract;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PayPresenter extends RxPresenter<PayContract.View> implements PayContract.Presenter {

    private RetrofitHelper httpHelper;

    @Inject
    PayPresenter(RetrofitHelper httpHelper) {
        this.httpHelper = httpHelper;
    }

    @Override
    public void createOrder(CreateOrderSnRequest request) {
        // Only data.sn is passed on, so loadCreateOrder receives that string and nothing else from
        // the reply.
        addSubscribe(httpHelper.createOrder(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<OrderSnBean>() {
                    @Override
                    public void accept(OrderSnBean orderSnBean) throws Exception {
                        if (orderSnBean.statusCode.equals("200")){
                            mView.loadCreateOrder(orderSnBean.data.sn);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }

    @Override
    public void shoppingPay(PayProductOrderRequest request) {
        // Product payment; the view gets the response only on "200".
        addSubscribe(httpHelper.payProductOrder(request)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) throws Exception {
                        if (baseRequest.statusCode.equals("200")){
                            mView.loadShoppingPay(baseRequest);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A non-"200" reply gets no callback at all, while any thrown error lands
                        // here with the fixed message.
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }
}
