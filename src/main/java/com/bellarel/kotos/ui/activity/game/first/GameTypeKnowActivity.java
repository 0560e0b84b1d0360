/*
 * Shows the four lessons of stage 1 and lets the user open them in order. Progress comes from
 * LevelUtil's parent and child levels. searchLevel swaps a finished lesson's study label for a
 * done icon, and onViewClicked refuses a lesson while stage 1 is current and the lesson before it
 * is unfinished. The marks are redrawn on resume and whenever a MessageEvent of type 10 arrives
 * through EventBus. The activity listens for those events only between onStart and onStop.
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
import com.bellarel.kotos.ui.activity.game.GamePlayerActivity;
import com.bellarel.kotos.ui.activity.game.KnowKotosActivity;
import com.bellarel.kotos.ui.activity.game.KnowMusicRangeActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameTypeKnowActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    @BindView(R.id.tvGameTypeBrief)
    TextView tvGameTypeBrief;
    @BindView(R.id.ivKnowHook)
    ImageView ivKnowHook;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    /**
     * Each lesson has a study label and a done icon. searchLevel hides the label and shows the
     * icon once that lesson counts as passed.
     */
    @BindView(R.id.tvKnowStudy)
    TextView tvKnowStudy;
    @BindView(R.id.ivKnowOver)
    ImageView ivKnowOver;
    @BindView(R.id.ivSit)
    ImageView ivSit;
    @BindView(R.id.tvSit)
    TextView tvSit;
    @BindView(R.id.tvSitStudy)
    TextView tvSitStudy;
    @BindView(R.id.ivSitOver)
    ImageView ivSitOver;
    @BindView(R.id.ivStart)
    ImageView ivStart;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvStartStudy)
    TextView tvStartStudy;
    @BindView(R.id.ivStartOver)
    ImageView ivStartOver;
    @BindView(R.id.ivStory)
    ImageView ivStory;
    @BindView(R.id.tvStory)
    TextView tvStory;
    @BindView(R.id.tvStoryStudy)
    TextView tvStoryStudy;
    @BindView(R.id.ivStoryOver)
    ImageView ivStoryOver;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_type_know;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        searchLevel();
    }

    // Marks the lessons already passed, based on the stored level progress
    private void searchLevel() {
        // Any parent level above 1 means stage 1 is behind the user, so all four lessons are
        // marked done.
        if (LevelUtil.getParentLevel() > 1) {
            tvKnowStudy.setVisibility(View.GONE);
            ivKnowOver.setVisibility(View.VISIBLE);

            tvStartStudy.setVisibility(View.GONE);
            ivStartOver.setVisibility(View.VISIBLE);

            tvSitStudy.setVisibility(View.GONE);
            ivSitOver.setVisibility(View.VISIBLE);

            tvStoryStudy.setVisibility(View.GONE);
            ivStoryOver.setVisibility(View.VISIBLE);
        } else if (LevelUtil.getParentLevel() == 1) {
            // Within stage 1 the child level counts finished lessons: 1 marks Know, 2 adds Sit, 3
            // adds Start, and 4 adds Story. Child 0, a child outside 1 to 4, or a parent level
            // below 1 changes nothing. Views are only ever switched to done here, never back, so a
            // mark stays until the layout is rebuilt.
            switch (LevelUtil.getChildLevel()) {
                case 1:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);

                    tvSitStudy.setVisibility(View.GONE);
                    ivSitOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);

                    tvStartStudy.setVisibility(View.GONE);
                    ivStartOver.setVisibility(View.VISIBLE);

                    tvSitStudy.setVisibility(View.GONE);
                    ivSitOver.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);

                    tvStartStudy.setVisibility(View.GONE);
                    ivStartOver.setVisibility(View.VISIBLE);

                    tvSitStudy.setVisibility(View.GONE);
                    ivSitOver.setVisibility(View.VISIBLE);

                    tvStoryStudy.setVisibility(View.GONE);
                    ivStoryOver.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10 triggers a refresh; any other MessageEvent type is ignored here.
        if (event.type == 10) {
            searchLevel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls paired. A stopped
        // activity gets no events, and a restart never registers it twice.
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
        // Refreshing on resume picks up progress made in a lesson opened from here, even if no
        // type-10 event was posted.
        searchLevel();
    }

    @OnClick({R.id.btnBack, R.id.btnKnow, R.id.btnSit, R.id.btnStart, R.id.btnStory})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnKnow:
                intent = new Intent(mContext, KnowKotosActivity.class);
                startActivity(intent);
                break;
            case R.id.btnSit:
                // The gates apply only while the parent level is 1. For example, with parent 1 and
                // child 2, Sit and Start open but Story shows the toast. With parent 0 or 2, no
                // check runs and every lesson opens.
                if (LevelUtil.getParentLevel() == 1 && LevelUtil.getChildLevel() < 1) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                //学习笛琴坐姿
                intent = new Intent(mContext, GamePlayerActivity.class);
                // Sends stage 1, lesson 2 and the video address. type is put as the String "1", so
                // the receiver has to read it with getStringExtra; getIntExtra would return its
                // default.
                intent.putExtra("type", "1");
                intent.putExtra("parent", 1);
                intent.putExtra("child", 2);
                intent.putExtra("url", "http://videos.example/gzyijiapeidai.mp4");

                startActivity(intent);
                break;
            case R.id.btnStart:
                // Start needs a child level of at least 2 within stage 1, which is the level at
                // which searchLevel shows Know and Sit as done.
                if (LevelUtil.getParentLevel() == 1 && LevelUtil.getChildLevel() < 2) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                //音域训练
                intent = new Intent(mContext, KnowMusicRangeActivity.class);
                startActivity(intent);
                break;
            case R.id.btnStory:
                if (LevelUtil.getParentLevel() == 1 && LevelUtil.getChildLevel() < 3) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                // The lesson number 4 sent here matches case 4 of searchLevel, where all four
                // lessons show as done.
                intent.putExtra("parent", 1);
                intent.putExtra("child", 4);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://videos.example/laonainaijianggushi.mp4");

                startActivity(intent);
                break;
        }
    }
}
