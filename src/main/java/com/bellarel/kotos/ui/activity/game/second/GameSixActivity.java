/*
 * Shows the eight lessons of level group 6 and lets the user open each one in GamePlayerActivity.
 * Progress comes from LevelUtil's parent and child levels. searchLevel swaps each lesson's study
 * label for a done image up to the reached lesson, and onViewClicked launches a lesson only when
 * the lesson before it has been reached. searchLevel runs during initial setup, on every resume,
 * and whenever an EventBus message of type 10 arrives while the activity is started. The EventBus
 * registration in onStart is paired with the unregistration in onStop.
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
 * The presenter type is fixed to GameTypePresenter, which GameSixActivity_MembersInjector
 * supplies.
 */
public class GameSixActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    /**
     * Each lesson has a study label and a done image, and searchLevel hides the label and shows
     * the image once that lesson counts as reached. Their starting visibility comes from the
     * layout, because this class only ever sets labels to GONE and images to VISIBLE.
     */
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
    @BindView(R.id.tvSixStudy)
    TextView tvSixStudy;
    @BindView(R.id.ivSixOver)
    ImageView ivSixOver;
    @BindView(R.id.tvSevenStudy)
    TextView tvSevenStudy;
    @BindView(R.id.ivSevenOver)
    ImageView ivSevenOver;
    @BindView(R.id.tvEightStudy)
    TextView tvEightStudy;
    @BindView(R.id.ivEightOver)
    ImageView ivEightOver;

    @Override
    protected int getLayout() {
        // The BindView fields and the OnClick id list must match view ids in this layout.
        return R.layout.activity_game_six;
    }

    @Override
    protected void initInject() {
        // Dagger field injection, through which the presenter is filled from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Configures the status bar through mImmersionBar: white background, dark icons, and
        // content fitted to the system windows.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();

       searchLevel();
    }

    /**
     * Marks lessons as done from stored progress. A parent level above 6 means the whole group is
     * passed, so all eight lessons are marked. At parent level 6, a child level of N marks lessons
     * 1 through N. For example, child 3 marks One, Two and Three and leaves Four to Eight as study
     * labels. Below 6, or for a child level outside 1 to 8, nothing changes.
     */
    private void searchLevel() {
        if (LevelUtil.getParentLevel() > 6) {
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
        } else {
            // Each case repeats all the earlier lessons' changes instead of falling through, so
            // every case on its own yields the full prefix of marked lessons.
            if (LevelUtil.getParentLevel() == 6) {
                switch (LevelUtil.getChildLevel()) {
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
                }
            }
        }
    }

    /**
     * Delivered on the main thread because searchLevel changes views. Only type 10 triggers a
     * refresh; other types are ignored.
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
        // Registered only while started, so events posted while the activity is stopped are not
        // received. The refresh in onResume covers those on return.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Must mirror the register call in onStart. EventBus throws if the same subscriber is
        // registered twice, so a skipped unregister would make the next onStart fail.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the marks whenever the activity comes back to the foreground, for example on
        // returning from GamePlayerActivity.
        searchLevel();
    }

    /**
     * Every button here goes through this one method, which switches on the clicked view's id. The
     * id list must include each button that should respond.
     */
    @OnClick({R.id.btnBack, R.id.btnOne, R.id.btnSix, R.id.btnThree, R.id.btnEight, R.id.btnFour, R.id.btnTwo, R.id.btnFive, R.id.btnSeven})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnBack:
                // Back just closes this screen.
                finish();
                break;
            case R.id.btnOne:
                // Lesson One is never gated. Each launch passes parent group 6, the lesson number
                // as child, type "1", and the lesson's video URL as extras for GamePlayerActivity.
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 6);
                intent.putExtra("child", 1);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media.example/gz/onedown/4.%E9%A2%A4%E9%9F%B3.mp4");
                startActivity(intent);
                break;
            case R.id.btnTwo:
                // Lesson N opens when the parent level is above 6 or the child level is at least
                // N-1. For example, with child level 3, Four opens (3 ≥ 3) while Five shows the
                // toast instead (3 < 4).
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 1) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 2);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/%E6%98%A5%E6%99%93-01.mp4");
                    startActivity(intent);
                } else {
                    // A rejected launch only shows a short toast; no navigation or state change
                    // happens.
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnThree:
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 2) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 3);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/5.%E4%B8%8A%E6%BB%91%E9%9F%B3.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnFour:
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 3) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 4);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/%E5%B0%8F%E7%8C%AB%E9%92%93%E9%B1%BC.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnFive:
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 4) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 5);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/6.%E4%B8%8B%E6%BB%91%E9%9F%B3.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnSix:
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 5) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 6);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/%E8%80%81%E5%A5%B6%E5%A5%B6%E5%8E%BB%E4%B9%B0%E8%8F%9C%E4%B8%8B%E6%BB%91.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnSeven:
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 6) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 7);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/%E5%A4%A7%E9%95%BF%E4%BB%8A.mp4");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnEight:
                // Lesson Eight, the last of the group, needs a child level of at least 7 when the
                // parent level is not above 6.
                if (LevelUtil.getParentLevel() > 6 || LevelUtil.getChildLevel() >= 7) {
                    intent = new Intent(mContext, GamePlayerActivity.class);
                    intent.putExtra("parent", 6);
                    intent.putExtra("child", 8);
                    intent.putExtra("type", "1");
                    intent.putExtra("url", "https://media.example/gz/onedown/26%E9%A1%B5.MOV");
                    startActivity(intent);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
        }
    }
}
