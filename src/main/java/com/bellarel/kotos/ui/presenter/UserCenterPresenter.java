/*
 * Runs the user-centre requests for its view: uploading a head image and saving it to the profile,
 * loading personal data, loading slot dates up to today, and sending a beTeacher request with a
 * user name. fixUserHead and edUserHead form a chain. The upload returns an image URL, fixUserHead
 * passes it to edUserHead, and edUserHead saves it and then reports it back through
 * mView.fixHeadDone. Every request goes through the injected RetrofitHelper, registers through
 * addSubscribe from RxPresenter and shows a fixed error message when the request fails.
 */
package com.bellarel.kotos.ui.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.BeTeacherRequest;
import com.bellarel.kotos.model.bean.EditUserHeaderRequest;
import com.bellarel.kotos.model.bean.PersonalBean;
import com.bellarel.kotos.model.bean.PostImageInfo;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.UserCenterContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.TimeUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCenterPresenter extends RxPresenter<UserCenterContract.View> implements UserCenterContract.Presenter {

    /**
     * Set once by the injected constructor and shared by all five request methods.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    UserCenterPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Only the first item of list is uploaded, using the file at its getCutPath. An empty list
     * sends nothing and calls nothing on the view.
     */
    @Override
    public void fixUserHead(List<LocalMedia> list) {
        if (list.size() > 0) {
            File file = new File(list.get(0).getCutPath());
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // only the first slot is filled; the second stays null
            MultipartBody.Part[] parts = new MultipartBody.Part[2];
            // The image goes in the form field "filedata" under the file's own name.
            parts[0] = MultipartBody.Part.createFormData("filedata", file.getName(), image);
            addSubscribe(retrofitHelper.postImage(parts)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<BaseRequest<PostImageInfo>>() {
                        @Override
                        public void accept(final BaseRequest<PostImageInfo> request) throws Exception {
                            if (request.statusCode.equals("200")) {
                                // The server's liveimgurl, not the local file path, becomes the
                                // new head, so the view learns of the change only after the second
                                // request also succeeds.
                                edUserHead(request.data.liveimgurl);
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
    }

    /**
     * Saves head as the user's head image. It runs after an upload in fixUserHead, and it can also
     * be called directly with an existing URL. On "200", fixHeadDone receives the same string that
     * was sent.
     */
    @Override
    public void edUserHead(final String head) {
        addSubscribe(retrofitHelper.editUserHeader(new EditUserHeaderRequest(head))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest request) throws Exception {
                        if (request.statusCode.equals("200")) {
                            mView.fixHeadDone(head);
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
    public void userPersonal() {
        // Requests personal data for the user id stored in AcKeeper. A non-"200" status is dropped
        // without telling the view.
        addSubscribe(retrofitHelper.userPersonal(AcKeeper.getId())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<PersonalBean>>() {
                    @Override
                    public void accept(BaseRequest<PersonalBean> request) throws Exception {
                        if (request.statusCode.equals("200")) {
                            mView.messageDown(request.data);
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
    public void findDate() {
        // The range runs from a fixed start date to today's date from TimeUtils.getNowDate, so the
        // span requested grows with each day. As in userPersonal, a non-"200" status leaves the
        // view untouched.
        addSubscribe(retrofitHelper.findBySlotDate(AcKeeper.getId(), "2018-10-01", TimeUtils.getNowDate())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<SlotDateBean>() {
                    @Override
                    public void accept(SlotDateBean bean) throws Exception {
                        if (bean.statusCode.equals("200")) {
                            mView.dateDown(bean.data);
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
    public void beTeacher(String userName) {
        // The success result and the failure result both go through showErrorMsg with different
        // texts; the view has no separate success callback.
        addSubscribe(retrofitHelper.beTeacher(new BeTeacherRequest(userName))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest request) throws Exception {
                        if (request.statusCode.equals("200")) {
                            mView.showErrorMsg("提交审核成功～");
                        } else {
                            mView.showErrorMsg("提交审核失败～");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg("服务器开了个小差～");
                    }
                }));
    }
}
