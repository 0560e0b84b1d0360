/*
 * Scales a bitmap to exactly the width and height given, with filtering on, without keeping its
 * aspect ratio.
 */
package com.bellarel.kotos.utils;

import android.graphics.Bitmap;

/**
 * 图片
 */
public class BitmapUtils {

    /**
     * 缩放到给定宽高
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
