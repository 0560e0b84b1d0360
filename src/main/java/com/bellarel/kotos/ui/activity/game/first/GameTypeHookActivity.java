/*
 * Shows the seven lessons of parent level 2 in the order Know, Cup, Train, Shadow, High, Middle,
 * Low, marks the finished ones, and opens a lesson when its button is tapped. searchLevel reads
 * progress from LevelUtil and, for each finished lesson, hides its study text and shows its done
 * image. It runs at setup, on each onResume, and on a type-10 MessageEvent while the screen is
 * started. onViewClicked checks the same progress, so each lesson opens only after the previous
 * one. Cup and Shadow open their own screens; the other five open GamePlayerActivity with the
 * lesson's level pair and video URL.
 */
package com.bellarel.kotos.ui.activity.game.first;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.activity.game.CupSongActivity;
import com.bellarel.kotos.ui.activity.game.GamePlayerActivity;
import com.bellarel.kotos.ui.activity.game.ShadowMusicActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameTypeHookActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    /**
     * Fields pair a done image with a study text for each lesson; in this class only searchLevel
     * changes their visibility.
     */
    @BindView(R.id.ivKnowHookOver)
    ImageView ivKnowHookOver;
    @BindView(R.id.tvKnowHookStudy)
    TextView tvKnowHookStudy;
    @BindView(R.id.ivHookCupOver)
    ImageView ivHookCupOver;
    @BindView(R.id.tvCupStudy)
    TextView tvCupStudy;
    @BindView(R.id.ivHookTrainOver)
    ImageView ivHookTrainOver;
    @BindView(R.id.tvTrainStudy)
    TextView tvTrainStudy;
    @BindView(R.id.ivHookShadowOver)
    ImageView ivHookShadowOver;
    @BindView(R.id.tvShadowStudy)
    TextView tvShadowStudy;
    @BindView(R.id.ivHookHighOver)
    ImageView ivHookHighOver;
    @BindView(R.id.tvHighStudy)
    TextView tvHighStudy;
    @BindView(R.id.ivHookMiddleOver)
    ImageView ivHookMiddleOver;
    @BindView(R.id.tvMiddleStudy)
    TextView tvMiddleStudy;
    @BindView(R.id.ivHookLowOver)
    ImageView ivHookLowOver;
    @BindView(R.id.tvLowStudy)
    TextView tvLowStudy;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_type_hook;
    }

    @Override
    protected void initInject() {
        // Dagger sets the inherited presenter field here.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Lays the content out below a white status bar with dark icons, then applies the stored
        // progress at once.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        searchLevel();
    }

    /**
     * A parent level above 2 means the whole group is done, so all seven lessons are marked. At
     * parent level 2, the child level counts finished lessons in order, and case n marks the first
     * n: child 4 marks Know, Cup, Train and Shadow, while High, Middle and Low keep their study
     * text. Below parent 2, or with a child level outside 1–7, the layout defaults stay. The
     * method only hides texts and shows images, never the reverse.
     */
    private void searchLevel() {
        if (LevelUtil.getParentLevel() > 2) {
            tvKnowHookStudy.setVisibility(View.GONE);
            ivKnowHookOver.setVisibility(View.VISIBLE);
            tvCupStudy.setVisibility(View.GONE);
            ivHookCupOver.setVisibility(View.VISIBLE);
            tvTrainStudy.setVisibility(View.GONE);
            ivHookTrainOver.setVisibility(View.VISIBLE);
            tvShadowStudy.setVisibility(View.GONE);
            ivHookShadowOver.setVisibility(View.VISIBLE);
            tvHighStudy.setVisibility(View.GONE);
            ivHookHighOver.setVisibility(View.VISIBLE);
            tvMiddleStudy.setVisibility(View.GONE);
            ivHookMiddleOver.setVisibility(View.VISIBLE);
            tvLowStudy.setVisibility(View.GONE);
            ivHookLowOver.setVisibility(View.VISIBLE);
        } else if (LevelUtil.getParentLevel() > 1) {
            // Each case repeats every pair of the case before it and adds one more. Adding a
            // lesson therefore means a new case that lists every earlier pair as well.
            switch (LevelUtil.getChildLevel()) {
                case 1:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    tvCupStudy.setVisibility(View.GONE);
                    ivHookCupOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    tvCupStudy.setVisibility(View.GONE);
                    ivHookCupOver.setVisibility(View.VISIBLE);
                    tvTrainStudy.setVisibility(View.GONE);
                    ivHookTrainOver.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    tvCupStudy.setVisibility(View.GONE);
                    ivHookCupOver.setVisibility(View.VISIBLE);
                    tvTrainStudy.setVisibility(View.GONE);
                    ivHookTrainOver.setVisibility(View.VISIBLE);
                    tvShadowStudy.setVisibility(View.GONE);
                    ivHookShadowOver.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    tvCupStudy.setVisibility(View.GONE);
                    ivHookCupOver.setVisibility(View.VISIBLE);
                    tvTrainStudy.setVisibility(View.GONE);
                    ivHookTrainOver.setVisibility(View.VISIBLE);
                    tvShadowStudy.setVisibility(View.GONE);
                    ivHookShadowOver.setVisibility(View.VISIBLE);
                    tvHighStudy.setVisibility(View.GONE);
                    ivHookHighOver.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    tvCupStudy.setVisibility(View.GONE);
                    ivHookCupOver.setVisibility(View.VISIBLE);
                    tvTrainStudy.setVisibility(View.GONE);
                    ivHookTrainOver.setVisibility(View.VISIBLE);
                    tvShadowStudy.setVisibility(View.GONE);
                    ivHookShadowOver.setVisibility(View.VISIBLE);
                    tvHighStudy.setVisibility(View.GONE);
                    ivHookHighOver.setVisibility(View.VISIBLE);
                    tvMiddleStudy.setVisibility(View.GONE);
                    ivHookMiddleOver.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    tvKnowHookStudy.setVisibility(View.GONE);
                    ivKnowHookOver.setVisibility(View.VISIBLE);
                    tvCupStudy.setVisibility(View.GONE);
                    ivHookCupOver.setVisibility(View.VISIBLE);
                    tvTrainStudy.setVisibility(View.GONE);
                    ivHookTrainOver.setVisibility(View.VISIBLE);
                    tvShadowStudy.setVisibility(View.GONE);
                    ivHookShadowOver.setVisibility(View.VISIBLE);
                    tvHighStudy.setVisibility(View.GONE);
                    ivHookHighOver.setVisibility(View.VISIBLE);
                    tvMiddleStudy.setVisibility(View.GONE);
                    ivHookMiddleOver.setVisibility(View.VISIBLE);
                    tvLowStudy.setVisibility(View.GONE);
                    ivHookLowOver.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Type 10 triggers a refresh and other types are ignored. MAIN delivery lets searchLevel touch
     * views safely on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == 10) {
            searchLevel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop so the activity is registered at most once; EventBus
        // throws if the same subscriber registers again. Events posted while the screen is stopped
        // are missed, which is why onResume also refreshes.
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
        // Picks up progress that changed while the screen was stopped, for example in a lesson
        // screen it opened.
        searchLevel();
    }


    /**
     * While the parent level is exactly 2, each lesson needs a child level of at least its
     * position minus one. For example, at child 3, Shadow (position 4) opens, but High (position
     * 5, which needs 4) shows a toast and returns without starting anything. Know is never locked,
     * and at any other parent level no button is checked. The switch lists Train last, but its
     * check (child at least 2) still makes it the third lesson.
     */
    @OnClick({R.id.btnBack, R.id.btnKnowHook, R.id.btnCup, R.id.btnShadow, R.id.btnHigh, R.id.btnMiddle, R.id.btnLow, R.id.btnTrain})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnKnowHook:
                intent = new Intent(mContext, GamePlayerActivity.class);
                // The child extra equals the lesson's position in searchLevel's order, here 2/1.
                // type is the String "1", so it must be read with getStringExtra.
                intent.putExtra("parent", 2);
                intent.putExtra("child", 1);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/1gou.mp4");
                startActivity(intent);
                break;
            case R.id.btnCup:
                if (LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() < 1) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                // Cup opens its own screen with no extras; the check above is the only thing that
                // keeps it second in order.
                startActivity(new Intent(mContext, CupSongActivity.class));
                break;
            case R.id.btnShadow:
                if (LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() < 3) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                // Shadow also has its own screen, and it needs a child level of at least 3.
                startActivity(new Intent(mContext, ShadowMusicActivity.class));
                break;
            case R.id.btnHigh:
                if (LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() < 4) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 2);
                // High is position 5, hence child 5 here and a check for child at least 4 above.
                intent.putExtra("child", 5);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media.example/%E6%91%87%E5%95%8A%E6%91%87%E9%AB%98.mp4");
                startActivity(intent);
                break;
            case R.id.btnMiddle:
                if (LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() < 5) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 2);
                // Middle is position 6 and needs a child level of at least 5.
                intent.putExtra("child", 6);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media.example/%E6%91%87%E5%95%8A%E6%91%87%E4%B8%AD.mp4");
                startActivity(intent);
                break;
            case R.id.btnLow:
                if (LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() < 6) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 2);
                // Low is position 7, which matches the last case in searchLevel.
                intent.putExtra("child", 7);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media.example/%E6%91%87%E5%95%8A%E6%91%87%E4%BD%8E.mp4");
                startActivity(intent);
                break;
            case R.id.btnTrain:
                if (LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() < 2) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 2);
                // Train sends child 3 because it is the third lesson, even though it is the last
                // case in this switch.
                intent.putExtra("child", 3);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/guzhengxiaohuoche.mp4");
                startActivity(intent);
                break;
        }
    }
}
