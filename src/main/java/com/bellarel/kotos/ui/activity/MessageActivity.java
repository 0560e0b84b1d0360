/*
 * Shows a paged message list with a page size of 20. The first page is requested at start and
 * again on pull-to-refresh, and further pages are requested once the list is scrolled to its
 * footer while hasMorePages is set. loadDone replaces the rows with a fresh page and decides
 * between the footer and the empty view. loadDoneMore waits one second, appends the new page and
 * updates the footer text. hasMorePages stops duplicate requests: it is cleared before each
 * more-request and set again only from the server's lastPage flag.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.MessageBean;
import com.bellarel.kotos.ui.adapter.MessageAdapter;
import com.bellarel.kotos.ui.contract.MessageContract;
import com.bellarel.kotos.ui.presenter.MessagePresenter;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MessageAdapter mAdapter;
    /**
     * Page to request next; reset to 1 on refresh and incremented before each more-request.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * This is true while more pages remain. It is set to !lastPage and cleared
     * while a load is in flight.
     */
    private boolean hasMorePages = false;
    /**
     * Same list object the adapter shows; loadDoneMore appends to it in place.
     */
    private List<MessageBean.MessageList> list;
    /**
     * Text view inside the load-more footer, assigned only when getLoadMore inflates that footer.
     */
    private TextView tvLoadMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The refresh layout's own load-more is off; paging is driven by the scroll listener below
        // instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        mImmersionBar.fitsSystemWindows(true).
                statusBarColor(R.color.white).
                statusBarDarkFont(true, 0.2f).
                init();

        tvTitle.setText("消息中心");

        mAdapter = new MessageAdapter(R.layout.item_message);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        recyclerView.setAdapter(mAdapter);

        // Requests page 1; the answer arrives in loadDone.
        mPresenter.loadMessage(String.valueOf(pageNumber), String.valueOf(pageSize));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and loadDone then replaces the list rather than
                // appending to it.
                pageNumber = 1;
                mPresenter.loadMessage(String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView _recyclerView, int dx, int dy) {
                // Fires when the last visible position plus the footer count equals the adapter's
                // item count. For example, with 21 items counted and one footer, it fires once
                // position 20 is visible.
                if (mAdapter.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + mAdapter.getFooterLayoutCount()
                        && hasMorePages) {
                    // Cleared before the request, so further scroll events cannot ask for a page
                    // again until a response sets the flag.
                    hasMorePages = false;
                    pageNumber += 1;
                    mPresenter.loadMessageMore(String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_title_recycler_view;
    }

    private View getLoadMore() {
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    private View getEmpty() {
        return getLayoutInflater().inflate(R.layout.item_empty, (ViewGroup) recyclerView.getParent(), false);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadDone(MessageBean bean) {
        // The refresh indicator is stopped for every response, whether or not it holds rows.
        refreshLayout.finishRefresh();
        // An empty first page drops the old rows, the footer and the paging flag, and shows the
        // empty view.
        if (bean.list != null && bean.list.size() > 0) {
            mAdapter.removeAllFooterView();
            hasMorePages = !bean.lastPage;
            list = bean.list;
            mAdapter.setNewData(list);

            // The footer is added only for pages of more than 10 rows. A full page of 20 shows the
            // loading text when lastPage is false and the done text when it is true.
            if (list != null && list.size() > 10) {
                mAdapter.addFooterView(getLoadMore(), 0);
                tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
            }
        } else {
            // Empty page: paging stops, the footer goes and the empty view is shown.
            hasMorePages = false;
            mAdapter.removeAllFooterView();
            list = bean.list;
            mAdapter.setNewData(list);
            mAdapter.setEmptyView(getEmpty());
        }
    }

    @Override
    public void loadDoneMore(final MessageBean messageBean) {
        // The append waits one second on the schedulers that RxUtils.rxSchedulerHelper applies.
        Flowable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hasMorePages = !messageBean.lastPage;
                        // Rows are appended only when the stored list already holds rows and the
                        // new page is non-null; the footer text is updated either way.
                        if (list != null && list.size() > 0 && messageBean.list != null) {
                            list.addAll(messageBean.list);
                            mAdapter.setNewData(list);
                        }
                        tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
                    }
                });
    }
}
