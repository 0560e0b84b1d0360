/*
 * Declares the view and presenter sides of the home feed: a first page of data, article pages, a
 * like or other action on an item, and following a user. Page numbers and page sizes travel as
 * strings.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.MainDataBean;

/**
 * Home feed: first page with banners, article pages, likes and follows.
 */
public interface MainFragmentContract {

    interface View extends BaseView {
        void loadFirst(MainDataBean data);

        void loadArticle(ArticleBean articleBean);

        /**
         * The position comes back to the view with each result, so a single row can be updated
         * rather than the whole list.
         */
        void loadAction(int position, String fId);

        /**
         * Carries the new follow flag as a String, in the same form followUser takes it.
         */
        void refreshFollowUser(int position, String isFollow);

        void fullStudents(FullStarsStudentBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getArticle(String page, String pageSize);

        void getData(String homePage, String pageSize);

        void addAction(int pos, String id, String fId);

        void followUser(int position, String followId, String isfollow);
    }
}
