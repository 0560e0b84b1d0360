/*
 * Binds each course to a card with its image, its name, and its full name as the brief.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.CourseListBean;
import com.bellarel.kotos.utils.GlideUtils;

public class CourseAdapter extends BaseQuickAdapter<CourseListBean.Data, BaseViewHolder> {
    public CourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.Data item) {
        GlideUtils.loadImage(item.image, mContext, helper.getView(R.id.ivCourse));
        helper.setText(R.id.tvName,item.name);
        helper.setText(R.id.tvBrief,item.full_name);
        // Taps on the fab are reported to the adapter's child-click listener rather than handled
        // in the row.
        helper.addOnClickListener(R.id.fab);
    }
}
