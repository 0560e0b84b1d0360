/*
 * A date string goes out and a DateInfoBean comes back; both sides use the name searchDate.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.DateInfoBean;

public interface GameContract {
    interface View extends BaseView {
        void searchDate(DateInfoBean info);
    }

    interface Presenter extends BasePresenter<View> {
        void searchDate(String date);
    }
}
