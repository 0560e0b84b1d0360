// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity to landscape and back for the
// full-screen player. There is no orientation sensor, so nothing rotates by itself.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private boolean mLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
    }

    /** Would turn rotating with the sensor on or off; there is no sensor here. */
    public void setEnable(boolean enable) {
    }

    public void resolveByClick() {
        mLand = !mLand;
        mActivity.setRequestedOrientation(mLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; returns the delay to wait for it in ms, 0 when already portrait. */
    public int backToProtVideo() {
        if (!mLand) {
            return 0;
        }
        mLand = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /** Would stop listening to the sensor; there is none. */
    public void releaseListener() {
    }
}
