/*
 * Empty view–presenter pair; BasePresenter ties the presenter to this View type.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;

public interface AddCourseContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
