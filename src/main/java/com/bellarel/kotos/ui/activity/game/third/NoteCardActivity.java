/*
 * Runs a four-card note level. A looping raw-resource video plays while the user pages through the
 * cards with left and right arrows. Tapping a card's view records it in list and raises index,
 * which decides whether the right arrow and the card's second view appear when paging. When the
 * activity is destroyed, taps on all four cards together with progress at parent 8, child 1 update
 * LevelUtil and trigger two saveLevel calls on the presenter. Video pause, resume and release
 * follow the activity lifecycle through GSYVideoManager.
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

public class NoteCardActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {


    /**
     * ivLeft and ivRight are the paging arrows. Each numbered pair belongs to card N: ivLeftN is
     * tapped to read the card, and ivRightN is revealed afterwards.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivLeft1)
    ImageView ivLeft1;
    @BindView(R.id.ivRight1)
    ImageView ivRight1;
    @BindView(R.id.ivLeft2)
    ImageView ivLeft2;
    @BindView(R.id.ivRight2)
    ImageView ivRight2;
    @BindView(R.id.ivLeft3)
    ImageView ivLeft3;
    @BindView(R.id.ivRight3)
    ImageView ivRight3;
    @BindView(R.id.ivLeft4)
    ImageView ivLeft4;
    @BindView(R.id.ivRight4)
    ImageView ivRight4;
    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_note_card;
    }

    @Override
    protected void initEventAndData() {
        GSYVideoManager.instance().enableRawPlay(App.getInstance());

        // One flag per card, at card number minus one, all false at first. onViewClicked and
        // onDestroy both read this list, so it must exist before any click or teardown.
        list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(false);
        }

        detailPlayer.setLooping(true);
        // The false argument asks the player not to cache while playing, and the title is left
        // empty.
        detailPlayer.setUp("rawresource:///2131689476", false, "");
        detailPlayer.startPlayLogic();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the looping video while the activity is hidden; onResume starts it again.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Completion is checked only here. Leaving after tapping all four cards counts, but leaving
     * earlier loses the taps, because list is kept only in memory.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // all four cards must have been viewed to pass this level
        boolean isComplete = true;
        for (int i = 0; i < list.size(); i++) {

            if (!list.get(i)) {
                isComplete = false;
                break;
            }
        }
        // The level is granted only at exactly parent 8, child 1. For example, all four flags at
        // 8/1 set the level to 8/2, while the same taps at 8/2 change nothing.
        if (isComplete && LevelUtil.getParentLevel() == 8 && LevelUtil.getChildLevel() == 1) {
            LevelUtil.setLevelInfo(8, 2, true);

            // Both saves send the same serialized LevelJsonBean, with the first two of its six
            // flags true. They are keyed "8" and "1", with "3" as the second and fourth arguments.
            mPresenter.saveLevel("8", "3",
                    JsonUtils.toJson(new LevelJsonBean(true, true, false, false, false, false)), "3");
            mPresenter.saveLevel("1", "3",
                    JsonUtils.toJson(new LevelJsonBean(true, true, false, false, false, false)), "3");
        }

        // Releases every video held by the shared manager, not only detailPlayer.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * number is the card on screen, 1 to 4; index is the furthest card read, which decides whether
     * the right arrow may move on.
     */
    private int number = 1;

    private List<Boolean> list;

    private int index = 1;

    /**
     * ivRight1 to ivRight4 are not listed, so the revealed views take no clicks here.
     */
    @OnClick({R.id.ivBack, R.id.ivLeft, R.id.ivRight, R.id.ivLeft1, R.id.ivLeft2, R.id.ivLeft3, R.id.ivLeft4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Going back hides the pair of the card being left and shows both views of the
            // previous card. ivLeft itself is hidden once number returns to 1.
            case R.id.ivLeft:
                number--;
                if (number == 1) {
                    ivLeft2.setVisibility(View.GONE);
                    ivRight2.setVisibility(View.GONE);
                    ivLeft1.setVisibility(View.VISIBLE);
                    ivRight1.setVisibility(View.VISIBLE);
                } else if (number == 2) {
                    ivLeft3.setVisibility(View.GONE);
                    ivRight3.setVisibility(View.GONE);
                    ivLeft2.setVisibility(View.VISIBLE);
                    ivRight2.setVisibility(View.VISIBLE);
                } else if (number == 3) {
                    ivLeft4.setVisibility(View.GONE);
                    ivRight4.setVisibility(View.GONE);
                    ivLeft3.setVisibility(View.VISIBLE);
                    ivRight3.setVisibility(View.VISIBLE);
                }
                ivLeft.setVisibility(number == 1 ? View.GONE : View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                break;
            // Going forward shows the next card's tap view; its revealed view and the right arrow
            // appear only when index already reaches that card. For example, with index 2, moving
            // from card 2 to card 3 shows ivLeft3 and hides ivRight. A tap on ivLeft3 then raises
            // index to 3 and shows both again.
            case R.id.ivRight:
                number++;
                if (number == 2) {
                    ivLeft1.setVisibility(View.GONE);
                    ivRight1.setVisibility(View.GONE);
                    ivLeft2.setVisibility(View.VISIBLE);
                    if (index >= 2) {
                        ivRight2.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                } else if (number == 3) {
                    ivLeft2.setVisibility(View.GONE);
                    ivRight2.setVisibility(View.GONE);
                    ivLeft3.setVisibility(View.VISIBLE);
                    if (index >= 3) {
                        ivRight3.setVisibility(View.VISIBLE);
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                } else if (number == 4) {
                    ivLeft3.setVisibility(View.GONE);
                    ivRight3.setVisibility(View.GONE);
                    ivLeft4.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);
                    if (index >= 4) {
                        ivRight4.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                }
                ivLeft.setVisibility(View.VISIBLE);
                break;
            // Tapping a card sets its flag, raises index to it, and shows its back side and the
            // forward arrow.
            case R.id.ivLeft1:
                list.set(0, true);
                index = Math.max(index, 1);
                ivRight.setVisibility(View.VISIBLE);
                ivRight1.setVisibility(View.VISIBLE);
                break;
            case R.id.ivLeft2:
                list.set(1, true);
                index = Math.max(index, 2);
                ivRight.setVisibility(View.VISIBLE);
                ivRight2.setVisibility(View.VISIBLE);
                break;
            case R.id.ivLeft3:
                list.set(2, true);
                index = Math.max(index, 3);
                ivRight.setVisibility(View.VISIBLE);
                ivRight3.setVisibility(View.VISIBLE);
                break;
            // Tapping the last card reveals ivRight4 but never the forward arrow, since no card
            // follows it.
            case R.id.ivLeft4:
                list.set(3, true);
                index = Math.max(index, 4);
                ivRight4.setVisibility(View.VISIBLE);
                break;
        }
    }

}
