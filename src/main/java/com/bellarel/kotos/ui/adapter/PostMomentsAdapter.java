/*
 * Shows the media chosen for a post. An entry that is null, has no path, or has the path "1" shows
 * the add-photo tile and reports taps on it. Any other entry loads its path and reports taps on
 * the clear control instead.
 */
package com.bellarel.kotos.ui.adapter;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.utils.GlideUtils;

public class PostMomentsAdapter extends BaseQuickAdapter<BaseMedia, BaseViewHolder> {
    public PostMomentsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMedia item) {
        // The "1" path marks a slot as the add tile rather than real media.
        if(item==null||item.getPath()==null||item.getPath().equals("1")){
            GlideUtils.loadImage(R.drawable.ic_add_photo, mContext, helper.getView(R.id.media_item));
            helper.addOnClickListener(R.id.media_item);
        }
        else {
            GlideUtils.loadImage(item.getPath(), mContext, helper.getView(R.id.media_item));
            helper.addOnClickListener(R.id.media_ite_clear);
        }
    }
}
