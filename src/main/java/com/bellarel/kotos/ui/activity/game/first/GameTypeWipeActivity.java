/*
 * Shows the four stages of parent level 3 and marks each one finished or open from the progress
 * that LevelUtil reports, then launches the stage the user picks. searchLevel reads the parent and
 * child levels and swaps each finished stage's study label for its finished icon. It runs at
 * setup, on every resume, and whenever a type-10 MessageEvent arrives while the activity is
 * started. onViewClicked checks that the previous stage is done before it starts
 * GamePlayerActivity with parent, child, type and url extras, or MusicHomeActivity for the third
 * stage.
 */
package com.bellarel.kotos.ui.activity.game.first;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellarel.kotos.R;
import com.bellarel.kotos.base.BaseActivity;
import com.bellarel.kotos.model.bean.MessageEvent;
import com.bellarel.kotos.ui.activity.game.GamePlayerActivity;
import com.bellarel.kotos.ui.activity.game.MusicHomeActivity;
import com.bellarel.kotos.ui.contract.GameTypeContract;
import com.bellarel.kotos.ui.presenter.GameTypePresenter;
import com.bellarel.kotos.utils.LevelUtil;
import com.bellarel.kotos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameTypeWipeActivity extends BaseActivity<GameTypePresenter> implements GameTypeContract.View {

    /**
     * Each stage has a paired TextView and ImageView; searchLevel hides the first and shows the
     * second once that stage counts as complete.
     */
    @BindView(R.id.tvKnowStudy)
    TextView tvKnowStudy;
    @BindView(R.id.ivKnowOver)
    ImageView ivKnowOver;
    @BindView(R.id.tvCatStudy)
    TextView tvCatStudy;
    @BindView(R.id.ivCatOver)
    ImageView ivCatOver;
    @BindView(R.id.tvHomeStudy)
    TextView tvHomeStudy;
    @BindView(R.id.ivHomeOver)
    ImageView ivHomeOver;
    @BindView(R.id.tvSummerStudy)
    TextView tvSummerStudy;
    @BindView(R.id.ivSummerOver)
    ImageView ivSummerOver;

    @Override
    protected int getLayout() {
        return R.layout.activity_game_type_wipe;
    }

    @Override
    protected void initInject() {
        // The component runs this class's members injector, which sets the inherited mPresenter
        // from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The status bar is white with dark icons, and fitsSystemWindows keeps the content below
        // it.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        searchLevel();
    }

    /**
     * ThreadMode.MAIN is required because the handler changes view visibility, which has to happen
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10 triggers a progress refresh; every other event type is ignored.
        switch (event.type) {
            case 10:
                searchLevel();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while the activity is
        // stopped are not delivered; the refresh in onResume covers the return.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads progress each time the screen comes back to the front, since a stage may have
        // been finished in the activity it launched.
        searchLevel();
    }

    /**
     * A parent level above 3 marks all four stages done. At exactly 3, child level n marks the
     * first n stages done: parent 3 child 2 switches Know and Cat to their icons and leaves Home
     * and Summer as they are. Other values, including parent 3 child 0, change nothing. The method
     * only hides labels and shows icons and never reverses them, so the starting state comes from
     * the layout.
     */
    private void searchLevel() {

        if (LevelUtil.getParentLevel() > 3) {
            tvKnowStudy.setVisibility(View.GONE);
            ivKnowOver.setVisibility(View.VISIBLE);
            tvCatStudy.setVisibility(View.GONE);
            ivCatOver.setVisibility(View.VISIBLE);
            tvHomeStudy.setVisibility(View.GONE);
            ivHomeOver.setVisibility(View.VISIBLE);
            tvSummerStudy.setVisibility(View.GONE);
            ivSummerOver.setVisibility(View.VISIBLE);

        } else if(LevelUtil.getParentLevel() > 2){
            switch (LevelUtil.getChildLevel()) {
                case 1:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    tvCatStudy.setVisibility(View.GONE);
                    ivCatOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    tvCatStudy.setVisibility(View.GONE);
                    ivCatOver.setVisibility(View.VISIBLE);
                    tvHomeStudy.setVisibility(View.GONE);
                    ivHomeOver.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvKnowStudy.setVisibility(View.GONE);
                    ivKnowOver.setVisibility(View.VISIBLE);
                    tvCatStudy.setVisibility(View.GONE);
                    ivCatOver.setVisibility(View.VISIBLE);
                    tvHomeStudy.setVisibility(View.GONE);
                    ivHomeOver.setVisibility(View.VISIBLE);
                    tvSummerStudy.setVisibility(View.GONE);
                    ivSummerOver.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @OnClick({R.id.btnBack, R.id.btnKnow, R.id.btnCat, R.id.btnHome, R.id.btnSummer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            // The first stage has no gate.
            case R.id.btnKnow:
                // The extras name the stage as parent 3, child 1 and pass type "1" and the media
                // url for GamePlayerActivity to read.
                Intent intentA = new Intent(mContext, GamePlayerActivity.class);
                intentA.putExtra("parent", 3);
                intentA.putExtra("child", 1);
                intentA.putExtra("type", "1");
                intentA.putExtra("url", "https://media.example/guzheng1_3_1.mp4");
                startActivity(intentA);
                break;
            case R.id.btnCat:
                // While the parent level is exactly 3, stage n needs a child level of at least
                // n-1. With parent 3 child 0 this shows the toast and returns without launching.
                // At any other parent level the check passes.
                if (LevelUtil.getParentLevel() == 3 && LevelUtil.getChildLevel() < 1) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }

                Intent intentB = new Intent(mContext, GamePlayerActivity.class);
                intentB.putExtra("parent", 3);
                intentB.putExtra("child", 2);
                intentB.putExtra("type", "1");
                intentB.putExtra("url", "https://media.example/%E5%B0%8F%E7%8C%AB%E9%92%93%E9%B1%BC.mp4");
                startActivity(intentB);
                break;
            case R.id.btnHome:
                if (LevelUtil.getParentLevel() == 3 && LevelUtil.getChildLevel() < 2) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }

                // The third stage opens MusicHomeActivity instead, with no extras.
                Intent intentC = new Intent(mContext, MusicHomeActivity.class);
                startActivity(intentC);
                break;
            case R.id.btnSummer:
                // Example: with parent 3 child 2, the test 2 < 3 holds, so the toast shows and
                // nothing starts.
                if (LevelUtil.getParentLevel() == 3 && LevelUtil.getChildLevel() < 3) {
                    ToastUtils.shortShow("上一关还未完成～");
                    return;
                }

                Intent intentD = new Intent(mContext, GamePlayerActivity.class);
                intentD.putExtra("parent", 3);
                intentD.putExtra("child", 4);
                intentD.putExtra("type", "1");
                intentD.putExtra("url", "https://media.example/%E5%A4%8F%E5%A4%A9%E5%88%B0.mp4");
                startActivity(intentD);
                break;
        }
    }
}
