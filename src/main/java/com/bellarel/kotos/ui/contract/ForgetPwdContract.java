/*
 * Two independent requests, one with a login code and one with a password edit. Each has its own
 * completion callback without a payload.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.EditUserPwdRequest;
import com.bellarel.kotos.model.bean.LoginCodeRequest;

public interface ForgetPwdContract {

    interface View extends BaseView {
        void loginSuccess();

        void fixSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void login(LoginCodeRequest user);

        void fixPwd(EditUserPwdRequest user);
    }
}
