/*
 * Shows the six stages of parent level 8 and opens each one once it is unlocked. searchLevel reads
 * the stored parent and child level from LevelUtil and, for each stage counted as done, hides its
 * study label and shows its finished mark. It runs when the screen starts and again on each
 * resume, so the marks refresh when the player returns from a stage. Stage 1 and stages 4 to 6
 * open GamePlayerActivity with parent 8, the stage's child number, type "1" and a video URL, while
 * stages 2 and 3 open NoteCardActivity and FindNoteActivity; a locked stage shows a toast instead.
 */
package com.bellarel.kotos.ui.activity.game.third;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.ui.activity.game.GamePlayerActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

public class GameEightActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {
    @BindView(R.id.tvOneStudy)
    TextView tvOneStudy;
    @BindView(R.id.ivOneOver)
    ImageView ivOneOver;
    @BindView(R.id.tvTwoStudy)
    TextView tvTwoStudy;
    @BindView(R.id.ivTwoOver)
    ImageView ivTwoOver;
    @BindView(R.id.tvThreeStudy)
    TextView tvThreeStudy;
    @BindView(R.id.ivThreeOver)
    ImageView ivThreeOver;
    @BindView(R.id.tvFourStudy)
    TextView tvFourStudy;
    @BindView(R.id.ivFourOver)
    ImageView ivFourOver;
    @BindView(R.id.tvFiveStudy)
    TextView tvFiveStudy;
    @BindView(R.id.ivFiveOver)
    ImageView ivFiveOver;
    @BindView(R.id.tvSixStudy)
    TextView tvSixStudy;
    @BindView(R.id.ivSixOver)
    ImageView ivSixOver;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_eight;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Applies a white status bar with dark status-bar text before the first progress check.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        searchLevel();
    }

    /**
     * Marks finished stages. Any parent level above 8 marks all six. At parent 8 the child level
     * says how many stages, counted from stage 1, are done; e.g. child 3 marks stages 1 to 3.
     * Below 8, or with a child level outside 1 to 6, nothing changes. It only hides labels and
     * shows marks and never reverses them, so a mark stays for the life of this screen.
     */
    private void searchLevel() {
        if (LevelUtil.getParentLevel() > 8){
            tvOneStudy.setVisibility(View.GONE);
            ivOneOver.setVisibility(View.VISIBLE);

            tvTwoStudy.setVisibility(View.GONE);
            ivTwoOver.setVisibility(View.VISIBLE);

            tvThreeStudy.setVisibility(View.GONE);
            ivThreeOver.setVisibility(View.VISIBLE);

            tvFourStudy.setVisibility(View.GONE);
            ivFourOver.setVisibility(View.VISIBLE);

            tvFiveStudy.setVisibility(View.GONE);
            ivFiveOver.setVisibility(View.VISIBLE);

            tvSixStudy.setVisibility(View.GONE);
            ivSixOver.setVisibility(View.VISIBLE);
        }else if (LevelUtil.getParentLevel() == 8){
            // Each case marks stages 1 through the child level; the cases do not fall through, so
            // each one lists every earlier stage itself.
            switch (LevelUtil.getChildLevel()) {
                case 1:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);

                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);

                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);

                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);

                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);

                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);

                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);

                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);

                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);

                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);

                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvOneStudy.setVisibility(View.GONE);
                    ivOneOver.setVisibility(View.VISIBLE);

                    tvTwoStudy.setVisibility(View.GONE);
                    ivTwoOver.setVisibility(View.VISIBLE);

                    tvThreeStudy.setVisibility(View.GONE);
                    ivThreeOver.setVisibility(View.VISIBLE);

                    tvFourStudy.setVisibility(View.GONE);
                    ivFourOver.setVisibility(View.VISIBLE);

                    tvFiveStudy.setVisibility(View.GONE);
                    ivFiveOver.setVisibility(View.VISIBLE);

                    tvSixStudy.setVisibility(View.GONE);
                    ivSixOver.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Repeats the check so progress stored while the player was on a stage screen shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        searchLevel();
    }

    @OnClick({R.id.btnBack, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnOne, R.id.btnFive, R.id.btnSix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            // Stage 1 has no lock check and opens at any progress.
            case R.id.btnOne:
                Intent intent1 = new Intent(mContext, GamePlayerActivity.class);
                intent1.putExtra("parent", 8);
                intent1.putExtra("child", 1);
                intent1.putExtra("type", "1");
                intent1.putExtra("url", "https://media.example/gz/%E7%B3%96%E6%9E%9C%E8%B7%91%E9%81%93.mp4");
                startActivity(intent1);
                break;
            case R.id.btnTwo:
                // Stage n opens when the parent level is above 8 or the child level is at least
                // n-1; here a child level of 1 or more unlocks stage 2.
                if (LevelUtil.getParentLevel() > 8 || LevelUtil.getChildLevel() >= 1) {//已完成或能进入本关卡
                    // NoteCardActivity is started with no extras.
                    startActivity(new Intent(mContext, NoteCardActivity.class));
                } else {
                    // A locked stage only shows this notice, and no screen opens.
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnThree:
                if (LevelUtil.getParentLevel() > 8 || LevelUtil.getChildLevel() >= 2) {//已完成或能进入本关卡
                    // FindNoteActivity advances progress to 8-3 only if the stored level is
                    // exactly 8-2 when it closes.
                    startActivity(new Intent(mContext, FindNoteActivity.class));
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnFour:
                if (LevelUtil.getParentLevel() > 8 || LevelUtil.getChildLevel() >= 3) {//已完成或能进入本关卡
                    // The extras tell GamePlayerActivity which stage is played (parent 8, child
                    // 4), the type string and which video to stream.
                    Intent intent2 = new Intent(mContext, GamePlayerActivity.class);
                    intent2.putExtra("parent", 8);
                    intent2.putExtra("child", 4);
                    intent2.putExtra("type", "1");
                    intent2.putExtra("url", "https://media.example/gz/%E5%8A%88%E6%8C%87%E6%B3%95.mp4");
                    startActivity(intent2);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnFive:
                // Same rule as above: stage 5 needs a child level of at least 4 unless the parent
                // level is already past 8.
                if (LevelUtil.getParentLevel() > 8 || LevelUtil.getChildLevel() >= 4) {//已完成或能进入本关卡
                    Intent intent3 = new Intent(mContext, GamePlayerActivity.class);
                    intent3.putExtra("parent", 8);
                    intent3.putExtra("child", 5);
                    intent3.putExtra("type", "1");
                    intent3.putExtra("url", "https://media.example/gz/%E7%B3%96%E6%9E%9C%E6%BB%91%E6%BB%91%E6%A2%AF.mp4");
                    startActivity(intent3);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            case R.id.btnSix:
                // Stage 6 needs a child level of at least 5 unless the parent level is already
                // past 8.
                if (LevelUtil.getParentLevel() > 8 || LevelUtil.getChildLevel() >= 5) {//已完成或能进入本关卡
                    Intent intent4 = new Intent(mContext, GamePlayerActivity.class);
                    intent4.putExtra("parent", 8);
                    intent4.putExtra("child", 6);
                    intent4.putExtra("type", "1");
                    intent4.putExtra("url", "https://media.example/gz/%E9%87%87%E8%8C%B6%E6%89%91%E8%9D%B6.mp4");
                    startActivity(intent4);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            default:
                break;
        }
    }
}
