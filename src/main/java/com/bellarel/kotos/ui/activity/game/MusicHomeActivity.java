/*
 * Runs a seven-note exercise with a video player. Each of seven note buttons plays its own
 * raw-resource clip. The first time a button is tapped, it also reveals a matching image and marks
 * that note's slot in a seven-entry list. When the activity is destroyed, if every slot was marked
 * and stored progress is exactly parent level 3, child level 2, it advances the local level, posts
 * an event and asks the presenter to save the result. Playback follows the activity lifecycle
 * through GSYVideoManager pause, resume and release calls.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.bellarel.kotos.R;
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

public class MusicHomeActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {
    @BindView(R.id.ivC)
    ImageView ivC;
    @BindView(R.id.ivD)
    ImageView ivD;
    @BindView(R.id.ivE)
    ImageView ivE;
    @BindView(R.id.ivF)
    ImageView ivF;
    @BindView(R.id.ivG)
    ImageView ivG;
    @BindView(R.id.ivA)
    ImageView ivA;
    @BindView(R.id.ivB)
    ImageView ivB;
    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;

    /**
     * One flag per note in the order C, D, E, F, G, A, B at indices 0 to 6. A flag flips to true
     * at most once and never goes back.
     */
    private List<Boolean> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_music_home;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current clip whenever the activity leaves the foreground; onResume below
        // resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void initEventAndData() {
        list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(false);
        }
        // Turns on raw-resource playback in the shared manager ahead of the first setUp, which is
        // given a rawresource URI.
        GSYVideoManager.instance().enableRawPlay(getApplicationContext());
        // An opening clip starts as soon as the screen is set up. Each later note tap replaces it
        // with the same setUp and startPlayLogic pair.
        detailPlayer.setUp("rawresource:///2131689514", false, "");
        detailPlayer.startPlayLogic();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Example: after taps on all seven buttons, every entry is true and the loop ends with
        // isAllSelected still true. If B was never tapped, index 6 is false and the loop breaks
        // with false.
        boolean isAllSelected = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i)) {
                isAllSelected = false;
                break;
            }
        }
        // The level test limits the reward to a player whose stored progress is exactly 3-2.
        // Finishing the notes at any other level changes nothing.
        if (isAllSelected && LevelUtil.getParentLevel() == 3 && LevelUtil.getChildLevel() == 2) {
            LevelUtil.setLevelInfo(3, 3, true);
            EventBus.getDefault().post(new MessageEvent(10));
            mPresenter.saveLevel("3", "1", JsonUtils.toJson(new LevelJsonBean(true, true, true, false)), "1");
        }
        // Runs after the progress check and before super.onDestroy, so the player is released
        // whether or not a level was saved.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick({R.id.ivBack, R.id.btnC, R.id.btnD, R.id.btnE, R.id.btnF, R.id.btnG, R.id.btnA, R.id.btnB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnA:
                // Visibility doubles as a first-tap guard: only a tap while ivA is GONE reveals it
                // and marks index 5. Later taps skip this block but still replay the clip below.
                if (ivA.getVisibility() == View.GONE) {
                    ivA.setVisibility(View.VISIBLE);
                    list.set(5, true);
                }
                detailPlayer.setUp("rawresource:///2131689507", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnB:
                if (ivB.getVisibility() == View.GONE) {
                    ivB.setVisibility(View.VISIBLE);
                    list.set(6, true);
                }
                detailPlayer.setUp("rawresource:///2131689508", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnC:
                if (ivC.getVisibility() == View.GONE) {
                    ivC.setVisibility(View.VISIBLE);
                    list.set(0, true);
                }
                detailPlayer.setUp("rawresource:///2131689509", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnD:
                if (ivD.getVisibility() == View.GONE) {
                    ivD.setVisibility(View.VISIBLE);
                    list.set(1, true);
                }
                detailPlayer.setUp("rawresource:///2131689510", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnE:
                if (ivE.getVisibility() == View.GONE) {
                    ivE.setVisibility(View.VISIBLE);
                    list.set(2, true);
                }
                detailPlayer.setUp("rawresource:///2131689511", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnF:
                if (ivF.getVisibility() == View.GONE) {
                    ivF.setVisibility(View.VISIBLE);
                    list.set(3, true);
                }
                detailPlayer.setUp("rawresource:///2131689512", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnG:
                if (ivG.getVisibility() == View.GONE) {
                    ivG.setVisibility(View.VISIBLE);
                    list.set(4, true);
                }
                detailPlayer.setUp("rawresource:///2131689513", false, "");
                detailPlayer.startPlayLogic();
                break;
            // The back icon only finishes the activity. Progress is evaluated in onDestroy, which
            // runs as the activity closes.
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
