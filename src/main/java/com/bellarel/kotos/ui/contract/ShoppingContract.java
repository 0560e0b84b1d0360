/*
 * Declares the shop list. getData loads the first page into loadFirst as a ShoppingDataBean, and
 * getShopping loads later pages into loadShopping as ProductDataBean.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.model.bean.ShoppingDataBean;

/**
 * Shop: first page with banners, then further product pages.
 */
public interface ShoppingContract {

    interface View extends BaseView {
        void loadFirst(ShoppingDataBean bean);

        void loadShopping(ProductDataBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String page, String pageSize);

        void getShopping(String page, String pageSize);
    }
}
