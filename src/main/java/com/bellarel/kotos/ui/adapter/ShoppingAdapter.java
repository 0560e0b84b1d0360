/*
 * Binds product cards: image, name, full name, and two amounts formatted through rmb_tips. The
 * price amount is drawn struck through, and the image height is tied to the screen width.
 */
package com.bellarel.kotos.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.ScreenUtils;

public class ShoppingAdapter extends BaseQuickAdapter<ProductDataBean.Product, BaseViewHolder>{

    public ShoppingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDataBean.Product item) {
        // The image is loaded before its size is reset at the end of convert.
        GlideUtils.loadImage(item.image,mContext,helper.<ImageView>getView(R.id.iv_things));
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_brief,item.full_name);
        helper.setText(R.id.tv_sale,mContext.getString(R.string.rmb_tips,item.market_price));
        TextView tvPrice=helper.getView(R.id.tv_price);
        tvPrice.setText(mContext.getString(R.string.rmb_tips,item.price));
        // setFlags replaces the paint's whole flag set with the strike-through flag alone. Because
        // rows are reused, the flag stays on that view.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //图片高度为屏幕宽度的一半
        int wh= ScreenUtils.getScreenW(mContext)/2;
        // Full parent width and half the screen width as height; a 720 px screen gives a 360 px
        // tall image.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,wh);
        helper.getView(R.id.iv_things).setLayoutParams(layoutParams);

    }
}
