/*
 * Fetches pages of messages through notifiList for the message screen. Both methods issue the same
 * request with AcKeeper.getId() and run it through RxUtils.rxSchedulerHelper(), then register it
 * with addSubscribe. They differ only in whether the page goes to loadDone or loadDoneMore, so the
 * view can replace or append.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.MessageBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.MessageContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter{

    /**
     * Set once by the injected constructor and read by both fetch methods.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    MessagePresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void loadMessage(String page, String pageSize) {
        // First page goes to loadDone. Non-"200" responses are dropped; a network failure shows a
        // message.
        addSubscribe(retrofitHelper.notifiList(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<MessageBean>>() {
                    @Override
                    public void accept(BaseRequest<MessageBean> messageBean) {
                        if (messageBean.statusCode.equals("200")){
                            mView.loadDone(messageBean.data);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Every failure shows the same fixed message, whatever its cause.
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }

    @Override
    public void loadMessageMore(String page, String pageSize) {
        // A "200" page goes to loadDoneMore so the view can add it after the rows it has. Other
        // codes are dropped, and errors show the fixed message.
        addSubscribe(retrofitHelper.notifiList(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<MessageBean>>() {
                    @Override
                    public void accept(BaseRequest<MessageBean> messageBean) {
                        if (messageBean.statusCode.equals("200")){
                            mView.loadDoneMore(messageBean.data);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }
}
