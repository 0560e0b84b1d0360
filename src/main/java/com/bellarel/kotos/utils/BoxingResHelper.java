/*
 * Resolves drawable resource IDs for the media picker's checked, unchecked and camera icons from
 * the shared Boxing configuration, substituting bundled drawables when a configured checked or
 * unchecked value is zero or negative.
 */
package com.bellarel.kotos.utils;

import androidx.annotation.DrawableRes;

import com.bilibili.boxing.model.BoxingManager;
import com.bellarel.kotos.R;

/**
 * 加载资源管理(选择, 不选)
 */
public class BoxingResHelper {

    @DrawableRes
    public static int getMediaCheckedRes() {
        int checkedRes = BoxingManager.getInstance().getBoxingConfig().getMediaCheckedRes();
        // A value of zero or below means no icon was configured, so the bundled checkmark is used.
        if (checkedRes <= 0) {
            checkedRes = R.drawable.ic_boxing_checked;
        }
        return checkedRes;
    }

    @DrawableRes
    public static int getMediaUncheckedRes() {
        int uncheckedRes = BoxingManager.getInstance().getBoxingConfig().getMediaUnCheckedRes();
        if (uncheckedRes <= 0) {
            uncheckedRes = R.drawable.shape_boxing_unchecked;
        }
        return uncheckedRes;
    }

    @DrawableRes
    public static int getCameraRes() {
        return BoxingManager.getInstance().getBoxingConfig().getCameraRes();
    }
}
