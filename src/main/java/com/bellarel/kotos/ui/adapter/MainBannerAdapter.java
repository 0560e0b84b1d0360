package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.BannerBean;
import com.bellarel.kotos.utils.GlideUtils;

/**
 * Banner pages are shown as images, with a banner placeholder used while loading or on failure.
 */
public class MainBannerAdapter extends BaseQuickAdapter<BannerBean.Data, BaseViewHolder> {

    public MainBannerAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, BannerBean.Data item) {
        GlideUtils.loadImage(item.pic,mContext,helper.getView(R.id.iv_banner),R.drawable.bg_banner_empty);
    }
}
