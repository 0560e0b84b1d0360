/*
 * Runs the two network calls of the forgotten-password screen, code login and password change, and
 * reports each outcome to the attached view. Each request comes from RetrofitHelper, passes
 * through the shared RxUtils transformer, and its subscription is handed to addSubscribe on the
 * base presenter. A reply counts as success only when its statusCode string equals "200". A thrown
 * error is shown as one fixed fallback message.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.EditUserPwdRequest;
import com.bellarel.kotos.model.bean.LoginCodeRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.ForgetPwdContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdContract.View>
        implements ForgetPwdContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    ForgetPwdPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void login(LoginCodeRequest request) {
        addSubscribe(retrofitHelper.loginCode(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) throws Exception {
                        // Success needs both the code "200" and a non-null payload. A null
                        // statusCode would throw here, and RxJava routes that exception to the
                        // error consumer below.
                        if (request.statusCode.equals("200")&&request.data!=null) {
                            UserLoginBean bean = request.data;
                            // The returned account fields, token included, are written to AcKeeper
                            // before loginSuccess, so the session is stored by the time the view
                            // reacts.
                            AcKeeper.setUserInfo(bean.id,bean.user_name,
                                    bean.user_head_img,bean.ispassed,bean.user_role,
                                    bean.user_tel,bean.token,bean.user_sex,
                                    bean.third_login,bean.parent_id,bean.product_bay);
                            mView.loginSuccess();
                        } else {
                            // The server's message is shown when present, otherwise a fixed
                            // fallback text.
                            mView.showErrorMsg(request.msg != null ? request.msg : "验证码获取失败～");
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
    public void fixPwd(EditUserPwdRequest request) {
        addSubscribe(retrofitHelper.editUserPwd(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest request) throws Exception {
                        // Only the status code is checked, because no payload is read. On a
                        // non-200 reply, request.msg goes to the view even when it is null.
                        if (request.statusCode.equals("200")) {
                            mView.fixSuccess();
                        } else {
                            mView.showErrorMsg(request.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }
}
