/*
 * Runs a step-by-step lesson screen where each tap reveals the next part of the layout and plays a
 * raw video clip in detailPlayer. The five btn images reveal llOne to llFive; once all five show,
 * judgeClickAll exposes viewOne to viewFour. Tapping one of those runs changeDotted, which shows
 * llAdd and llSub; tapping either runs clickDotted, which exposes viewAdd and viewSub, whose taps
 * run postData to show the results and possibly save level progress. changeDotted, clickDotted and
 * postData each check a visibility first, so repeat taps do nothing. GSYVideoManager follows the
 * pause, resume and destroy lifecycle.
 */
package com.bellarel.kotos.ui.activity.game;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class MusicLessonActivity extends BaseActivity<KnowKotosPresenter>
    implements KnowKotosContract.View {

  @BindView(R.id.viewOne)
  View viewOne;
  @BindView(R.id.viewTwo)
  View viewTwo;
  @BindView(R.id.viewThree)
  View viewThree;
  @BindView(R.id.viewFour)
  View viewFour;
  @BindView(R.id.viewSub)
  View viewSub;
  @BindView(R.id.viewAdd)
  View viewAdd;
  @BindView(R.id.lineSub)
  View lineSub;
  @BindView(R.id.lineAdd)
  View lineAdd;
  @BindView(R.id.llAdd)
  LinearLayout llAdd;
  @BindView(R.id.llSub)
  LinearLayout llSub;
  @BindView(R.id.tvAdd)
  TextView tvAdd;
  @BindView(R.id.tvSubTitle)
  TextView tvSubTitle;
  @BindView(R.id.tvAddTitle)
  TextView tvAddTitle;
  @BindView(R.id.tvSub)
  TextView tvSub;
  @BindView(R.id.llOne)
  LinearLayout llOne;
  @BindView(R.id.llTwo)
  LinearLayout llTwo;
  @BindView(R.id.llThree)
  LinearLayout llThree;
  @BindView(R.id.llFour)
  LinearLayout llFour;
  @BindView(R.id.detail_player)
  EmptyControlVideo detailPlayer;
  @BindView(R.id.llFive)
  LinearLayout llFive;
  @BindView(R.id.btnOne)
  ImageView btnOne;
  @BindView(R.id.btnTwo)
  ImageView btnTwo;
  @BindView(R.id.btnThree)
  ImageView btnThree;
  @BindView(R.id.btnFour)
  ImageView btnFour;
  @BindView(R.id.btnFive)
  ImageView btnFive;
  @BindView(R.id.tvOne)
  TextView tvOne;
  @BindView(R.id.tvTwo)
  TextView tvTwo;
  @BindView(R.id.tvThree)
  TextView tvThree;
  @BindView(R.id.tvFour)
  TextView tvFour;
  @BindView(R.id.tvTips)
  TextView tvTips;
  @BindView(R.id.rlAdd)
  RelativeLayout rlAdd;
  @BindView(R.id.rlSub)
  RelativeLayout rlSub;
  @BindView(R.id.rlThree)
  RelativeLayout rlThree;
  @BindView(R.id.rlFour)
  RelativeLayout rlFour;
  @BindView(R.id.rlTwo)
  RelativeLayout rlTwo;
  @BindView(R.id.rlOne)
  RelativeLayout rlOne;

  /**
   * Bound to the main looper, since activities are constructed on the main thread; only
   * judgeClickAll posts to it, and onDestroy clears it.
   */
  private final Handler handler = new Handler();

  @Override
  protected void initInject() {
    // Fills mPresenter through the activity component; postData calls the presenter to save
    // progress.
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_music_lesson;
  }

  @Override
  protected void initEventAndData() {
    // Raw playback is enabled before any rawresource URI is handed to the player, and every clip
    // in this class uses that scheme.
    GSYVideoManager.instance().enableRawPlay(this.getApplicationContext());
    // Each setUp replaces the current source, with play-while-caching off and an empty title, and
    // startPlayLogic then starts it; every stage repeats this pair.
    detailPlayer.setUp("rawresource:///2131689504", false, "");
    detailPlayer.startPlayLogic();
  }

  /**
   * describe: 判断控件全部出现之后，解开上面的大黑幕
   */
  public void judgeClickAll() {
    // Called after each btn tap, so the block runs on whichever tap makes the last of the five
    // rows visible, in any order; for example, tapping btnThree last after the other four.
    if (llOne.getVisibility() == View.VISIBLE && llTwo.getVisibility() == View.VISIBLE && llThree
        .getVisibility() == View.VISIBLE && llFour.getVisibility() == View.VISIBLE && llFive
        .getVisibility() == View.VISIBLE) {
      viewOne.setVisibility(View.VISIBLE);
      viewOne.setVisibility(View.VISIBLE);
      viewTwo.setVisibility(View.VISIBLE);
      viewThree.setVisibility(View.VISIBLE);
      viewFour.setVisibility(View.VISIBLE);
      tvTips.setText("点击橙色区域，看看出现什么");
      // Delayed 500 ms because the calling button case starts its own clip right after this method
      // returns; without the delay, that clip would replace this one.
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          detailPlayer.setUp("rawresource:///2131689478", false, "");
          detailPlayer.startPlayLogic();
        }
      }, 500);
    }
  }

  /**
   * describe: 切换点击的虚线
   */
  private void changeDotted() {
    // llAdd being INVISIBLE means this stage has not run; afterwards viewOne to viewFour are
    // hidden, so they take no more taps.
    if (llAdd.getVisibility() == View.INVISIBLE) {
      llAdd.setVisibility(View.VISIBLE);
      llSub.setVisibility(View.VISIBLE);
      tvOne.setVisibility(View.VISIBLE);
      viewOne.setVisibility(View.INVISIBLE);
      tvTwo.setVisibility(View.VISIBLE);
      viewTwo.setVisibility(View.INVISIBLE);
      tvThree.setVisibility(View.VISIBLE);
      viewThree.setVisibility(View.INVISIBLE);
      tvFour.setVisibility(View.VISIBLE);
      viewFour.setVisibility(View.INVISIBLE);
      tvTips.setText("点击红色虚线框，又有什么出现了？");
      detailPlayer.setUp("rawresource:///2131689494", false, "");
      detailPlayer.startPlayLogic();
    }
  }

  /**
   * describe: 显示加减标题、连线和点击区域
   */
  private void clickDotted() {
    // Guarded on both viewAdd and tvAdd: postData later hides viewAdd but shows tvAdd, so this
    // stage cannot rerun after the results appear.
    if (viewAdd.getVisibility() == View.INVISIBLE && tvAdd.getVisibility() == View.INVISIBLE) {
      tvAddTitle.setVisibility(View.VISIBLE);
      tvSubTitle.setVisibility(View.VISIBLE);
      lineAdd.setVisibility(View.VISIBLE);
      lineSub.setVisibility(View.VISIBLE);
      viewAdd.setVisibility(View.VISIBLE);
      viewSub.setVisibility(View.VISIBLE);
      tvTips.setText("点击橙色区域，看看出现什么");
      detailPlayer.setUp("rawresource:///2131689519", false, "");
      detailPlayer.startPlayLogic();
    }
  }

  @OnClick({
      R.id.btnBack,
      R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.llAdd, R.id.llSub,
      R.id.viewOne, R.id.viewTwo, R.id.viewThree, R.id.viewFour, R.id.viewAdd, R.id.viewSub
  })
  public void onViewClicked(View view) {
    // Several ids share one stage: llAdd and llSub, viewOne to viewFour, and viewAdd and viewSub
    // each advance the same step.
    switch (view.getId()) {
      case R.id.btnBack:
        finish();
        break;
      case R.id.llAdd:
        clickDotted();
        break;
      case R.id.llSub:
        clickDotted();
        break;
      case R.id.btnOne:
        // An invisible view receives no clicks, so hiding the button lets each row be revealed
        // only once.
        btnOne.setVisibility(View.INVISIBLE);
        llOne.setVisibility(View.VISIBLE);
        // Checked after llOne is shown, so this tap already counts toward the all-five test.
        judgeClickAll();
        detailPlayer.setUp("rawresource:///2131689485", false, "");
        detailPlayer.startPlayLogic();
        break;
      case R.id.btnTwo:
        btnTwo.setVisibility(View.INVISIBLE);
        llTwo.setVisibility(View.VISIBLE);
        judgeClickAll();
        detailPlayer.setUp("rawresource:///2131689486", false, "");
        detailPlayer.startPlayLogic();
        break;
      case R.id.btnThree:
        btnThree.setVisibility(View.INVISIBLE);
        llThree.setVisibility(View.VISIBLE);
        judgeClickAll();
        detailPlayer.setUp("rawresource:///2131689487", false, "");
        detailPlayer.startPlayLogic();
        break;
      case R.id.btnFour:
        btnFour.setVisibility(View.INVISIBLE);
        llFour.setVisibility(View.VISIBLE);
        judgeClickAll();
        detailPlayer.setUp("rawresource:///2131689488", false, "");
        detailPlayer.startPlayLogic();
        break;
      case R.id.btnFive:
        btnFive.setVisibility(View.INVISIBLE);
        llFive.setVisibility(View.VISIBLE);
        judgeClickAll();
        detailPlayer.setUp("rawresource:///2131689489", false, "");
        detailPlayer.startPlayLogic();
        break;
      case R.id.viewOne:
        changeDotted();
        break;
      case R.id.viewTwo:
        changeDotted();
        break;
      case R.id.viewThree:
        changeDotted();
        break;
      case R.id.viewFour:
        changeDotted();
        break;
      case R.id.viewAdd:
        postData();
        break;
      case R.id.viewSub:
        postData();
        break;
    }

  }

  /**
   * describe: 显示结果并保存关卡进度
   */
  private void postData() {
    // tvSub still INVISIBLE means the results have not been shown; making it VISIBLE below limits
    // this block to one run.
    if (tvSub.getVisibility() == View.INVISIBLE) {
      viewAdd.setVisibility(View.INVISIBLE);
      viewSub.setVisibility(View.INVISIBLE);
      tvAdd.setVisibility(View.VISIBLE);
      tvSub.setVisibility(View.VISIBLE);
      tvTips.setText("小朋友，这其中的关系，明白了么？");
      // Saves only when the stored parent level is 4 and the child level is below 4. For example,
      // parent 4 and child 2 move to 4/4 and save, while child 4 or another parent skips saving;
      // the result texts show either way.
      if (LevelUtil.getParentLevel() == 4 && LevelUtil.getChildLevel() < 4) {
        LevelUtil.setLevelInfo(4, 4, true);
        // Four true flags, one per LevelJsonBean argument, serialized to JSON for the presenter.
        List<Boolean> subLevel = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
          subLevel.add(true);
        }

        // Posted before saveLevel is called, so subscribers receive it whatever the save's
        // outcome.
        EventBus.getDefault().post(new MessageEvent(10));
        mPresenter
            .saveLevel("4", "1", JsonUtils.toJson(new LevelJsonBean(subLevel.get(0), subLevel.get(1),
                subLevel.get(2), subLevel.get(3))), "1");
      }
    }
  }


  @Override
  protected void onPause() {
    super.onPause();
    // Pauses the shared video manager together with the activity; onResume resumes it.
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
    // Removes the pending delayed clip from judgeClickAll before the players are released, so it
    // cannot call setUp after release.
    handler.removeCallbacksAndMessages(null);
    GSYVideoManager.releaseAllVideos();
  }
}
