/*
 * Loads the current user's friends list from the server page by page and hands it to the attention
 * view. Both methods send the same friendsList request with the caller's page values and the user
 * id read from AcKeeper at call time. They differ only in whether the data goes to loadFriends or
 * loadFriendsMore. Each subscription is registered with RxPresenter through addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.AttentionBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.AttentionContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AttentionPresenter extends RxPresenter<AttentionContract.View> implements AttentionContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    AttentionPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper =retrofitHelper;
    }

    @Override
    public void searchFriends(String pageNum, String pageSize) {
        addSubscribe(retrofitHelper.friendsList(pageNum,pageSize, AcKeeper.getId())
                .compose(RxUtils.<BaseRequest<AttentionBean>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<AttentionBean>>() {
                    @Override
                    public void accept(BaseRequest<AttentionBean> bean) throws Exception {
                        // Only a statusCode of exactly "200" counts as success; any other code
                        // shows the server's own msg. A failed request instead reaches the
                        // Throwable consumer below, which shows a fixed text and drops the
                        // Throwable.
                        if(bean.statusCode.equals("200")){
                            mView.loadFriends(bean.data);
                        }else{
                            mView.showErrorMsg(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }

    /**
     * Same request, status check and error handling as searchFriends; only the view callback
     * differs, so a change to one usually belongs in both.
     */
    @Override
    public void searchFriendsMore(String pageNum, String pageSize) {
        addSubscribe(retrofitHelper.friendsList(pageNum,pageSize, AcKeeper.getId())
                .compose(RxUtils.<BaseRequest<AttentionBean>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<AttentionBean>>() {
                    @Override
                    public void accept(BaseRequest<AttentionBean> bean) throws Exception {
                        if(bean.statusCode.equals("200")){
                            mView.loadFriendsMore(bean.data);
                        }else{
                            mView.showErrorMsg(bean.msg);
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
