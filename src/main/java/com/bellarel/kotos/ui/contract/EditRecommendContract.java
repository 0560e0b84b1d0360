package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ArticleBean;

/**
 * Recommended articles paged by last_article_id; pos names the row changed by a like or follow.
 */
public interface EditRecommendContract {

    interface View extends BaseView{
        void loadArticle(ArticleBean article);
        void loadArticleMore(ArticleBean article);
        void loadAction(int pos,String action);
        /**
         * The first argument is the row position that followUser was given.
         */
        void refreshFollowUser(int type,String is_follow);
    }

    interface Presenter extends BasePresenter<View>{
        void getArticle(String field,String last_article_id);
        void getArticleMore(String field,String last_article_id);
        void addAction(int pos,String user_id,String article_id);
        void followUser(int pos,String user_id,String follow_id);
    }
}
