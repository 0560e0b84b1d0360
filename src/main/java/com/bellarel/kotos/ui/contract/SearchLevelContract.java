package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.SaveLevelBean;

/**
 * Level lookup for the game lists: search reports the level flags, limitOpen a locked level.
 */
public interface SearchLevelContract {

    interface View extends BaseView {
        /**
         * type tells the view which kind of result the level flags in data belong to.
         */
        void search(int type, SaveLevelBean.Data data);

        /**
         * Called instead of search when the requested level is not open.
         */
        void limitOpen();
    }

    interface Presenter extends BasePresenter<View> {
        void search(int pos, int id, String ids);
    }
}
