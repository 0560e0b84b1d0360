package com.bellarel.kotos.ui.fragment;

import android.app.Activity;
import android.content.Intent;

/**
 * Records one more video from the post screen: the video goes back to the calling screen in
 * "path".
 */
public class RecordVideoByMomentsFragment extends RecordVideoFragment {

    @Override
    protected void onRecordFinish(String path) {
        // Returns the path as an activity result instead of opening the post screen like the base
        // class.
        Intent intent = new Intent();
        intent.putExtra("path", path);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
