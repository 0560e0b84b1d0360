/*
 * Declares a two-step product purchase. createOrder leads to loadCreateOrder with the order's sn
 * string, and shoppingPay leads to loadShoppingPay with a BaseRequest.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.PayProductOrderRequest;

/**
 * Product purchase: create an order, then pay it.
 */
public interface PayContract {

    interface View extends BaseView {
        /**
         * Gets the order sn, which the view can then use to build the PayProductOrderRequest it
         * passes to shoppingPay.
         */
        void loadCreateOrder(String sn);

        void loadShoppingPay(BaseRequest base);
    }

    interface Presenter extends BasePresenter<View> {
        void createOrder(CreateOrderSnRequest request);

        void shoppingPay(PayProductOrderRequest request);
    }
}
