/*
 * Shows four candy-themed stages as a vertical list, with a header that follows the first fully
 * visible row. Tapping one of the first three rows asks SearchThirdPresenter for saved progress,
 * with the row position as the request type. The presenter answers through search(type, data),
 * which records a starting point with LevelUtil and then opens GameEightActivity, GameNineActivity
 * or GameTenActivity. Errors from the presenter are shown as toasts, and the back button closes
 * the screen.
 */
package com.bellarel.kotos.ui.activity.game;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.GameBean;
import com.bellarel.kotos.model.bean.SaveLevelBean;
import com.bellarel.kotos.ui.activity.game.third.GameEightActivity;
import com.bellarel.kotos.ui.activity.game.third.GameNineActivity;
import com.bellarel.kotos.ui.activity.game.third.GameTenActivity;
import com.bellarel.kotos.ui.adapter.GameTypeAdapter;
import com.bellarel.kotos.ui.contract.SearchLevelContract;
import com.bellarel.kotos.ui.presenter.SearchThirdPresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ThirdGameActivity extends BaseActivity<SearchThirdPresenter> implements SearchLevelContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GameTypeAdapter gameAdapter;

    @BindView(R.id.tvGameNumber)
    TextView tvGameNumber;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.ivBg)
    ImageView ivBg;

    @Override
    protected void initEventAndData() {
        // List order is significant: the scroll listener indexes into it by adapter position, and
        // the click handler maps positions 0–3 to stages.
        List<GameBean> lists = new ArrayList<>();
        lists.add(new GameBean("第一关","糖果世界",R.drawable.game_third_one,R.color.color_EE8A8F));
        lists.add(new GameBean("第二关","糖果彩虹伞",R.drawable.game_third_two,R.color.color_FB8E78));
        lists.add(new GameBean("第三关","糖果仪仗队 — 低调的休止",R.drawable.game_third_three,R.color.color_697FD5));
        lists.add(new GameBean("第四关","糖果仪仗队 — 流水的琶音",R.drawable.game_third_four,R.color.color_484B76));

        // The header starts on item 0 so it matches the list before any scroll event arrives.
        tvGameNumber.setText("第一关");
        tvGameName.setText("糖果世界");
        ivBg.setBackgroundResource(lists.get(0).bg);

        gameAdapter = new GameTypeAdapter(R.layout.item_game_type, lists);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(gameAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // The method returns a negative position when no row is fully visible, for
                        // example mid-scroll between two tall rows, so the header is left
                        // unchanged then. Updates happen on IDLE and DRAGGING; SETTLING is
                        // ignored, so a fling updates the header only when it stops.
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() >= 0) {
                            tvGameNumber.setText(lists.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).number);
                            tvGameName.setText(lists.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).name);
                            ivBg.setBackgroundResource(lists.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).bg);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        // The position is passed to search() as its type, so the presenter's reply comes back to
        // search(int, Data) with the same value. Position 0 sends "2" and positions 1 and 2 send
        // "3". Position 3 makes no request and only shows a toast.
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position){
                    case 0:
                        mPresenter.search(position, 7, "2");
                        break;
                    case 1:
                        mPresenter.search(position, 7, "3");
                        break;
                    case 2:
                        mPresenter.search(position, 7, "3");
                        break;
                    case 3:
                        ToastUtils.shortShow("正在加班加点的开发，敬请期待～");
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_game;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void search(int type, SaveLevelBean.Data data) {
        if (type == 0) {
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                list.add(data.four);
                list.add(data.five);
                list.add(data.six);
                LevelUtil.setLevelInfo(8, 6, true);
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        LevelUtil.setLevelInfo(8, i, true);
                        break;
                    }
                }
            } else {
                LevelUtil.setLevelInfo(8, 0, true);
            }
            startActivity(new Intent(mContext, GameEightActivity.class));
        } else if (type == 1) {
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                list.add(data.four);
                list.add(data.five);
                // The same scheme applies with five flags, so the fallback index is 5.
                LevelUtil.setLevelInfo(9, 5, true);
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        LevelUtil.setLevelInfo(9, i, true);
                        break;
                    }
                }
            } else {
                LevelUtil.setLevelInfo(9, 0, true);
            }
            startActivity(new Intent(mContext, GameNineActivity.class));
        } else if (type == 2) {
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                // The same scheme applies with three flags, so the fallback index is 3.
                LevelUtil.setLevelInfo(10, 3, true);
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        LevelUtil.setLevelInfo(10, i, true);
                        break;
                    }
                }
            } else {
                LevelUtil.setLevelInfo(10, 0, true);
            }
            startActivity(new Intent(mContext, GameTenActivity.class));
        }
    }

    /**
     * Presenter errors are shown as a short toast, and no game screen is opened.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.shortShow(msg);
    }

    @Override
    public void limitOpen() {
        ToastUtils.shortShow("闯关数据查询失败～");
    }
}
