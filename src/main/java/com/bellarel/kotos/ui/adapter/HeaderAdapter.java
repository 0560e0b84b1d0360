/*
 * Shows a row of user avatars where signed users load normally and all others load through
 * GlideUtils.loadGrayImage in gray.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.TeacherUserBean;
import com.bellarel.kotos.utils.GlideUtils;

public class HeaderAdapter extends BaseQuickAdapter<TeacherUserBean.UserList, BaseViewHolder> {

    public HeaderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherUserBean.UserList item) {

        // Any value other than "1" counts as unsigned; is_sign must not be null.
        if (item.is_sign.equals("1")) {
            GlideUtils.loadImage(item.user_head_img, mContext, holder.getView(R.id.ivHeader));
        } else {
            GlideUtils.loadGrayImage(item.user_head_img, mContext, holder.getView(R.id.ivHeader));
        }
    }
}
