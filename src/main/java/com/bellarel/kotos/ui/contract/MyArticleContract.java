package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ArticleBean;

/**
 * The user's own articles; the More variants append, and an article can be deleted.
 */
public interface MyArticleContract {

    interface View extends BaseView {
        void loadMyArticle(ArticleBean articleBean);

        void loadMyArticleMore(ArticleBean articleBean);

        /**
         * pos is the row given to deleteArticle, so the view can drop that row once the delete
         * succeeds.
         */
        void loadDelete(int pos);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The first page's reply arrives in loadMyArticle; following pages go through the More
         * pair.
         */
        void searchMyArticle(String page, String pageSize);

        void searchMyArticleMore(String page, String pageSize);

        void deleteArticle(int pos, String articleId);
    }
}
