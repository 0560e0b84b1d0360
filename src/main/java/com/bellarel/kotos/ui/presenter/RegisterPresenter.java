/*
 * Sends a registration request and reports the result to a view that uses the login contract.
 * getRegister posts the LoginRequest through RetrofitHelper. A 200 reply shows a success text and
 * then calls loginDone. Any other code shows the server's msg, or a default failure text when msg
 * is null. A network error shows the same default text. getUserInfo does nothing.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.LoginContract;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {
    private RetrofitHelper httpHelper;

    @Inject
    RegisterPresenter(RetrofitHelper mHttpHelper) {
        httpHelper = mHttpHelper;
    }

    /**
     * Left empty, since only getRegister does work in this presenter.
     */
    @Override
    public void getUserInfo() {

    }

    @Override
    public void getRegister(LoginRequest loginRequest) {
        addSubscribe(httpHelper.getRegister(loginRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) {
                        if (request.statusCode.equals("200")) {
                            // The success text goes through showErrorMsg as well, because it is
                            // the only message method this view offers here, and it is shown
                            // before loginDone.
                            mView.showErrorMsg("注册成功");
                            mView.loginDone();
                        } else {
                            // A null msg falls back to the fixed failure text, so the view always
                            // has a string to show.
                            mView.showErrorMsg(request.msg != null ? request.msg : "注册失败");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showErrorMsg("注册失败");
                    }
                }));
    }

}
