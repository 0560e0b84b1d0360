/*
 * Row-scoped action: the pos given to addAction is handed back with the resulting String.
 */
package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;

public interface EveryStarContract {

    interface View extends BaseView{
        void loadAction(int pos,String action);
    }

    interface Presenter extends BasePresenter<View>{
        void addAction(int pos,String id,String fid);
    }
}
