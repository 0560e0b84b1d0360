/*
 * Declares posting a moment in two stages. postPic uploads the chosen media and returns their
 * addresses through sendPic. The userUpload methods then publish text with an image or video
 * string, and the result is reported as userUploadDone or userUploadFault.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

/**
 * Posting a moment: upload pictures or a video, then publish the post.
 */
public interface PostMomentsContract {

    interface View extends BaseView {
        /**
         * Gets a list of address strings, one for each uploaded picture.
         */
        void sendPic(List<String> urls);

        void userUploadFault();

        void userUploadDone();
    }

    interface Presenter extends BasePresenter<View> {
        void postPic(List<BaseMedia> list);

        void postVideo(String content, String path);

        /**
         * The images go as one String, not as a list.
         */
        void userUploadImages(String userContent, String userImage);

        void userUploadVideo(String userContent, String userVideo);
    }
}
