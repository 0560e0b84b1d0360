/*
 * View–presenter pair covering date and time-slot lookups, teacher binding, and video upload or
 * edit with lists of picked media. Results come back through separate callbacks, and uploads
 * report progress as current and maximum byte-style counts before loadingDone.
 */
package com.bellarel.kotos.ui.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.BindingRequest;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.bellarel.kotos.model.bean.VideoEditRequest;

import java.util.List;

public interface CourseVipContract {

    interface View extends BaseView {
        void searchDate(DateInfoBean dateInfo);

        void searchTimeDone(SlotDateBean slotDate);

        void bindDone();

        void uploadDone();

        /**
         * current counts up toward MAX while an upload is running.
         */
        void loadingProgress(long current, long MAX);

        void loadingDone();
    }

    interface Presenter extends BasePresenter<View> {
        void playCard(String beat_imgurl, String instrument_type);

        void searchDate(String date);

        /**
         * Looks up time slots between slot_start and slot_end.
         */
        void searchTime(String slot_start, String slot_end);

        void bindTeacher(BindingRequest request);

        /**
         * files are picked media entries; an empty list still passes the date.
         */
        void uploadVideo(String date, List<LocalMedia> files);

        /**
         * Same inputs as uploadVideo plus a request object.
         */
        void videoEdit(String date, List<LocalMedia> files, VideoEditRequest request);
    }
}
