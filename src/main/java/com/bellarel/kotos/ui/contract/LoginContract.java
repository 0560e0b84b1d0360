/*
 * Two requests, and the single callback loginDone takes no data.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.LoginRequest;

public interface LoginContract {

    interface View extends BaseView {
        void loginDone();
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        void getRegister(LoginRequest request);
    }
}
