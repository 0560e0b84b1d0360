/*
 * Same shape as the category feed contract but without a category: one string per request, and
 * DiscoveryListRequest results.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.DiscoveryListRequest;

public interface FunnyContract {

    interface View extends BaseView {
        void showContent(DiscoveryListRequest data);

        void showContentMore(DiscoveryListRequest Data);
    }

    interface Presenter extends BasePresenter<View> {
        void registerEvent(String lastId);

        void registerMoreEvent(String isLike);

    }
}
