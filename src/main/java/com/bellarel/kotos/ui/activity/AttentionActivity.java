/*
 * Shows a paged list of friends. initEventAndData asks the presenter for page 1, pull-to-refresh
 * asks for page 1 again, and scrolling to the footer asks for the next page while hasMorePages is
 * true. The presenter answers through two callbacks. loadFriends replaces the rows and the footer.
 * loadFriendsMore waits one second, then appends rows to the held list and updates the footer
 * text. pageNumber, hasMorePages, list and tvLoadMore are shared between these callbacks. The
 * footer and tvLoadMore only exist after a first page of more than ten rows.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.AttentionBean;
import com.bellarel.kotos.ui.adapter.AttentionAdapter;
import com.bellarel.kotos.ui.contract.AttentionContract;
import com.bellarel.kotos.ui.presenter.AttentionPresenter;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AttentionActivity extends BaseActivity<AttentionPresenter> implements AttentionContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AttentionAdapter mAdapter;
    private TextView tvLoadMore;
    /**
     * Pages start at 1. Refresh resets this to 1, and each next-page request increments it before
     * sending.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    private boolean hasMorePages = false;
    /**
     * The rows on screen. loadFriends replaces this list, and loadFriendsMore grows it in place
     * and passes it to the adapter again.
     */
    private List<AttentionBean.Attention> list;
    /**
     * The timer that applies a next page; disposed when the screen is destroyed.
     */
    private Disposable nextPageTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_title_recycler_view;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Paging is driven by the scroll listener below, so the refresh layout's own load-more is
        // turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        tvTitle.setText("我的好友");
        mAdapter = new AttentionAdapter(R.layout.item_attention);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // First load; the result arrives in loadFriends.
        mPresenter.searchFriends(String.valueOf(pageNumber), String.valueOf(pageSize));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and loadFriends then replaces the list and
                // recomputes hasMorePages.
                pageNumber = 1;
                mPresenter.searchFriends(String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastItemCount = mAdapter.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Index just past the last data row. For example, 20 rows plus one footer gives 21
                // - 1 = 20, which is the footer's position, so the request fires when the footer
                // becomes the last visible item.
                int visibleItemCount = lastItemCount - mAdapter.getFooterLayoutCount();
                // The flag named hasMorePages is true while more pages exist (set from !lastPage).
                // Clearing it first stops repeated scroll callbacks from requesting the same page
                // twice.
                if (lastVisibleItemPosition == visibleItemCount && hasMorePages) {
                    hasMorePages = false;
                    pageNumber++;
                    mPresenter.searchFriendsMore(String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
    }

    private View getLoadMore() {
        // Inflated against the recycler's parent for layout params without attaching it. It also
        // stores the text view that the load callbacks update.
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    private View getEmpty() {
        // Shown when a load returns no rows.
        View view = getLayoutInflater().inflate(R.layout.item_empty, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText("暂时还没有好友哦~");
        return view;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadFriends(AttentionBean data) {
        // Stops the pull-to-refresh spinner whether or not rows came back.
        refreshLayout.finishRefresh();
        if (data.list != null && data.list.size() > 0) {
            // Clears the footer from an earlier load before a new one may be added, so footers do
            // not stack.
            mAdapter.removeAllFooterView();
            hasMorePages = !data.lastPage;
            list = data.list;
            mAdapter.setNewData(list);
            // The footer needs more than ten rows; for example, a first page of 15 rows gets it
            // and one of 8 rows does not.
            if (list != null && list.size() > 10) {
                mAdapter.addFooterView(getLoadMore(), 0);
                // The text shows loading while further pages exist and done otherwise.
                tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
            }
        } else {
            // An empty or null list drops the previous rows, the footer and the paging flag, and
            // shows the empty view.
            hasMorePages = false;
            mAdapter.removeAllFooterView();
            list = data.list;
            mAdapter.setNewData(list);
            mAdapter.setEmptyView(getEmpty());
        }
    }

    @Override
    public void loadFriendsMore(final AttentionBean data) {
        // A one-second delay before showing the next page, switched to the main thread by
        // rxSchedulerHelper. It is disposed if the activity is destroyed first.
        nextPageTimer = Flowable.timer(1, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Recomputed from each next page, which lets a later scroll to the end request the
                // page after it.
                hasMorePages = !data.lastPage;
                // Rows are appended only if a first page is already held and the page holds a
                // list. tvLoadMore must exist, meaning the first page exceeded 10 rows.
                if (list != null && list.size() > 0 && data.list != null) {
                    list.addAll(data.list);
                    mAdapter.setNewData(list);
                }
                tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.shortShow(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no next page has been loaded.
        if (nextPageTimer != null) {
            nextPageTimer.dispose();
        }
    }
}
