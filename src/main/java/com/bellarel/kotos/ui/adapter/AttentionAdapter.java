/*
 * Binds each followed user to a row that shows only the user's avatar, loaded by Glide with a
 * default avatar as placeholder, and makes the state icon visible.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.AttentionBean;
import com.bellarel.kotos.utils.GlideUtils;

public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.Attention, BaseViewHolder> {
    public AttentionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.Attention item) {
        GlideUtils.loadImage(item.user_head_img, mContext, helper.getView(R.id.ivHeader), R.drawable.ic_default_avater);
        helper.setGone(R.id.ivState, true);
    }
}
