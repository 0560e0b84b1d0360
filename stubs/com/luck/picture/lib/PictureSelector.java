// Stand-in for PictureSelector 2.x's PictureSelector: opens PictureSelectorActivity (the device's
// media picker) for a result, and reads the chosen files back from that result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(int mimeType, int requestCode) {
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** The chosen files; empty when there is no result. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<String> paths = data == null ? null : data.getStringArrayListExtra(PictureSelectorActivity.EXTRA_RESULT);
        if (paths != null) {
            for (String path : paths) {
                // Only the path is filled in this stub; the library's result entries also carry
                // details such as mime type, size and duration.
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                result.add(media);
            }
        }
        return result;
    }
}
