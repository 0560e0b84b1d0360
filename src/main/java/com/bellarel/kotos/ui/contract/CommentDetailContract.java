package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.CommentListBean;

/**
 * Reply list paged by last_reply_id.
 */
public interface CommentDetailContract {

    interface View extends BaseView {
        void loadComments(CommentListBean comments);
        void loadCommentsMore(CommentListBean comments);
        /**
         * Delivers the result of addAction.
         */
        void loadAction(String action);
    }

    interface Presenter extends BasePresenter<View> {
        void getCommentList(String comment_id, String user_id, String last_reply_id);

        void getCommentListMore(String comment_id, String user_id, String last_reply_id);

        void addAction(String user_id, String comment_id);
    }
}
