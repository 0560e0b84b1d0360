/*
 * Binds each comment to a row with the writer's avatar (falling back to a default image), the
 * writer's name, the text and a shortened time.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.CommentListBean;
import com.bellarel.kotos.utils.GlideUtils;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean.CommentList, BaseViewHolder> {
    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.CommentList item) {
        GlideUtils.loadImage(item.user_head_img, mContext, helper.getView(R.id.ivHead), R.drawable.ic_default_avater);
        helper.setText(R.id.tvName, item.user_name);
        helper.setText(R.id.tvContent, item.content);
        // A null time shows as empty. A value longer than 12 characters shows characters 5 to 9,
        // so "yyyy-MM-dd HH:mm" becomes "MM-dd". Shorter values show unchanged.
        helper.setText(R.id.tvTime, item.addtime == null ? "" : item.addtime.length() > 12 ? item.addtime.substring(5, 10) : item.addtime);
    }
}
