package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ArticleBean;

/**
 * Followed-user feed paged by the last comment id; refreshFollowUser gets the row from followUser.
 */
public interface MainAttentionContract {

    interface View extends BaseView {
        void loadMainAttention(ArticleBean article);

        void loadMainAttentionMore(ArticleBean article);

        void refreshFollowUser(int type, String is_follow);
    }

    interface Presenter extends BasePresenter<View> {
        void searchMainAttention(String user_id,String last_comment_id);

        void searchMainAttentionMore(String user_id,String last_comment_id);

        void followUser(int pos, String user_id, String follow_id);
    }
}
