/*
 * Lists four game stages in a vertical RecyclerView and keeps a header (number, name, background)
 * in sync with the first fully visible stage. Tapping a stage asks the SearchLevelPresenter for
 * saved progress. The search callback writes the resume point into LevelUtil and opens the
 * matching stage screen. Presenter errors are shown as short toasts.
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
import com.bellarel.kotos.ui.activity.game.first.GameTypeFingerActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeHookActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeKnowActivity;
import com.bellarel.kotos.ui.activity.game.first.GameTypeWipeActivity;
import com.bellarel.kotos.ui.adapter.GameTypeAdapter;
import com.bellarel.kotos.ui.contract.SearchLevelContract;
import com.bellarel.kotos.ui.presenter.SearchLevelPresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstGameActivity extends BaseActivity<SearchLevelPresenter> implements SearchLevelContract.View {
    @BindView(R.id.tvGameNumber)
    TextView tvGameNumber;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter over the four GameBean entries built in initEventAndData; clicks on its items start
     * the stage search.
     */
    private GameTypeAdapter gameAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_game;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The scroll listener captures this list, so adapter positions index straight into it; its
        // order must match the switch in onItemClick and the gameType branches in search.
        List<GameBean> list = new ArrayList<>();
        list.add(new GameBean("第一关", "认识古筝", R.drawable.game_first, R.color.green_96AD97));
        list.add(new GameBean("第二关", "右手勾指法", R.drawable.game_second, R.color.green_99CC99));
        list.add(new GameBean("第三关", "右手抹指法", R.drawable.game_third, R.color.green_9CCFBB));
        list.add(new GameBean("第四关", "右手托指法", R.drawable.game_fourth, R.color.green_1BAB7B));
        gameAdapter = new GameTypeAdapter(R.layout.item_game_type, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(gameAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The header updates when a drag starts and when scrolling stops, not while the
                // list is settling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item
                    // is fully visible, and this check keeps list.get from receiving -1.
                    if (firstItem >= 0) {
                        tvGameNumber.setText(list.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).number);
                        tvGameName.setText(list.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).name);
                        ivBg.setBackgroundResource(list.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).bg);
                    }
                }
            }
        });
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position p calls search(p, p + 1, "1"); for example, tapping the third item
                // sends 2 and 3. Positions above 3 do nothing.
                switch (position) {
                    case 0:
                        mPresenter.search(0, 1, "1");
                        break;
                    case 1:
                        mPresenter.search(1, 2, "1");
                        break;
                    case 2:
                        mPresenter.search(2, 3, "1");
                        break;
                    case 3:
                        mPresenter.search(3, 4, "1");
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * gameType 0, 1, 2 and 3 map to parent levels 1, 2, 3 and 4 and open Know, Hook, Wipe and
     * Finger respectively. If data is null, the level starts at its first step.
     */
    @Override
    public void search(int gameType, SaveLevelBean.Data data) {
        // Example: gameType 2 with no record sets parent 3, child 0.
        if (data == null) {
            LevelUtil.setLevelInfo(gameType + 1, 0, true);
        }
        // Each branch copies the stage's saved flags into a list (seven for gameType 1, four for
        // the others), stores the list size as the child level, then overwrites it with the index
        // of the first false flag. Example: gameType 1 with flags true, true, false stores 7 and
        // then 2. If every flag is true, the size stays, so a finished stage points one past its
        // last step.
        if (gameType == 1) {
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                list.add(data.four);
                list.add(data.five);
                list.add(data.six);
                list.add(data.seven);

                //存起来
                LevelUtil.setLevelInfo(2,list.size(),true);
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        //存起来第一个false的下标
                        LevelUtil.setLevelInfo(2,i,true);
                        break;
                    }
                }
            }
            // The stage screen opens whether or not data was present, and only after LevelUtil has
            // been written.
            startActivity(new Intent(mContext, GameTypeHookActivity.class));
        } else if (gameType == 0) {
            // Parent 1 keeps four flags, so a fully finished record leaves child 4.
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                list.add(data.four);

                //存起来
                LevelUtil.setLevelInfo(1,list.size(),true);

                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        //存起来第一个false的下标
                        LevelUtil.setLevelInfo(1,i,true);
                        break;
                    }
                }
            }
            startActivity(new Intent(mContext, GameTypeKnowActivity.class));
        }else if (gameType == 2){
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                list.add(data.four);

                //存起来
                LevelUtil.setLevelInfo(3,list.size(),true);

                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        //存起来第一个false的下标
                        LevelUtil.setLevelInfo(3,i,true);
                        break;
                    }
                }
            }
            startActivity(new Intent(mContext, GameTypeWipeActivity.class));
        }else if (gameType == 3){
            if (data != null) {
                List<Boolean> list = new ArrayList<>();
                list.add(data.one);
                list.add(data.two);
                list.add(data.three);
                list.add(data.four);

                //存起来
                LevelUtil.setLevelInfo(4,list.size(),true);

                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i)) {
                        //存起来第一个false的下标
                        LevelUtil.setLevelInfo(4,i,true);
                        break;
                    }
                }
            }
            startActivity(new Intent(mContext, GameTypeFingerActivity.class));
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors appear as a short toast, and the screen stays open.
        ToastUtils.shortShow(msg);
    }

    @Override
    public void limitOpen() {
        // Shows a fixed toast saying the level data query failed.
        ToastUtils.shortShow("闯关数据查询失败～");
    }
}
