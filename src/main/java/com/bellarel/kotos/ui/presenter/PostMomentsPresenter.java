/*
 * Uploads the media and text of a user's post and reports each outcome to the view. Images go up
 * one at a time in a chain: the public postPic(List) resets the shared fields and sends the first
 * file, and each reply's callback advances the index and calls the private postPic(String) for the
 * next one. After the last image the view gets the URLs that came back with a 200 code, whether or
 * not the other uploads failed. postVideo sends a single file through the same upload endpoint
 * and, on a 200 reply, hands the returned URL to userUploadVideo, which posts the text with that
 * URL. userUploadImages and userUploadVideo send the post with the account id and end in
 * userUploadDone or userUploadFault.
 */
package com.bellarel.kotos.ui.presenter;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.RxPresenter;
import com.bellarel.kotos.model.bean.ArticleUploadImagesRequest;
import com.bellarel.kotos.model.bean.ArticleUploadVideoRequest;
import com.bellarel.kotos.model.bean.BaseRequest;
import com.bellarel.kotos.model.bean.PostImageInfo;
import com.bellarel.kotos.model.http.RetrofitHelper;
import com.bellarel.kotos.ui.contract.PostMomentsContract;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.FileUtils;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The fields number, list and picList belong to one image chain at a time, because the callbacks
 * of the running chain read and change them; a new postPic(List) call resets them under any chain
 * still in flight.
 */
public class PostMomentsPresenter extends RxPresenter<PostMomentsContract.View> implements PostMomentsContract.Presenter {
    private RetrofitHelper retrofitHelper;
    /**
     * Index into list of the image being uploaded; each postPic(List) call starts it again at 0.
     */
    private int number = 0;
    /**
     * The images of the current chain, kept so that each callback can fetch the path at the next
     * index.
     */
    private List<BaseMedia> list;
    /**
     * URLs of images the server accepted, in upload order; each postPic(List) call clears it.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * The constructor is injected and only stores the helper that makes every request in this
     * class.
     */
    @Inject
    PostMomentsPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * 上传照片准备阶段
     *
     * @param list
     */
    @Override
    public void postPic(List<BaseMedia> list) {
        this.list = list;
        // Resetting the index and the result list here is what lets the same presenter run a fresh
        // chain each time.
        number = 0;
        picList.clear();
        // The list must hold at least one item, since get(0) on an empty list throws
        // IndexOutOfBoundsException before any request is made.
        File file = new File(list.get(number).getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part[] parts = new MultipartBody.Part[2];
        // The file goes in the multipart field "filedata" under its own file name, and the private
        // postPic(String) builds its request the same way.
        parts[0] = MultipartBody.Part.createFormData("filedata", file.getName(), requestBody);
        // The subscription is handed to addSubscribe, and its two callbacks drive the rest of the
        // chain.
        addSubscribe(retrofitHelper.postImage(parts)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<PostImageInfo>>() {
                    @Override
                    public void accept(BaseRequest<PostImageInfo> photoInfoBaseRequest) throws Exception {
                        // Only a 200 reply adds a URL, while any other code skips the image and
                        // the chain goes on. For example, with three images where the second
                        // returns another code, picList ends with two URLs.
                        if (photoInfoBaseRequest.statusCode.equals("200")) {
                            picList.add(photoInfoBaseRequest.data.liveimgurl);
                        }

                        // The chain stops at the last index. For three images, number goes 0, 1,
                        // 2, and at 2 the test 2 < 2 is false, so sendPic is called once with the
                        // collected URLs.
                        if (number < PostMomentsPresenter.this.list.size() - 1) {
                            number += 1;
                            postPic(PostMomentsPresenter.this.list.get(number).getPath());
                        } else {
                            mView.sendPic(picList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A failed request also advances the index, so one network error drops
                        // only that image and does not halt the chain.
                        if (number < PostMomentsPresenter.this.list.size() - 1) {
                            number += 1;
                            postPic(PostMomentsPresenter.this.list.get(number).getPath());
                        } else {
                            mView.sendPic(picList);
                        }
                    }
                }));
    }

    @Override
    public void postVideo(String content, String path) {
        // Video goes through postImage, the same endpoint as the photos, and its reply carries the
        // URL in the same liveimgurl field.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part[] parts = new MultipartBody.Part[2];
        parts[0] = MultipartBody.Part.createFormData("filedata", file.getName(), requestBody);
        addSubscribe(retrofitHelper.postImage(parts)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<PostImageInfo>>() {
                    @Override
                    public void accept(BaseRequest<PostImageInfo> photoInfoBaseRequest) throws Exception {
                        if (photoInfoBaseRequest.statusCode.equals("200")) {
                            // The local file is deleted only after a 200 reply, so on any failure
                            // it is left in place.
                            FileUtils.delFile(file, true);
                            // The URL the server returned becomes the video field of the post, so
                            // the post is sent only after the file upload has succeeded.
                            userUploadVideo(content, photoInfoBaseRequest.data.liveimgurl);
                        } else {
                            // On a non-200 reply userUploadVideo is never called, and the view
                            // gets a toast and a fault.
                            ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                            mView.userUploadFault();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                        mView.userUploadFault();
                    }
                }));
    }

    /**
     * 上传照片
     *
     * @param path
     */
    private void postPic(String path) {
        // This sends one file the way postPic(List) does, but does not reset any state: it relies
        // on number, list and picList as postPic(List) left them, and its callbacks call it again
        // for the next index until the chain ends.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part[] parts = new MultipartBody.Part[2];
        parts[0] = MultipartBody.Part.createFormData("filedata", file.getName(), requestBody);
        addSubscribe(retrofitHelper.postImage(parts)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest<PostImageInfo>>() {
                    @Override
                    public void accept(BaseRequest<PostImageInfo> photoInfoBaseRequest) throws Exception {
                        if (photoInfoBaseRequest.statusCode.equals("200")) {
                            picList.add(photoInfoBaseRequest.data.liveimgurl);
                        }

                        if (number < PostMomentsPresenter.this.list.size() - 1) {
                            number += 1;
                            postPic(PostMomentsPresenter.this.list.get(number).getPath());
                        } else {
                            mView.sendPic(picList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (number < PostMomentsPresenter.this.list.size() - 1) {
                            number += 1;
                            postPic(PostMomentsPresenter.this.list.get(number).getPath());
                        } else {
                            mView.sendPic(picList);
                        }
                    }
                }));
    }

    /**
     * 上传图片动态
     */
    @Override
    public void userUploadImages(String userContent, String userImage) {
        // The account id from AcKeeper is sent along with the text, and userImage is passed
        // through unchanged as the image field.
        addSubscribe(retrofitHelper.userUploadImages(new ArticleUploadImagesRequest(AcKeeper.getId(), userContent,
                userImage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) throws Exception {
                        // Only a 200 reply reports done; other codes and network errors report
                        // a fault.
                        if (baseRequest.statusCode.equals("200")) {
                            mView.userUploadDone();
                        } else {
                            ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                            mView.userUploadFault();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                        mView.userUploadFault();
                    }
                }));
    }

    /**
     * 上传视频动态
     */
    @Override
    public void userUploadVideo(String userContent, String userVideo) {
        // This builds the request as userUploadImages does, with the account id, the text and the
        // video URL.
        addSubscribe(retrofitHelper.userUploadVideo(new ArticleUploadVideoRequest(AcKeeper.getId(), userContent,
                userVideo))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<BaseRequest>() {
                    @Override
                    public void accept(BaseRequest baseRequest) throws Exception {
                        // As in userUploadImages, only a 200 reply reports done; failures report
                        // a fault.
                        if (baseRequest.statusCode.equals("200")) {
                            mView.userUploadDone();
                        } else {
                            ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                            mView.userUploadFault();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.shortShow(App.getInstance().getString(R.string.loading_failure));
                        mView.userUploadFault();
                    }
                }));
    }

}
