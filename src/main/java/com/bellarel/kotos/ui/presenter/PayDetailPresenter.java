/*
 * Drives a course payment screen. It loads the course introduction and the group picker list,
 * creates an order, and pays for a course order. Each call wraps one RetrofitHelper request with
 * RxUtils.rxSchedulerHelper() and addSubscribe, and forwards data to mView only when statusCode is
 * "200". The code sets no order between createOrder and coursePay; each one forwards only its own
 * result.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.CreateOrderSnRequest;
import com.bellarel.kotos.model.bean.GroupBean;
import com.bellarel.kotos.model.bean.IntroduceBean;
import com.bellarel.kotos.model.bean.OrderSnBean;
import com.bellarel.kotos.model.bean.PayCourseOrderRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.PayDetailContract;
import com.bellarel.kotos.utils.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PayDetailPresenter extends RxPresenter<PayDetailContract.View> implements PayDetailContract.Presenter{

    private RetrofitHelper httpHelper;

    @Inject
    PayDetailPresenter(RetrofitHelper httpHelper){
        this.httpHelper = httpHelper;
    }

    @Override
    public void courseIntroduce(String id) {
        // This request needs only the course id and no user id. A failed request is consumed
        // silently, unlike the other three methods, which show the fixed error message.
        addSubscribe(httpHelper.getCourseIntroduce(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<IntroduceBean>>() {
                    @Override
                    public void accept(BaseRequest<IntroduceBean> introduceBean) throws Exception {
                        if (introduceBean.statusCode.equals("200")){
                            mView.loadIntroduce(introduceBean.data);
                        }
                    }
                },new Consumer<Throwable>() {
                    // An empty error consumer still keeps RxJava from raising
                    // OnErrorNotImplementedException when the request fails.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void getGroupList() {
        // The reply is a GroupBean rather than a BaseRequest, but it is checked the same way. Its
        // data goes to loadPicker.
        addSubscribe(httpHelper.getGroupList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<GroupBean>() {
                    @Override
                    public void accept(GroupBean groupBean) throws Exception {
                        if (groupBean.statusCode.equals("200")){
                            mView.loadPicker(groupBean.data);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }

    @Override
    public void createOrder(CreateOrderSnRequest request) {
        // Only the sn field of the returned data reaches the view through loadCreateOrder; the
        // rest of OrderSnBean is not passed on.
        addSubscribe(httpHelper.createOrder(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<OrderSnBean>() {
                    @Override
                    public void accept(OrderSnBean orderSnBean) throws Exception {
                        if (orderSnBean.statusCode.equals("200")){
                            mView.loadCreateOrder(orderSnBean.data.sn);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }

    @Override
    public void coursePay(PayCourseOrderRequest request) {
        // The whole BaseRequest goes to loadCoursePay, but only when its code is "200". Other
        // codes produce no callback and no message.
        addSubscribe(httpHelper.payCourseOrder(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) throws Exception {
                        if (baseRequest.statusCode.equals("200")){
                            mView.loadCoursePay(baseRequest);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了会儿小差～");
                    }
                })
        );
    }
}
