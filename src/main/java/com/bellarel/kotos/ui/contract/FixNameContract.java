/*
 * One request object in, and a completion callback that carries no data.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.EditUserNameRequest;

public interface FixNameContract {

    interface View extends BaseView {
        void fixDone();
    }

    interface Presenter extends BasePresenter<View> {
        void fixName(EditUserNameRequest request);
    }
}
