package com.bellarel.kotos.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 发布动态里再选照片：上限扣掉已选的 "number" 张，所选照片以 "pics" 返回给调用的页面
 */
public class ChoosePhotoByMomentsFragment extends ChoosePhotoFragment {

    @Override
    protected int getChooseNumber() {
        return getActivity().getIntent().getIntExtra("number", 0);
    }

    @Override
    protected void onNext(ArrayList<String> pics) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("pics", pics);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
