// Stand-in for bilibili Boxing's BaseMedia: one media file, by id and path.
package com.bilibili.boxing.model.entity;

public abstract class BaseMedia {

    private final String mId;
    private final String mPath;

    public BaseMedia(String id, String path) {
        mId = id;
        mPath = path;
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }
}
