/*
 * Loads each string of the list into the row's ivImg view; MainAdapter creates one per picture
 * post with the item_image layout and fills it through setNewData.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.utils.GlideUtils;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // A placeholder shows while loading or when loading fails.
        GlideUtils.loadImage(item,mContext,holder.getView(R.id.ivImg),R.drawable.bg_video_empty);
    }
}
