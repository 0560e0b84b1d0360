package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.BuyRecordBean;

/**
 * Purchase records paged by page number; the More calls append to the list.
 */
public interface BuyRecordContract {

    interface View extends BaseView {
        void searchDone(BuyRecordBean record);

        void searchMoreDone(BuyRecordBean record);
    }

    interface Presenter extends BasePresenter<View> {
        void searchRecord(String pageNum, String pageSize);

        void searchRecordMore(String pageNum, String pageSize);
    }
}
