/*
 * Nine animal buttons each play their own bundled clip in one shared player and set that animal's
 * flag in a list of nine. Nothing is checked while the clips play. The check runs in onDestroy,
 * which records progress only when every flag is set and the stored level is exactly the step
 * before this one. GSYVideoManager follows the screen's pause, resume and destroy.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LevelJsonBean;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.contract.KnowKotosContract;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Range training (level 1-3): each of nine animals plays the clip of its pitch range. Leaving the
 * screen with all nine heard at level 1-2 moves the player on to 1-3.
 */
public class KnowMusicRangeActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {
    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;

    /**
     * One flag per animal: Monkey, Bird, Fish, Fox, Elephant, Frog, Bear, Rabbit, Ant.
     */
    private List<Boolean> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_know_music_range;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        GSYVideoManager.instance().enableRawPlay(App.getInstance());
        // Starts as nine false entries; the size must match the indices 0 through 8 passed to play
        // below.
        list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // An animal that was never tapped leaves a false in the list; for example, eight taps out
        // of nine give isComplete false and nothing is saved.
        boolean isComplete = !list.contains(false);
        // Only the exact step 1-2 advances, so a replay saves nothing.
        if (isComplete && LevelUtil.getParentLevel() == 1 && LevelUtil.getChildLevel() == 2) {
            // Stores level 1 step 3 locally, posts event code 10 and saves JSON of four flags with
            // the first three set.
            LevelUtil.setLevelInfo(1, 3, true);
            EventBus.getDefault().post(new MessageEvent(10));
            mPresenter.saveLevel("1", "1", JsonUtils.toJson(new LevelJsonBean(true, true, true, false)), "1");
        }
        // Release comes after the progress check and before super.onDestroy.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick({R.id.btnMonkey, R.id.btnBird, R.id.btnFish, R.id.btnFox, R.id.btnElephant, R.id.btnFrog, R.id.btnBear, R.id.btnRabbit, R.id.btnAnt, R.id.btnClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishing leads to onDestroy, which is where the flags are checked.
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnMonkey:
                play(0, R.raw.range_monkey);
                break;
            case R.id.btnBird:
                play(1, R.raw.range_bird);
                break;
            case R.id.btnFish:
                play(2, R.raw.range_fish);
                break;
            case R.id.btnFox:
                play(3, R.raw.range_fox);
                break;
            case R.id.btnElephant:
                play(4, R.raw.range_elephant);
                break;
            case R.id.btnFrog:
                play(5, R.raw.range_frog);
                break;
            case R.id.btnBear:
                play(6, R.raw.range_bear);
                break;
            case R.id.btnRabbit:
                play(7, R.raw.range_rabbit);
                break;
            case R.id.btnAnt:
                play(8, R.raw.range_ant);
                break;
        }
    }

    private void play(int index, int clip) {
        // The flag is set on the tap itself, whether or not the clip plays to its end; tapping the
        // same animal twice keeps it true.
        list.set(index, true);
        // Each tap replaces the previous clip in the single player.
        detailPlayer.setUp("rawresource:///" + clip, false, "");
        detailPlayer.startPlayLogic();
    }
}
