/*
 * Handles an article feed for the current user: loading the first page and later pages, recording
 * an action on an item, and toggling a follow. Each method sends one request through
 * RetrofitHelper with AcKeeper.getId() as the user. Each request is composed with
 * RxUtils.rxSchedulerHelper and registered with addSubscribe. The list position passed in is
 * handed back to the view unchanged, together with the result.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.AddActionRequest;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.FollowUsersRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.EditRecommendContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class EditRecommendPresenter extends RxPresenter<EditRecommendContract.View>
        implements EditRecommendContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    EditRecommendPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void addAction(int pos, String id, String fid) {
        // The reply is not checked. Any response, even a non-200 one, calls loadAction with the
        // same position and fid, and a failed request does nothing.
        addSubscribe(
                retrofitHelper.addAction(new AddActionRequest(id, fid, AcKeeper.getId()))
                        .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest>() {
                            @Override
                            public void accept(BaseRequest bean) throws Exception {
                                mView.loadAction(pos, fid);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }

    @Override
    public void followUser(int pos, String follow_id, String is_follow) {
        addSubscribe(
                retrofitHelper.followUsers(new FollowUsersRequest(AcKeeper.getId(), follow_id, is_follow.equals("0") ? "1" : "0"))
                        .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest>() {
                            @Override
                            public void accept(BaseRequest bean) throws Exception {
                                // The view receives the same flipped value whatever the server
                                // replied. A failed request leaves the view without a callback, so
                                // its follow state stays as it was.
                                mView.refreshFollowUser(pos, is_follow.equals("0") ? "1" : "0");
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }

    @Override
    public void getArticle(String page, String pageSize) {
        // page and pageSize are passed through untouched as strings. getArticleMore sends the
        // identical request, so the two methods differ only in which view callback receives the
        // data.
        addSubscribe(
                retrofitHelper.getArticle(page, pageSize, AcKeeper.getId())
                        .compose(RxUtils.<BaseRequest<ArticleBean>>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                            @Override
                            public void accept(BaseRequest<ArticleBean> bean) throws Exception {
                                if (bean.statusCode.equals("200")) {
                                    mView.loadArticle(bean.data);
                                } else {
                                    // A non-200 reply shows the server's own msg, and loadArticle
                                    // is not called.
                                    mView.showErrorMsg(bean.msg);
                                }
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Network or parse failures show a fixed text instead of the
                                // server message.
                                mView.showErrorMsg("服务器开了会儿小差～");
                            }
                        }));
    }

    @Override
    public void getArticleMore(String page, String pageSize) {
        addSubscribe(
                retrofitHelper.getArticle(page, pageSize, AcKeeper.getId())
                        .compose(RxUtils.<BaseRequest<ArticleBean>>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                            @Override
                            public void accept(BaseRequest<ArticleBean> bean) throws Exception {
                                if (bean.statusCode.equals("200")) {
                                    // Later pages go to loadArticleMore, with the same status and
                                    // error handling as the first page.
                                    mView.loadArticleMore(bean.data);
                                } else {
                                    mView.showErrorMsg(bean.msg);
                                }
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                mView.showErrorMsg("服务器开了会儿小差～");
                            }
                        }));
    }
}
