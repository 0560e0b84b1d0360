/*
 * Feeds the home screen with a first load that combines four requests into one MainDataBean, a
 * paged fetch of today's articles, and two row actions, addAction and a follow toggle. Each
 * request carries AcKeeper.getId() where it takes one and passes through
 * RxUtils.rxSchedulerHelper(). Each is registered with addSubscribe, and the view learns results
 * only through mView callbacks.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.AddActionRequest;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.BannerBean;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.FollowUsersRequest;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.MainDataBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.MainFragmentContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import javax.inject.Inject;

public class MainFragmentPresenter extends RxPresenter<MainFragmentContract.View> implements MainFragmentContract.Presenter{

    private RetrofitHelper httpHelper;

    @Inject
    MainFragmentPresenter(RetrofitHelper httpHelper){
        this.httpHelper = httpHelper;
    }

    @Override
    public void getArticle(String page,  String pageSize) {
        // This is the same request as the fourth source in getData, so later pages arrive through
        // loadArticle. Only a statusCode of "200" forwards data, and errors show the fixed
        // message.
        addSubscribe(httpHelper.seeTodayArticle(page,pageSize,AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<ArticleBean>>() {
                    @Override
                    public void accept(BaseRequest<ArticleBean> articleBean) {
                        if (articleBean.statusCode.equals("200")){
                            mView.loadArticle(articleBean.data);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable){
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }

    @Override
    public void getData(String homePage,String pageSize){
        // Flowable.zip waits until each of the four sources has emitted, then pairs their first
        // items in argument order. If any source errors, the whole zip errors and loadFirst is
        // never called. getArticle and seeTodayArticle receive the same homePage and pageSize.
        addSubscribe(Flowable.
                zip(httpHelper
                        .getArticle(homePage,pageSize,AcKeeper.getId()), httpHelper
                        .getMainBanner("articleFocus"), httpHelper.
                        fullStarsStudent(AcKeeper.getId()),httpHelper.seeTodayArticle(homePage,pageSize,AcKeeper.getId())

                        , new Function4<BaseRequest<ArticleBean>,BannerBean,FullStarsStudentBean,BaseRequest<ArticleBean>, MainDataBean>() {

                    @Override
                    public MainDataBean apply(BaseRequest<ArticleBean> listData, BannerBean bannerBean, FullStarsStudentBean fullStarsStudentBean, BaseRequest<ArticleBean> recommend) throws Exception {
                        // No statusCode is checked here, so the data of both article responses
                        // goes into MainDataBean as it is. The arguments are passed in the order
                        // list, banner, stars, recommend.
                        return new MainDataBean(listData.data,bannerBean,fullStarsStudentBean,recommend.data);
                    }
                })

                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<MainDataBean>() {
                    @Override
                    public void accept(MainDataBean data) {
                        mView.loadFirst(data);
                    }
                }, new Consumer<Throwable>() {
                    // A failed first load leaves the view untouched. Supplying this consumer keeps
                    // RxJava from raising OnErrorNotImplementedException.
                    @Override
                    public void accept(Throwable throwable){

                    }
                }));
    }

    @Override
    public void addAction(final int pos, String id, final String fId) {
        // fId is handed back unchanged to loadAction together with pos once any reply arrives;
        // statusCode is not checked.
        addSubscribe(httpHelper.addAction(new AddActionRequest(id,(fId),AcKeeper.getId()))
                .compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) {
                        mView.loadAction(pos,fId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
        );
    }

    @Override
    public void followUser(final int position, String followId, final String isfollow) {
        // The request sends the inverse of isfollow: "0" becomes "1", and anything else becomes
        // "0". That same new value is then reported for position on any reply. A null isfollow
        // throws before the request is made.
        addSubscribe(httpHelper.followUsers(new FollowUsersRequest(AcKeeper.getId(),followId,((isfollow.equals("0"))?"1":"0")))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) {
                        mView.refreshFollowUser(position,(isfollow.equals("0"))?"1":"0");
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
        );
    }
}
