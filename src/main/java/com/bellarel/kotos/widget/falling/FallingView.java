/*
 * Keeps each added template and its count in two parallel lists, and builds the live clones from
 * them once the view has a size. onSizeChanged clears and rebuilds all clones, so a resize
 * scatters everything again without making duplicates. onDraw draws and moves every clone, then
 * schedules the next frame 16 ms later, about 60 fps; with no clones it returns without
 * scheduling, which stops the loop.
 */
package com.bellarel.kotos.widget.falling;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 下落动画（如星星）：addFallObject 按一个 FallObject 放入 num 个，逐帧下落
 */
public class FallingView extends View {

    private static final int FRAME_MS = 16;

    private final List<FallObject> templates = new ArrayList<>();
    private final List<Integer> counts = new ArrayList<>();
    private final List<FallObject> fallObjects = new ArrayList<>();

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFallObject(FallObject fallObject, int num) {
        templates.add(fallObject);
        counts.add(num);
        // Before the first layout the width is 0, so the clones are made later in onSizeChanged;
        // templates and counts hold what it needs for that.
        if (getWidth() > 0) {
            fill(fallObject, num);
        }
        invalidate();
    }

    private void fill(FallObject fallObject, int num) {
        for (int i = 0; i < num; i++) {
            fallObjects.add(fallObject.copy(getWidth(), getHeight()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fallObjects.clear();
        for (int i = 0; i < templates.size(); i++) {
            fill(templates.get(i), counts.get(i));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fallObjects.isEmpty()) {
            return;
        }
        for (FallObject object : fallObjects) {
            object.draw(canvas);
            object.move(getWidth(), getHeight());
        }
        postInvalidateDelayed(FRAME_MS);
    }
}
