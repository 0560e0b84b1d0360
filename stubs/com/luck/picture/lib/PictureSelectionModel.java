// Stand-in for PictureSelector 2.x's PictureSelectionModel: the picker's options. The stand-in
// picker picks one file per visit, and has no camera, no preview and no duration filter, so those
// options are taken and not acted on.
package com.luck.picture.lib;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public void forResult(int requestCode) {
        mSelector.startForResult(mMimeType, requestCode);
    }
}
