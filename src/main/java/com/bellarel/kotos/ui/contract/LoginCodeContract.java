/*
 * One login request with one completion callback; the presenter names this contract's View in
 * full.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.LoginCodeRequest;

public interface LoginCodeContract {
    interface View extends BaseView {
        void loginSuccess();
    }
    interface Presenter extends BasePresenter<LoginCodeContract.View> {
        void login(LoginCodeRequest user);
    }
}
