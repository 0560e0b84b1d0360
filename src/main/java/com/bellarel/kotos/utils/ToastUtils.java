/*
 * Shows short toasts through the application instance, suppressed entirely while the public isShow
 * flag is false.
 */
package com.bellarel.kotos.utils;

import android.widget.Toast;

import com.bellarel.kotos.app.App;

/**
 * 简化的Toast
 */
public class ToastUtils {
    public static boolean isShow = true;

    /**
     * Toast显示时间短
     */
    public static void shortShow(String msg) {
        if (isShow)
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
