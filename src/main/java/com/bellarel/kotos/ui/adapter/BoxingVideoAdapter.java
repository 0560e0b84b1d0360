/*
 * Shows videos as a three-column grid of square thumbnails for a single-choice pick. The chosen
 * row is held only as an adapter position in choosePosition. Each bind draws the check icon as
 * ticked when that position matches the holder's own. A tap on a video's check icon stores the
 * holder's position and posts MessageEvent(8) on the default EventBus.
 */
package com.bellarel.kotos.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.utils.BoxingResHelper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.WindowManagerHelper;

import org.greenrobot.eventbus.EventBus;

public class BoxingVideoAdapter extends BaseQuickAdapter<BaseMedia, BaseViewHolder> {
    /**
     * -1 means no video has been chosen yet.
     */
    public int choosePosition = -1;

    public BoxingVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMedia item) {
        int height = WindowManagerHelper.getScreenHeight(mContext);
        int width = WindowManagerHelper.getScreenWidth(mContext);
        int length;
        // Same cell size rule as the image grid: 100 px as the fallback, else a third of the width
        // left after four 2dp gaps.
        if (height == 0 || width == 0) {
            length = 100;
        } else {
            length = (width - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2) * 4) / 3;
        }
        helper.getView(R.id.rlMedia).getLayoutParams().width = length;
        helper.getView(R.id.rlMedia).getLayoutParams().height = length;
        GlideUtils.loadImage(item.getPath(), mContext, helper.getView(R.id.media_item));

        ((ImageView) helper.getView(R.id.media_item_check)).setImageDrawable(mContext.getResources()
                .getDrawable(choosePosition == helper.getAdapterPosition() ?
                        BoxingResHelper.getMediaCheckedRes() : BoxingResHelper.getMediaUncheckedRes()));
        if (item instanceof VideoMedia) {
            helper.getView(R.id.media_item_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ImageView) helper.getView(R.id.media_item_check)).setImageDrawable(mContext.getResources().getDrawable(BoxingResHelper.getMediaCheckedRes()));
                    // Only the position is saved, so if the item order changes, the tick follows
                    // whatever item then sits at that position.
                    choosePosition = helper.getAdapterPosition();
                    EventBus.getDefault().post(new MessageEvent(8));
                }
            });
        }
    }
}
