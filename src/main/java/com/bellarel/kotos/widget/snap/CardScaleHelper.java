/*
 * LinearSnapHelper snaps the card nearest the centre into place. A scroll listener rescales every
 * visible child on each scroll step by its distance from the list's centre. Call setCurrentItemPos
 * before attachToRecyclerView, since the position is read only by the scroll at the end of
 * attaching.
 */
package com.bellarel.kotos.widget.snap;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向卡片列表：停在整张卡片上，离中间越远的卡片缩得越小
 */
public class CardScaleHelper {

    private static final float SCALE = 0.9f;

    private int mCurrentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                float center = recyclerView.getWidth() / 2f;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    float offset = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
                    float fraction = child.getWidth() == 0 ? 0 : Math.min(1f, offset / child.getWidth());
                    // The scale falls linearly from 1 at the centre to 0.9 at one card width away
                    // and beyond. For example, with list width 1080 and a 600-wide card centred at
                    // 840, the offset is 300, the fraction 0.5 and the scale 0.95.
                    float scale = 1f - (1f - SCALE) * fraction;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        });
        recyclerView.scrollToPosition(mCurrentItemPos);
    }
}
