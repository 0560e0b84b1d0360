/*
 * Builder collects a drawable with speed, size and wind settings, and build gives a template that
 * FallingView clones through copy; each clone keeps its own position, size, speed and wind. On
 * every frame FallingView calls draw and then move. move advances the clone and calls reset once
 * it leaves the area, which rerolls the random size, speed and wind and places the clone just
 * above the top. All clones share one static Random and the template's Drawable object.
 */
package com.bellarel.kotos.widget.falling;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * 下落物体：由 Builder 配置速度、大小、风，FallingView 按它复制出多个并逐帧移动
 */
public class FallObject {

    private static final Random RANDOM = new Random();

    private Drawable drawable;
    private int speed;
    private boolean isRandomSpeed;
    private int width;
    private int height;
    private boolean isRandomSize;
    private int wind;
    private boolean isWindRandom;
    private boolean isWindChange;

    /**
     * Per-clone state set by reset; a template made by build keeps these at zero, because only
     * copies are reset.
     */
    private float x;
    private float y;
    private float curSpeed;
    private int curWidth;
    private int curHeight;
    private float curWind;

    private FallObject(Builder builder) {
        drawable = builder.drawable;
        speed = builder.speed;
        isRandomSpeed = builder.isRandomSpeed;
        width = builder.width;
        height = builder.height;
        isRandomSize = builder.isRandomSize;
        wind = builder.wind;
        isWindRandom = builder.isWindRandom;
        isWindChange = builder.isWindChange;
    }

    /**
     * 按同样配置生成一个新物体，放在 parentWidth × parentHeight 区域内的随机位置
     */
    FallObject copy(int parentWidth, int parentHeight) {
        FallObject object = new FallObject(this);
        object.reset(parentWidth);
        // reset places the clone above the top edge, and overwriting y with a random row spreads
        // the first clones over the whole height so they do not all enter together. Math.max(1, …)
        // keeps nextInt's bound positive when the view has zero height.
        object.y = RANDOM.nextInt(Math.max(1, parentHeight));
        return object;
    }

    private FallObject(FallObject source) {
        drawable = source.drawable;
        speed = source.speed;
        isRandomSpeed = source.isRandomSpeed;
        width = source.width;
        height = source.height;
        isRandomSize = source.isRandomSize;
        wind = source.wind;
        isWindRandom = source.isWindRandom;
        isWindChange = source.isWindChange;
    }

    private void reset(int parentWidth) {
        // The size scale lies in [0.5, 1). The speed factor lies in [0.5, 1.5), so speed 10 gives
        // 5 to 15 px per frame. A random wind lies in [-wind, wind).
        float sizeScale = isRandomSize ? 0.5f + RANDOM.nextFloat() * 0.5f : 1f;
        curWidth = (int) (width * sizeScale);
        curHeight = (int) (height * sizeScale);
        curSpeed = isRandomSpeed ? speed * (0.5f + RANDOM.nextFloat()) : speed;
        curWind = isWindRandom ? (RANDOM.nextFloat() * 2 - 1) * wind : wind;
        x = RANDOM.nextInt(Math.max(1, parentWidth));
        y = -curHeight;
    }

    /**
     * 移动一帧，落出底部或飘出两侧后从顶部重新落下
     */
    void move(int parentWidth, int parentHeight) {
        y += curSpeed;
        if (isWindChange) {
            // Wind drifts by at most ±0.1 per frame and is clamped to [-wind, wind]; only a fifth
            // of it moves x, so wind 5 shifts the object by at most 1 px per frame.
            curWind += (RANDOM.nextFloat() - 0.5f) * 0.2f;
            curWind = Math.max(-wind, Math.min(wind, curWind));
        }
        x += curWind * 0.2f;
        // Passing the bottom or either side restarts the object from the top with new random
        // values.
        if (y > parentHeight || x < -curWidth || x > parentWidth) {
            reset(parentWidth);
        }
    }

    void draw(Canvas canvas) {
        // Bounds are set right before each draw because all clones share the same Drawable object.
        drawable.setBounds((int) x, (int) y, (int) x + curWidth, (int) y + curHeight);
        drawable.draw(canvas);
    }

    public static class Builder {
        private Drawable drawable;
        private int speed = 10;
        private boolean isRandomSpeed;
        private int width;
        private int height;
        private boolean isRandomSize;
        private int wind;
        private boolean isWindRandom;
        private boolean isWindChange;

        public Builder(Drawable drawable) {
            this.drawable = drawable;
            // The default size is the drawable's intrinsic size, which setSize overrides.
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
        }

        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isRandomSpeed = isRandomSpeed;
            return this;
        }

        public Builder setSize(int w, int h, boolean isRandomSize) {
            this.width = w;
            this.height = h;
            this.isRandomSize = isRandomSize;
            return this;
        }

        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.wind = level;
            this.isWindRandom = isWindRandom;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
