/*
 * Logs a user in with a verification code in two steps. login sends the code request. On a "200"
 * reply with data, it stores the returned account in AcKeeper and calls getUserInfo, which fetches
 * the full profile, stores it again with the group name, and only then tells the view
 * loginSuccess. Both subscriptions go through the RxUtils transformer and are registered with
 * addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.LoginCodeRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.LoginCodeContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginCodePresenter extends RxPresenter<LoginCodeContract.View>
        implements LoginCodeContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    LoginCodePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void login(LoginCodeRequest request) {
        addSubscribe(retrofitHelper.loginCode(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) throws Exception {
                        // Needs both "200" and a payload. Otherwise the server's message is shown,
                        // or a fixed fallback when msg is null.
                        if (request.statusCode.equals("200")&&request.data!=null) {
                            UserLoginBean bean = request.data;
                            AcKeeper.setUserInfo(bean.id,bean.user_name,
                                    bean.user_head_img,bean.ispassed,bean.user_role,
                                    bean.user_tel,bean.token,bean.user_sex,
                                    bean.third_login,bean.parent_id,bean.product_bay);

                            // The profile request starts only after this reply's account data,
                            // token included, has been stored.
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

    /**
     * Ends the login on both paths with the same success text and loginSuccess. A failed fetch
     * only skips refreshing the stored account and saving the group name.
     */
    private void getUserInfo() {
        addSubscribe(retrofitHelper.getUserinfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) throws Exception {
                        // There is no status or null check here. If data is null the dereference
                        // throws, and RxJava sends that exception to the error consumer below,
                        // which still finishes the login.
                        UserLoginBean bean = request.data;
                        AcKeeper.setUserInfo(bean.id,bean.user_name,
                                bean.user_head_img,bean.ispassed,bean.user_role,
                                bean.user_tel,bean.token,bean.user_sex,
                                bean.third_login,bean.parent_id,bean.product_bay);
                        // The group name is saved only in this step, not from the login reply.
                        AcKeeper.setGroupName(bean.group_name);
                        mView.showErrorMsg("登录成功");
                        mView.loginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("登录成功");
                        mView.loginSuccess();
                    }
                }));
    }

}
