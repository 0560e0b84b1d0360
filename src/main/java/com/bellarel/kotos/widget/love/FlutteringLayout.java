/*
 * Each addHeart call adds a 24 dp pink oval at the bottom centre. It animates the oval up by 80%
 * of the layout's current height, drifting sideways at random while fading out over 1500 ms, and
 * removes it in the end action so finished hearts do not pile up.
 */
package com.bellarel.kotos.widget.love;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 点赞飘心：每次 addHeart 从底部中间飘起一颗心，渐隐后移除
 */
public class FlutteringLayout extends RelativeLayout {

    private final Random random = new Random();

    public FlutteringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.rgb(255, 80, 110));
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        drawable.setSize(size, size);
        heart.setImageDrawable(drawable);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // The sideways drift lies in [-2, 2) heart sizes: at density 2 the heart is 48 px and
        // moves up to 96 px sideways. If the layout has not been laid out yet, getHeight is 0 and
        // the heart only drifts and fades.
        heart.animate()
                .translationY(-getHeight() * 0.8f)
                .translationX((random.nextFloat() - 0.5f) * size * 4)
                .alpha(0f)
                .setDuration(1500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                })
                .start();
    }
}
