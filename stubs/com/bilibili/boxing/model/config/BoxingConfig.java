// Stand-in for bilibili Boxing's BoxingConfig: the picker's mode. No drawables are configured, so
// the resource getters answer 0 (unset), and the app's cells draw their own duration badge.
package com.bilibili.boxing.model.config;

public class BoxingConfig {

    public enum Mode {
        MULTI_IMG, VIDEO
    }

    private final Mode mMode;

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * The id is ignored here and this is returned unchanged, while the library keeps the id for
     * its duration badge.
     */
    public BoxingConfig withVideoDurationRes(int durationRes) {
        return this;
    }

    public int getMediaCheckedRes() {
        return 0;
    }

    public int getMediaUnCheckedRes() {
        return 0;
    }

    public int getCameraRes() {
        return 0;
    }
}
