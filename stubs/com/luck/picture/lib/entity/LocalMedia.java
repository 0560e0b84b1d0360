// Stand-in for PictureSelector 2.x's LocalMedia: one chosen file. The stand-in picker does not
// crop, so the cut path is the file itself.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return path;
    }
}
