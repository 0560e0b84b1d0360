/*
 * Plays a single video chosen by intent extras and, when it finishes, records the level it belongs
 * to as completed. initEventAndData reads the extras, sets up and starts the player, and wires two
 * routes to the rlPlayerOver overlay. The back button pauses playback and shows the overlay. The
 * completion callback resets the player, shows the overlay and, if the level is not behind stored
 * progress, saves progress through LevelUtil and the presenter. The overlay's buttons either
 * finish the activity or replay from the start, while pause, resume and destroy are forwarded to
 * the shared GSYVideoManager so playback follows the activity lifecycle.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LevelJsonBean;
import com.bellarel.kotos.ui.contract.KnowKotosContract;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.widget.video.GameControlVideo;

import java.util.ArrayList;
import java.util.List;

public class GamePlayerActivity extends BaseActivity<KnowKotosPresenter> implements
        KnowKotosContract.View {

    @BindView(R.id.videoPlayer)
    GameControlVideo videoPlayer;
    @BindView(R.id.rlPlayerOver)
    RelativeLayout rlPlayerOver;

    /**
     * Raw intent value: "0" enables raw-resource playback and "1" turns on caching while playing;
     * any other value does neither.
     */
    private String type;
    /**
     * Video address from the intent, handed unchanged to setUp; when type is "0", raw play is
     * enabled before it is used.
     */
    private String url;
    /**
     * Level group number, defaulting to 1 when the extra is absent; it selects which branch of the
     * completion callback builds and saves the list.
     */
    private int parent;
    /**
     * Position within the group, defaulting to 1; it also sets how many leading entries of the
     * saved list are true.
     */
    private int child;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_player;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");
        parent = getIntent().getIntExtra("parent", 1);
        child = getIntent().getIntExtra("child", 1);
        // Raw play is switched on in the shared manager before setUp, so it is already in effect
        // when startPlayLogic runs.
        if (type.equals("0")) {
            GSYVideoManager.instance().enableRawPlay(getApplicationContext());
        }
        url = getIntent().getStringExtra("url");
        // The second argument is the library's cache-while-playing flag, true only for type "1";
        // the title is left empty.
        videoPlayer.setUp(url, type.equals("1"), "");
        videoPlayer.startPlayLogic();
        // Back does not leave the activity: it pauses and shows the overlay, and only btnClose
        // there calls finish.
        videoPlayer.getBackButton().setOnClickListener(view -> {
            videoPlayer.onVideoPause();
            rlPlayerOver.setVisibility(View.VISIBLE);
        });
        // Only onAutoComplete has a body; every other method is an empty override the interface
        // requires.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String s, Object... objects) {

            }

            @Override
            public void onPrepared(String s, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String s, Object... objects) {

            }

            @Override
            public void onClickStartError(String s, Object... objects) {

            }

            @Override
            public void onClickStop(String s, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickResume(String s, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String s, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String s, Object... objects) {

            }

            @Override
            public void onAutoComplete(String s, Object... objects) {
                // The player is reset before the overlay is shown, so a later btnContinue starts a
                // fresh play.
                videoPlayer.onVideoReset();
                rlPlayerOver.setVisibility(View.VISIBLE);
                // Only record progress when this level is not behind the stored one
                if (LevelUtil.getParentLevel() < parent ||
                        (LevelUtil.getParentLevel() == parent && LevelUtil.getChildLevel() <= child)) {
                    // Example: with stored progress (2, 3), finishing video (2, 1) makes the
                    // condition false and nothing is saved, while (2, 3) or (3, 1) is saved.
                    // LevelUtil is updated first, then the group's list is built and sent.
                    LevelUtil.setLevelInfo(parent, child, true);
                    // Holds one flag per level in the group; its size must match the LevelJsonBean
                    // constructor used in each branch.
                    List<Boolean> levels = new ArrayList<>();

                    // Groups 1, 3 and 4 have four slots each. A parent outside 1 to 10 updates
                    // LevelUtil but sends nothing to the presenter.
                    if (parent == 1 || parent == 3 || parent == 4) {
                        for (int i = 0; i < 4; i++) {
                            // Marks the first child slots as done: child 2 gives [true, true,
                            // false, false], child 0 gives all false, and a child above 4 gives
                            // all true.
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        // The second and fourth arguments are "1" for groups 1 to 4, "2" for 5 to
                        // 7 and "3" for 8 to 10. Here the ternary always yields "1", since parent
                        // is at most 4.
                        mPresenter.saveLevel(String.valueOf(parent), "1",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3))),
                                parent < 5 ? "1" : "2");
                    } else if (parent == 2) {
                        // Group 2 has seven slots; for example, child 3 yields [true, true, true,
                        // false, false, false, false].
                        for (int i = 0; i < 7; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        mPresenter.saveLevel(String.valueOf(parent), "1",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4), levels.get(5), levels.get(6))),
                                parent < 5 ? "1" : "2");
                    } else if (parent == 5) {
                        // Group 5 has twelve slots.
                        for (int i = 0; i < 12; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        // Groups 5 to 7 save the same JSON twice, first under their own number and
                        // then under parent minus 4. So group 5 is also stored as 1, 6 as 2 and 7
                        // as 3, all with "2".
                        mPresenter.saveLevel(String.valueOf(parent), "2",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4), levels.get(5), levels.get(6),
                                        levels.get(7), levels.get(8), levels.get(9),
                                        levels.get(10), levels.get(11))),
                                "2");
                        // For the second save, String.valueOf(5 - 4) gives "1".
                        mPresenter.saveLevel(String.valueOf(parent - 4), "2",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4), levels.get(5), levels.get(6),
                                        levels.get(7), levels.get(8), levels.get(9),
                                        levels.get(10), levels.get(11))),
                                "2");
                    } else if (parent == 6) {
                        // Group 6 has eight slots.
                        for (int i = 0; i < 8; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        mPresenter.saveLevel(String.valueOf(parent), "2",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4), levels.get(5), levels.get(6),
                                        levels.get(7))),
                                "2");
                        // Here parent minus 4 gives "2".
                        mPresenter.saveLevel(String.valueOf(parent - 4), "2",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4), levels.get(5), levels.get(6),
                                        levels.get(7))),
                                "2");
                    } else if (parent == 7) {
                        // Group 7 has five slots.
                        for (int i = 0; i < 5; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        mPresenter.saveLevel(String.valueOf(parent), "2",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4))),
                                "2");
                        // Here parent minus 4 gives "3".
                        mPresenter.saveLevel(String.valueOf(parent - 4), "2",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4))),
                                "2");
                    } else if (parent == 8) {
                        // Groups 8 to 10 save only once, renumbered as parent minus 7, so 8, 9 and
                        // 10 are sent as "1", "2" and "3" with "3". Group 8 has six slots.
                        for (int i = 0; i < 6; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        mPresenter.saveLevel(String.valueOf(parent - 7), "3",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4), levels.get(5))),
                                "3");
                    } else if (parent == 9) {
                        // Group 9 has five slots and is sent as "2".
                        for (int i = 0; i < 5; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        mPresenter.saveLevel(String.valueOf(parent - 7), "3",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2), levels.get(3),
                                        levels.get(4))),
                                "3");
                    } else if (parent == 10) {
                        // Group 10 has three slots and is sent as "3"; child 2 gives [true, true,
                        // false].
                        for (int i = 0; i < 3; i++) {
                            if (i < child) {
                                levels.add(true);
                            } else {
                                levels.add(false);
                            }
                        }
                        mPresenter.saveLevel(String.valueOf(parent - 7), "3",
                                JsonUtils.toJson(new LevelJsonBean(levels.get(0),
                                        levels.get(1), levels.get(2))),
                                "3");
                    }

                }
            }

            @Override
            public void onClickStartThumb(String s, Object... objects) {

            }

            @Override
            public void onClickBlank(String s, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String s, Object... objects) {

            }

            @Override
            public void onPlayError(String s, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String s, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String s, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String s, Object... objects) {

            }
        });

    }

    /**
     * Both overlay buttons share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.btnClose, R.id.btnContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                // Closing ends the activity, and onDestroy then releases the player.
                finish();
                break;
            case R.id.btnContinue:
                // The start position is set to 0 before startPlayLogic so the replay begins at the
                // start. The overlay is hidden so it no longer covers the video.
                videoPlayer.setSeekOnStart(0);
                rlPlayerOver.setVisibility(View.GONE);
                videoPlayer.startPlayLogic();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GSYVideoManager is a shared singleton, so this pauses whatever this activity is playing
        // while it is in the background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the same shared playback when the activity returns to the foreground.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared manager after the activity's own teardown has
        // run.
        GSYVideoManager.releaseAllVideos();
    }
}
