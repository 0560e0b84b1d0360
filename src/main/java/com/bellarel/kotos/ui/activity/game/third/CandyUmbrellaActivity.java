/*
 * Runs a three-screen card sequence. Each screen is a RelativeLayout whose cards appear one by one
 * as the card before them is tapped, and left and right arrow views page between screens. A single
 * click handler drives everything, updating the current screen number, the furthest screen whose
 * first card was tapped, and a three-slot completion list. When the activity is destroyed, a run
 * that finished all three screens saves level progress through LevelUtil and the injected
 * presenter, but only when the stored level position matches.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.LevelJsonBean;
import com.bellarel.kotos.ui.contract.KnowKotosContract;
import com.bellarel.kotos.ui.presenter.KnowKotosPresenter;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.LevelUtil;

import java.util.ArrayList;
import java.util.List;

public class CandyUmbrellaActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.ivArrows11)
    ImageView ivArrows11;
    @BindView(R.id.iv12)
    ImageView iv12;
    @BindView(R.id.ivArrows12)
    ImageView ivArrows12;
    @BindView(R.id.iv13)
    ImageView iv13;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.iv21)
    ImageView iv21;
    @BindView(R.id.ivArrows21)
    ImageView ivArrows21;
    @BindView(R.id.iv22)
    ImageView iv22;
    @BindView(R.id.ivArrows22)
    ImageView ivArrows22;
    @BindView(R.id.iv23)
    ImageView iv23;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.iv31)
    ImageView iv31;
    @BindView(R.id.ivArrows31)
    ImageView ivArrows31;
    @BindView(R.id.iv32)
    ImageView iv32;
    @BindView(R.id.ivArrows32)
    ImageView ivArrows32;
    @BindView(R.id.iv33)
    ImageView iv33;
    @BindView(R.id.ivArrows33)
    ImageView ivArrows33;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.iv34)
    ImageView iv34;

    /**
     * Holds one flag per screen, set when the last tappable card of that screen's chain is
     * reached; onDestroy saves progress only if all three flags are true.
     */
    private List<Boolean> list;
    private int number = 1;//当前屏幕
    private int index = 1;//当前选择到第几张卡

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The list starts with three false entries so that the set calls on indexes 0 to 2 in
        // onViewClicked never go out of range, and an untouched screen counts as unfinished.
        list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_game_candy_umbrella;
    }

    @OnClick({R.id.ivBack, R.id.iv11, R.id.iv12, R.id.iv21, R.id.iv22, R.id.iv31, R.id.iv32, R.id.iv33, R.id.ivRight, R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRight:
                // Trace: on screen 1 with index 1, a right tap makes number 2 and shows rl2, and
                // ivRight stays hidden because index is below 2 until iv21 is tapped; once iv21
                // has raised index to 2, later right moves onto screen 2 keep the arrow visible.
                number++;
                // Only values 2 and 3 change the screen; the arrow is hidden on screen 3, so
                // number does not go past it.
                if (number == 2) {
                    rl1.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    if (index >= 2) {
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                } else if (number == 3) {
                    rl2.setVisibility(View.GONE);
                    rl3.setVisibility(View.VISIBLE);
                    // Screen 3 is the last one, so the right arrow is hidden here whatever index
                    // holds.
                    ivRight.setVisibility(View.GONE);
                }
                // A right move always leaves a screen behind, so the left arrow is shown after it.
                ivLeft.setVisibility(View.VISIBLE);
                break;
            case R.id.ivLeft:
                // A left move takes screen 2 to 1 and screen 3 to 2; hiding the left arrow on
                // screen 1 keeps further left taps from lowering number below 1.
                number--;
                if (number == 1) {
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                } else if (number == 2) {
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                }
                ivLeft.setVisibility(number != 1 ? View.VISIBLE : View.GONE);
                // The right arrow is shown after every left move, since the screen just left is
                // one that has already been reached.
                ivRight.setVisibility(View.VISIBLE);
                break;
            case R.id.iv11:
                // The first card of a screen records the highest screen reached in index and
                // reveals the next card.
                index = Math.max(index, 1);
                ivArrows11.setVisibility(View.VISIBLE);
                iv12.setVisibility(View.VISIBLE);
                break;
            case R.id.iv12:
                ivArrows12.setVisibility(View.VISIBLE);
                iv13.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                // Slot 0 marks screen 1 as done; iv22 and iv33 set slots 1 and 2 the same way.
                list.set(0, true);
                break;
            case R.id.iv21:
                index = Math.max(index, 2);
                ivArrows21.setVisibility(View.VISIBLE);
                iv22.setVisibility(View.VISIBLE);
                break;
            case R.id.iv22:
                ivArrows22.setVisibility(View.VISIBLE);
                iv23.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                list.set(1, true);
                break;
            case R.id.iv31:
                index = Math.max(index, 3);
                ivArrows31.setVisibility(View.VISIBLE);
                iv32.setVisibility(View.VISIBLE);
                break;
            // The chain on screen 3 is one card longer, so iv32 only reveals the next card, and
            // completion waits for iv33.
            case R.id.iv32:
                ivArrows32.setVisibility(View.VISIBLE);
                iv33.setVisibility(View.VISIBLE);
                break;
            case R.id.iv33:
                ivArrows33.setVisibility(View.VISIBLE);
                iv34.setVisibility(View.VISIBLE);
                // Screen 3 has no screen after it, so its final card hides the right arrow instead
                // of showing it.
                ivRight.setVisibility(View.GONE);
                list.set(2, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isComplete stays true only if no entry is false; because list is rebuilt on each
        // creation, this requires iv12, iv22 and iv33 to have been tapped during this visit.
        boolean isComplete = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i)) {
                isComplete = false;
                break;
            }
        }
        // Progress is saved only when the stored parent level is 9 and the child level is below 1,
        // so a replay after progress has moved on saves nothing; for example, parent 9 and child 0
        // with all flags true records 9 and 1 through LevelUtil, then hands a LevelJsonBean
        // serialized to JSON to the presenter.
        if (isComplete && LevelUtil.getParentLevel() == 9 && LevelUtil.getChildLevel() < 1) {
            LevelUtil.setLevelInfo(9, 1, true);
            mPresenter.saveLevel("2", "3", JsonUtils.toJson(new LevelJsonBean(true, false, false, false, false)), "3");
        }
    }
}
