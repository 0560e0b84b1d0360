/*
 * Declares the course purchase screen's calls. courseIntroduce fills the introduction and
 * getGroupList fills a picker with GroupBean.Data entries. createOrder returns an order_sn, and
 * coursePay returns a BaseRequest to loadCoursePay.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.GroupBean;
import com.bellarel.kotos.model.bean.IntroduceBean;
import com.bellarel.kotos.model.bean.PayCourseOrderRequest;

import java.util.List;

/**
 * Course purchase: introduction, group picker, order creation and payment.
 */
public interface PayDetailContract {

    interface View extends BaseView {
        void loadIntroduce(IntroduceBean intr);

        /**
         * The picker gets the list of GroupBean.Data entries that getGroupList produces.
         */
        void loadPicker(List<GroupBean.Data> data);

        void loadCreateOrder(String order_sn);

        void loadCoursePay(BaseRequest base);
    }

    interface Presenter extends BasePresenter<View> {
        void courseIntroduce(String id);

        void getGroupList();

        void createOrder(CreateOrderSnRequest request);

        /**
         * Takes a PayCourseOrderRequest, not the product request that PayContract uses.
         */
        void coursePay(PayCourseOrderRequest request);
    }
}
