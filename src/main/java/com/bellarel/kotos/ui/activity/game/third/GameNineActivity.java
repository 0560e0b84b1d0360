/*
 * Shows the five sub-levels of game level 9 and starts them. Progress comes from LevelUtil as a
 * parent level and a child level. searchLevel reads it during setup and again on every resume, and
 * for each completed entry it swaps the study label for the finished image. Clicks reach
 * onViewClicked through the view binding class: back closes the screen, the first entry opens
 * CandyUmbrellaActivity, and entries two to five open GamePlayerActivity with fixed extras, but
 * only once the previous entry counts as done. The presenter is set when initInject runs.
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

public class GameNineActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {

    /**
     * Bound view fields are package-private so the binding class in this package can assign and
     * clear them. They are null before binding and after unbind.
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
    @BindView(R.id.tvFourStudy)
    TextView tvFourStudy;
    @BindView(R.id.ivFourOver)
    ImageView ivFourOver;
    @BindView(R.id.tvFiveStudy)
    TextView tvFiveStudy;
    @BindView(R.id.ivFiveOver)
    ImageView ivFiveOver;

    @Override
    protected int getLayout() {
        // This layout must contain every id bound for this class, because each lookup in the
        // binding is required and throws if an id is absent.
        return R.layout.activity_game_nine;
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity; the members injector for this class
        // sets the presenter from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // White status bar with dark text, and the content is laid out to fit the system windows
        // rather than drawn behind them.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Progress must be shown after the views are bound, since searchLevel dereferences every
        // label and image field.
        searchLevel();
    }

    /**
     * 查询进度
     */
    private void searchLevel() {
        // Any parent level above 9 marks all five entries done regardless of the child level; for
        // example, parent 10 marks all five. This method only hides labels and shows images and
        // never restores a label.
        if (LevelUtil.getParentLevel() > 9) {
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
        } else if (LevelUtil.getParentLevel() == 9) {
            // Within level 9 the child level counts finished entries: child 3 marks entries one to
            // three done and leaves four and five showing their labels. A child of 0 or above 5
            // matches no case and changes nothing, and so does any parent below 9.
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
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on resume makes any progress that changed while another screen was in front
        // appear when the user comes back.
        searchLevel();
    }

    /**
     * This id list must match the click bindings set up in the view binding class. btnOne opens
     * its screen with no progress check.
     */
    @OnClick({R.id.btnBack, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnOne:
                startActivity(new Intent(mContext, CandyUmbrellaActivity.class));
                break;
            case R.id.btnTwo:
                // Gate for entry two: within level 9, a child level below 1 means entry one is not
                // finished, so a short toast asks the user to finish the previous level and
                // nothing starts. With parent 9 and child 1 the check is false and the player
                // opens.
                if (LevelUtil.getParentLevel() <= 9 && LevelUtil.getChildLevel() < 1) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                // The player receives this entry's parent and child numbers, the type string "1"
                // and the address of the video to play.
                intent.putExtra("parent", 9);
                intent.putExtra("child", 2);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/oss-videos/2020-01/c14633d9-0f14-4a58-9b46-a575080e76e7.mp4");
                startActivity(intent);
                break;
            case R.id.btnThree:
                // Same gate shifted by one: entry n needs a child level of at least n-1. Example:
                // parent 9 and child 2 pass for entry three, but entry four's check 2 < 3 holds
                // and shows the toast.
                if (LevelUtil.getParentLevel() <= 9 && LevelUtil.getChildLevel() < 2) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 9);
                intent.putExtra("child", 3);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/oss-videos/2020-01/a09b11ff-d862-4712-bd03-ab362ff78018.mp4");
                startActivity(intent);
                break;
            case R.id.btnFour:
                if (LevelUtil.getParentLevel() <= 9 && LevelUtil.getChildLevel() < 3) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 9);
                intent.putExtra("child", 4);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/oss-videos/2020-01/99946fac-cc13-4270-8fd9-c49e63ff8a43.mp4");
                startActivity(intent);
                break;
            case R.id.btnFive:
                // Entry five needs child 4. When the parent level is above 9, the first condition
                // is false and every gate is open.
                if (LevelUtil.getParentLevel() <= 9 && LevelUtil.getChildLevel() < 4) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }
                intent = new Intent(mContext, GamePlayerActivity.class);
                intent.putExtra("parent", 9);
                intent.putExtra("child", 5);
                intent.putExtra("type", "1");
                intent.putExtra("url", "http://media.example/oss-videos/2020-01/31b41c5f-b34b-4a4f-a902-e21e16c1b96f.mp4");
                startActivity(intent);
                break;
        }
    }

}
