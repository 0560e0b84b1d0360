package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;

/**
 * Empty contract for the shop categories.
 */
public interface ShoppingClassifyContract {

    /**
     * Declares nothing in either direction. The screen uses only the base view and presenter
     * calls.
     */
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
