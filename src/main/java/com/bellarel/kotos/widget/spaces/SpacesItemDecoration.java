/*
 * Gives every cell space below it, and space on its right unless the cell is in the last column,
 * where the column is the adapter position modulo spanCount. With spanCount 3, positions 2, 5 and
 * 8 get no right offset.
 */
package com.bellarel.kotos.widget.spaces;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 媒体网格间距：spanCount 列，格子之间留 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = space;
        if (position % spanCount != spanCount - 1) {
            outRect.right = space;
        }
    }
}
