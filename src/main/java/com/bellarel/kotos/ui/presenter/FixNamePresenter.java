/*
 * Changes the current user's display name on the server. After a "200" reply it stores the same
 * name locally through AcKeeper, then tells the view through fixDone.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.EditUserNameRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.FixNameContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class FixNamePresenter extends RxPresenter<FixNameContract.View> implements FixNameContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    FixNamePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void fixName(EditUserNameRequest editUserNameRequest) {
        addSubscribe(
                retrofitHelper.editUserName(editUserNameRequest)
                        .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest>() {
                            @Override
                            public void accept(BaseRequest bean) throws Exception {
                                // Only "200" counts as success. Other codes leave the stored name
                                // unchanged and give the view no callback or message.
                                if (bean.statusCode.equals("200")) {
                                    // The name stored locally is the one that was sent in the
                                    // request, not a value read back from the reply.
                                    AcKeeper.setUserName(editUserNameRequest.user_name);
                                    // fixDone runs after the local name is updated, so AcKeeper
                                    // already holds the new name when the view is told.
                                    mView.fixDone();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parse failures show a fixed text and leave the stored
                                // name untouched.
                                mView.showErrorMsg("服务器开了会儿小差～");
                            }
                        }));
    }
}
