/*
 * Returns the display's width in pixels, read from the context's resource display metrics.
 */
package com.bellarel.kotos.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
