/*
 * Lists the user's articles in pages of 20. The first page is requested on start and again on
 * pull-to-refresh, and scrolling onto the footer requests the next page while hasMorePages is set.
 * Presenter replies arrive in loadMyArticle, which replaces list, and in loadMyArticleMore, which
 * appends to it. list is the same object given to the adapter, so share and delete clicks index
 * straight into it; a confirmed delete returns the position to loadDelete.
 */
package com.bellarel.kotos.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.ui.adapter.MyArticleAdapter;
import com.bellarel.kotos.ui.contract.MyArticleContract;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.MyArticlePresenter;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import java.util.List;

/**
 * The user's own moments, a page at a time; each can be shared or deleted.
 */
public class MyArticleActivity extends BaseActivity<MyArticlePresenter> implements MyArticleContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyArticleAdapter mAdapter;
    /**
     * Set by getLoadMore whenever a footer is built; both load callbacks write the loading or done
     * text into it.
     */
    private TextView tvLoadMore;
    /**
     * 1-based page index sent as a string; set back to 1 on refresh and raised by one before each
     * next-page request.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * 为 true 时还有下一页（取服务器 lastPage 的反）
     */
    private boolean hasMorePages = false;
    /**
     * Handed to the adapter by setNewData, so an adapter position maps straight to an element
     * here.
     */
    private List<FullStarsStudentBean.FullStarsItem.ObjBean> list;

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
        // Paging is driven by the scroll listener below rather than by the refresh layout's own
        // load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        tvTitle.setText("我的动态");
        mAdapter = new MyArticleAdapter(R.layout.item_my_article);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        recyclerView.setAdapter(mAdapter);
        // First page on start; the reply replaces the list in loadMyArticle.
        mPresenter.searchMyArticle(String.valueOf(pageNumber), String.valueOf(pageSize));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1, and loadMyArticle then replaces the list
                // instead of appending.
                pageNumber = 1;
                mPresenter.searchMyArticle(String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到底部（footer 可见）且还有下一页时加载
                if (linearLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - mAdapter.getFooterLayoutCount()
                        && hasMorePages) {
                    // Cleared before the request so later scroll events cannot ask for the same
                    // page again; the reply sets it from lastPage. Example: 20 items plus one
                    // footer gives getItemCount 21 and footer count 1, so this fires once position
                    // 20, the footer row, is visible.
                    hasMorePages = false;
                    pageNumber++;
                    mPresenter.searchMyArticleMore(String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_share:
                        // The dialog gets the article id, and the title is passed for both of its
                        // text arguments.
                        new ShareDialog(mContext, list.get(position).id,
                                list.get(position).title, list.get(position).title).show();
                        break;
                    case R.id.tvDelete:
                        // The position travels with the request so loadDelete removes the same
                        // element once the server confirms.
                        mPresenter.deleteArticle(position, list.get(position).id);
                        break;
                }
            }
        });
    }

    private View getLoadMore() {
        // Inflated against the list's parent so its layout params fit, but not attached;
        // addFooterView attaches it.
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void loadMyArticle(ArticleBean articleBean) {
        refreshLayout.finishRefresh();
        // Footers from earlier loads are removed first, so repeated refreshes do not stack them.
        mAdapter.removeAllFooterView();
        hasMorePages = !articleBean.lastPage;
        list = articleBean.list;
        mAdapter.setNewData(list);
        // The footer is added only when this page has more than 10 items; a first page of 8 shows
        // none.
        if (list.size() > 10) {
            mAdapter.addFooterView(getLoadMore(), 0);
            tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
        }
    }

    @Override
    public void loadMyArticleMore(ArticleBean articleBean) {
        hasMorePages = !articleBean.lastPage;
        // Appends to the list the adapter already holds, then passes it again so the adapter
        // redraws.
        list.addAll(articleBean.list);
        mAdapter.setNewData(list);
        tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
    }

    @Override
    public void loadDelete(int pos) {
        // Removes by index through the int overload, not by object.
        list.remove(pos);
        mAdapter.setNewData(list);
    }
}
