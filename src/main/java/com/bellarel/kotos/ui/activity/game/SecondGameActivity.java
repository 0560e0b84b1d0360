/*
 * Shows a vertical list of three level entries under a header that follows the list. When
 * scrolling stops or a drag begins, the header texts and background are taken from the first fully
 * visible entry. Tapping an entry asks the injected presenter for saved progress. The
 * SearchLevelContract.View callback search(type, level) records level indexes with LevelUtil and
 * opens the matching game screen, and the error callbacks only show a toast.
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
import com.bellarel.kotos.ui.activity.game.second.GameFiveActivity;
import com.bellarel.kotos.ui.activity.game.second.GameSevenActivity;
import com.bellarel.kotos.ui.activity.game.second.GameSixActivity;
import com.bellarel.kotos.ui.adapter.GameTypeAdapter;
import com.bellarel.kotos.ui.contract.SearchLevelContract;
import com.bellarel.kotos.ui.presenter.SearchSecondPresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondGameActivity extends BaseActivity<SearchSecondPresenter> implements SearchLevelContract.View {

    /**
     * Built once in initEventAndData over the local entry list; it also carries the row click
     * listener.
     */
    private GameTypeAdapter gameAdapter;

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvGameNumber)
    TextView tvGameNumber;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_game;
    }

    @Override
    protected void initEventAndData() {
        // The same list backs the adapter and the scroll listener's header lookups, so a position
        // from the layout manager is an index into mList.
        List<GameBean> mList = new ArrayList<>();
        mList.add(new GameBean("第一关", "勾抹托的技法组合", R.drawable.game_second_one, R.color.green_96AD97));
        mList.add(new GameBean("第二关", "左手技法", R.drawable.game_second_two, R.color.green_99CC99));
        mList.add(new GameBean("第三关", "左手4、7变音", R.drawable.game_second_three, R.color.green_9CCFBB));

        // The header starts on the first entry's texts; ivBg is not set here, so its background
        // only changes on the first scroll update.
        tvGameNumber.setText("第一关");
        tvGameName.setText("勾抹托的技法组合");
        gameAdapter = new GameTypeAdapter(R.layout.item_game_type, mList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(gameAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState是当前RecyclerView滑动的状态，分为以下三种
                // SCROLL_STATE_IDLE = 0 //静止没有滚动

                // SCROLL_STATE_DRAGGING = 1//正在被外部拖拽,一般为用户正在用手指滚动

                // SCROLL_STATE_SETTLING = 2//自动滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no row is fully on screen, and the check keeps mList.get from getting
                    // that index. Otherwise the header shows that row's number, name and
                    // background.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() >= 0){
                        tvGameNumber.setText(mList.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).number);
                        tvGameName.setText(mList.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).name);
                        ivBg.setBackgroundResource(mList.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).bg);
                    }
                }
            }
        });

        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is both the first argument and the base of the second: row 0 sends (0,
                // 4, "1"), row 1 sends (1, 5, "2") and row 2 sends (2, 6, "2").
                switch (position) {
                    case 0:
                        mPresenter.search(position, 4, "1");
                        break;
                    case 1:
                        mPresenter.search(position, position + 4, "2");
                        break;
                    case 2:
                        mPresenter.search(position, position + 4, "2");
                        break;
                    // Any other position does nothing; with the three entries above, this case is
                    // not reached.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initInject() {
        // mPresenter, which the row click handler uses, comes from this component injection.
        // SecondGameActivity_MembersInjector shows it being set through
        // BaseActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    /**
     * Bound to the back button; it takes no View because only one id routes here.
     */
    @OnClick({R.id.btnBack})
    public void onViewClicked() {
        finish();
    }

    /**
     * Each type branch puts the saved flags in order into a list. It calls LevelUtil.setLevelInfo
     * with a level id and the list size, then calls it again with the index of the first false
     * flag if there is one; with no saved data it passes index 0. Type 0 uses id 5 and twelve
     * flags, type 1 uses 6 and eight, and type 2 uses 7 and five. The matching game activity
     * starts in every one of these branches, and any other type does nothing.
     */
    @Override
    public void search(int type, SaveLevelBean.Data level) {
        if (type == 0) {
            if (level != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(level.one);
                list.add(level.two);
                list.add(level.three);
                list.add(level.four);
                list.add(level.five);
                list.add(level.six);
                list.add(level.seven);
                list.add(level.eight);
                list.add(level.nine);
                list.add(level.ten);
                list.add(level.eleven);
                list.add(level.twelve);
                LevelUtil.setLevelInfo(5, list.size(), true);
                // Example for type 0 with flags true, true, false, ...: the calls are
                // setLevelInfo(5, 12, true) and then setLevelInfo(5, 2, true). With all twelve
                // flags true, only the first call happens.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        LevelUtil.setLevelInfo(5, i, true);
                        break;
                    }
                }
            } else {
                // With no saved progress, index 0 is recorded before the game starts.
                LevelUtil.setLevelInfo(5, 0, true);
            }
            // Started only after this branch's LevelUtil calls have run.
            startActivity(new Intent(mContext, GameFiveActivity.class));
        } else if (type == 1) {
            if (level != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(level.one);
                list.add(level.two);
                list.add(level.three);
                list.add(level.four);
                list.add(level.five);
                list.add(level.six);
                list.add(level.seven);
                list.add(level.eight);
                LevelUtil.setLevelInfo(6, list.size(), true);
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        LevelUtil.setLevelInfo(6, i, true);
                        break;
                    }
                }
            } else {
                LevelUtil.setLevelInfo(6, 0, true);
            }
            startActivity(new Intent(mContext, GameSixActivity.class));
        } else if (type == 2) {
            if (level != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(level.one);
                list.add(level.two);
                list.add(level.three);
                list.add(level.four);
                list.add(level.five);
                LevelUtil.setLevelInfo(7, list.size(), true);
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        LevelUtil.setLevelInfo(7, i, true);
                        break;
                    }
                }
            } else {
                LevelUtil.setLevelInfo(7, 0, true);
            }
            startActivity(new Intent(mContext, GameSevenActivity.class));
        }
    }

    /**
     * Presenter errors are shown as a short toast with the given text.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.shortShow(msg);
    }

    /**
     * Shows a fixed short toast; no game screen is started.
     */
    @Override
    public void limitOpen() {
        ToastUtils.shortShow("闯关数据查询失败～");
    }

}
