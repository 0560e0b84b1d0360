/*
 * Builds a vertical list of three game cards from drawable ids, and a tap on a card starts the
 * game activity with the same index. After wiring the list, it asks the presenter for today's
 * record by date; the answer comes back through searchDate.
 */
package com.bellarel.kotos.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseFragment;
import com.bellarel.kotos.model.bean.DateInfoBean;
import com.bellarel.kotos.ui.activity.game.FirstGameActivity;
import com.bellarel.kotos.ui.activity.game.SecondGameActivity;
import com.bellarel.kotos.ui.activity.game.ThirdGameActivity;
import com.bellarel.kotos.ui.adapter.GameAdapter;
import com.bellarel.kotos.ui.contract.GameContract;
import com.bellarel.kotos.ui.presenter.GamePresenter;
import com.bellarel.kotos.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Game tab: one card per unit; tapping card n opens the level list of unit n+1.
 */
public class GameFragment extends BaseFragment<GamePresenter> implements GameContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initEventAndData and holds the three drawable ids in card order.
     */
    private GameAdapter gameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void initInject() {
        // Members are injected through the fragment component; initEventAndData later calls
        // mPresenter and relies on it being set by then.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The order of this list fixes the card positions that the click switch below maps to
        // activities: position 0 starts the first game, 1 the second and 2 the third.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.game_first);
        list.add(R.drawable.game_second_one);
        list.add(R.drawable.game_third_one);
        gameAdapter = new GameAdapter(R.layout.item_game_type, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any position outside 0 to 2 falls through the switch and starts nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(mContext, FirstGameActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, SecondGameActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, ThirdGameActivity.class));
                        break;
                }
            }
        });
        // Today's date is formatted as yyyy-MM-dd by TimeUtils.getNowDate; the presenter's reply
        // arrives in searchDate.
        mPresenter.searchDate(TimeUtils.getNowDate());
    }

    /**
     * Today's practice record (null when there is none); nothing in the game area reads it.
     */
    @Override
    public void searchDate(DateInfoBean info) {
    }
}
