/*
 * Both requests take a category string plus one more string. Results arrive as CommentListRequest,
 * either through showContent for the first load or through showContentMore for more.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.CommentListRequest;

public interface DiscoveryContract {
    interface View extends BaseView {
        void showContent(CommentListRequest data);

        void showContentMore(CommentListRequest Data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The second argument names differ between the two requests (lastId, isLike).
         */
        void registerEvent(String cate, String lastId);

        void registerMoreEvent(String cate, String isLike);

    }
}
