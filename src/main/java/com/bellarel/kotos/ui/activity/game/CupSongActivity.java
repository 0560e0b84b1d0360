/*
 * Shows five cup buttons; each tap sets that cup's flag in list, turns its bar and label red and
 * plays a different raw-resource video in the one player. When the activity is destroyed, it
 * checks whether all five flags were set. Only when the stored progress is parent level 2, child
 * level 1 does it move local progress to 2/2, post a MessageEvent with code 10 and have the
 * presenter save the level. The shared GSYVideoManager is paused, resumed and released in step
 * with the activity lifecycle.
 */
package com.bellarel.kotos.ui.activity.game;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

public class CupSongActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {
    @BindView(R.id.viewOne)
    View viewOne;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.viewTwo)
    View viewTwo;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.viewThree)
    View viewThree;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.viewFive)
    View viewFive;
    @BindView(R.id.tvFive)
    TextView tvFive;
    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;
    @BindView(R.id.viewSix)
    View viewSix;
    @BindView(R.id.tvSix)
    TextView tvSix;
    /**
     * Holds one flag per cup, indexes 0 to 4 in the order One, Two, Three, Five, Six. It starts as
     * five false entries and is only ever set to true, so it records which cups were tapped at
     * least once during this visit.
     */
    private List<Boolean> list;
    @Override
    protected int getLayout() {
        return R.layout.activity_game_cup_song;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Lets the manager play rawresource URIs, which every setUp call in this class uses; it
        // runs before the first setUp.
        GSYVideoManager.instance().enableRawPlay(App.getInstance());
        detailPlayer.setUp("rawresource:///2131689506", false, "");
        detailPlayer.startPlayLogic();
        // The five entries must exist before any click, because onViewClicked uses list.set, which
        // throws for an index that was never added.
        list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The manager is shared and static, so pausing here stops the current video whenever the
        // activity leaves the foreground; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // Example: tapping One, Two, Three and Five but never Six leaves index 4 false, so the
        // loop breaks there and isComplete stays false.
        boolean isComplete = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i)) {
                isComplete = false;
                break;
            }
        }
        //按顺序过关，不是连续过关不变
        if (isComplete && LevelUtil.getParentLevel() == 2 && LevelUtil.getChildLevel() == 1) {
            // Moves the local progress to parent 2, child 2, then posts event code 10 and persists
            // the step through the presenter.
            LevelUtil.setLevelInfo(2, 2, true);
            EventBus.getDefault().post(new MessageEvent(10));
            // The saved JSON comes from a LevelJsonBean of seven booleans with only the first two
            // true.
            mPresenter.saveLevel("2", "1", JsonUtils.toJson(new LevelJsonBean(true, true, false, false, false, false, false)), "1");
        }
        // Release comes after the progress check and before super.onDestroy, so no video keeps
        // playing once the activity is gone.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick({R.id.btnBack, R.id.btnCupOne, R.id.btnCupTwo, R.id.btnCupThree, R.id.btnCupFive,R.id.btnCupSix})
    public void onViewClicked(View view) {
        // Each cup case does the same four steps: set its flag, color its bar and label red, point
        // the player at a new raw video and start it, replacing what was playing. btnCupFive
        // writes index 3 and btnCupSix writes index 4, so flag indexes do not follow the button
        // names.
        switch (view.getId()) {
            case R.id.btnBack:
                // Finishing leads to onDestroy, where the flags are checked and progress may be
                // saved.
                finish();
                break;
            case R.id.btnCupOne:
                list.set(0, true);
                viewOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                tvOne.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                detailPlayer.setUp("rawresource:///2131689480", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnCupTwo:
                list.set(1, true);
                viewTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                tvTwo.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                detailPlayer.setUp("rawresource:///2131689481", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnCupThree:
                list.set(2, true);
                viewThree.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                tvThree.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                detailPlayer.setUp("rawresource:///2131689482", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnCupFive:
                list.set(3, true);
                viewFive.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                tvFive.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                detailPlayer.setUp("rawresource:///2131689483", false, "");
                detailPlayer.startPlayLogic();
                break;
            case R.id.btnCupSix:
                list.set(4, true);
                viewSix.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                tvSix.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                detailPlayer.setUp("rawresource:///2131689484", false, "");
                detailPlayer.startPlayLogic();
                break;
        }
    }
}
