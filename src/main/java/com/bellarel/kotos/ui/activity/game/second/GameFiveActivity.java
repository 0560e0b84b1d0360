/*
 * Shows the twelve levels of stage five, marks the ones the saved progress has passed, and opens a
 * level only once the one before it is cleared. Progress comes from LevelUtil's parent and child
 * levels. searchLevel turns each passed level's label off and its finished image on. It runs
 * during setup, on every resume, and when an event of type 10 arrives while the screen is started.
 * A tap on a level button checks the same progress, then starts GamePlayerActivity with the stage,
 * the level number, type "1" and a video address; level five opens MusicHomeSecondActivity
 * instead, and locked levels show a short toast.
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
import com.bellarel.kotos.ui.activity.game.MusicHomeSecondActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * GameTypePresenter is the presenter type held by BaseActivity; it is supplied by injection and
 * never created in this class.
 */
public class GameFiveActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    /**
     * Each level k has a label tv<k>Study and an image iv<k>Over. Once level k counts as passed,
     * searchLevel hides the label and shows the image, so the two views of a pair are meant to be
     * shown one at a time.
     */
    @BindView(R.id.tvEightStudy)
    TextView tvEightStudy;
    @BindView(R.id.tvElevenStudy)
    TextView tvElevenStudy;
    @BindView(R.id.tvFiveStudy)
    TextView tvFiveStudy;
    @BindView(R.id.tvFourStudy)
    TextView tvFourStudy;
    @BindView(R.id.tvNineStudy)
    TextView tvNineStudy;
    @BindView(R.id.tvOneStudy)
    TextView tvOneStudy;
    @BindView(R.id.tvSevenStudy)
    TextView tvSevenStudy;
    @BindView(R.id.tvSixStudy)
    TextView tvSixStudy;
    @BindView(R.id.tvTenStudy)
    TextView tvTenStudy;
    @BindView(R.id.tvThreeStudy)
    TextView tvThreeStudy;
    @BindView(R.id.tvTwelveStudy)
    TextView tvTwelveStudy;
    @BindView(R.id.tvTwoStudy)
    TextView tvTwoStudy;
    /**
     * Finished images for the same twelve levels. No code in this class hides one again after it
     * has been shown.
     */
    @BindView(R.id.ivEightOver)
    ImageView ivEightOver;
    @BindView(R.id.ivElevenOver)
    ImageView ivElevenOver;
    @BindView(R.id.ivFiveOver)
    ImageView ivFiveOver;
    @BindView(R.id.ivFourOver)
    ImageView ivFourOver;
    @BindView(R.id.ivNineOver)
    ImageView ivNineOver;
    @BindView(R.id.ivOneOver)
    ImageView ivOneOver;
    @BindView(R.id.ivSevenOver)
    ImageView ivSevenOver;
    @BindView(R.id.ivSixOver)
    ImageView ivSixOver;
    @BindView(R.id.ivTenOver)
    ImageView ivTenOver;
    @BindView(R.id.ivThreeOver)
    ImageView ivThreeOver;
    @BindView(R.id.ivTwelveOver)
    ImageView ivTwelveOver;
    @BindView(R.id.ivTwoOver)
    ImageView ivTwoOver;

    @Override
    protected void initInject() {
        // Lets the Dagger activity component fill this activity's injected members.
        // GameFiveActivity_MembersInjector then sets the presenter field inherited from
        // BaseActivity from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        // ButterKnife binds the @BindView fields and @OnClick ids from this layout, so every id
        // used in this class must exist in it.
        return R.layout.activity_game_five;
    }

    @Override
    protected void initEventAndData() {
        // Sets a white status bar with dark icons, and fitsSystemWindows keeps the content clear
        // of the bar.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        // First read of the saved progress; onResume repeats it each time the screen comes back.
        searchLevel();
    }

    // Marks the levels of stage five that the saved progress has already passed.
    private void searchLevel() {
        // A parent level above 5 counts every level on this screen as passed, so all twelve pairs
        // are switched without looking at the child level.
        if (LevelUtil.getParentLevel() > 5) {
            tvOneStudy.setVisibility(View.GONE);
            ivOneOver.setVisibility(View.VISIBLE);
            tvTwoStudy.setVisibility(View.GONE);
            ivTwoOver.setVisibility(View.VISIBLE);
            tvThreeStudy.setVisibility(View.GONE);
            ivThreeOver.setVisibility(View.VISIBLE);
            tvFourStudy.setVisibility(View.GONE);
            ivFourOver.setVisibility(View.VISIBLE);
            tvFiveStudy.setVisibility(View.GONE);
            ivFiveOver.setVisibility(View.VISIBLE);
            tvSixStudy.setVisibility(View.GONE);
            ivSixOver.setVisibility(View.VISIBLE);
            tvSevenStudy.setVisibility(View.GONE);
            ivSevenOver.setVisibility(View.VISIBLE);
            tvEightStudy.setVisibility(View.GONE);
            ivEightOver.setVisibility(View.VISIBLE);
            tvNineStudy.setVisibility(View.GONE);
            ivNineOver.setVisibility(View.VISIBLE);
            tvTenStudy.setVisibility(View.GONE);
            ivTenOver.setVisibility(View.VISIBLE);
            tvElevenStudy.setVisibility(View.GONE);
            ivElevenOver.setVisibility(View.VISIBLE);
            tvTwelveStudy.setVisibility(View.GONE);
            ivTwelveOver.setVisibility(View.VISIBLE);
        } else if (LevelUtil.getParentLevel() > 4) {
            switch (LevelUtil.getChildLevel()) {
                // Each case repeats every line of the case before and adds one pair. For example,
                // child level 3 marks levels one, two and three. Adding a thirteenth level would
                // need a new case plus a new pair of lines in the parent-above-5 branch.
                case 1:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    tvSevenStudy.setVisibility(View.GONE);
                    ivSevenOver.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    tvSevenStudy.setVisibility(View.GONE);
                    ivSevenOver.setVisibility(View.VISIBLE);
                    tvEightStudy.setVisibility(View.GONE);
                    ivEightOver.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    tvSevenStudy.setVisibility(View.GONE);
                    ivSevenOver.setVisibility(View.VISIBLE);
                    tvEightStudy.setVisibility(View.GONE);
                    ivEightOver.setVisibility(View.VISIBLE);
                    tvNineStudy.setVisibility(View.GONE);
                    ivNineOver.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    tvSevenStudy.setVisibility(View.GONE);
                    ivSevenOver.setVisibility(View.VISIBLE);
                    tvEightStudy.setVisibility(View.GONE);
                    ivEightOver.setVisibility(View.VISIBLE);
                    tvNineStudy.setVisibility(View.GONE);
                    ivNineOver.setVisibility(View.VISIBLE);
                    tvTenStudy.setVisibility(View.GONE);
                    ivTenOver.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    tvSevenStudy.setVisibility(View.GONE);
                    ivSevenOver.setVisibility(View.VISIBLE);
                    tvEightStudy.setVisibility(View.GONE);
                    ivEightOver.setVisibility(View.VISIBLE);
                    tvNineStudy.setVisibility(View.GONE);
                    ivNineOver.setVisibility(View.VISIBLE);
                    tvTenStudy.setVisibility(View.GONE);
                    ivTenOver.setVisibility(View.VISIBLE);
                    tvElevenStudy.setVisibility(View.GONE);
                    ivElevenOver.setVisibility(View.VISIBLE);
                    break;
                // Child level 12 marks the same twelve pairs as the parent-above-5 branch.
                case 12:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    tvSevenStudy.setVisibility(View.GONE);
                    ivSevenOver.setVisibility(View.VISIBLE);
                    tvEightStudy.setVisibility(View.GONE);
                    ivEightOver.setVisibility(View.VISIBLE);
                    tvNineStudy.setVisibility(View.GONE);
                    ivNineOver.setVisibility(View.VISIBLE);
                    tvTenStudy.setVisibility(View.GONE);
                    ivTenOver.setVisibility(View.VISIBLE);
                    tvElevenStudy.setVisibility(View.GONE);
                    ivElevenOver.setVisibility(View.VISIBLE);
                    tvTwelveStudy.setVisibility(View.GONE);
                    ivTwelveOver.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the UI thread, which the view changes in
     * searchLevel need when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10 refresh the marks; events of any other type are ignored.
        if (event.type == 10) searchLevel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so events arrive only while the screen is
        // started. An event posted while the screen is stopped is missed here, but onResume reads
        // the progress again when the screen returns.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in onStart. EventBus refuses to register the same
        // subscriber twice, so the two calls must stay balanced across the lifecycle.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the progress again on each resume picks up levels passed in the screens this
        // activity starts, once the user returns here.
        searchLevel();
    }

    /**
     * One handler serves the back button and all twelve level buttons, telling them apart by view
     * id; the order of the cases does not follow the level order.
     */
    @OnClick({R.id.btnBack, R.id.btnFour, R.id.btnTwelve, R.id.btnTen, R.id.btnFive, R.id.btnNine, R.id.btnEleven, R.id.btnThree, R.id.btnSix, R.id.btnEight, R.id.btnTwo, R.id.btnSeven, R.id.btnOne})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes this screen and returns to whatever started it.
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnFour:
                // Level k opens when the parent level is above 5 or the child level is at least
                // k-1. For example, child level 3 opens btnFour (3 >= 3) but not btnFive (3 < 4),
                // which shows the toast instead. The child level is compared here whatever the
                // parent level is.
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 3) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    // The parent 5 and child 4 extras name this level for the started screen,
                    // together with type "1" and a video address. Every GamePlayerActivity launch
                    // in this handler uses the same four keys, with only child and the address
                    // changing.
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 4);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E6%91%98%E8%8B%B9%E6%9E%9C.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnTwelve:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 11) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 12);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E5%B0%8F%E6%AD%A5%E8%88%9E%E6%9B%B2.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnTen:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 9) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 10);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E5%B0%8F%E9%B8%AD%E5%AD%90.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnFive:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 4) {
                    // Level five is gated like the others, needing child level 4, but it starts
                    // MusicHomeSecondActivity with no extras rather than the player.
                    Intent intent = new Intent(mContext, MusicHomeSecondActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnEleven:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 10) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 11);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E8%80%81%E5%A5%B6%E5%A5%B6%E5%8E%BB%E4%B9%B0%E8%8F%9C.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnThree:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 2) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 3);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E6%8C%82%E7%A4%BC%E7%89%A9.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnSix:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 5) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 6);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E6%98%A5%E5%A4%A9%E6%9D%A5%E4%BA%86.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnEight:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 7) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 8);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/9.%E6%92%AE.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnNine:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 8) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 9);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/5-9.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnTwo:
                // Level two needs only child level 1, the lowest gate on this screen.
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 1) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 2);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E5%85%AB%E5%88%86%E9%9F%B3%E7%AC%A6%E5%B0%8F%E6%BB%91%E6%9D%BF.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnSeven:
                if (LevelUtil.getParentLevel() > 5 || LevelUtil.getChildLevel() >= 6) {
                    Intent intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 5);
                    intent.putExtra("child", 7);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media-cdn.example/gz/%E4%B8%89%E5%8F%AA%E5%B0%8F%E7%86%8A.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnOne:
                // Level one has no progress check and always starts. Its intent variable is
                // declared in the switch block's own scope, which runs from this point onward, so
                // this case must stay last. If it were placed earlier, the intent variables
                // declared inside the other cases' if blocks would clash with it and fail to
                // compile.
                Intent intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 5);
                intent.putExtra("child", 1);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media-cdn.example/gz/%E5%9C%A3%E8%AF%9E%E8%80%81%E4%BA%BA.mp4");
                startActivity(intent);
                break;
        }
    }
}
