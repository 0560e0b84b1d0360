package com.bellarel.kotos.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of the lesson videos; its back button stays shown, since the lesson screen uses it to
 * pause and offer to close or restart.
 */
public class GameControlVideo extends StandardGSYVideoPlayer {
    /**
     * Keeps every control of the standard player.
     */
    public GameControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
