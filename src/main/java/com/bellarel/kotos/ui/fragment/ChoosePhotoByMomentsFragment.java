package com.bellarel.kotos.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Picks more photos from the post screen: up to 9 less the "number" already chosen; the chosen
 * photos go back to the calling screen in "pics".
 */
public class ChoosePhotoByMomentsFragment extends ChoosePhotoFragment {

    @Override
    protected int getChooseNumber() {
        // 0 when the caller passed no "number", which leaves the full limit for this screen.
        return getActivity().getIntent().getIntExtra("number", 0);
    }

    @Override
    protected void onNext(ArrayList<String> pics) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("pics", pics);
        // The paths go back with RESULT_OK, and finishing returns to the calling screen; no new
        // post screen is opened.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
