/*
 * Tracks a seven-note matching exercise. Each of seven note images, when tapped for the first
 * time, hides a first companion image, shows a second and marks that note's slot in a seven-entry
 * list. On destroy, if all seven slots are marked and stored progress is exactly parent level 5,
 * child level 4, it moves the local level to 5-5 and posts an event. It then has the presenter
 * save the same progress JSON under two argument sets. GSYVideoManager is paused and resumed along
 * with the activity.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicHomeSecondActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {

    @BindView(R.id.ivC)
    ImageView ivC;
    @BindView(R.id.ivC1)
    ImageView ivC1;
    @BindView(R.id.ivC2)
    ImageView ivC2;
    @BindView(R.id.ivD)
    ImageView ivD;
    @BindView(R.id.ivD1)
    ImageView ivD1;
    @BindView(R.id.ivD2)
    ImageView ivD2;
    @BindView(R.id.ivE)
    ImageView ivE;
    @BindView(R.id.ivE1)
    ImageView ivE1;
    @BindView(R.id.ivE2)
    ImageView ivE2;
    @BindView(R.id.ivF)
    ImageView ivF;
    @BindView(R.id.ivF1)
    ImageView ivF1;
    @BindView(R.id.ivF2)
    ImageView ivF2;
    @BindView(R.id.ivG)
    ImageView ivG;
    @BindView(R.id.ivG1)
    ImageView ivG1;
    @BindView(R.id.ivG2)
    ImageView ivG2;
    @BindView(R.id.ivA)
    ImageView ivA;
    @BindView(R.id.ivA1)
    ImageView ivA1;
    @BindView(R.id.ivA2)
    ImageView ivA2;
    @BindView(R.id.ivB)
    ImageView ivB;
    @BindView(R.id.ivB1)
    ImageView ivB1;
    @BindView(R.id.ivB2)
    ImageView ivB2;
    @BindView(R.id.viewOne)
    View viewOne;
    @BindView(R.id.viewTwo)
    View viewTwo;
    @BindView(R.id.viewThree)
    View viewThree;
    @BindView(R.id.viewFour)
    View viewFour;
    @BindView(R.id.viewFive)
    View viewFive;
    @BindView(R.id.viewSix)
    View viewSix;

    /**
     * Flags in the order C, D, E, F, G, A, B at indices 0 to 6. Each goes true once and stays
     * true.
     */
    private List<Boolean> list;


    @Override
    protected int getLayout() {
        return R.layout.activity_music_home_second;
    }

    @Override
    protected void initEventAndData() {
        // Seven entries, one per note image; onDestroy treats any false entry as an unfinished
        // exercise.
        list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the shared GSYVideoManager in step with this activity's pause and resume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Example: tapping C, D, E, F, G and A but not B leaves index 6 false, so the loop breaks
        // and nothing is saved.
        boolean isAllSelected = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i)) {
                isAllSelected = false;
                break;
            }
        }
        // Only a stored position of exactly 5-4 is advanced. Completing the notes at another level
        // leaves progress untouched.
        if (isAllSelected && LevelUtil.getParentLevel() == 5 && LevelUtil.getChildLevel() == 4) {
            LevelUtil.setLevelInfo(5, 5, true);
            EventBus.getDefault().post(new MessageEvent(10));
            // Two saves with identical progress JSON that differ in their first argument, "5" then
            // "1". Both go out only when the checks above pass.
            mPresenter.saveLevel("5", "2", JsonUtils.toJson(new LevelJsonBean(true, true, true, true, true, false, false, false, false, false, false, false)), "2");
            mPresenter.saveLevel("1", "2", JsonUtils.toJson(new LevelJsonBean(true, true, true, true, true, false, false, false, false, false, false, false)), "2");

        }
        super.onDestroy();
    }

    /**
     * The note images themselves are the click targets; their numbered companions only change
     * visibility.
     */
    @OnClick({R.id.btnBack, R.id.ivA, R.id.ivB, R.id.ivC, R.id.ivD, R.id.ivE, R.id.ivF, R.id.ivG})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Goes through onBackPressed rather than finish, so the activity's usual back
                // handling runs before it closes.
                onBackPressed();
                break;
            case R.id.ivA:
                // ivA2 being GONE serves as the not-yet-tapped test. The first tap hides ivA1,
                // shows ivA2 and marks index 5; later taps change nothing because ivA2 is then
                // visible.
                if (ivA2.getVisibility() == View.GONE) {
                    ivA1.setVisibility(View.GONE);
                    ivA2.setVisibility(View.VISIBLE);
                    list.set(5, true);
                }
                break;
            case R.id.ivB:
                if (ivB2.getVisibility() == View.GONE) {
                    ivB1.setVisibility(View.GONE);
                    ivB2.setVisibility(View.VISIBLE);
                    list.set(6, true);
                }
                break;
            case R.id.ivC:
                if (ivC2.getVisibility() == View.GONE) {
                    ivC1.setVisibility(View.GONE);
                    ivC2.setVisibility(View.VISIBLE);
                    list.set(0, true);
                }
                break;
            case R.id.ivD:
                if (ivD2.getVisibility() == View.GONE) {
                    ivD1.setVisibility(View.GONE);
                    ivD2.setVisibility(View.VISIBLE);
                    list.set(1, true);
                }
                break;
            case R.id.ivE:
                if (ivE2.getVisibility() == View.GONE) {
                    ivE1.setVisibility(View.GONE);
                    ivE2.setVisibility(View.VISIBLE);
                    list.set(2, true);
                }
                break;
            case R.id.ivF:
                if (ivF2.getVisibility() == View.GONE) {
                    ivF1.setVisibility(View.GONE);
                    ivF2.setVisibility(View.VISIBLE);
                    list.set(3, true);
                }
                break;
            case R.id.ivG:
                if (ivG2.getVisibility() == View.GONE) {
                    ivG1.setVisibility(View.GONE);
                    ivG2.setVisibility(View.VISIBLE);
                    list.set(4, true);
                }
                break;
        }
    }
}
