package com.bellarel.kotos.ui.contract;

import com.bellarel.kotos.base.BasePresenter;
import com.bellarel.kotos.base.BaseView;
import com.bellarel.kotos.model.bean.AttentionBean;

/**
 * Follow list paged by page number; the More variants append rather than replace.
 */
public interface AttentionContract {

    interface View extends BaseView {
        void loadFriends(AttentionBean attention);

        void loadFriendsMore(AttentionBean attention);
    }

    interface Presenter extends BasePresenter<View> {
        void searchFriends(String pageNum, String pageSize);

        void searchFriendsMore(String pageNum, String pageSize);
    }
}
