/*
 * Adds a cover image to the standard player. The first loadCoverImage call creates a
 * centre-cropped ImageView and installs it as the player's thumbnail; later calls reuse it. Each
 * call passes url and res to GlideUtils to load into that view.
 */
package com.bellarel.kotos.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bellarel.kotos.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的列表播放器
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    ImageView mCoverImage;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 全屏时播放器用这个构造复制自己
     */
    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * 封面图，加载中和失败时显示 res
     */
    public void loadCoverImage(String url, int res) {
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(mCoverImage);
        }
        GlideUtils.loadImage(url, getContext(), mCoverImage, res);
    }
}
