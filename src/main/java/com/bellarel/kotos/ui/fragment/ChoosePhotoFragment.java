/*
 * Shows the device's photos in a three-column grid with multi-select, through Boxing's view
 * fragment. loadMedias asks for the first page. Scrolling to the last item asks for the next page
 * while more are available, and showMedia adds each page to the grid. A type 8 event updates the
 * next button's label with the number selected. Next collects the selected paths and hands them to
 * onNext, which subclasses can override, as they can getChooseNumber.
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
import com.bellarel.kotos.ui.adapter.BoxingMediaAdapter;
import com.bellarel.kotos.widget.spaces.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picks photos (up to 9); "next" opens the moment's post with the chosen photos' paths in
 * "pics".
 */
public class ChoosePhotoFragment extends BoxingViewFragment {

    @BindView(R.id.spinnerDirectory)
    TextView spinnerDirectory;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    /**
     * Holds the selection in mSelectedMedias; both the label update and the next button read it
     * from there.
     */
    BoxingMediaAdapter mMediaAdapter;
    /**
     * The pages shown so far, in the adapter's order.
     */
    private List<BaseMedia> photoMedias;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_photo;
    }

    @Override
    protected void initEventAndData() {
        spinnerDirectory.setText("所有照片");
        // Binds this fragment to Boxing in multi-image mode, which provides loadMedias, the paging
        // checks and the showMedia callbacks.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)).setupFragment(this, new Boxing.OnBoxingFinishListener() {
            @Override
            public void onBoxingFinish(Intent intent, List<BaseMedia> medias) {

            }
        });

        // The adapter gets the number already chosen elsewhere, which the pick limit counts
        // against.
        mMediaAdapter = new BoxingMediaAdapter(R.layout.item_boxing, getChooseNumber());
        mRecycleView.setHasFixedSize(true);
        // Three columns, matching the 3 given to the spacing decoration on the next line.
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecycleView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_2), 3));
        mRecycleView.setAdapter(mMediaAdapter);
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the last child actually laid out, so paging starts when the final loaded
                // item is on screen.
                int childCount = recyclerView.getChildCount();
                if (childCount > 0) {
                    View lastChildView = recyclerView.getChildAt(childCount - 1);
                    if (recyclerView.getChildAdapterPosition(lastChildView) == recyclerView.getAdapter().getItemCount() - 1
                            && hasNextPage() && canLoadNextPage()) {
                        // canLoadNextPage is checked as well as hasNextPage, so repeated scroll
                        // events do not start a second load of the same page.
                        onLoadNextPage();
                    }
                }
            }
        });

        // Only the first page is asked for here; the scroll listener asks for the rest.
        loadMedias();
    }

    /**
     * 已在别处选好的照片数，和这里选的合计不超过 9 张
     */
    protected int getChooseNumber() {
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The label reads "skip" when nothing is selected and "next(n)" otherwise; for example, 3
        // selected photos give "下一步(3)".
        if (event.type == 8) {
            int size = mMediaAdapter.mSelectedMedias.size();
            tvNext.setText(size == 0 ? "跳过" : "下一步(" + size + ")");
        }
    }

    @OnClick({R.id.btnBack, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.tvNext:
                // Paths are taken in the adapter's selection order and passed as a new list.
                ArrayList<String> pics = new ArrayList<>();
                for (BaseMedia media : mMediaAdapter.mSelectedMedias) {
                    pics.add(media.getPath());
                }
                onNext(pics);
                break;
        }
    }

    /**
     * 带着所选照片去发布动态，并关闭选择页
     */
    protected void onNext(ArrayList<String> pics) {
        // The post screen gets the paths in "pics"; this fragment's activity then finishes, so
        // going back from the post screen does not return to the picker.
        Intent intent = new Intent(mContext, PostMomentsActivity.class);
        intent.putStringArrayListExtra("pics", pics);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showMedia(@Nullable List<BaseMedia> medias, int errorCode) {
        // A null or empty result leaves the grid as it is; a next page is appended to the pages
        // before it.
        if (medias == null || medias.size() <= 0) {
            return;
        }
        // The first page's list itself becomes photoMedias, and later pages are added into that
        // same list.
        if (photoMedias == null) {
            photoMedias = medias;
        } else {
            photoMedias.addAll(medias);
        }
        // The whole list built so far is set again after each page, so the grid shows all pages
        // loaded so far.
        mMediaAdapter.setNewData(photoMedias);
    }

    @Override
    public void startLoading() {

    }
}
