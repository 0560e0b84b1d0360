/*
 * Shows one image per GameBean, loading the bean's img field into the row's ivGame view through
 * GlideUtils; the list is supplied at construction and can be replaced through the base adapter.
 */
package com.bellarel.kotos.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.GameBean;
import com.bellarel.kotos.utils.GlideUtils;

import java.util.List;

public class GameTypeAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {


    public GameTypeAdapter(int layoutResId, @Nullable List<GameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {

        GlideUtils.loadImage(item.img,mContext,helper.getView(R.id.ivGame));
    }
}
