/*
 * View–presenter pair with date-keyed requests for a user record and a paged article list.
 * Positions passed to shareStudent are the same kind of row index that refreshList receives, so
 * the view can redraw a single row.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.MarkingRequest;
import com.bellarel.kotos.model.bean.ShareStudentRequest;
import com.bellarel.kotos.model.bean.TeacherArticleBean;
import com.bellarel.kotos.model.bean.TeacherUserBean;

public interface CardDetailContract {

    interface View extends BaseView {
        void loadUser(TeacherUserBean.Data user);

        void loadArticle(TeacherArticleBean.Data article);

        /**
         * pos is a row index in the view's list.
         */
        void refreshList(int pos);
    }

    interface Presenter extends BasePresenter<View> {
        void userList(String date);

        void videoList(String date, String page, String size);

        void shareStudent(int pos,ShareStudentRequest req);

        /**
         * Takes a single request object and has no matching view callback.
         */
        void markingScore(MarkingRequest req);
    }
}
