/*
 * Shows one image per Integer in the list given at construction: convert hands each Integer to
 * GlideUtils.loadImage, which draws it into the row's ivGame view.
 */
package com.bellarel.kotos.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.utils.GlideUtils;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public GameAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        GlideUtils.loadImage(item,mContext,helper.getView(R.id.ivGame));
    }
}
