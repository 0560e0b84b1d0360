/*
 * Shows followed users' moments in a list, a page at a time. Pull-to-refresh resets to page 1 and
 * reloads. Scrolling until the footer shows asks for the next page, but only while hasMorePages is
 * true. The presenter answers through loadMainAttention, which replaces the list, and
 * loadMainAttentionMore, which appends to it. The field list is shared by all click handlers, so
 * positions index straight into it. A follow toggle rewrites that item's flag and redraws its row.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.ui.activity.CommentDetailHtmlActivity;
import com.bellarel.kotos.ui.activity.CommentDetailImgActivity;
import com.bellarel.kotos.ui.activity.CommentDetailVideoActivity;
import com.bellarel.kotos.ui.adapter.MainAdapter;
import com.bellarel.kotos.ui.contract.MainAttentionContract;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.MainAttentionPresenter;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import java.util.List;

/**
 * The home page's "following" tab: moments of the people the user follows, a page at a time;
 * each author can be unfollowed or followed again, each moment shared.
 */
public class AttentionFragment extends BaseFragment<MainAttentionPresenter> implements MainAttentionContract.View {

    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter shows the same List object that the field list holds, after each setNewData
     * call.
     */
    private MainAdapter mAdapter;
    /**
     * Set each time getLoadMore inflates a new footer, so it always points at the footer currently
     * in use.
     */
    private TextView tvLoadMore;
    /**
     * One-based; refresh puts it back to 1 and each scroll-triggered load adds 1.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * 为 true 时还有下一页（取服务器 lastPage 的反）
     */
    private boolean hasMorePages = false;
    /**
     * Null until the first page arrives; loadMainAttention replaces it and loadMainAttentionMore
     * appends to it.
     */
    private List<FullStarsStudentBean.FullStarsItem.ObjBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.swpie_recycler_view_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The refresh layout's own load-more is turned off because further pages come from the
        // scroll listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        mAdapter = new MainAdapter(R.layout.item_main_content);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        recyclerView.setAdapter(mAdapter);
        // The first page is asked for as soon as the views are set up, before any user action.
        mPresenter.searchMainAttention(String.valueOf(pageNumber), String.valueOf(pageSize));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again at page 1; its answer comes back through
                // loadMainAttention, which replaces the list.
                pageNumber = 1;
                mPresenter.searchMainAttention(String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到底部（footer 可见）且还有下一页时加载
                if (linearLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - mAdapter.getFooterLayoutCount()
                        && hasMorePages) {
                    // Clearing the flag before the request stops later scroll events from asking
                    // again; the next page's answer sets it again from lastPage.
                    hasMorePages = false;
                    pageNumber++;
                    mPresenter.searchMainAttentionMore(String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 4 opens the image detail and type 1 the html detail; every other type opens
                // the video detail.
                int type = list.get(position).type;
                Intent intent = new Intent(mContext, type == 4 ? CommentDetailImgActivity.class
                        : type == 1 ? CommentDetailHtmlActivity.class : CommentDetailVideoActivity.class);
                // The whole item is passed to the detail screen as the "data" extra.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvAttention:
                        // The item's current follow flag goes to the presenter, which reports the
                        // new flag through refreshFollowUser with the same position.
                        mPresenter.followUser(position, list.get(position).userid, list.get(position).isfollow);
                        break;
                    case R.id.ll_share:
                        // The share dialog gets the item's id for the address it builds.
                        new ShareDialog(mContext, list.get(position).id,
                                list.get(position).title, list.get(position).title).show();
                        break;
                }
            }
        });
    }

    /**
     * Inflated against the list's parent but not attached to it; the adapter adds it as a footer.
     */
    private View getLoadMore() {
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    @Override
    public void loadMainAttention(ArticleBean article) {
        // Stops the refresh spinner, whether this page came from the first load or a
        // pull-to-refresh.
        refreshLayout.finishRefresh();
        // Old footers are removed first so a reload never leaves two footers.
        mAdapter.removeAllFooterView();
        hasMorePages = !article.lastPage;
        list = article.list;
        mAdapter.setNewData(list);
        // A footer is added only when there are more than 10 items. The scroll check compares the
        // last visible position with itemCount minus footerCount, and without a footer that value
        // is one past the last position, so no more pages are asked for. Example with no header
        // and 20 items plus a footer: itemCount is 21, the footer sits at 20, and 20 == 21 - 1
        // triggers the next page.
        if (list.size() > 10) {
            mAdapter.addFooterView(getLoadMore(), 0);
            tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
        }
    }

    @Override
    public void loadMainAttentionMore(ArticleBean article) {
        hasMorePages = !article.lastPage;
        // New items are appended to the same list and the whole list is set again, so positions
        // stay continuous across pages.
        list.addAll(article.list);
        mAdapter.setNewData(list);
        tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
    }

    @Override
    public void refreshFollowUser(int position, String isFollow) {
        // The item is changed in place and setData redraws just that row, keeping the scroll
        // position.
        list.get(position).isfollow = isFollow;
        mAdapter.setData(position, list.get(position));
    }
}
