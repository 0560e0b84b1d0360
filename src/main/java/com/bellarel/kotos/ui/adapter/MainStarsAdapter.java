/*
 * Binds student stars as cards: a cover image with a placeholder, the author's avatar and name,
 * and a share button whose taps go to the adapter's child-click listener.
 */
package com.bellarel.kotos.ui.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.ScreenUtils;

public class MainStarsAdapter extends BaseQuickAdapter<FullStarsStudentBean.FullStarsItem.ObjBean,
        BaseViewHolder> {

    public MainStarsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullStarsStudentBean.FullStarsItem.ObjBean item) {

        GlideUtils.loadImage(item.pic == null ? "" : item.pic, mContext, helper.getView(R.id.bgStars), R.drawable.bg_video_empty);
        GlideUtils.loadImage(item.user_head_img != null ? item.user_head_img : "",
                mContext, helper.getView(R.id.ivHead), R.drawable.ic_default_avater);
        helper.setText(R.id.tvName, item.user_name);

        // Covers are as tall as half the screen width, e.g. 540 px on a 1080 px wide screen, with
        // integer division dropping any odd pixel.
        int width = ScreenUtils.getScreenW(mContext) / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width);
        helper.getView(R.id.bgStars).setLayoutParams(layoutParams);

        helper.addOnClickListener(R.id.ivShare);

    }

}
