// Stand-in for bilibili Boxing's Boxing entry point: of(config) makes the config current (as the
// real one does, for BoxingManager), setupFragment hands it to the picker fragment that lists media.
package com.bilibili.boxing;

import android.content.Intent;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public class Boxing {

    public interface OnBoxingFinishListener {
        void onBoxingFinish(Intent intent, List<BaseMedia> medias);
    }

    private final BoxingConfig mConfig;

    private Boxing(BoxingConfig config) {
        mConfig = config;
    }

    public static Boxing of(BoxingConfig config) {
        BoxingManager.getInstance().setBoxingConfig(config);
        return new Boxing(config);
    }

    /** The app's fragments hand on their picks themselves, so the finish listener is not called. */
    public Boxing setupFragment(AbsBoxingViewFragment fragment, OnBoxingFinishListener onFinishListener) {
        fragment.mConfig = mConfig;
        return this;
    }
}
