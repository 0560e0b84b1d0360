/*
 * Declares the product detail screen: getShoppingDetail takes a product id, and the result reaches
 * the view as an IntroduceBean through loadWeb.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.IntroduceBean;

/**
 * Product detail page shown from the product's introduction.
 */
public interface ShoppingDetailContract {

    interface View extends BaseView {
        void loadWeb(IntroduceBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getShoppingDetail(String productId);
    }
}
