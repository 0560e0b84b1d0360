/*
 * Fetches the group list and feeds it to the view's picker. getGroupList subscribes to
 * RetrofitHelper's request through the RxUtils transformer and registers the subscription with
 * addSubscribe. A thrown error shows a fixed fallback message.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.GroupBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.GroupListContract;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class GroupListPresenter extends RxPresenter<GroupListContract.View>
        implements GroupListContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    GroupListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getGroupList() {
        addSubscribe(retrofitHelper.getGroupList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<GroupBean>() {
                    @Override
                    public void accept(GroupBean groupBean) throws Exception {
                        // Only a "200" reply reaches the view. Any other status is dropped with no
                        // call to the view at all, not even an error message.
                        if (groupBean.statusCode.equals("200")) {
                            mView.loadPicker(groupBean.data);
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
