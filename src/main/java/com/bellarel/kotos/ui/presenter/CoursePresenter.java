/*
 * Fetches the course list from the server and hands it to the view, or shows a toast when it
 * fails. getCourse subscribes to the helper's stream after composing it with
 * RxUtils.rxSchedulerHelper. It registers the subscription with addSubscribe from the RxPresenter
 * base. Its two consumers decide what the user sees.
 */
package com.bellarel.kotos.ui.presenter;

import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.CourseListBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.CourseContract;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CoursePresenter extends RxPresenter<CourseContract.View>
        implements CourseContract.Presenter {

    private RetrofitHelper httpHelper;

    @Inject
    CoursePresenter(RetrofitHelper httpHelper) {
        this.httpHelper = httpHelper;
    }

    @Override
    public void getCourse() {
        addSubscribe(
                httpHelper.getCourse()
                        .compose(RxUtils.<CourseListBean>rxSchedulerHelper())
                        .subscribe(new Consumer<CourseListBean>() {
                            @Override
                            public void accept(CourseListBean courseListBean) throws Exception {

                                // Only the exact status string "200" counts as success. Any other
                                // code shows a fixed toast, and loadCourse is not called.
                                if (courseListBean.statusCode.equals("200")) {
                                    mView.loadCourse(courseListBean.data);
                                } else {
                                    ToastUtils.shortShow("课程获取失败");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parse failures only show a toast here, and the view
                                // receives no callback.
                                ToastUtils.shortShow("服务器开了个小差～");
                            }
                        }));
    }
}
