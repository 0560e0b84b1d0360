/*
 * Logs a user in with a password, then refreshes the stored profile. getRegister sends the
 * LoginRequest. On a "200" reply with data, it writes the account into AcKeeper and calls
 * getUserInfo, which fetches the profile, stores it again with the group name, and ends with the
 * view's loginDone. Both requests go through the RxUtils transformer and are registered with
 * addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.LoginContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {

    @Inject
    LoginPresenter(RetrofitHelper retrofitHelper) {
        this.httpHelper = retrofitHelper;
    }
    /**
     * Set only in the constructor above, and both requests in this class are made through it.
     */
    private RetrofitHelper httpHelper;

    @Override
    public void getRegister(LoginRequest req) {
        addSubscribe(httpHelper.getPwdLogin(req)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) {
                        // A reply counts only with status "200" and a payload. Otherwise the
                        // server message is shown, or a fixed fallback when msg is null.
                        if (request.statusCode.equals("200")&&request.data!=null) {
                            UserLoginBean bean = request.data;
                            AcKeeper.setUserInfo(bean.id,bean.user_name,
                                    bean.user_head_img,bean.ispassed,bean.user_role,
                                    bean.user_tel,bean.token,bean.user_sex,
                                    bean.third_login,bean.parent_id,bean.product_bay);
                            // The profile fetch starts only after the login reply's account, token
                            // included, is stored.
                            getUserInfo();
                        } else {
                            mView.showErrorMsg(request.msg != null ? request.msg : "登录失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        addSubscribe(httpHelper.getUserinfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) throws Exception {
                        // The payload is used without a status or null check. A null data makes
                        // this consumer throw, which RxJava passes to the error consumer, so
                        // loginDone still runs.
                        UserLoginBean bean = request.data;
                        AcKeeper.setUserInfo(bean.id,bean.user_name,
                                bean.user_head_img,bean.ispassed,bean.user_role,
                                bean.user_tel,bean.token,bean.user_sex,
                                bean.third_login,bean.parent_id,bean.product_bay);
                        AcKeeper.setGroupName(bean.group_name);
                        mView.showErrorMsg("登录成功");
                        mView.loginDone();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("登录成功");
                        mView.loginDone();
                    }
                }));
    }

}
