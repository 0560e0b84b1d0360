/*
 * Shows media as a three-column grid of square thumbnails in which images can be ticked for a
 * multi-select of at most nine, counting those chosen earlier. Each bind sizes the cell from the
 * screen width, loads the thumbnail and redraws the check icon from the image's own selected flag.
 * A tap on an image's check icon toggles that flag, keeps mSelectedMedias in step and posts
 * MessageEvent(8) on the default EventBus.
 */
package com.bellarel.kotos.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.utils.BoxingResHelper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.WindowManagerHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BoxingMediaAdapter extends BaseQuickAdapter<BaseMedia, BaseViewHolder> {
    /**
     * Images ticked in this grid, in tick order. The tap handler keeps its size plus chooseNumber
     * below nine.
     */
    public ArrayList<BaseMedia> mSelectedMedias = new ArrayList<>(9);
    /**
     * Count of media already chosen outside this grid. It is added to mSelectedMedias.size() when
     * the limit of nine is checked.
     */
    public int chooseNumber;

    public BoxingMediaAdapter(int layoutResId, int chooseNumber) {
        super(layoutResId);
        this.chooseNumber = chooseNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMedia item) {
        int height = WindowManagerHelper.getScreenHeight(mContext);
        int width = WindowManagerHelper.getScreenWidth(mContext);
        int length;
        // Falls back to 100 px when the screen size reads as zero. Otherwise three cells share the
        // width minus four 2dp gaps: a width of 1080 with dp_2 at 6 px gives (1080 - 24) / 3 = 352
        // px.
        if (height == 0 || width == 0) {
            length = 100;
        } else {
            length = (width - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2) * 4) / 3;
        }
        helper.getView(R.id.rlMedia).getLayoutParams().width = length;
        helper.getView(R.id.rlMedia).getLayoutParams().height = length;
        GlideUtils.loadImage(item.getPath(), mContext, helper.getView(R.id.media_item));
        // The check icon is redrawn on every bind from the item's selected state, so a recycled
        // view never keeps the tick of the image it showed before.
        ((ImageView) helper.getView(R.id.media_item_check)).setImageDrawable(mContext.getResources().getDrawable(
                item instanceof ImageMedia && ((ImageMedia) item).isSelected() ? BoxingResHelper.getMediaCheckedRes() : BoxingResHelper.getMediaUncheckedRes()));

        // Only image items get a check handler; other media types show the cell but cannot be
        // toggled, and lose the handler a recycled view had.
        helper.getView(R.id.media_item_check).setOnClickListener(null);
        if (item instanceof ImageMedia) {
            ImageMedia imageMedia = ((ImageMedia) item);
            helper.getView(R.id.media_item_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageMedia.isSelected()) {
                        ((ImageView) helper.getView(R.id.media_item_check)).setImageDrawable(mContext.getResources().getDrawable(BoxingResHelper.getMediaUncheckedRes()));
                        // Deselect: entries whose id matches this item are removed, then the flag
                        // is cleared.
                        for (int i = 0; i < mSelectedMedias.size(); i++) {
                            if (mSelectedMedias.get(i).getId().equals(item.getId())) {
                                mSelectedMedias.remove(i);
                            }
                        }
                        imageMedia.setSelected(!imageMedia.isSelected());
                    } else if (chooseNumber + mSelectedMedias.size() < 9) {
                        ((ImageView) helper.getView(R.id.media_item_check)).setImageDrawable(mContext.getResources().getDrawable(BoxingResHelper.getMediaCheckedRes()));
                        // Reached only while chooseNumber plus the ticked count is below nine.
                        // With 3 chosen and 5 ticked the sum is 8 and the item is added; with 3
                        // and 6 the tap ticks nothing.
                        mSelectedMedias.add(item);
                        imageMedia.setSelected(!imageMedia.isSelected());
                    }
                    // Posted after every tap, including one the limit blocked.
                    EventBus.getDefault().post(new MessageEvent(8));
                }
            });
        }
    }
}
