/*
 * Declares the user centre. It uploads a new head picture from picked media, saves it, loads
 * personal data and practice dates, and sends a teacher request by user name.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.PersonalBean;
import com.bellarel.kotos.model.bean.SlotDateBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * User centre: head picture, personal data, practice dates and the teacher request.
 */
public interface UserCenterContract {

    interface View extends BaseView {
        /**
         * Gets the uploaded picture as a String, which edUserHead then takes to save it.
         */
        void fixHeadDone(String head);

        void messageDown(PersonalBean bean);

        void dateDown(List<SlotDateBean.Data> data);
    }

    interface Presenter extends BasePresenter<View> {
        void fixUserHead(List<LocalMedia> list);

        void edUserHead(String head);

        void userPersonal();

        void findDate();

        void beTeacher(String userName);
    }
}
