/*
 * Binds each purchase record to a row with its picture, short name, full name and total price.
 */
package com.bellarel.kotos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.BuyRecordBean;
import com.bellarel.kotos.utils.GlideUtils;

public class BuyRecordAdapter extends BaseQuickAdapter<BuyRecordBean.BuyRecord, BaseViewHolder> {
    public BuyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyRecordBean.BuyRecord item) {
        GlideUtils.loadImage(item.image, mContext, helper.getView(R.id.ivThings));
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvFullName, item.full_name);
        // The price is the format argument of the record_total_price string resource, which
        // supplies the text around it.
        helper.setText(R.id.tvTotalPrice, mContext.getString(R.string.record_total_price, item.price));
    }
}
