// Stand-in for GSYVideoPlayer's GSYVideoManager: knows the player that plays last (its listener)
// with its list tag and position, and passes pause, resume and release on to it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer mListener;
    private String mPlayTag = "";
    private int mPlayPosition = -22;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The stand-in decodes no source, so raw resource URLs need nothing set up. */
    public void enableRawPlay(Context context) {
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public static void onPause() {
        if (INSTANCE.mListener != null) {
            INSTANCE.mListener.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.mListener != null) {
            INSTANCE.mListener.onVideoResume(true);
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.mListener != null) {
            INSTANCE.mListener.onCompletion();
        }
        INSTANCE.mListener = null;
        INSTANCE.mPlayTag = "";
        INSTANCE.mPlayPosition = -22;
    }

    /** Leaves the full-window player of the activity, if one shows; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        View full = fullPlayer((Activity) context);
        if (full == null) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return fullPlayer(activity) != null;
    }

    private static View fullPlayer(Activity activity) {
        return activity.findViewById(android.R.id.content).findViewWithTag(GSYBaseVideoPlayer.FULL_TAG);
    }
}
