/*
 * Holds either picked photos in pics or one video in path; the start intent and each chooser
 * result change them, and showMedia rebuilds the grid from them after every change. Send posts the
 * video and text directly, or gives the photos to postPic; the presenter then calls sendPic, which
 * posts the text together with the returned string list as JSON. userUploadDone closes the screen,
 * and userUploadFault keeps it open.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.ui.adapter.PostMomentsAdapter;
import com.bellarel.kotos.ui.contract.PostMomentsContract;
import com.bellarel.kotos.ui.presenter.PostMomentsPresenter;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts a moment: a text with up to 9 photos ("pics") or one video ("path").
 */
public class PostMomentsActivity extends BaseActivity<PostMomentsPresenter> implements PostMomentsContract.View {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PostMomentsAdapter mAdapter;
    /**
     * Photos wrapped as ImageMedia, using the same path for both constructor arguments.
     */
    private List<BaseMedia> pics = new ArrayList<>();
    /**
     * 视频路径；有视频时不再加照片
     */
    private String path;

    @Override
    protected int getLayout() {
        return R.layout.activity_post_moments;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Either extra may be missing; path stays null and addPics skips a null list.
        path = getIntent().getStringExtra("path");
        addPics(getIntent().getStringArrayListExtra("pics"));
        mAdapter = new PostMomentsAdapter(R.layout.item_post_moments);
        // Grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.media_item:
                        // "添加"：再选照片或换成视频，已选张数一并带上
                        Intent intent = new Intent(mContext, ChoosePhotoByMomentsActivity.class);
                        // The number already picked goes to the chooser with the request.
                        intent.putExtra("number", pics.size());
                        startActivityForResult(intent, 10003);
                        break;
                    case R.id.media_ite_clear:
                        // With a video shown the grid holds only that item, so clearing drops the
                        // video; otherwise position indexes pics directly because the add cell
                        // sits after every photo.
                        if (path != null) {
                            path = null;
                        } else {
                            pics.remove(position);
                        }
                        showMedia();
                        break;
                }
            }
        });
        showMedia();
    }

    private void addPics(List<String> list) {
        if (list != null) {
            for (String pic : list) {
                pics.add(new ImageMedia(pic, pic));
            }
        }
    }

    /**
     * 视频，或照片后跟一个"添加"格（路径为 "1"），满 9 张时没有"添加"
     */
    private void showMedia() {
        List<BaseMedia> data = new ArrayList<>();
        if (path != null) {
            // A video replaces the photo grid entirely, with no add cell.
            data.add(new VideoMedia(path, path));
        } else {
            data.addAll(pics);
            // Example: 4 photos give 5 cells, the last being the add cell; 9 photos give exactly
            // 9.
            if (pics.size() < 9) {
                data.add(new ImageMedia("1", "1"));
            }
        }
        mAdapter.setNewData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            // A returned video replaces all photos; returned photos are appended to the ones
            // already held.
            if (data.getStringExtra("path") != null) {
                path = data.getStringExtra("path");
                pics.clear();
            } else {
                addPics(data.getStringArrayListExtra("pics"));
            }
            showMedia();
        }
    }

    @OnClick({R.id.ivBack, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSend:
                String content = etContent.getText().toString();
                // A video takes precedence over photos; with neither, only the toast is shown.
                if (path != null) {
                    mPresenter.postVideo(content, path);
                } else if (pics.size() > 0) {
                    mPresenter.postPic(pics);
                } else {
                    ToastUtils.shortShow("请选择照片或视频");
                }
                break;
        }
    }

    @Override
    public void sendPic(List<String> urls) {
        // The URL list is sent as one JSON string together with the current text.
        mPresenter.userUploadImages(etContent.getText().toString(), JsonUtils.toJson(urls));
    }

    @Override
    public void userUploadFault() {
        // 失败提示已由 presenter 给出，留在本页可重发
    }

    @Override
    public void userUploadDone() {
        // Closes only after the presenter reports success.
        finish();
    }
}
