/*
 * Shows the four lessons of parent level 4 (Know, Slide, We, Lesson), marks the finished ones, and
 * opens a lesson when its button is tapped. searchLevel reads stored progress from LevelUtil and,
 * for each finished lesson, swaps its study text for its done image. It runs at setup, on every
 * onResume, and whenever a type-10 MessageEvent arrives while the screen is started. onViewClicked
 * checks the same progress before opening a lesson, so each lesson stays locked until the one
 * before it is done.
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
import com.bellarel.kotos.ui.activity.game.MusicLessonActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameTypeFingerActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    /**
     * Each lesson has a done image and a study text bound as a pair; in this class only
     * searchLevel changes their visibility.
     */
    @BindView(R.id.ivKnowOver)
    ImageView ivKnowOver;
    @BindView(R.id.tvKnowStudy)
    TextView tvKnowStudy;
    @BindView(R.id.ivSlideOver)
    ImageView ivSlideOver;
    @BindView(R.id.tvSlideStudy)
    TextView tvSlideStudy;
    @BindView(R.id.ivWeOver)
    ImageView ivWeOver;
    @BindView(R.id.tvWeStudy)
    TextView tvWeStudy;
    @BindView(R.id.ivLessonOver)
    ImageView ivLessonOver;
    @BindView(R.id.tvLessonStudy)
    TextView tvLessonStudy;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_type_finger;
    }

    @Override
    protected void initInject() {
        // Dagger fills the inherited presenter field here, through
        // GameTypeFingerActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Lays the content out below a white status bar with dark icons.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();

        searchLevel();

    }

    /**
     * Refreshes the marks when another screen posts a MessageEvent with type 10, and ignores all
     * other types. MAIN delivery matters because searchLevel changes views, which must happen on
     * the UI thread.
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
        // Registration is paired with unregister in onStop, so the activity is registered at most
        // once at a time; EventBus throws if the same subscriber registers twice. Events posted
        // while the screen is stopped are missed, which the refresh in onResume covers.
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
        // Re-reads progress each time the screen comes back to the foreground, for example after a
        // lesson screen it opened closes, to catch changes made while it was unsubscribed.
        searchLevel();
    }

    /**
     * A parent level above 4 means this whole group is done, so all four lessons are marked. At
     * parent level 4, the child level counts finished lessons in the order Know, Slide, We,
     * Lesson, and case n marks the first n: child 2 marks Know and Slide, while We and Lesson keep
     * their study text. Below parent 4, or with a child level outside 1–4, nothing changes and the
     * layout defaults stay. The method only hides texts and shows images, never the reverse.
     */
    private void searchLevel() {
        if (LevelUtil.getParentLevel() > 4) {
            tvKnowStudy.setVisibility(View.GONE);
            ivKnowOver.setVisibility(View.VISIBLE);
            tvSlideStudy.setVisibility(View.GONE);
            ivSlideOver.setVisibility(View.VISIBLE);
            tvWeStudy.setVisibility(View.GONE);
            ivWeOver.setVisibility(View.VISIBLE);
            tvLessonStudy.setVisibility(View.GONE);
            ivLessonOver.setVisibility(View.VISIBLE);
        } else if (LevelUtil.getParentLevel() > 3) {
            switch (LevelUtil.getChildLevel()) {
                case 1:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    tvSlideStudy.setVisibility(View.GONE);
                    ivSlideOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    tvSlideStudy.setVisibility(View.GONE);
                    ivSlideOver.setVisibility(View.VISIBLE);
                    tvWeStudy.setVisibility(View.GONE);
                    ivWeOver.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    tvSlideStudy.setVisibility(View.GONE);
                    ivSlideOver.setVisibility(View.VISIBLE);
                    tvWeStudy.setVisibility(View.GONE);
                    ivWeOver.setVisibility(View.VISIBLE);
                    tvLessonStudy.setVisibility(View.GONE);
                    ivLessonOver.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Slide, We and Lesson are checked only while the parent level is exactly 4, and each needs a
     * child level of at least the previous lesson's position. For example, at parent 4 and child
     * 2, Slide and We open, but Lesson shows a toast and returns without starting anything. Know
     * is never locked.
     */
    @OnClick({R.id.btnBack, R.id.btnKnow, R.id.btnSlide, R.id.btnLesson, R.id.btnWe})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnKnow:
                intent = new Intent(mContext, GamePlayerActivity.class);
                // The extras carry this lesson's parent/child pair (4/1) and its video URL. type
                // is sent as the String "1", so the receiver must read it with getStringExtra.
                intent.putExtra("parent", 4);
                intent.putExtra("child", 1);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media.example/guzheng1_4_1.mp4");
                startActivity(intent);
                break;
            case R.id.btnSlide:
                if (LevelUtil.getParentLevel() == 4 && LevelUtil.getChildLevel() < 1) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 4);
                intent.putExtra("child", 2);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://media.example/%E7%88%AC%E6%BB%91%E6%A2%AF.mp4");
                startActivity(intent);
                break;
            case R.id.btnLesson:
                if (LevelUtil.getParentLevel() == 4 && LevelUtil.getChildLevel() < 3) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                // Lesson opens its own screen and passes no extras.
                startActivity(new Intent(mContext, MusicLessonActivity.class));
                break;
            case R.id.btnWe:
                if (LevelUtil.getParentLevel() == 4 && LevelUtil.getChildLevel() < 2) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 4);
                intent.putExtra("child", 3);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/guzheng%E6%88%91%E5%92%8C%E4%BD%A0.mp4");
                startActivity(intent);
                break;
        }
    }
}
