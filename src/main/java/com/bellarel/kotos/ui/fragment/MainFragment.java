/*
 * Shows a home feed in one vertical list. The first load, or a pull-to-refresh, fetches page one
 * together with banner, star-student and editor-pick header sections. Scrolling to the end asks
 * the presenter for the next page. The presenter answers through loadFirst, loadArticle,
 * loadAction, refreshFollowUser and showErrorMsg. The click, like and follow handlers and those
 * callbacks share the list field and index it by the adapter's data position. pageNumber and
 * hasMorePages are the paging state shared by the scroll listener, the refresh listener,
 * loadArticle and showErrorMsg. Inline video is paused, resumed or released with the fragment's
 * lifecycle and when the playing row leaves the screen.
 */
package com.bellarel.kotos.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.ArticleBean;
import com.bellarel.kotos.model.bean.BannerBean;
import com.bellarel.kotos.model.bean.FullStarsName;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.MainDataBean;
import com.bellarel.kotos.ui.activity.CommentDetailHtmlActivity;
import com.bellarel.kotos.ui.activity.CommentDetailImgActivity;
import com.bellarel.kotos.ui.activity.CommentDetailVideoActivity;
import com.bellarel.kotos.ui.activity.EditRecommendMoreActivity;
import com.bellarel.kotos.ui.activity.EveryStarActivity;
import com.bellarel.kotos.ui.activity.WebViewActivity;
import com.bellarel.kotos.ui.adapter.MainAdapter;
import com.bellarel.kotos.ui.adapter.MainBannerAdapter;
import com.bellarel.kotos.ui.adapter.MainStarsAdapter;
import com.bellarel.kotos.ui.adapter.SeeTodayAdapter;
import com.bellarel.kotos.ui.contract.MainFragmentContract;
import com.bellarel.kotos.ui.dialog.ShareDialog;
import com.bellarel.kotos.ui.presenter.MainFragmentPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.SystemUtils;
import com.bellarel.kotos.widget.GridSpacingItemDecoration;
import com.bellarel.kotos.widget.snap.CardScaleHelper;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainFragment extends BaseFragment<MainFragmentPresenter> implements
        MainFragmentContract.View {
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter for the feed rows; loadFirst removes and re-adds all of its headers and footers on
     * every first-page load.
     */
    private MainAdapter mAdapter;

    /**
     * Label inside the paging-status footer; getLoadMore reassigns it each time it inflates a new
     * footer, so it points at the latest one.
     */
    private TextView tvLoadMore;
    /**
     * 1-based page index: reset to 1 on refresh, raised before each next-page request, and lowered
     * again by showErrorMsg when that request fails.
     */
    private int pageNumber = 1;
    //每页加载20条
    private int pageSize = 20;
    /**
     * True means more pages remain and the next page may be requested; it is set
     * to the negation of the server's lastPage flag.
     */
    private boolean hasMorePages = false;
    private RecyclerView bannerRecyclerView;
    private MainBannerAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows of the feed as received in loadFirst; later pages are appended to it, and row handlers
     * look items up in it by position.
     */
    private List<FullStarsStudentBean.FullStarsItem.ObjBean> list;
    /**
     * Row whose detail screen was opened last, so the result in onActivityResult is written back
     * to that item.
     */
    private int posItem = 0;

    /**
     * Star-student items grouped under a name key, as received; getEveryStars builds the grid from
     * it.
     */
    private Map<String, List<FullStarsStudentBean.FullStarsItem.ObjBean>> fullMap;
    private List<FullStarsName> fullStarsNameList = new ArrayList<>();
    /**
     * Cleared and refilled on each getEveryStars call; the star grid's click and share handlers
     * index into this list.
     */
    private List<FullStarsStudentBean.FullStarsItem.ObjBean> fullStarsList = new ArrayList<>();
    private ImageView profile_image;
    /**
     * The timer that applies a next page; disposed when the fragment is destroyed.
     */
    private Disposable nextPageTimer;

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
        //不让加载更多
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        mAdapter = new MainAdapter(R.layout.item_main_content);
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of type 4 open the image detail screen and all others the video screen;
                // request code 10004 lets onActivityResult copy the favourite state back.
                Intent intent = new Intent(mContext,
                        list.get(position).type == 4 ? CommentDetailImgActivity.class : CommentDetailVideoActivity.class);
                intent.putExtra("data", list.get(position));
                startActivityForResult(intent, 10004);
                posItem = position;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept from the latest scroll so the video check below compares the playing position
            // with the current visible range.
            int lastVisibleItem;
            int firstVisibleItem;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();


                // Fires when the last visible position plus the header count equals the adapter
                // count; clearing hasMorePages first blocks repeat requests until loadArticle (or a
                // failed load, in showErrorMsg) sets it again.
                if (
                /*最后一个可见的ITEM数+1就是Adapter的总数时，
                 说明滚到了最后一个位置，去加载更多数据*/
                        mAdapter.getItemCount() == (linearLayoutManager.findLastVisibleItemPosition() + mAdapter.getHeaderLayoutCount())
                                && hasMorePages) {
                    hasMorePages = false;

                    pageNumber++;

                    // Only the new page is requested; loadArticle appends it to list without
                    // rebuilding the headers.
                    mPresenter.getArticle(String.valueOf(pageNumber),
                            String.valueOf(pageSize));
                }
                //大于0说明有播放,//对应的播放列表TAG
                if (GSYVideoManager.instance() != null && GSYVideoManager.instance().getPlayPosition() >= 0
                        && GSYVideoManager.instance().getPlayTag().equals(MainAdapter.TAG)) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //当前播放的位置
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        //如果滑出去了上面和下面
                        //是否全屏
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            // A video scrolled out of view is released only when not full screen,
                            // then every row is redrawn so its player view shows the stopped
                            // state.
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Placeholder footer until data arrives; loadFirst removes and re-adds it.
        mAdapter.addFooterView(getFooter());


        // Page-one request; its data comes back in loadFirst.
        mPresenter.getData(String.valueOf(pageNumber), String.valueOf(pageSize));
        //设置子条目点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvAttention:
                        //关注用户
                        mPresenter.followUser(position, list.get(position).userid, list.get(position).isfollow);
                        break;
                    case R.id.ll_like:
                        //点赞
                        if (list.get(position).isfavorite.equals("0")) {
                            mPresenter.addAction(position, list.get(position).id, "1");
                        }
                        break;
                    case R.id.ll_share:
                        // The title is passed for both text arguments of the share dialog.
                        new ShareDialog(mContext, list.get(position).id,
                                list.get(position).title, list.get(position).title).show();
                        break;
                }
            }
        });
        /* 下拉刷新*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at page 1; loadFirst then resets hasMorePages from the
                // server's lastPage flag.
                pageNumber = 1;
                mPresenter.getData(String.valueOf(pageNumber),
                        String.valueOf(pageSize));

            }
        });
    }

    /**
     * Inflates the paging-status footer and keeps its label in tvLoadMore so later pages can
     * update the text.
     */
    private View getLoadMore() {
        View loadMore = getActivity().getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = loadMore.findViewById(R.id.tvLoadMore);
        return loadMore;
    }

    @Override
    public void loadFirst(MainDataBean mainDataBean) {
        // Footers and headers are rebuilt from scratch, so repeated refreshes do not stack
        // duplicate sections.
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(getFooter());
        refreshLayout.finishRefresh();
        //给相应的布局机型赋值
        if (mainDataBean.seeTodayBean != null) {
            // Example: lastPage false gives hasMorePages true, which lets the scroll listener
            // request page 2.
            hasMorePages = !mainDataBean.seeTodayBean.lastPage;

            list = mainDataBean.seeTodayBean.list;
            mAdapter.setNewData(mainDataBean.seeTodayBean.list);
        }
        // Headers go in the order banner, star students, editor picks, content title; each of the
        // first three is added only when its data is present.
        mAdapter.removeAllHeaderView();
        if (mainDataBean.bannerBean != null) {
            mAdapter.addHeaderView(getBanner(mainDataBean.bannerBean));
        }
        //明星学员列表
        if (mainDataBean.fullStarsStudentBean != null) {
            if (mainDataBean.fullStarsStudentBean.data != null) {
                mAdapter.addHeaderView(getEveryStars(mainDataBean.fullStarsStudentBean));
            }
        }
        if (mainDataBean.articleBean != null) {
            mAdapter.addHeaderView(getEditRecommend(mainDataBean.articleBean));
        }
        mAdapter.addHeaderView(getContentTitle());
        if (list != null && list.size() > 0) {
            // The status footer is inserted at index 0, above the plain footer, and only when the
            // first page has rows.
            mAdapter.addFooterView(getLoadMore(), 0);
            // Example: hasMorePages true shows the loading tip, false shows the all-loaded tip.
            tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
        }
    }

    @Override
    public void loadArticle(ArticleBean articleBean) {
        //回到主线程更新UI()
        nextPageTimer = Flowable.timer(1, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Setting the flag here re-opens the scroll listener's next request once the
                // server reports more pages.
                hasMorePages = !articleBean.lastPage;
                // New rows are appended only when a first page with rows exists; without one, the
                // flag and label still update but the rows are not shown.
                if (list != null && list.size() > 0) {
                    list.addAll(articleBean.list);
                    // The whole grown list is handed to the adapter again rather than inserting
                    // only the new range.
                    mAdapter.setNewData(list);
                }
                // tvLoadMore stays null until loadFirst has added the status footer.
                if (tvLoadMore != null) {
                    tvLoadMore.setText(hasMorePages ? getString(R.string.loading_tips) : getString(R.string.loading_done_tips));
                }
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed next page is asked for again on the next scroll to the end.
        if (pageNumber > 1) {
            pageNumber--;
            hasMorePages = true;
        }
    }

    @Override
    public void loadAction(int position, String action) {
        // good holds the like count as a decimal string, so "12" becomes "13"; a non-numeric value
        // makes parseInt throw.
        list.get(position).good = String.valueOf(Integer.parseInt(list.get(position).good) + 1);
        list.get(position).isfavorite = "1";
        // Redraws only this row with the updated item.
        mAdapter.setData(position, list.get(position));
    }

    @Override
    public void refreshFollowUser(int position, String action) {
        //刷新关注按钮状态
        list.get(position).isfollow = action;
        // Redraws only this row so its follow button reflects the new state.
        mAdapter.setData(position, list.get(position));
    }

    private View getFooter() {
        // Plain bottom footer added below the feed.
        return getActivity().getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * 获取轮播banner
     */
    private View getBanner(BannerBean bannerBean) {
        // The banner is a horizontal list inflated from the shared recycler layout and placed as
        // the first header.
        View mainBanner = getActivity().getLayoutInflater().inflate(R.layout.base_recycler_view, (ViewGroup) recyclerView.getParent(), false);
        bannerRecyclerView = mainBanner.findViewById(R.id.base_recycler_view);
        bannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bannerRecyclerView.addItemDecoration(new SpaceItemDecoration(1, 30));
        adapter = new MainBannerAdapter(R.layout.item_main_banner);
        bannerRecyclerView.setAdapter(adapter);
        adapter.setNewData(bannerBean.data);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // A banner tap opens the web view with that banner's id.
                intent.putExtra("id", bannerBean.data.get(position).id);
                startActivity(intent);
            }
        });
        CardScaleHelper cardScaleHelper = new CardScaleHelper();
        // The helper is told the first card is current before it attaches to the banner list.
        cardScaleHelper.setCurrentItemPos(0);
        cardScaleHelper.attachToRecyclerView(bannerRecyclerView);
        return mainBanner;
    }

    /**
     * 获取全明星学员列表
     */
    private View getEveryStars(FullStarsStudentBean data) {
        View starStudents = getActivity().getLayoutInflater().inflate(R.layout.main_stars_recycler_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView ivEveryStars = starStudents.findViewById(R.id.ivEveryStars);
        RecyclerView rvStars = starStudents.findViewById(R.id.base_recycler_view);
        // Two-column grid; the spacing decoration is given the same column count.
        rvStars.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvStars.addItemDecoration(new GridSpacingItemDecoration(2, SystemUtils.dp2px(7), false));
        MainStarsAdapter adapter = new MainStarsAdapter(R.layout.item_main_stars);
        rvStars.setAdapter(adapter);

        // If fullMap is null the grid gets no data, but the click listeners below are still set.
        fullMap = data.data;
        fullStarsNameList.clear();
        fullStarsList.clear();
        if (fullMap != null) {
            // Keys are read in the map's iteration order, which decides which groups fill the grid
            // first.
            for (String key : fullMap.keySet()) {
                FullStarsName fullStarsName = new FullStarsName(key);

                fullStarsNameList.add(fullStarsName);

            }
            if (fullStarsNameList != null && fullStarsNameList.size() > 0) {
                for (int i = 0; i < fullStarsNameList.size(); i++) {
                    // The count is checked only before each group is added. Example: groups of 2,
                    // 2, 3 give 4 items and stop; groups of 3 and 3 give 6.
                    if (fullStarsList.size() == 4) {
                        break;
                    }
                    if (fullStarsNameList.get(i).name != null) {
                        fullStarsList.addAll(fullMap.get(fullStarsNameList.get(i).name));
                    }
                }
            }
            adapter.setNewData(fullStarsList);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(mContext,
                        fullStarsList.get(position).type == 1 ? CommentDetailHtmlActivity.class : CommentDetailVideoActivity.class);
                intent.putExtra("data", fullStarsList.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ivShare) {
                    //分享
                    new ShareDialog(mContext, fullStarsList.get(position).id,
                            fullStarsList.get(position).title, fullStarsList.get(position).title).show();
                }
            }
        });
        ivEveryStars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EveryStarActivity.class);
                // The entry arrow passes the whole star-student bean, not only the items shown
                // here.
                intent.putExtra("star", data);
                startActivity(intent);
            }
        });
        return starStudents;
    }

    /**
     * 编辑推荐模块
     */
    private View getEditRecommend(ArticleBean seeTodayBean) {
        View editRecommend = getActivity().getLayoutInflater().inflate(R.layout.main_edit_recommend_recycler_view, (ViewGroup) recyclerView.getParent(), false);

        TextView tvMore = editRecommend.findViewById(R.id.tvMore);
        RecyclerView rvRecommend = editRecommend.findViewById(R.id.base_recycler_view);

        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SeeTodayAdapter adapter = new SeeTodayAdapter(R.layout.item_main_edit_recommend);

        rvRecommend.setAdapter(adapter);
        // At most the first six picks are shown in the strip; the "more" link passes the full
        // list.
        if (seeTodayBean.list.size() > 6) {
            adapter.setNewData(seeTodayBean.list.subList(0, 6));
        } else {
            adapter.setNewData(seeTodayBean.list);
        }

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EditRecommendMoreActivity.class);
                // putParcelableArrayListExtra requires seeTodayBean.list to be an ArrayList of
                // Parcelable items.
                intent.putParcelableArrayListExtra("data", seeTodayBean.list);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(mContext,
                        seeTodayBean.list.get(position).type == 1 ? CommentDetailHtmlActivity.class : CommentDetailVideoActivity.class);
                intent.putExtra("data", seeTodayBean.list.get(position));
                startActivity(intent);
            }
        });
        return editRecommend;
    }

    /**
     * 内容模块
     */
    private View getContentTitle() {
        // Title header placed last, directly above the feed rows.
        return getActivity().getLayoutInflater().inflate(R.layout.item_main_content_title, (ViewGroup) recyclerView.getParent(), false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 10004 is handled; the returned favourite state replaces the
        // one on the row at posItem.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //评论活动详情返回
                case 10004:
                    String isfavorite = data.getStringExtra("isfavorite");
                    list.get(posItem).isfavorite = isfavorite;
                    mAdapter.setNewData(list);
                    break;

            }

        }
    }

    /**
     * Star data arrives inside MainDataBean in loadFirst, so this callback does nothing here.
     */
    @Override
    public void fullStudents(FullStarsStudentBean fullStarsStudentBean) {

    }

    //视频播放时，点击返回键退出全屏或者退出播放
    public boolean onBackPressed() {

        // Returns true when the player left window full screen, so the caller can skip its default
        // back handling.
        if (GSYVideoManager.instance() != null && GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (GSYVideoManager.instance() != null) {
            // Pauses playback when the fragment pauses; onResume resumes it.
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // In a ViewPager this runs on tab switches: becoming visible reloads the avatar, becoming
        // hidden pauses video.
        if (isVisibleToUser) {
            if (profile_image != null) {
                GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profile_image);
            }
        } else {
            if (GSYVideoManager.instance() != null) {
                GSYVideoManager.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player paused in onPause or when the tab was hidden.
        GSYVideoManager.onResume();
        if (profile_image != null) {
            GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profile_image);
        }
    }

    @Override
    public void onDestroy() {
        // Players are released and any pending page timer is disposed, so no page is applied after
        // the fragment is gone.
        super.onDestroy();
        if (GSYVideoManager.instance() != null) {
            GSYVideoManager.releaseAllVideos();
        }
        if (nextPageTimer != null) {
            nextPageTimer.dispose();
        }
    }

}
