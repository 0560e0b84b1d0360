/*
 * Reads the default display's metrics through the WindowManager system service and returns the
 * height or width in pixels, with 0 when the service cannot be obtained.
 */
package com.bellarel.kotos.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕宽高，取不到时为0
 */
public class WindowManagerHelper {

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = getMetrics(context);
        return metrics == null ? 0 : metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = getMetrics(context);
        return metrics == null ? 0 : metrics.widthPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A null service gives null metrics here, and both public methods turn that into 0.
        if (wm == null) {
            return null;
        }
        // The display fills in the passed object, so a new one is made on each call.
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
