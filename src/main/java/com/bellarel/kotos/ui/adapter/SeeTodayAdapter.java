/*
 * Fills square tiles with an item's picture and title. Each tile is half the screen width on both
 * sides.
 */
package com.bellarel.kotos.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.ScreenUtils;

public class SeeTodayAdapter extends BaseQuickAdapter<FullStarsStudentBean.FullStarsItem.ObjBean, BaseViewHolder> {
    public SeeTodayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullStarsStudentBean.FullStarsItem.ObjBean item) {

        // For example, a 1080 px wide screen gives 540 × 540 px tiles.
        int wh = ScreenUtils.getScreenW(mContext) / 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wh, wh);
        helper.getView(R.id.rlBg).setLayoutParams(layoutParams);

        // A null picture is passed as an empty string, with bg_video_empty as the fallback
        // drawable.
        String url = item.pic == null ? "" : item.pic;
        GlideUtils.loadImage(url, mContext, helper.getView(R.id.bgStars), R.drawable.bg_video_empty);
        helper.setText(R.id.tvTitle, item.title);
    }
}
