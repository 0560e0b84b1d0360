/*
 * Three presenter requests map onto three view callbacks. Both plain and More loads deliver an
 * ArticleBean, and the follow state is passed as a String on both sides.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ArticleBean;

/**
 * Followed-user feed paged by page number; refreshFollowUser gets the row from followUser.
 */
public interface MainAttentionContract {

    interface View extends BaseView {
        void loadMainAttention(ArticleBean article);

        void loadMainAttentionMore(ArticleBean article);

        void refreshFollowUser(int pos, String is_follow);
    }

    interface Presenter extends BasePresenter<View> {
        void searchMainAttention(String page,String pageSize);

        void searchMainAttentionMore(String page,String pageSize);

        /**
         * The same pos must come back through refreshFollowUser so the matching row updates.
         */
        void followUser(int pos, String followId, String isfollow);
    }
}
