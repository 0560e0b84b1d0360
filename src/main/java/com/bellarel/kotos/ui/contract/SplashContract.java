package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;

/**
 * Splash: refresh the user's info, then go on to the main screen.
 */
public interface SplashContract {

    interface View extends BaseView {
        /**
         * The view moves on to the main screen when this is called.
         */
        void jumpMain();
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
    }
}
