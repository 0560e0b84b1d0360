// Stand-in for bilibili Boxing's ImageMedia: an image file with its selected flag.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {

    private boolean mSelected;

    public ImageMedia(String id, String path) {
        super(id, path);
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
