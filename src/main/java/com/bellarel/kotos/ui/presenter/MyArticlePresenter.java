/*
 * Lists articles from myArticle for AcKeeper.getId() page by page, and deletes one article. Each
 * method sends one RetrofitHelper request, uses RxUtils.rxSchedulerHelper(), and registers the
 * subscription with addSubscribe. The view is called only when statusCode is "200", and every
 * failure shows the same fixed error message. searchMyArticle and searchMyArticleMore share the
 * myArticle request and differ only in the view callback.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.DeleteArticleRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.MyArticleContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyArticlePresenter extends RxPresenter<MyArticleContract.View> implements MyArticleContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    MyArticlePresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void searchMyArticle(String page, String pageSize) {
        // For the first page, a "200" result goes to loadMyArticle. Other codes are dropped
        // silently.
        addSubscribe(retrofitHelper.myArticle(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                    @Override
                    public void accept(BaseRequest<ArticleBean> articleBean) {
                        if (articleBean.statusCode.equals("200")){
                            mView.loadMyArticle(articleBean.data);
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
    public void searchMyArticleMore(String page, String pageSize) {
        // The caller passes the next page number. A "200" result goes to loadMyArticleMore so the
        // view can add it after what it already shows.
        addSubscribe(retrofitHelper.myArticle(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                    @Override
                    public void accept(BaseRequest<ArticleBean> articleBean) {
                        if (articleBean.statusCode.equals("200")){
                            mView.loadMyArticleMore(articleBean.data);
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
    public void deleteArticle(final int pos, String articleId) {
        // Only articleId goes into the request, with no AcKeeper.getId(). pos is final so the
        // callback can tell the view which row was deleted after a "200" reply.
        addSubscribe(retrofitHelper.delUserArticle(new DeleteArticleRequest(articleId))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) {
                        if (baseRequest.statusCode.equals("200")){
                            // Any code other than "200" leaves the row in place, with no message.
                            mView.loadDelete(pos);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }
}
