/*
 * Fetches the current user's profile, stores it in AcKeeper and then moves the view on.
 * getUserInfo copies the response fields into AcKeeper's user info and group name and only then
 * calls mView.jumpMain. If the request fails, a fixed error message is shown and jumpMain is not
 * called.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.UserLoginBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.SplashContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    /**
     * Set once by the injected constructor and used only by getUserInfo.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    SplashPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getUserInfo() {
        addSubscribe(retrofitHelper.getUserinfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<UserLoginBean>>() {
                    @Override
                    public void accept(BaseRequest<UserLoginBean> request) throws Exception {
                        // The response fields are copied without a statusCode check on the way.
                        UserLoginBean data = request.data;
                        AcKeeper.setUserInfo(data.id, data.user_name, data.user_head_img, data.ispassed, data.user_role, data.user_tel, data.token, data.user_sex, data.third_login, data.parent_id, data.product_bay);
                        AcKeeper.setGroupName(data.group_name);
                        // Called last, so the user info and group name are already stored in
                        // AcKeeper when the view moves on.
                        mView.jumpMain();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了个小差～");
                    }
                }));
    }
}
