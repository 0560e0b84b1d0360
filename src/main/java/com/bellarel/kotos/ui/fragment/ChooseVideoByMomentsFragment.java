/*
 * Shows the device's videos in a paged three-column grid and returns the one the user picks to the
 * calling activity as a result. initEventAndData sets up Boxing in video mode, the adapter, the
 * grid and a scroll listener, and then starts loading. Each loaded page arrives in showMedia,
 * which grows videoMedias and hands it to the adapter. The adapter's choosePosition holds the
 * selection: a MessageEvent of type 8 relabels tvNext from it, and a tvNext click reads it to pick
 * a path from videoMedias. EventBus delivery is active only between onStart and onStop.
 */
package com.bellarel.kotos.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BoxingViewFragment;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.adapter.BoxingVideoAdapter;
import com.bellarel.kotos.widget.spaces.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseVideoByMomentsFragment extends BoxingViewFragment {

    @BindView(R.id.spinnerDirectory)
    TextView spinnerDirectory;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;

    private BoxingVideoAdapter mMediaAdapter;
    private List<BaseMedia> videoMedias;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_photo;
    }

    @Override
    protected void initEventAndData() {
        spinnerDirectory.setText("所有视频");
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.VIDEO)
                .withVideoDurationRes(R.drawable.ic_video_close);
        // The finish callback is left empty, because the chosen video leaves this screen through
        // the tvNext click instead.
        Boxing.of(config).setupFragment(this, new Boxing.OnBoxingFinishListener() {
            @Override
            public void onBoxingFinish(Intent intent, List<BaseMedia> medias) {

            }
        });

        mMediaAdapter = new BoxingVideoAdapter(R.layout.item_boxing);
        mRecycleView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSmoothScrollbarEnabled(true);
        mRecycleView.setLayoutManager(manager);
        // The spacing decoration gets the same 3 as the grid's column count.
        mRecycleView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_2), 3));
        mRecycleView.setAdapter(mMediaAdapter);
        mRecycleView.addOnScrollListener(new ScrollListener());

        // Loading starts last, so the adapter already exists when media reach showMedia.
        loadMedias();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call is paired with unregister in onStop. EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced. Events posted while the fragment
        // is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 8 is handled. A choosePosition of -1 means nothing is selected, so the label
        // switches to skip. Any other value shows next with a count of 1, since choosePosition
        // holds a single position. Only that case redraws the grid for the new choice.
        if (event.type == 8) {//视频选择
            if (mMediaAdapter.choosePosition == -1) {
                tvNext.setText("跳过");
            } else {
                tvNext.setText("下一步(1)");
                mMediaAdapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick({R.id.btnBack, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.tvNext:
                Intent intent = new Intent();
                // The result is RESULT_OK in every case. The path extra is added only when media
                // have loaded and a position is chosen, so a skip returns an intent without it.
                // Example: a choosePosition of 4 sends the path of videoMedias.get(4).
                if (videoMedias != null && mMediaAdapter.choosePosition >= 0) {
                    intent.putExtra("path", videoMedias.get(mMediaAdapter.choosePosition).getPath());
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }

    }

    @Override
    public void showMedia(@Nullable List<BaseMedia> medias, int errorCode) {
        // A null or empty result returns early and leaves the earlier list and adapter data
        // unchanged.
        if (medias == null || medias.size() <= 0) {
            return;
        }
        // Kept so the click handler can map choosePosition back to a media path; it must stay in
        // the same order as the adapter data. A next page is appended to the pages before it.
        if (videoMedias == null) {
            videoMedias = medias;
        } else {
            videoMedias.addAll(medias);
        }
        mMediaAdapter.setNewData(videoMedias);
    }

    @Override
    public void startLoading() {

    }

    private class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // A next page is asked for once the last attached child is the adapter's final item.
            // For example, with 30 items the last child must be at position 29. The childCount
            // check keeps getChildAt from being called with -1 on an empty list.
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                View lastChildView = recyclerView.getChildAt(childCount - 1);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (recyclerView.getChildAdapterPosition(lastChildView) == adapter.getItemCount() - 1) {
                    if (hasNextPage() && canLoadNextPage()) {
                        onLoadNextPage();
                    }
                }
            }
        }
    }
}
