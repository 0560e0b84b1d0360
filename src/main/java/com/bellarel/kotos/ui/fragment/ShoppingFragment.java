/*
 * Shows a paged grid of products under three header views (profile header, horizontal banner list,
 * section title) and a footer, loading data through the injected presenter. The first page is
 * requested with getData at start and on pull-to-refresh and lands in loadFirst, which resets
 * banners, the list and the footers. Later pages are requested with getShopping when scrolling
 * reaches the last product while hasMorePages is true, and arrive in loadShopping, which appends
 * them after a one second timer. pageNumber and hasMorePages are shared by these paths, and
 * showErrorMsg rolls them back when a page fails.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.ProductDataBean;
import com.bellarel.kotos.model.bean.ShoppingDataBean;
import com.bellarel.kotos.ui.activity.ShoppingDetailActivity;
import com.bellarel.kotos.ui.activity.TeacherCenterActivity;
import com.bellarel.kotos.ui.activity.UserCenterActivity;
import com.bellarel.kotos.ui.adapter.MainBannerAdapter;
import com.bellarel.kotos.ui.adapter.ShoppingAdapter;
import com.bellarel.kotos.ui.contract.ShoppingContract;
import com.bellarel.kotos.ui.presenter.ShoppingPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.RxUtils;
import com.bellarel.kotos.utils.SystemUtils;
import com.bellarel.kotos.utils.ToastUtils;
import com.bellarel.kotos.widget.GridSpacingItemDecoration;
import com.bellarel.kotos.widget.spaces.SpaceItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShoppingFragment extends BaseFragment<ShoppingPresenter> implements ShoppingContract.View {
    @BindView(R.id.base_recycler_view)
    RecyclerView recyclerView;

    ShoppingAdapter mAdapter;
    MainBannerAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page index, sent to the presenter as a string; refresh resets it to 1.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * This is true while more pages remain, because it is set from the negation
     * of lastPage. Scroll loading only fires while it is true.
     */
    private boolean hasMorePages = false;
    /**
     * The same list object is given to the adapter, and later pages are appended to it. It stays
     * null until the first page arrives.
     */
    private List<ProductDataBean.Product> list;
    RecyclerView bannerRecyclerView;

    /**
     * Points at the label of the most recently inflated load-more view, since getLoadMore rebinds
     * it on each call.
     */
    private TextView tvLoadMore;


    /**
     * Set only when getHeader builds the header, so onResume checks it for null.
     */
    private ImageView profile_image;
    /**
     * The timer that applies a next page; disposed when the fragment is destroyed.
     */
    private Disposable nextPageTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.swpie_recycler_view_layout;
    }

    /**
     * Supplies mPresenter through the fragment component; initEventAndData calls the presenter.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // The refresh layout's own load-more is turned off; the scroll listener below does the
        // paging instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        mAdapter = new ShoppingAdapter(R.layout.item_shopping_classify);

        // The spacing decoration is given the grid's 2 columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SystemUtils.dp2px(7), true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Header order is profile header, banner list, then title, so getHeaderLayoutCount is 3
        // for the scroll check.
        mAdapter.addHeaderView(getHeader());
        mAdapter.addHeaderView(getAdv());
        mAdapter.addHeaderView(getContentTitle());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShoppingDetailActivity.class);
                // Indexes list directly, so it needs the first page to have arrived.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }
        });
        mAdapter.addFooterView(getFooter());
        mPresenter.getData(pageNumber + "", pageSize + "");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes loadFirst replace the list rather than append to it.
                pageNumber = 1;
                mPresenter.getData(pageNumber + "", pageSize + "");
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 3 headers, 20 products and 2 footers, getItemCount is 25, so the check
                // passes when the last visible position is 22, which is the last product.
                if (mAdapter.getItemCount() == gridLayoutManager.findLastVisibleItemPosition()+mAdapter.getHeaderLayoutCount() && hasMorePages) {
                    // Cleared before the request so that further scroll events do not ask for the
                    // same page; loadShopping or showErrorMsg sets it again.
                    hasMorePages = false;
                    pageNumber++;
                    mPresenter.getShopping(pageNumber + "", pageSize + "");
                }


            }
        });

    }

    private View getLoadMore() {
        // The parent is passed only for layout params; the view is not attached, since the adapter
        // places it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.item_load_more, (ViewGroup) recyclerView.getParent(), false);
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        return view;
    }

    private View getFooter() {
        return getActivity().getLayoutInflater().inflate(R.layout.item_footer, (ViewGroup) recyclerView.getParent(), false);
    }

    private View getHeader() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.common_header, (ViewGroup) recyclerView.getParent(), false);

        TextView tv_vice = view.findViewById(R.id.tv_vice);
        TextView tv_main = view.findViewById(R.id.tv_main);
        FrameLayout flHeader = view.findViewById(R.id.flHeader);
        profile_image = view.findViewById(R.id.profile_image);
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profile_image, R.drawable.ic_default_avater);
        flHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Role "1" opens the user center; any other role opens the teacher center.
                startActivity(new Intent(mContext, AcKeeper.getUserRole().equals("1") ? UserCenterActivity.class:TeacherCenterActivity.class));
            }
        });

        tv_vice.setText(R.string.good_things_title);
        tv_main.setText(R.string.good_things_content);
        tv_main.setTextColor(ContextCompat.getColor(mContext, R.color.orange_f6a342));
        tv_vice.setTextColor(ContextCompat.getColor(mContext, R.color.orange_f6a342));
        return view;
    }

    private View getAdv() {
        // The banners are a horizontal RecyclerView nested inside this header view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.base_recycler_view, (ViewGroup) recyclerView.getParent(), false);
        bannerRecyclerView = view.findViewById(R.id.base_recycler_view);
        bannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        bannerRecyclerView.addItemDecoration(new SpaceItemDecoration(1, 30));
        adapter = new MainBannerAdapter(R.layout.item_main_banner);
        bannerRecyclerView.setAdapter(adapter);
        return view;
    }

    private View getContentTitle() {
        return getActivity().getLayoutInflater().inflate(R.layout.item_shopping_content_title, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        ToastUtils.shortShow(msg);
        // A failed load ends the pull's spinner; a failed next page is asked for again on the next
        // scroll to the end.
        refreshLayout.finishRefresh();
        // pageNumber above 1 means a scroll load failed, so failing on page 3 sets it back to 2
        // and reopens loading.
        if (pageNumber > 1) {
            pageNumber--;
            hasMorePages = true;
        }
    }

    @Override
    public void loadFirst(ShoppingDataBean bean) {
        // Footers are removed and the plain footer re-added so that repeated refreshes do not
        // stack load-more views.
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(getFooter());

        refreshLayout.finishRefresh();
        // Banners change only when the new list has items; an empty result keeps the old ones.
        if (bean.bannerBean.data != null && bean.bannerBean.data.size() > 0) {
            adapter.setNewData(bean.bannerBean.data);
        }

        if (bean.productDataBean != null) {
            // lastPage is inverted into hasMorePages, so hasMorePages is true while more pages remain.
            hasMorePages = !bean.productDataBean.lastPage;

            // Replaces the list, which drops any pages appended earlier.
            list = bean.productDataBean.list;
            mAdapter.setNewData(list);
            if (list != null && list.size() > 0) {
                // Index 0 puts the load-more label above the plain footer; it is shown only when
                // the first page has products.
                mAdapter.addFooterView(getLoadMore(), 0);
                tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
            }
        }
    }


    //加载更多数据
    @Override
    public void loadShopping(ProductDataBean data) {
        // Applies the next page after a 1 second timer, unless the fragment is destroyed first.
        nextPageTimer = Flowable.timer(1, TimeUnit.SECONDS).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reopens scroll loading unless this page is the last.
                        hasMorePages = !data.lastPage;
                        // Pages are appended only onto a non-empty first page, then the same list
                        // is handed back to the adapter.
                        if (list != null && list.size() > 0) {
                            list.addAll(data.list);
                            mAdapter.setNewData(list);
                        }
                        // Uses the label from the latest getLoadMore call, which loadFirst made
                        // when it showed the products.
                        tvLoadMore.setText(getString(hasMorePages ? R.string.loading_tips : R.string.loading_done_tips));
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar each time the fragment resumes, once the header exists.
        if(profile_image!=null){
            GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, profile_image);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first next page has been requested.
        if (nextPageTimer != null) {
            nextPageTimer.dispose();
        }
    }
}
