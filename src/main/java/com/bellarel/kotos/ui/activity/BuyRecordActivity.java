/*
 * Shows a paged list of purchase records. initEventAndData requests page 1, pull-to-refresh
 * requests page 1 again, and scrolling to the footer requests the next page while hasMorePages is
 * true. searchDone replaces the rows and adds a load-more footer only when the page is full.
 * searchMoreDone waits one second, appends rows to mList and removes the footer once the last page
 * arrives. pageNumber, hasMorePages and mList carry state between these callbacks.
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
import com.bellarel.kotos.model.bean.BuyRecordBean;
import com.bellarel.kotos.ui.adapter.BuyRecordAdapter;
import com.bellarel.kotos.ui.contract.BuyRecordContract;
import com.bellarel.kotos.ui.presenter.BuyRecordPresenter;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BuyRecordActivity extends BaseActivity<BuyRecordPresenter> implements BuyRecordContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BuyRecordAdapter mAdapter;
    private TextView tvLoadMore;
    /**
     * The rows on screen. searchDone replaces this list and searchMoreDone grows it in place.
     */
    private List<BuyRecordBean.BuyRecord> mList;
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * True while the server reports more pages. It is cleared before each next-page request, so
     * repeated scroll callbacks ask only once.
     */
    private boolean hasMorePages = false;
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
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Paging comes from the scroll listener below, not from the layout's own load-more.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new BuyRecordAdapter(R.layout.item_buy_record);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        recyclerView.setAdapter(mAdapter);
        // First load; the result arrives in searchDone.
        mPresenter.searchRecord(String.valueOf(pageNumber), String.valueOf(pageSize));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and searchDone then replaces the list.
                pageNumber = 1;
                mPresenter.searchRecord(String.valueOf(pageNumber), String.valueOf(pageSize));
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
                // - 1 = 20, the footer's position, so reaching the footer triggers the next page.
                int visibleItemCount = lastItemCount - mAdapter.getFooterLayoutCount();
                if (lastVisibleItemPosition == visibleItemCount && hasMorePages) {
                    hasMorePages = false;
                    pageNumber++;
                    mPresenter.searchRecordMore(String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
    }

    /**
     * Inflated against the recycler's parent for layout params without attaching it, and keeps the
     * text view in tvLoadMore.
     */
    private View getLoadMore() {
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Runs the base handling first, then shows the message as a toast.
        super.showErrorMsg(msg);
        ToastUtils.shortShow(msg);
    }

    private View getEmpty() {
        View view = getLayoutInflater().inflate(R.layout.item_empty, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText(R.string.not_buy_anything);
        return view;
    }

    @Override
    public void searchDone(BuyRecordBean data) {
        refreshLayout.finishRefresh();
        // mList is replaced even when null; an empty result also drops the old rows, the footer
        // and the paging flag, so no next page is asked for onto it.
        mList = data.list;
        if (mList != null && mList.size() > 0) {
            // Drops any earlier footer so each load adds at most one.
            mAdapter.removeAllFooterView();
            hasMorePages = !data.lastPage;
            mAdapter.setNewData(mList);
            // With pageSize 20, a first page of 20 rows gets the footer and one of 15 rows does
            // not.
            if (mList.size() == pageSize) { // 当前页满了才显示加载更多
                mAdapter.addFooterView(getLoadMore(), 0);
            }
        } else {
            hasMorePages = false;
            mAdapter.removeAllFooterView();
            mAdapter.setNewData(mList);
            mAdapter.setEmptyView(getEmpty());
        }
    }

    @Override
    public void searchMoreDone(final BuyRecordBean data) {
        // One-second delay on the main thread before appending, unless the activity is destroyed
        // first.
        nextPageTimer = Flowable.timer(1, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Recomputed from each next page's lastPage flag, which re-enables the scroll
                // trigger when more pages remain.
                hasMorePages = !data.lastPage;
                // An empty or null page leaves the rows unchanged but still updates the paging
                // flag.
                if (data.list != null && data.list.size() > 0) {
                    mList.addAll(data.list);
                    mAdapter.setNewData(mList);
                }
                // On the last page the footer is removed, so the list ends without a loading row.
                if (!hasMorePages) {
                    mAdapter.removeAllFooterView();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no next page has been loaded.
        if (nextPageTimer != null) {
            nextPageTimer.dispose();
        }
    }
}
