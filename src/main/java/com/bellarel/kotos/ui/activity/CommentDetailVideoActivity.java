/*
 * Shows one video post with its comments: the post arrives as a parcelable extra, its video player
 * and details sit in a list header, and comments page in below it. Loading goes through the
 * presenter, which calls back loadComments for a first page and loadCommentsMore for later pages.
 * A scroll listener asks for the next page, and the pageNumber, hasMorePages and list fields carry
 * paging state between these calls. The player's rotation helper stays off until the video is
 * prepared, and lifecycle callbacks pause, resume and release whichever player is on screen. Like,
 * comment and share actions start from a bottom bar, and a type-1 event bus message reloads the
 * first page.
 */
package com.bellarel.kotos.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.CommentListBean;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.adapter.CommentAdapter;
import com.bellarel.kotos.ui.contract.CommentDetailContract;
import com.bellarel.kotos.ui.dialog.CommentDialog;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.CommentDetailPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.widget.love.FlutteringLayout;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDetailVideoActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvComment)
    TextView tvComment;
    private TextView tvLoadMore;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.love_layout)
    FlutteringLayout loveLayout;
    @BindView(R.id.tvShare)
    TextView tvShare;
    /**
     * Post being shown, read from the data extra in initEventAndData; its id keys every comment
     * request and its isfavorite value goes back to the caller when this screen closes.
     */
    private FullStarsStudentBean.FullStarsItem.ObjBean article;
    /**
     * 评论列表
     */
    private CommentAdapter mAdapter;
    /**
     * One-based page index sent with each request; bumped by the scroll listener and reset to 1 on
     * refresh or on a reload event.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * True means more pages can still be loaded. It is set from the inverse of
     * the server's lastPage flag.
     */
    private boolean hasMorePages = false;

    /**
     * Items currently in the adapter; replaced wholesale by a first page and extended in place by
     * later pages, so both callbacks work on this same list.
     */
    private List<CommentListBean.CommentList> list;

    /**
     * Assigned inside getHeader, so every method that touches the player relies on the header
     * having been built in initEventAndData first.
     */
    private StandardGSYVideoPlayer detailPlayer;

    /**
     * Becomes true once the video reports prepared; onDestroy releases the player from getCurPlay
     * only when it is set.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume.
     */
    private boolean isPause;

    /**
     * Created disabled in getHeader; turned on when playback is prepared and switched by the
     * player's lock button.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        article = getIntent().getParcelableExtra("data");

        // Pull-up loading stays off because later pages are requested by the scroll listener
        // below; only pull-to-refresh is used.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        mAdapter = new CommentAdapter(R.layout.item_comment);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The header also builds and configures the video player, so it must exist before
        // lifecycle callbacks reach detailPlayer.
        mAdapter.addHeaderView(getHeader());
        // A null like or comment count is shown as 0.
        tvLike.setText(getString(R.string.article_good, (article.good == null ? "0" : article.good)));
        tvComment.setText(getString(R.string.article_comments, (article.comments == null ? "0" : article.comments)));

        mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and loadComments then replaces the list rather than
                // appending to it.
                pageNumber = 1;
                mPresenter.getCommentList(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Fires when the last visible position equals item count minus header and footer
                // counts. With one header, twenty comments and the load-more footer the count is
                // 22, so it fires once position 20, the last comment, is the last one visible.
                if (mAdapter.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + mAdapter.getHeaderLayoutCount() + mAdapter.getFooterLayoutCount()) {
                    if (hasMorePages) {
                        // Cleared before asking so further scroll events don't request the same
                        // page again; loadCommentsMore sets it again from the server's lastPage.
                        hasMorePages = false;
                        pageNumber++;
                        mPresenter.getCommentListMore(article.id, String.valueOf(pageNumber), String.valueOf(pageSize));
                    }
                }

            }
        });

    }

    private View getHeader() {

        View view = getLayoutInflater().inflate(R.layout.content_comment_video_head, (ViewGroup) recyclerView.getParent(), false);

        ImageView ivContentHead = view.findViewById(R.id.ivContentHead);
        ImageView ivUserHead = view.findViewById(R.id.ivUserHead);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvComments = view.findViewById(R.id.tvComments);
        TextView btnComment = view.findViewById(R.id.btnComment);
        TextView tvContentName = view.findViewById(R.id.tvContentName);
        TextView tvContentTime = view.findViewById(R.id.tvContentTime);
        tvContentName.setText(article.user_name);
        // A pubdate longer than 12 characters is cut to the five characters at indexes 5 to 9;
        // shorter values show whole, and null shows nothing.
        tvContentTime.setText(article.pubdate == null ? "" : (article.pubdate.length() > 12 ? article.pubdate.substring(5, 10) : article.pubdate));

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog as the bottom bar's comment button, opened for this post's id.
                CommentDialog commentDialog = new CommentDialog(mContext, article.id, 1);
                commentDialog.show();

            }
        });

        tvName.setText(article.title);
        tvComments.setText(getString(R.string.comments_title, (article.comments == null ? "0" : article.comments)));

        detailPlayer = view.findViewById(R.id.detail_player);

        GlideUtils.loadImage(article.user_head_img, mContext, ivContentHead, R.drawable.ic_default_avater);
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, ivUserHead, R.drawable.ic_default_avater);

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImage(article.pic, mContext,imageView);

        resolveNormalVideoUI();

        //初始化不打开外部的旋转
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Auto-rotation and landscape lock are off, so full screen comes from the button set up
        // below; the full-screen orientation follows the video's size and the stream is cached
        // while it plays.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(article.videourl)
                .setCacheWithPlay(true)
                .setVideoTitle(article.title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving full screen returns the screen to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {

                if (orientationUtils != null) {
                    // While the player is locked rotation is disabled; unlocking enables it again.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);

        // The full-screen button first turns the screen to landscape through the rotation helper,
        // then opens the player's full-window copy with action bar and status bar hidden.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(mContext, true, true);
            }
        });

        return view;

    }

    /**
     * 加载更多的view
     */
    private View getLoadMore() {
        // tvLoadMore points into the most recently built footer, so each footer made by
        // loadComments replaces that reference.
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    private void resolveNormalVideoUI() {
        //隐藏标题和返回键
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * While full screen is open the library plays in a separate full-window player, so pause,
     * resume and release go to that one instead of the header's player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    @Override
    public void onBackPressedSupport() {
        // Back first restores portrait, then lets the library close full screen; only when no full
        // screen was open does the screen finish and return isfavorite with RESULT_OK.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("isfavorite", article.isfavorite);
        setResult(Activity.RESULT_OK, intent);
        finish();

        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released only after playback started, while the header's player is
        // released in every case.
        if (isPlay) {
            getCurPlay().release();
        }
        detailPlayer.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @OnClick({R.id.btnBack, R.id.btnLike, R.id.btnComment, R.id.btnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                Intent intent = new Intent();
                // Returns the like state to the caller the same way a back press does.
                intent.putExtra("isfavorite", article.isfavorite);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.btnLike:
                // A like request goes out only while isfavorite is "0"; loadAction then marks the
                // post liked, so later taps only play the heart animation, which runs twice per
                // tap.
                if (article.isfavorite.equals("0")) {
                    mPresenter.addAction(article.id, "1");
                }
                loveLayout.addHeart();
                loveLayout.addHeart();
                break;
            case R.id.btnComment:
                CommentDialog commentDialog = new CommentDialog(mContext, article.id, 1);
                commentDialog.show();
                break;
            case R.id.btnShare:
                // The post title is passed twice, as the third and fourth arguments.
                ShareDialog shareDialog = new ShareDialog(mContext, article.id, article.title, article.title);
                shareDialog.show();
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        ToastUtils.shortShow(msg);
    }

    @Override
    public void loadComments(CommentListBean commentListBean) {
        refreshLayout.finishRefresh();
        // A null or empty first page leaves the shown comments, list and hasMorePages as they
        // were; only the refresh spinner stops.
        if (commentListBean.list != null && commentListBean.list.size() > 0) {

            // The old footer is dropped before a new one may be added, so repeated refreshes don't
            // stack footers.
            mAdapter.removeAllFooterView();
            // Stored inverted, so hasMorePages holds "more pages remain". See the field note.
            hasMorePages = !commentListBean.lastPage;
            list = commentListBean.list;
            mAdapter.setNewData(list);

            // The load-more footer only appears above 10 items; with 10 or fewer there is no
            // footer and no status text.
            if (list != null && list.size() > 10) {
                mAdapter.addFooterView(getLoadMore(), 0);
                tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
            }

        }
    }

    @Override
    public void loadCommentsMore(CommentListBean commentListBean) {
        // The page is applied one second after it arrives, on the schedulers that RxUtils sets.
        Flowable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hasMorePages = !commentListBean.lastPage;

                        // New items are appended only when a first page was loaded and the page
                        // holds a list. Otherwise the page is dropped.
                        if (list != null && list.size() > 0 && commentListBean.list != null) {
                            list.addAll(commentListBean.list);
                            mAdapter.setNewData(list);
                        }

                        // The status text switches to the done message once the server reports the
                        // last page.
                        tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
                    }
                });
    }

    @Override
    public void loadAction(String s) {
        // Any success reply marks the post liked locally; the reply string itself is not read.
        article.isfavorite = "1";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == 1) {
            // A type-1 event reloads the first page with the default size of 20, for example after
            // a comment is posted, so paging starts again from it.
            pageNumber = 1;
            mPresenter.getCommentList(article.id, "1", "20");
        }
    }

    @Override
    protected void onStart() {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onStop; reload events reach this screen only while it is started.
        super.onStart();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

}
