/*
 * Shows a vertical list of recommended articles passed in through the intent extra "data", with a
 * footer that reports whether more pages exist. Tapping a row opens a detail screen. A row's like
 * and share buttons either call the presenter or open a share dialog, and scrolling to the footer
 * asks the presenter for the next page. The presenter answers through the contract callbacks:
 * loadAction and refreshFollowUser patch one row, while loadArticle and loadArticleMore append a
 * page and, one second later, refresh the adapter and set hasMorePages from the page's lastPage
 * flag. The scroll listener also stops the inline video player when its row leaves the visible
 * range.
 */
package com.bellarel.kotos.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.ui.adapter.EditRecommendAdapter;
import com.bellarel.kotos.ui.contract.EditRecommendContract;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.EditRecommendPresenter;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class EditRecommendMoreActivity extends BaseActivity<EditRecommendPresenter> implements EditRecommendContract.View {

    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter. Positions from adapter callbacks index straight into
     * it, so rows here and in the adapter must line up.
     */
    public ArrayList<FullStarsStudentBean.FullStarsItem.ObjBean> list;
    private EditRecommendAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page counter sent to the presenter. It is raised before each request, so the first scroll
     * load asks for page 2 with a page size of 20.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Starts false, so scrolling fetches nothing until a loadArticle or loadArticleMore callback
     * sets it from the page's lastPage flag.
     */
    private boolean hasMorePages = false;
    /**
     * Assigned only when the footer is inflated, and that happens only for a non-empty starting
     * list; the load callbacks check it for null for this reason.
     */
    private TextView tvLoadMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_recommend_more;
    }

    @Override
    protected void initEventAndData() {
        list = getIntent().getParcelableArrayListExtra("data");
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)     //顶部状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)
                .init();
        mAdapter = new EditRecommendAdapter(R.layout.item_main_content);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        // The footer is added only when there is data. At this point hasMorePages is still false,
        // so the footer first shows the done text.
        if (list!= null && list.size() > 0) {
            mAdapter.addFooterView(getLoadMore(), 0);
            // hasMorePages is true while more pages can be fetched (it is set to !lastPage), so true
            // picks the "loading" text.
            tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens the HTML detail screen, and any other type opens the video one. The
                // row itself goes along as the "data" extra, with request code 10004.
                Intent intent = new Intent(mContext, list.get(position).type == 1? CommentDetailHtmlActivity.class:CommentDetailVideoActivity.class);
                intent.putExtra("data", list.get(position));
                startActivityForResult(intent, 10004);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.ll_like:
                        // Only a row whose isfavorite is "0" sends a like action with value "1".
                        // Rows already liked ignore the tap, and loadAction later marks the row
                        // locally.
                        if (list.get(position).isfavorite.equals("0")) {
                            mPresenter.addAction(position, list.get(position).id, "1");
                        }
                        break;
                    case R.id.ll_share:
                        new ShareDialog(mContext,list.get(position).id,list.get(position).title,list.get(position).title).show();
                        break;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both positions are kept in fields so the video check below can compare the
                // playing position with the current visible range.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // More is fetched when the last visible position plus the header and footer counts
                // equals the item count and another page exists. hasMorePages is reset first so
                // further scroll events do not send the same request again.
                if (mAdapter.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + mAdapter.getHeaderLayoutCount() + mAdapter.getFooterLayoutCount() && hasMorePages) {// 滑动到底部
                    // With 20 rows, no header and one footer, getItemCount() is 21. When the
                    // footer at position 20 is the last visible row, 20 + 0 + 1 = 21, so the
                    // request fires.
                    hasMorePages = false;
                    pageNumber++;
                    mPresenter.getArticle(String.valueOf(pageNumber), String.valueOf(pageSize));
                }
                // The player is released only when three things hold: the playing row belongs to
                // this adapter's TAG, that row has left the first-to-last visible range, and the
                // player is not full screen. After the release, notifyDataSetChanged rebinds every
                // row.
                if (GSYVideoManager.instance() != null && GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(EditRecommendAdapter.TAG)) {
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            //滑出了可见范围
                            if (!GSYVideoManager.isFullState(mContext)) {//如果不是全屏状态
                                GSYVideoManager.releaseAllVideos();//销毁所有视频播放器
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadAction(int position,String response) {
        // The like count is stored as a string, so it is parsed, incremented and written back; for
        // example, "12" becomes "13". A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        list.get(position).good = String.valueOf(Integer.parseInt(list.get(position).good) + 1);
        list.get(position).isfavorite = "1";
        mAdapter.setData(position, list.get(position));
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

    private View getLoadMore() {
        // Inflating against the RecyclerView's parent gives the footer matching layout parameters
        // without attaching it; the adapter then adds it as a footer.
        View view = getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastUtils.shortShow(errorMsg);
    }

    @Override
    public void refreshFollowUser(int position, String type) {
        list.get(position).isfollow = type;
        mAdapter.setData(position, list.get(position));
    }

    @Override
    public void loadArticle(ArticleBean articleBean) {
        if (articleBean.list != null) {
            list.addAll(articleBean.list);
        }
        // The items are appended at once, but the adapter refresh and the footer text wait for the
        // one-second timer. hasMorePages stays false during the delay, so no further page is
        // requested until this runs.
        Flowable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A true lastPage turns off further scroll loads and switches the footer
                        // to the done text; otherwise the footer keeps the loading text.
                        hasMorePages = !articleBean.lastPage;
                        if (list != null && list.size() > 0) {
                            mAdapter.setNewData(list);
                        }
                        if (tvLoadMore != null)
                            tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
                    }
                });
    }

    @Override
    public void loadArticleMore(ArticleBean articleBean) {
        // Follows the same steps as loadArticle: the page is appended now, and after one second
        // the adapter and the footer text are refreshed from lastPage.
        if (articleBean.list != null) {
            list.addAll(articleBean.list);
        }
        Flowable.timer(1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hasMorePages = !articleBean.lastPage;
                        if (list != null && list.size() > 0) {
                            mAdapter.setNewData(list);
                        }
                        if (tvLoadMore != null)
                            tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
                    }
                });
    }
}
