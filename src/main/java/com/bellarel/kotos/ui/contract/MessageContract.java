/*
 * Declares the two sides of the message list; each load request has a matching view callback that
 * receives a MessageBean.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.MessageBean;

/**
 * Message list; the More variants append rather than replace.
 */
public interface MessageContract {

    interface View extends BaseView {
        void loadDone(MessageBean bean);

        /**
         * Gets the result of loadMessageMore; loadDone gets the result of loadMessage.
         */
        void loadDoneMore(MessageBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void loadMessage(String page, String pageSize);

        void loadMessageMore(String page, String pageSize);
    }
}
