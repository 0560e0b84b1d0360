/*
 * Type 0 adds space below every item, the last one included; any other type adds it to the right
 * of every item instead, leaving the other sides at zero.
 */
package com.bellarel.kotos.widget.spaces;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距：type 0 为竖向列表（行下方留 space），1 为横向列表（列右侧留 space）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int type;
    private int space;

    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == 0) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
