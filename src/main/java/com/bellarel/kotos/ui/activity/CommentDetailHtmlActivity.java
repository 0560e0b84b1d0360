/*
 * Shows a single article. The header holds its title, author, a shortened publish date and a
 * WebView that loads the article's page from the configured host. Below it is a paged list of
 * comments. The article comes from the "data" Parcelable extra in initEventAndData, and every
 * other method relies on it having been read there. loadComments replaces the list with a first
 * page and loadCommentsMore appends a page. pageNumber and hasMorePages are shared by the scroll
 * listener, pull-to-refresh and the EventBus handler. On leaving, the current like state goes back
 * to the caller as the "isfavorite" result extra.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.bellarel.kotos.model.bean.CommentListBean;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.model.http.KotosApis;
import com.bellarel.kotos.ui.adapter.CommentAdapter;
import com.bellarel.kotos.ui.contract.CommentDetailContract;
import com.bellarel.kotos.ui.dialog.CommentDialog;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter;
import com.bellarel.kotos.widget.love.FlutteringLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An article (type 1): its body is the article's page on the server, its comments below.
 */
public class CommentDetailHtmlActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.love_layout)
    FlutteringLayout loveLayout;

    private CommentAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter. loadCommentsMore appends to it and passes
     * it to the adapter again.
     */
    private List<CommentListBean.CommentList> list;
    /**
     * 为 true 时还有下一页
     */
    private boolean hasMorePages = false;
    /**
     * Assigned only by getLoadMore, so it points at a view only once a footer has been created.
     */
    private TextView tvLoadMore;
    /**
     * Page numbers start at 1 and are sent as strings.
     */
    private int pageNumber = 1;
    /**
     * Each request asks for 20 comments.
     */
    private int pageSize = 20;

    /**
     * isfavorite on this object is changed by loadAction and reported back to the caller on
     * leaving.
     */
    private FullStarsStudentBean.FullStarsItem.ObjBean article;

    /**
     * Returns the like state as RESULT_OK, the same as the back button does.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("isfavorite", article.isfavorite);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressedSupport();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while the activity is started. Non-sticky events posted while it is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        // This must happen before anything below, including getHeader, reads article.
        article = getIntent().getParcelableExtra("data");
        // The refresh layout's own load-more is turned off. Paging is driven by the scroll
        // listener instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mAdapter = new CommentAdapter(R.layout.item_comment);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The header is added before any data. It counts as one item in the scroll listener's
        // bottom check.
        mAdapter.addHeaderView(getHeader());
        // A null count is shown as "0".
        tvLike.setText(getString(R.string.article_good, article.good == null ? "0" : article.good));
        tvComment.setText(getString(R.string.article_comments, article.comments == null ? "0" : article.comments));

        // The first page is requested at once. Its result replaces the list in loadComments.
        mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so loadComments discards earlier pages.
                pageNumber = 1;
                mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });
        // BaseQuickAdapter's item count includes the header and footer. Example: with 1 header, 1
        // footer and 20 comments the count is 22, so the check passes when the last visible
        // position is 20, which is the last comment row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到列表底部且还有下一页时加载
                if (mAdapter.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + mAdapter.getHeaderLayoutCount()
                        + mAdapter.getFooterLayoutCount() && hasMorePages) {
                    // The flag is cleared before requesting, so further scroll events cannot ask
                    // for the same page again. loadCommentsMore sets it again from lastPage.
                    hasMorePages = false;
                    pageNumber += 1;
                    mPresenter.getCommentListMore(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
    }

    private View getHeader() {
        // The header is inflated with the list's parent for layout params but not attached. The
        // adapter attaches it.
        View headerView = getLayoutInflater().inflate(R.layout.content_comment_html_head, (ViewGroup) recyclerView.getParent(), false);
        TextView tvName = headerView.findViewById(R.id.tvName);
        TextView tvContentName = headerView.findViewById(R.id.tvContentName);
        TextView tvContentTime = headerView.findViewById(R.id.tvContentTime);
        WebView webView = headerView.findViewById(R.id.webView);
        tvName.setText(article.title);
        tvContentName.setText(article.user_name);
        // Values longer than 12 characters show characters 5 to 9; for a yyyy-MM-dd HH:mm value
        // that is the MM-dd part. Shorter values are shown whole, and null or empty values are
        // shown blank.
        tvContentTime.setText(TextUtils.isEmpty(article.pubdate) ? "" :
                (article.pubdate.length() > 12 ? article.pubdate.substring(5, 10) : article.pubdate));
        // Uses the same host string as the Retrofit base URL, which Retrofit requires to end in
        // "/". Joining it with "article/" and the id therefore gives a path under that host.
        webView.loadUrl(System.getProperty(KotosApis.HOST_PROPERTY, KotosApis.HOST_DEFAULT) + "article/" + article.id);
        return headerView;
    }

    private View getLoadMore() {
        // A new footer view is made on each call, and tvLoadMore is repointed at it.
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 发表评论后重新加载第一页
        if (event.type == 1) {
            pageNumber = 1;
            mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
        }
    }

    @OnClick({R.id.btnBack, R.id.btnLike, R.id.btnComment, R.id.btnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                Intent intent = new Intent();
                intent.putExtra("isfavorite", article.isfavorite);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btnLike:
                // The like request is sent only while isfavorite is "0", but the heart animation
                // plays on every tap. Once loadAction sets "1", later taps send nothing.
                if (article.isfavorite.equals("0")) {
                    mPresenter.addAction(article.id, "1");
                }
                loveLayout.addHeart();
                break;
            case R.id.btnComment:
                new CommentDialog(mContext, article.id, 1).show();
                break;
            case R.id.btnShare:
                // The title is passed as both of the last two arguments.
                new ShareDialog(mContext, article.id, article.title, article.title).show();
                break;
        }
    }

    @Override
    public void loadComments(CommentListBean commentListBean) {
        // The refresh spinner is ended on every first-page load, including the initial one.
        refreshLayout.finishRefresh();
        // The old footer is removed first, so reloads never stack a second one.
        mAdapter.removeAllFooterView();
        hasMorePages = !commentListBean.lastPage;
        list = commentListBean.list;
        mAdapter.setNewData(list);
        // A footer appears only with more than 10 comments. With 8 comments there is none; with 20
        // it is added and shows whether more pages remain.
        if (list.size() > 10) {
            mAdapter.addFooterView(getLoadMore(), 0);
            tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
        }
    }

    @Override
    public void loadCommentsMore(CommentListBean commentListBean) {
        hasMorePages = !commentListBean.lastPage;
        // New comments are appended to the list kept from the last loadComments call.
        list.addAll(commentListBean.list);
        mAdapter.setNewData(list);
        tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
    }

    @Override
    public void loadAction(String data) {
        // The returned data is not read; the article is simply marked as liked locally.
        article.isfavorite = "1";
    }
}
