/*
 * Shows three stages of level 10, swapping each stage's study label for a finished image according
 * to the progress LevelUtil reports. Each stage button opens GamePlayerActivity with the stage
 * numbers and a fixed video address. Progress is read during setup and again on every resume, so
 * coming back from the player refreshes the marks. The stage two and three buttons are gated on
 * the same progress values, and a short toast is shown when the gate fails.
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

public class GameTenActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {

    /**
     * Each stage has a pair of views: the TextView shows while the stage is open and the ImageView
     * once it is done. searchLevel always toggles a pair together.
     */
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

    @Override
    protected int getLayout() {
        return R.layout.activity_game_ten;
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this instance, which goes through
        // GameTenActivity_MembersInjector and sets the inherited mPresenter from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Gives the activity a white status bar with dark icons, and fitsSystemWindows keeps the
        // layout from running under the bar.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();
        searchLevel();//查询完成度
    }

    /**
     * Marks stages done from two progress values. A parent level above 10 marks all three stages.
     * Exactly 10 marks stages 1 through the child level: for example, child 2 hides tvOneStudy and
     * tvTwoStudy and shows their images, while stage three keeps its label. A parent below 10, or
     * a child outside 1 to 3, changes nothing. It only ever shows finished images and never
     * restores a label.
     */
    private void searchLevel() {
        if (LevelUtil.getParentLevel() > 10) {

            tvOneStudy.setVisibility(View.GONE);
            ivOneOver.setVisibility(View.VISIBLE);
            tvTwoStudy.setVisibility(View.GONE);
            ivTwoOver.setVisibility(View.VISIBLE);
            tvThreeStudy.setVisibility(View.GONE);
            ivThreeOver.setVisibility(View.VISIBLE);
        } else if (LevelUtil.getParentLevel() == 10) {
            int child = LevelUtil.getChildLevel();
            switch (child) {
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
            }
        }
    }

    /**
     * Re-reads progress when returning from GamePlayerActivity, so a stage finished there is
     * marked without recreating this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        searchLevel();
    }

    /**
     * A single handler for the back button and all three stage buttons, chosen by view id. It is
     * wired up through GameTenActivity_ViewBinding.
     */
    @OnClick({R.id.btnBack, R.id.btnOne, R.id.btnThree, R.id.btnTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnOne:
                // Stage one is never gated. The extras give the player the stage as parent 10 and
                // child 1, the type string "1" and the video address.
                Intent intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 10);
                intent.putExtra("child", 1);

                intent.putExtra("type", "1");
                intent.putExtra("url",
                        "https://media.example/gz/%E6%88%91%E6%9C%89%E4%B8%80%E5%A4%B4%E5%B0%8F%E6%AF%9B%E9%A9%B4.mp4");
                startActivity(intent);
                break;
            // Stage two opens when the parent level is above 10 or the child level is at least 1.
            // For example, parent 10 with child 1 passes, while parent 10 with child 0 shows the
            // toast and starts nothing.
            case R.id.btnTwo:
                //判断是否可以进入game2
                if (LevelUtil.getParentLevel() > 10 || LevelUtil.getChildLevel() >= 1) {
                    Intent intent2 = new Intent(mContext, GamePlayerActivity.class);
                    intent2.putExtra("parent", 10);
                    intent2.putExtra("child", 2);
                    intent2.putExtra("type", "1");
                    intent2.putExtra("url",
                            "https://media.example/gz/%E5%BD%A9%E4%BA%91%E8%BF%BD%E6%9C%88.mp4");
                    startActivity(intent2);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
            // The same gate one step later: a child level of at least 2, or a parent level above
            // 10.
            case R.id.btnThree:
                //判断是否可以进入game3
                if (LevelUtil.getParentLevel() > 10 || LevelUtil.getChildLevel() >= 2) {
                    Intent intent3 = new Intent(mContext, GamePlayerActivity.class);
                    intent3.putExtra("parent", 10);
                    intent3.putExtra("child", 3);
                    intent3.putExtra("type", "1");
                    intent3.putExtra("url",
                            "https://media.example/gz/%E5%8C%97%E4%BA%AC%E7%9A%84%E9%87%91%E5%B1%B1%E4%B8%8A.mp4");
                    startActivity(intent3);
                } else {
                    ToastUtils.shortShow("上一关还未完成～");
                }
                break;
        }
    }
}
