package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ArticleBean;

/**
 * Recommended articles paged by page number; pos names the row changed by a like or follow.
 */
public interface EditRecommendContract {

    interface View extends BaseView{
        void loadArticle(ArticleBean article);
        void loadArticleMore(ArticleBean article);
        void loadAction(int pos,String action);
        /**
         * The first argument is the row position that followUser was given.
         */
        void refreshFollowUser(int pos,String is_follow);
    }

    interface Presenter extends BasePresenter<View>{
        void getArticle(String page,String pageSize);
        void getArticleMore(String page,String pageSize);
        void addAction(int pos,String id,String fid);
        void followUser(int pos,String follow_id,String is_follow);
    }
}
