/*
 * saveLevel sends four strings and has no view callback, so the view learns of nothing beyond what
 * BaseView offers.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;

public interface KnowKotosContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void saveLevel(String knowledge_id, String user_making_type, String user_making_score, String user_making_time);
    }
}
