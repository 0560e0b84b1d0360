/*
 * Empty view–presenter pair with nothing beyond the base interfaces.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;

public interface GameTypeContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
