/*
 * Shows the five child levels of parent level 7 and lets the user open the video for each one. On
 * every resume, and on each event of type 10, searchLevel re-reads the saved parent and child
 * levels from LevelUtil and swaps each finished child's study label for its over mark. A button
 * click goes through play, which checks the same saved levels. If they allow it, play starts
 * GamePlayerActivity with parent 7, the child number, type "1" and the video's address. Otherwise
 * it shows a toast and stays here.
 */
package com.bellarel.kotos.ui.activity.game.second;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.activity.game.GamePlayerActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Level screen for parent level 7 (left-hand 4 and 7 pitch changes) with five child levels, each a
 * video; a child's "over" mark replaces its "study" label once it counts as passed.
 */
public class GameSevenActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    @BindView(R.id.tvOneStudy)
    TextView tvOneStudy;
    @BindView(R.id.ivOneOver)
    ImageView ivOneOver;
    @BindView(R.id.tvTwoStudy)
    TextView tvTwoStudy;
    @BindView(R.id.ivTwoOver)
    ImageView ivTwoOver;
    @BindView(R.id.tvThreeStudy)
    TextView tvThreeStudy;
    @BindView(R.id.ivThreeOver)
    ImageView ivThreeOver;
    @BindView(R.id.tvFourStudy)
    TextView tvFourStudy;
    @BindView(R.id.ivFourOver)
    ImageView ivFourOver;
    @BindView(R.id.tvFiveStudy)
    TextView tvFiveStudy;
    @BindView(R.id.ivFiveOver)
    ImageView ivFiveOver;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_seven;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The status bar is set up once, before the first level check, so its colour and dark font
        // are in place when the screen first draws.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // This fills in the marks as soon as the screen is built; onResume runs the same check
        // again afterwards.
        searchLevel();
    }

    /**
     * A parent level above 7 marks all five children finished; at 7, children 1..childLevel are.
     */
    private void searchLevel() {
        // The arrays are in child order, so index i belongs to child i + 1.
        TextView[] studies = {tvOneStudy, tvTwoStudy, tvThreeStudy, tvFourStudy, tvFiveStudy};
        ImageView[] overs = {ivOneOver, ivTwoOver, ivThreeOver, ivFourOver, ivFiveOver};
        // The count stays 0 when the parent level is below 7, so every child keeps its study
        // label.
        int done = 0;
        if (LevelUtil.getParentLevel() > 7) {
            done = 5;
        } else if (LevelUtil.getParentLevel() == 7) {
            // Example: a saved parent level of 7 with child level 3 marks children 1, 2 and 3 and
            // leaves children 4 and 5 showing study.
            done = LevelUtil.getChildLevel();
        }
        // The i < 5 bound keeps a saved child level above 5 from indexing past the five views.
        for (int i = 0; i < done && i < 5; i++) {
            studies[i].setVisibility(View.GONE);
            overs[i].setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10 redraw the marks; any other MessageEvent is ignored here.
        if (event.type == 10) {
            searchLevel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so events reach this
        // screen only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the player brings the activity back through onResume, so a child finished
        // there shows its over mark straight away.
        searchLevel();
    }

    @OnClick({R.id.btnBack, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnOne:
                play(1, "https://media.example/gz/leftfour/1.mp4");
                break;
            case R.id.btnTwo:
                play(2, "https://media.example/gz/leftfour/2.mp4");
                break;
            case R.id.btnThree:
                play(3, "https://media.example/gz/leftfour/3.mp4");
                break;
            case R.id.btnFour:
                play(4, "https://media.example/gz/leftfour/4.mp4");
                break;
            case R.id.btnFive:
                play(5, "https://media.example/gz/leftfour/5.mp4");
                break;
        }
    }

    /**
     * Child n opens only if the parent level is above 7 or the saved child level is at least n-1.
     */
    private void play(int child, String url) {
        // Example: with parent level 7 and child level 3, child 4 opens because 3 >= 3, but child
        // 5 needs a child level of at least 4. With a parent level above 7, every child opens.
        if (LevelUtil.getParentLevel() > 7 || LevelUtil.getChildLevel() >= child - 1) {
            Intent intent = new Intent(mContext, GamePlayerActivity.class);
            // The parent number is fixed at 7 here; only the child number and the address change
            // from button to button.
            intent.putExtra("parent", 7);
            intent.putExtra("child", child);
            intent.putExtra("type", "1");
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            ToastUtils.shortShow("上一关还未完成～");
        }
    }
}
