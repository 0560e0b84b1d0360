/*
 * A single argument-free request whose answer reaches the view as a list of course data entries.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.CourseListBean;

import java.util.List;

public interface CourseContract {

    interface View extends BaseView {
        void loadCourse(List<CourseListBean.Data> course);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourse();
    }
}
