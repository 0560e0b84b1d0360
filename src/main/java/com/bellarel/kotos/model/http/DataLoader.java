/*
 * Wraps two comment calls behind callbacks. Each method builds a request bean, sends it through
 * the KotosApis service, applies the RxUtils scheduler transform, and passes a result whose
 * statusCode is "200" to the listener; any other result or an error only shows a failure toast, so
 * the listener hears of success alone.
 */
package com.bellarel.kotos.model.http;

import com.bellarel.kotos.model.bean.AsyncDataLoadListener;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.MarkingCommentsRequest;
import com.bellarel.kotos.model.bean.SaveCommentRequest;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 数据加载类
 */

public class DataLoader {

    /**
     * Built once in the constructor and reused by both calls.
     */
    private KotosApis kotosApis;

    public DataLoader() {
        kotosApis = ServiceGenerator.createServiceToCms(KotosApis.class);
    }


    //评论
    public void saveComment(String iid, String content, final AsyncDataLoadListener<BaseRequest> loadListener) {
        // The commenting user is not a parameter; AcKeeper.getId() supplies it at call time.
        kotosApis.saveComment(new SaveCommentRequest(iid, AcKeeper.getId(), content))
                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest model) throws Exception {
                        // Status is compared as the string "200"; a null body or any other code
                        // goes to the toast without calling the listener.
                        if (model != null && model.statusCode.equals("200")) {
                            loadListener.onDataLoaded(model);
                        } else {
                            ToastUtils.shortShow("评论失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network or parsing errors end here with the same toast, so callers
                        // cannot tell them apart from a rejected comment.
                        ToastUtils.shortShow("评论失败");
                    }
                });
    }

    //评价评论
    public void markingComments(String id, String comment, final AsyncDataLoadListener<BaseRequest> loadListener) {
        // Unlike saveComment, no user id is sent; the request carries only the target id and the
        // comment text.
        kotosApis.markingComments(new MarkingCommentsRequest(id, comment))
                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest model) throws Exception {
                        if (model != null && model.statusCode.equals("200")) {
                            loadListener.onDataLoaded(model);
                        } else {
                            ToastUtils.shortShow("评论失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ToastUtils.shortShow("评论失败");
                    }
                });
    }
}
