/*
 * Shows one article's picture post with its paged comment list, and lets the user like, comment on
 * and share it. initEventAndData reads the article from the "data" intent extra, builds a header
 * from it and asks the presenter for page 1, which comes back through loadComments. Scrolling to
 * the bottom while hasMorePages is set requests the next page, which comes back through
 * loadCommentsMore and is applied after a one-second timer. pageNumber, hasMorePages and list are
 * shared by these callbacks, and hasMorePages is cleared before each next-page request so one
 * scroll sends at most one. EventBus events of type 1, delivered between onStart and onStop,
 * reload the first page, and leaving returns the article's isfavorite value as the result.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.bellarel.kotos.model.bean.MainPicBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.adapter.CommentAdapter;
import com.bellarel.kotos.ui.adapter.ImageAdapter;
import com.bellarel.kotos.ui.contract.CommentDetailContract;
import com.bellarel.kotos.ui.dialog.CommentDialog;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.SystemUtils;
import com.bellarel.kotos.widget.GridSpacingItemDecoration;
import com.bellarel.kotos.widget.love.FlutteringLayout;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论页
 */
public class CommentDetailImgActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.love_layout)
    FlutteringLayout loveLayout;

    /**
     * Comment adapter; its header is the article view from getHeader, and its footer is the
     * load-more row that loadComments adds when a page has more than 10 items.
     */
    private CommentAdapter mAdapter;
    /**
     * The list handed to the adapter; next pages are appended to it in place, so it stays null
     * until a non-empty first page arrives.
     */
    private List<CommentListBean.CommentList> list;
    /**
     * Set from a loaded page's lastPage flag; the scroll listener reads it and clears it before
     * requesting the next page.
     */
    private boolean hasMorePages = false;
    /**
     * Repointed by getLoadMore each time a footer is built; loadCommentsMore writes the tip text
     * to whichever footer was built last.
     */
    private TextView tvLoadMore;
    /**
     * 1-based page index, reset to 1 by refresh and by type-1 events, and raised by one for each
     * next-page request.
     */
    private int pageNumber = 1;
    private int pageSize = 20;

    /**
     * Read from the "data" extra and dereferenced without a null check, so the launching screen
     * must supply it; loadAction sets its isfavorite to "1", and that value is returned on exit.
     */
    private FullStarsStudentBean.FullStarsItem.ObjBean article;
    private ImageView ivContentHead;
    private ImageView ivUserHead;
    private TextView tvComments;
    private RecyclerView picRecyclerView;
    /**
     * Copy of article.id used by the comment and share dialogs and by the event reload.
     */
    private String id;
    /**
     * The timer that applies a next page; disposed when the screen is destroyed.
     */
    private Disposable nextPageTimer;

    /**
     * Returns the current isfavorite flag with RESULT_OK so the caller can update its like state,
     * the same as the back button does.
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
        // Registered in onStart and unregistered in onStop, so events sent while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        // Must come first, because the id, the header and the counts below all read from the
        // article.
        article = getIntent().getParcelableExtra("data");

        // Paging is driven by the scroll listener below, so the refresh layout's own load-more is
        // turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        id = article.id;
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mAdapter = new CommentAdapter(R.layout.item_comment);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The header is built before any data arrives; it fills fields such as tvComments from the
        // article alone.
        mAdapter.addHeaderView(getHeader());
        // A null count is shown as "0", here and in the comment count below.
        tvLike.setText(getString(R.string.article_good, article.good == null ? "0" : article.good));
        tvComment.setText(getString(R.string.article_comments, article.comments == null ? "0" : article.comments));

        mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and loadComments then replaces the whole list with
                // setNewData.
                pageNumber = 1;
                mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Fires when the last visible position plus the header and footer counts equals the
            // adapter's item count; for example, with an item count of 22, one header and one
            // footer, it fires when the last visible position is 20.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 滑到列表底部且还有下一页时
                if (mAdapter.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + mAdapter.getHeaderLayoutCount()
                        + mAdapter.getFooterLayoutCount() && hasMorePages) {
                    // Cleared at once so that further scroll events do not resend the same request
                    // before the answer sets the flag again.
                    hasMorePages = false;
                    //加载更多
                    pageNumber += 1;
                    mPresenter.getCommentListMore(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
                }
            }
        });
    }

    /**
     * Builds the article header and keeps ivContentHead, ivUserHead, tvComments and
     * picRecyclerView as fields; its own comment button opens the same dialog as the bottom bar.
     */
    private View getHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.content_comment_img_head, (ViewGroup) recyclerView.getParent(), false);
        ivContentHead = headerView.findViewById(R.id.ivContentHead);
        ivUserHead = headerView.findViewById(R.id.ivUserHead);
        tvComments = headerView.findViewById(R.id.tvComments);
        TextView tvName = headerView.findViewById(R.id.tvName);
        TextView btnComment = headerView.findViewById(R.id.btnComment);
        TextView tvContentName = headerView.findViewById(R.id.tvContentName);
        TextView tvContentTime = headerView.findViewById(R.id.tvContentTime);

        tvName.setText(article.title);
        tvContentName.setText(article.user_name);
        // A pubdate longer than 12 characters shows only its characters at indexes 5 to 9, for
        // example 5 characters out of 16; one of 12 or fewer is shown whole, and a null or empty
        // one shows nothing.
        tvContentTime.setText(TextUtils.isEmpty(article.pubdate) ? "" :
                (article.pubdate.length() > 12 ? article.pubdate.substring(5, 10) : article.pubdate));
        tvComments.setText(getString(R.string.comments_title, article.comments == null ? "0" : article.comments));

        picRecyclerView = headerView.findViewById(R.id.detail_player);
        // description is inserted as the value of picList, so it has to be a JSON array of picture
        // items. An empty array shows no grid.
        MainPicBean mainPicBean = JsonUtils.fromJson("{\"picList\":" + article.description + "}", MainPicBean.class);
        if (mainPicBean.picList != null && mainPicBean.picList.size() > 0) {
            // The column count is the number of pictures, capped at 3: one picture gives one
            // column, and five give three columns over two rows.
            picRecyclerView.setLayoutManager(new GridLayoutManager(mContext, mainPicBean.picList.size() <= 3 ? mainPicBean.picList.size() : 3));
            picRecyclerView.addItemDecoration(new GridSpacingItemDecoration(mainPicBean.picList.size() <= 3 ? mainPicBean.picList.size() : 3, SystemUtils.dp2px(6.0f), false));
            ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image);
            picRecyclerView.setAdapter(imageAdapter);
            imageAdapter.setNewData(mainPicBean.picList);
        }

        // Shows the author's avatar and the current user's avatar from AcKeeper, each falling back
        // to the default avatar drawable.
        GlideUtils.loadImage(article.user_head_img, mContext, ivContentHead, R.drawable.ic_default_avater);
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, ivUserHead, R.drawable.ic_default_avater);

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentDialog dialog = new CommentDialog(mContext, id, 1);
                dialog.show();
            }
        });
        return headerView;
    }

    /**
     * Inflates a new footer on each call and repoints tvLoadMore at its text view.
     */
    private View getLoadMore() {
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 1 reloads the first page with a fixed size of 20, so paging starts again from it.
        if (event.type == 1) {
            pageNumber = 1;
            mPresenter.getCommentList(id, "1", "20");
        }
    }

    /**
     * Handles the bottom bar's back, like, comment and share buttons.
     */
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
                // A like request is sent only while isfavorite is "0"; the hearts still play on
                // every tap.
                if (article.isfavorite.equals("0")) {
                    mPresenter.addAction(article.id, "1");
                }
                loveLayout.addHeart();
                loveLayout.addHeart();
                break;
            case R.id.btnComment:
                CommentDialog dialog = new CommentDialog(mContext, id,1);
                dialog.show();
                break;
            case R.id.btnShare:
                ShareDialog shareDialog = new ShareDialog(mContext, id, article.title, article.title);
                shareDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Handles each first-page answer, whether from the initial load, a refresh or an event. A null
     * or empty list only stops the refresh animation and leaves the old items and footer in place.
     * Otherwise the footer is rebuilt only for more than 10 items: 20 comments with lastPage false
     * show the loading tip, while 8 comments show no footer.
     */
    @Override
    public void loadComments(CommentListBean commentListBean) {
        refreshLayout.finishRefresh();
        if (commentListBean.list != null && commentListBean.list.size() > 0) {
            mAdapter.removeAllFooterView();
            // Set even when no footer is added, so a short first page can still allow paging.
            hasMorePages = !commentListBean.lastPage;
            list = commentListBean.list;
            mAdapter.setNewData(list);
            if (list != null && list.size() > 10) {
                mAdapter.addFooterView(getLoadMore(), 0);
                tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
            }
        }
    }

    /**
     * Applies a next page one second after it arrives, on the schedulers from
     * RxUtils.rxSchedulerHelper; the subscription is kept in nextPageTimer so onDestroy can
     * dispose it, and each call replaces the stored reference.
     */
    @Override
    public void loadCommentsMore(final CommentListBean commentListBean) {
        nextPageTimer = Flowable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Set inside the timer, so no further page is requested during the
                        // one-second delay.
                        hasMorePages = !commentListBean.lastPage;
                        // A next page is appended only onto an existing, non-empty first page,
                        // and only if it holds a list. Otherwise the result is dropped, but the
                        // footer text is still updated.
                        if (list != null && list.size() > 0 && commentListBean.list != null) {
                            list.addAll(commentListBean.list);
                            mAdapter.setNewData(list);
                        }
                        // Writes to the footer built by the most recent loadComments that had more
                        // than 10 items.
                        tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
                    }
                });
    }

    /**
     * Answer to addAction; it marks the article as liked locally, so the next exit returns "1" and
     * later taps send no request.
     */
    @Override
    public void loadAction(String data) {
        article.isfavorite = "1";
    }


    /**
     * Disposing the pending timer keeps its callback from touching the list and footer after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nextPageTimer != null) {
            nextPageTimer.dispose();
        }
    }
}
