/*
 * Lets the user pick one device video from a paged three-column grid, then opens
 * PostMomentsActivity with that video's path and closes itself. initEventAndData builds the Boxing
 * video mode, the grid and the scroll listener, and then loads. Each loaded page comes in through
 * showMedia, is appended to videoMedias and is shown by the adapter. The adapter's choosePosition
 * is the selection shared by the MessageEvent handler, which relabels tvNext, and the tvNext
 * click, which reads the path. EventBus delivery runs only from onStart to onStop.
 */
package com.bellarel.kotos.ui.fragment;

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
import com.bellarel.kotos.ui.activity.PostMomentsActivity;
import com.bellarel.kotos.ui.adapter.BoxingVideoAdapter;
import com.bellarel.kotos.widget.spaces.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseVideoFragment extends BoxingViewFragment {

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
        // The finish callback does no work, because the picked video is passed on by the tvNext
        // click.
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
        // The spacing decoration is given 3, the same as the grid's column count.
        mRecycleView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_2),3));
        mRecycleView.setAdapter(mMediaAdapter);
        mRecycleView.addOnScrollListener(new ScrollListener());

        // Loading is called after the adapter is attached, so showMedia has an adapter to fill.
        loadMedias();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here must be matched by unregister in onStop, since EventBus throws when
        // one subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 8 is handled. A choosePosition of -1 sets the skip label, and any chosen
        // position sets next with a count of 1 and redraws the grid.
        if(event.type==8){//视频选择
            if(mMediaAdapter.choosePosition==-1){
                tvNext.setText("跳过");
            }else{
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
                // PostMomentsActivity starts whether or not a video is chosen. The path extra is
                // added only when the list is non-empty and choosePosition is 0 or more. Example:
                // a choosePosition of 2 passes the path of videoMedias.get(2). The host activity
                // then finishes, so going back does not return here.
                Intent intent = new Intent(mContext,PostMomentsActivity.class);
                if((videoMedias!=null&&videoMedias.size()>0&&mMediaAdapter.choosePosition>=0)){
                    intent.putExtra("path",videoMedias.get(mMediaAdapter.choosePosition).getPath());
                }
                startActivity(intent);
                getActivity().finish();
                break;
        }

    }

    @Override
    public void showMedia(@Nullable List<BaseMedia> medias, int errorCode) {
        // Null or empty results are ignored and the old list stays; a next page is appended.
        if(medias==null||medias.size()<=0){
            return;
        }
        if(videoMedias==null){
            videoMedias = medias;
        }else{
            videoMedias.addAll(medias);
        }
        mMediaAdapter.setNewData(videoMedias);
    }

    @Override
    public void startLoading() {

    }

    private class ScrollListener extends RecyclerView.OnScrollListener{

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                View lastChildView = recyclerView.getChildAt(childCount - 1);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // When the last attached child sits at the adapter's final position (29 of 30
                // items, for example), the next page loads if both base-class checks pass. The
                // childCount check guards getChildAt against -1.
                if(recyclerView.getChildAdapterPosition(lastChildView) == adapter.getItemCount() - 1){
                    if(hasNextPage()&&canLoadNextPage()){
                        onLoadNextPage();
                    }
                }
            }
        }
    }
}
