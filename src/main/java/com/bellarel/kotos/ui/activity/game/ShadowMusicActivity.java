/*
 * Steps the player through three lines of a tune. The first clip starts on entry. The first
 * continue button shows line two and plays its clip; the second hides itself, shows line three and
 * plays the third clip. onDestroy infers completion from whether line three is visible, so the
 * view state counts, not whether any clip finished.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import org.greenrobot.eventbus.EventBus;

/**
 * Shadow music (level 2-4): three lines of a tune, each with its clip to play along with. The
 * continue buttons reveal the next line. Leaving the screen with the third line shown at level 2-3
 * moves the player on to 2-4.
 */
public class ShadowMusicActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {
    @BindView(R.id.llLineTwo)
    LinearLayout llLineTwo;
    @BindView(R.id.btnContinueTwo)
    ImageView btnContinueTwo;
    @BindView(R.id.llLineThree)
    LinearLayout llLineThree;
    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_shadow_music;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        GSYVideoManager.instance().enableRawPlay(App.getInstance());
        // Line one plays at once; raw playback is enabled on the line above before setUp.
        detailPlayer.setUp("rawresource:///" + R.raw.shadow_line_one, false, "");
        detailPlayer.startPlayLogic();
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
        // Only the exact step 2-3 advances, so a replay saves nothing.
        if (llLineThree.getVisibility() == View.VISIBLE && LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() == 3) {
            LevelUtil.setLevelInfo(2, 4, true);
            EventBus.getDefault().post(new MessageEvent(10));
            // The first argument is "2" where the level-1 screens pass "1", and the JSON carries
            // seven flags with the first four set.
            mPresenter.saveLevel("2", "1", JsonUtils.toJson(new LevelJsonBean(true, true, true, true, false, false, false)), "1");
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick({R.id.btnContinueTwo, R.id.btnBack, R.id.btnContinueOne})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnContinueOne:
                // btnContinueOne is not hidden, so tapping it again restarts line two's clip.
                llLineTwo.setVisibility(View.VISIBLE);
                detailPlayer.setUp("rawresource:///" + R.raw.shadow_line_two, false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnContinueTwo:
                // Hiding this button means line three is revealed, and its clip started, from this
                // tap only once.
                btnContinueTwo.setVisibility(View.GONE);
                llLineThree.setVisibility(View.VISIBLE);
                detailPlayer.setUp("rawresource:///" + R.raw.shadow_line_three, false, "");
                detailPlayer.startPlayLogic();
                break;
        }
    }
}
