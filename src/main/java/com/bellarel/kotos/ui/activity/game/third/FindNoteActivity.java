/*
 * Runs a find-the-note screen: a looping raw-resource video plays while the player taps note
 * images, and each tap reveals that note's judge and label images. Only the 16th-note and 8th-note
 * taps are recorded, in a two-entry flag list. When the screen is destroyed, if both flags are set
 * and stored progress is exactly parent 8, child 2, progress moves to 8-3 locally and is also sent
 * through the presenter. The shared video manager is paused, resumed and released along with the
 * activity lifecycle.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.bellarel.kotos.R;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LevelJsonBean;
import com.bellarel.kotos.ui.contract.KnowKotosContract;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.widget.video.EmptyControlVideo;

import java.util.ArrayList;
import java.util.List;

public class FindNoteActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {

    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;
    @BindView(R.id.ivJudge16)
    ImageView ivJudge16;//16分音符
    @BindView(R.id.ivTv16)
    ImageView ivTv16;//16分音符
    @BindView(R.id.ivJudge4)
    ImageView ivJudge4;//4分音符
    @BindView(R.id.ivTv4)
    ImageView ivTv4;//4分音符
    @BindView(R.id.ivJudge2)
    ImageView ivJudge2;//2分音符
    @BindView(R.id.ivTv2)
    ImageView ivTv2;//2分音符
    @BindView(R.id.ivJudge8)
    ImageView ivJudge8;//8分音符
    @BindView(R.id.ivTv8)
    ImageView ivTv8;//8分音符

    /**
     * Found flags: index 0 is set by the iv16 tap and index 1 by the iv8 tap; both start false, so
     * nothing is saved unless both were tapped.
     */
    private List<Boolean> list;


    @Override
    protected int getLayout() {
        return R.layout.activity_game_find_note;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Lets the player read raw resources, which the rawresource URI passed to setUp below
        // relies on.
        GSYVideoManager.instance().enableRawPlay(App.getInstance());
        // Rebuilt with two false entries each time the screen starts, so taps from an earlier
        // visit never carry over.
        list = new ArrayList<>();
        list.add(false);
        list.add(false);
        detailPlayer.setLooping(true);
        detailPlayer.setUp("rawresource:///2131689475", false, "");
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
        super.onDestroy();
        // Starts true and drops to false at the first unset flag; an empty list would leave it
        // true, but initEventAndData always adds two entries first.
        boolean flag = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i)) {//有未找到的音符
                flag = false;
                break;
            }
        }
        // Saves only when progress sits exactly at 8-2, so a player at 8-3 or above (e.g. parent
        // 9) can replay this screen without progress being rewritten.
        if (flag && LevelUtil.getParentLevel() == 8 && LevelUtil.getChildLevel() == 2) {
            //完成关卡 保存关卡缓存
            LevelUtil.setLevelInfo(8, 3, true);
            // Sends the same level JSON twice, under the pairs (8, 3) and (1, 3), each with the
            // trailing "3" argument.
            mPresenter.saveLevel("8", "3",
                    JsonUtils.toJson(new LevelJsonBean(true, true, true, false, false, false, false)),
                    "3");
            mPresenter.saveLevel("1", "3",
                    JsonUtils.toJson(new LevelJsonBean(true, true, true, false, false, false, false)),
                    "3");
        }
        // Runs after the progress check and releases every player held by the shared manager.
        GSYVideoManager.releaseAllVideos();
    }

    @OnClick({R.id.ivBack, R.id.iv16, R.id.iv4, R.id.iv2, R.id.iv8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv16:
                ivJudge16.setVisibility(View.VISIBLE);
                ivTv16.setVisibility(View.VISIBLE);
                // Tapping again just sets true again, so repeated taps change nothing.
                list.set(0, true);
                break;
            // The 4 and 2 taps only show their images and set no flag, so they do not count toward
            // completion.
            case R.id.iv4:
                ivJudge4.setVisibility(View.VISIBLE);
                ivTv4.setVisibility(View.VISIBLE);
                break;
            case R.id.iv2:
                ivJudge2.setVisibility(View.VISIBLE);
                ivTv2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv8:
                ivJudge8.setVisibility(View.VISIBLE);
                ivTv8.setVisibility(View.VISIBLE);
                list.set(1, true);
                break;
            default:
                break;
        }
    }
}
