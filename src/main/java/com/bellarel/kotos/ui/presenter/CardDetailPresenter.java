/*
 * Fetches a teacher's users and articles for one date, sends scores and share actions, and reports
 * each result to the card-detail view. userList fires two requests together and sorts their
 * answers by type, while videoList pages through articles alone and checks status. markingScore
 * and shareStudent post a request and report success or the server message through showErrorMsg;
 * shareStudent also tells the view which row to refresh. Every request uses AcKeeper's id read at
 * call time and is registered through addSubscribe.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.MarkingRequest;
import com.bellarel.kotos.model.bean.ShareStudentRequest;
import com.bellarel.kotos.model.bean.TeacherArticleBean;
import com.bellarel.kotos.model.bean.TeacherUserBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.CardDetailContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CardDetailPresenter extends RxPresenter<CardDetailContract.View> implements CardDetailContract.Presenter {

    private RetrofitHelper helper;

    @Inject
    CardDetailPresenter(RetrofitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void userList(String date) {
        // mergeDelayError subscribes to both requests at once and passes each result on as it
        // arrives, in whichever order they finish. If one request fails, the other's result is
        // still delivered, and the error reaches the Throwable consumer only after both end, so
        // the view can get one list plus the error text. The article request is fixed to page "1"
        // with size "20".
        addSubscribe(Flowable.mergeDelayError(helper.teacherUserList(AcKeeper.getId(),date)
                ,helper.teacherArticleList(AcKeeper.getId(),date,"1","20"))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Results are told apart by class, not by statusCode, so here a non-"200"
                        // response still reaches loadUser or loadArticle; an object of any other
                        // type is ignored.
                        if (object instanceof TeacherUserBean) {
                            TeacherUserBean bean = (TeacherUserBean) object;
                            mView.loadUser(bean.data);
                        } else if (object instanceof TeacherArticleBean) {
                            TeacherArticleBean articleBean = (TeacherArticleBean) object;
                            mView.loadArticle(articleBean.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }


    @Override
    public void videoList(String date, String page, String size) {
        // Pages the articles alone; unlike userList it checks statusCode and shows the server msg
        // when the code isn't "200".
        addSubscribe(helper.teacherArticleList(AcKeeper.getId(),date,page,size)
                .compose(RxUtils.<TeacherArticleBean>rxSchedulerHelper())
                .subscribe(new Consumer<TeacherArticleBean>() {
                    @Override
                    public void accept(TeacherArticleBean articleBean) throws Exception {
                        if(articleBean.statusCode.equals("200")){
                            mView.loadArticle(articleBean.data);
                        }else{
                            mView.showErrorMsg(articleBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }


    @Override
    public void markingScore(MarkingRequest request) {
        addSubscribe(helper.markingScore(request)
                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) throws Exception {
                        if(baseRequest.statusCode.equals("200")){
                            // Success also goes through showErrorMsg, with a fixed text.
                            mView.showErrorMsg("评分成功");
                        }else{
                            mView.showErrorMsg(baseRequest.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                }));
    }

    @Override
    public void shareStudent(int position,ShareStudentRequest request) {
        addSubscribe(helper.shareStudent(request)
                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest response) throws Exception {
                        if(response.statusCode.equals("200")){
                            // position is captured from the call, so the row that was shared is
                            // refreshed when the answer arrives; the refresh comes before the
                            // toast and happens only on "200".
                            mView.refreshList(position);
                            mView.showErrorMsg("分享成功");
                        }else{
                            mView.showErrorMsg(response.msg);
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
