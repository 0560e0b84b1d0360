/*
 * Drives a member course screen through several server calls. It looks up scheduled slots and day
 * records, uploads a practice image and signs in with it, binds a teacher, and replaces the image
 * of an existing record. Every request goes through the injected RetrofitHelper and is composed
 * with RxUtils.rxSchedulerHelper. The outer subscription of each method is registered with
 * addSubscribe. The upload flows chain requests. uploadVideo posts the file and, on success, calls
 * playCard with the returned URL. videoEdit posts the file, then edits the record, then re-reads
 * the day. The user id sent with the requests comes from AcKeeper.getId().
 */
package com.bellarel.kotos.ui.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.BindingRequest;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.PostImageInfo;
import com.bellarel.kotos.model.bean.SignDateBean;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.model.bean.VideoEditRequest;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.CourseVipContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CourseVipPresenter extends RxPresenter<CourseVipContract.View> implements CourseVipContract.Presenter {

    /**
     * Shared by every request in this presenter, including the nested calls made inside
     * videoEdit's callbacks.
     */
    private RetrofitHelper retrofitHelper;

    @Inject
    CourseVipPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void searchTime(String slot_start, String slot_end) {
        // Asks for the current user's slot data between the two bounds, which are passed through
        // as given.
        addSubscribe(
                retrofitHelper.findBySlotDate(AcKeeper.getId(), slot_start, slot_end)
                        .compose(RxUtils.<SlotDateBean>rxSchedulerHelper())
                        .subscribe(new Consumer<SlotDateBean>() {
                            @Override
                            public void accept(SlotDateBean bean) throws Exception {

                                // Only a "200" result reaches searchTimeDone. Any other status
                                // code is dropped without a message or callback.
                                if (bean.statusCode.equals("200")) {
                                    mView.searchTimeDone(bean);
                                }


                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parse failures show a fixed text through the view,
                                // not a toast.
                                mView.showErrorMsg("服务器开了个小差～");
                            }
                        }));
    }

    @Override
    public void uploadVideo(String date, List<LocalMedia> list) {
        // With an empty list the method does nothing: no request, no toast and no loadingDone, so
        // the view gets no callback at all.
        if (list.size() > 0) {
            // Only the first selected media item is sent, and any later items in the list are
            // ignored.
            File file = new File(list.get(0).getPath());
            // The whole file becomes the request body, tagged with the multipart/form-data media
            // type.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // only the first slot is filled; the second stays null
            MultipartBody.Part[] parts = new MultipartBody.Part[2];
            // The upload endpoint receives this part under the form field "filedata", with the
            // local file name.
            parts[0] = MultipartBody.Part.createFormData("filedata", file.getName(), requestFile);

            addSubscribe(
                    retrofitHelper.postImage(parts)
                            .compose(RxUtils.<BaseRequest<PostImageInfo>>rxSchedulerHelper())
                            .subscribe(new Consumer<BaseRequest<PostImageInfo>>() {
                                @Override
                                public void accept(BaseRequest<PostImageInfo> bean) throws Exception {

                                    // On success the uploaded image URL goes straight to playCard
                                    // with a fixed instrument label, and playCard's callbacks then
                                    // end the loading state. On failure loadingDone is called
                                    // here, since playCard is never reached.
                                    if (bean.statusCode.equals("200")) {

                                        playCard(bean.data.liveimgurl, "古筝");
                                    } else {
                                        ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                                        mView.loadingDone();
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed upload request ends the loading state here, because
                                    // the chain stops before playCard.
                                    ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                                    mView.loadingDone();
                                }
                            }));
        }


    }


    @Override
    public void searchDate(String date) {
        // Loads the current user's record for one date. On "200", bean.data goes to the view's
        // searchDate, and any other status shows the server's own msg.
        addSubscribe(
                retrofitHelper.searchInfoByDate(AcKeeper.getId(), date)
                        .compose(RxUtils.<BaseRequest<DateInfoBean>>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest<DateInfoBean>>() {
                            @Override
                            public void accept(BaseRequest<DateInfoBean> bean) throws Exception {

                                if (bean.statusCode.equals("200")) {
                                    mView.searchDate(bean.data);
                                } else {
                                    mView.showErrorMsg(bean.msg);
                                }


                            }
                        }, new Consumer<Throwable>() {
                            // Failures are consumed here without any view callback or message.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }));
    }

    @Override
    public void playCard(String beat_imgurl, String instrument_type) {
        // Signs the date for the current user with the image URL and instrument type. It is also
        // the second step of uploadVideo, reached after a successful upload.
        addSubscribe(
                retrofitHelper.signDate(new SignDateBean(AcKeeper.getId(), beat_imgurl, instrument_type))
                        .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                        .subscribe(new Consumer<BaseRequest>() {
                            @Override
                            public void accept(BaseRequest bean) throws Exception {

                                // On "200" the view first gets a success text through showErrorMsg
                                // and then uploadDone. Other codes get a failure toast instead.
                                if (bean.statusCode.equals("200")) {
                                    mView.showErrorMsg("上传成功");
                                    mView.uploadDone();
                                } else {
                                    ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                                }
                                // Runs after either branch, so the loading state ends whether the
                                // sign-in succeeded or not.
                                mView.loadingDone();

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed sign-in request shows the same failure toast and also
                                // ends the loading state.
                                ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                                mView.loadingDone();
                            }
                        }));
    }

    @Override
    public void bindTeacher(BindingRequest bindingRequest) {
        // Sends the binding request unchanged. "200" triggers bindDone, other codes show a fixed
        // failure text, and network errors show a fixed server text.
        addSubscribe(retrofitHelper.bindingTeacher(bindingRequest)
                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest bean) throws Exception {
                        if (bean.statusCode.equals("200")) {
                            mView.bindDone();
                        } else {
                            mView.showErrorMsg("绑定失败");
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
    public void videoEdit(String date, List<LocalMedia> list, VideoEditRequest videoEditRequest) {
        // The same empty-list rule as in uploadVideo applies: with no media nothing is sent, and
        // the view is not called back.
        if (list.size() > 0) {
            // As in uploadVideo, only the first media item is uploaded, under the "filedata"
            // field.
            File file = new File(list.get(0).getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // only the first slot is filled; the second stays null
            MultipartBody.Part[] parts = new MultipartBody.Part[2];
            parts[0] = MultipartBody.Part.createFormData("filedata", file.getName(), requestFile);

            addSubscribe(
                    retrofitHelper.postImage(parts)
                            .compose(RxUtils.<BaseRequest<PostImageInfo>>rxSchedulerHelper())
                            .subscribe(new Consumer<BaseRequest<PostImageInfo>>() {
                                @Override
                                public void accept(BaseRequest<PostImageInfo> bean) throws Exception {

                                    // The edit runs only after the upload returns "200", because
                                    // it needs the new image URL from bean.data.
                                    if (bean.statusCode.equals("200")) {
                                        // A new request is built that keeps only the id and
                                        // subtitle of the passed request, while the image comes
                                        // from the fresh upload.
                                        retrofitHelper.videoEdit(new VideoEditRequest(videoEditRequest.id, bean.data.liveimgurl, videoEditRequest.subtitle))
                                                .compose(RxUtils.<BaseRequest>rxSchedulerHelper())
                                                .subscribe(new Consumer<BaseRequest>() {
                                                    @Override
                                                    public void accept(BaseRequest bean) throws Exception {
                                                        // The edit's reply is not checked. Whatever it
                                                        // returns, the day is re-read for the given date and
                                                        // the result is handed to the view's searchDate.
                                                        retrofitHelper.searchInfoByDate(AcKeeper.getId(), date)
                                                                .compose(RxUtils.<BaseRequest<DateInfoBean>>rxSchedulerHelper())
                                                                .subscribe(new Consumer<BaseRequest<DateInfoBean>>() {
                                                                    @Override
                                                                    public void accept(BaseRequest<DateInfoBean> bean) throws Exception {

                                                                        if (bean.statusCode.equals("200")) {
                                                                            mView.searchDate(bean.data);
                                                                        } else {
                                                                            mView.showErrorMsg(bean.msg);
                                                                        }
                                                                        // Every path through the three requests calls
                                                                        // loadingDone exactly once. For example, upload
                                                                        // "200", then edit done, then re-read with any
                                                                        // status ends here. Upload failure, edit error and
                                                                        // re-read error each end in their own handler.
                                                                        mView.loadingDone();

                                                                    }
                                                                }, new Consumer<Throwable>() {
                                                                    @Override
                                                                    public void accept(Throwable throwable) throws Exception {
                                                                        // A failed re-read only ends the loading state, and
                                                                        // no message is shown.
                                                                        mView.loadingDone();
                                                                    }
                                                                });
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        // A failed edit ends the loading state without a
                                                        // message, and the day is not re-read.
                                                        mView.loadingDone();
                                                    }
                                                });

                                    } else {
                                        ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                                        mView.loadingDone();
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed upload request shows the failure toast and ends the
                                    // loading state, and no edit is attempted.
                                    ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                                    mView.loadingDone();
                                }
                            }));
        }
    }
}
