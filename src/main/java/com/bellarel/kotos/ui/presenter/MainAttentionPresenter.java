/*
 * Loads pages from the userArticleFollow request for the attention screen and toggles following a
 * user. Each method builds one RetrofitHelper request, passes it through
 * RxUtils.rxSchedulerHelper(), and registers it with addSubscribe from RxPresenter. Results reach
 * mView only through the success consumers. The two search methods share one endpoint and differ
 * only in which view callback receives the page.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.FollowUsersRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.MainAttentionContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MainAttentionPresenter extends RxPresenter<MainAttentionContract.View> implements MainAttentionContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    MainAttentionPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void searchMainAttention(String page, String pageSize) {
        // A page goes to loadMainAttention only when statusCode is exactly "200". Any other code
        // is dropped without telling the view, and a thrown error shows the fixed error message.
        addSubscribe(retrofitHelper.userArticleFollow(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                    @Override
                    public void accept(BaseRequest<ArticleBean> articleBean) {
                        if (articleBean.statusCode.equals("200")){
                            mView.loadMainAttention(articleBean.data);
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

    @Override
    public void searchMainAttentionMore(String page, String pageSize) {
        // This is the same request as searchMainAttention, but a "200" page goes to
        // loadMainAttentionMore so the view can add it after the rows it already has.
        addSubscribe(retrofitHelper.userArticleFollow(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                    @Override
                    public void accept(BaseRequest<ArticleBean> articleBean) {
                        if (articleBean.statusCode.equals("200")){
                            mView.loadMainAttentionMore(articleBean.data);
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

    @Override
    public void followUser(final int position, String followId, final String isfollow) {
        // The flag sent is the inverse of isfollow: "0" sends "1", and any other value, such as
        // "1" or "2", sends "0". A null isfollow throws here, before any request is built.
        addSubscribe(retrofitHelper.followUsers(new FollowUsersRequest(AcKeeper.getId(),followId,((isfollow.equals("0"))?"1":"0")))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) {
                        // The view gets the new flag for that position on any reply; statusCode is
                        // not checked.
                        mView.refreshFollowUser(position,(isfollow.equals("0"))?"1":"0");
                    }
                },new Consumer<Throwable>() {
                    // An error consumer, even an empty one, keeps RxJava from raising
                    // OnErrorNotImplementedException. A failed follow leaves the view unchanged.
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
        );
    }
}
