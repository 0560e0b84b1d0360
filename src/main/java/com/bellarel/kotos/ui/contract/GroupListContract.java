/*
 * One argument-free request, answered with a list of group data entries for a picker.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.GroupBean;

import java.util.List;

public interface GroupListContract {

    interface View extends BaseView {
        void loadPicker(List<GroupBean.Data> groups);
    }

    interface Presenter extends BasePresenter<View> {
        void getGroupList();
    }
}
