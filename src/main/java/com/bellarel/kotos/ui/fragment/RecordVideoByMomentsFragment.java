package com.bellarel.kotos.ui.fragment;

import android.app.Activity;
import android.content.Intent;

/**
 * 发布动态里再录一段：录好的视频以 "path" 返回给调用的页面
 */
public class RecordVideoByMomentsFragment extends RecordVideoFragment {

    @Override
    protected void onRecordFinish(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
