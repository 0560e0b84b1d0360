/*
 * Plain and More requests both deliver a CommentListBean to their matching view callbacks.
 * addAction takes an id pair and answers through loadAction with a String.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.CommentListBean;

/**
 * Reply list paged by page number.
 */
public interface CommentDetailContract {

    interface View extends BaseView {
        void loadComments(CommentListBean comments);
        void loadCommentsMore(CommentListBean comments);
        void loadAction(String action);
    }

    interface Presenter extends BasePresenter<View> {
        void getCommentList(String id, String page, String pageSize);

        void getCommentListMore(String id, String page, String pageSize);

        /**
         * No row position is passed, unlike the similar addAction contracts.
         */
        void addAction(String id, String fid);
    }
}
