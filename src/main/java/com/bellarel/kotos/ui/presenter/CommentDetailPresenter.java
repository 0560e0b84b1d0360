/*
 * Loads the comments for an id page by page and records a user action for the comment-detail view.
 * getCommentList and getCommentListMore send the identical getCommentList request and differ only
 * in calling loadComments or loadCommentsMore. addAction sends the two given ids together with the
 * current user's id from AcKeeper and, on success, passes fid back to the view. All subscriptions
 * go through addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.AddActionRequest;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CommentListBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.CommentDetailContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CommentDetailPresenter extends RxPresenter<CommentDetailContract.View> implements CommentDetailContract.Presenter {

    private RetrofitHelper httpHelper;

    @Inject
    CommentDetailPresenter(RetrofitHelper httpHelper) {
        this.httpHelper = httpHelper;
    }

    @Override
    public void getCommentList(String id, String page, String pageSize) {
        addSubscribe(httpHelper.getCommentList(id, page, pageSize)
                .compose(RxUtils.<BaseRequest<CommentListBean>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<CommentListBean>>() {
                    @Override
                    public void accept(BaseRequest<CommentListBean> request) throws Exception {
                        // Success means statusCode equals "200" exactly; otherwise the server's
                        // msg is shown. A network failure shows a fixed text instead.
                        if (request.statusCode.equals("200")) {
                            mView.loadComments(request.data);
                        } else {
                            mView.showErrorMsg(request.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了个小差～");
                    }
                }));
    }

    /**
     * Mirrors getCommentList; page and pageSize are passed through unchanged, so the caller keeps
     * track of which page comes next.
     */
    @Override
    public void getCommentListMore(String id, String page, String pageSize) {
        addSubscribe(httpHelper.getCommentList(id, page, pageSize)
                .compose(RxUtils.<BaseRequest<CommentListBean>>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<CommentListBean>>() {
                    @Override
                    public void accept(BaseRequest<CommentListBean> request) throws Exception {
                        if (request.statusCode.equals("200")) {
                            mView.loadCommentsMore(request.data);
                        } else {
                            mView.showErrorMsg(request.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了个小差～");
                    }
                }));
    }

    @Override
    public void addAction(String id, String fid) {
        // The request is built from id, fid and the id AcKeeper holds at call time; only fid, not
        // id, is handed back through loadAction.
        addSubscribe(httpHelper.addAction(new AddActionRequest(id, fid, AcKeeper.getId()))
                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest request) throws Exception {
                        if (request.statusCode.equals("200")) {
                            mView.loadAction(fid);
                        } else {
                            mView.showErrorMsg(request.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures of the request itself are dropped: no message is shown and the view
                    // gets no call, so nothing on screen changes.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }


}
