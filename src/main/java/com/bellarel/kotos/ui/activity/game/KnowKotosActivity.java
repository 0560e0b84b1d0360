/*
 * Plays one bundled clip on entry and watches for it to finish. When playback ends by itself, the
 * callback checks the stored progress and may record the next step, post a message and save it
 * through the presenter. The shared GSYVideoManager is told about pause, resume and destroy, so
 * playback follows the screen's lifecycle.
 */
package com.bellarel.kotos.ui.activity.game;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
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

import org.greenrobot.eventbus.EventBus;

/**
 * "Know the guzheng" (level 1-1): a clip shows the instrument. Watching it to its end at parent
 * level 1, child level 0 moves the player on to child level 1.
 */
public class KnowKotosActivity extends BaseActivity<KnowKotosPresenter> implements KnowKotosContract.View {
    @BindView(R.id.detail_player)
    EmptyControlVideo detailPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_know_kotos;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Raw-resource playback has to be enabled before a rawresource URL is set up below.
        GSYVideoManager.instance().enableRawPlay(App.getInstance());
        // The callback is attached before setUp and startPlayLogic, so the end of this first play
        // is caught.
        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Only the exact step 1-0 advances, so watching it again saves nothing.
                if (LevelUtil.getParentLevel() == 1 && LevelUtil.getChildLevel() == 0) {
                    // Three steps happen together: the local level is stored, an EventBus message
                    // with code 10 is posted, and the server save sends JSON of four flags with
                    // only the first set.
                    LevelUtil.setLevelInfo(1, 1, true);
                    EventBus.getDefault().post(new MessageEvent(10));
                    mPresenter.saveLevel("1", "1", JsonUtils.toJson(new LevelJsonBean(true, false, false, false)), "1");
                }
            }
        });
        // The URL is built from the clip's resource id, false turns off caching while playing, and
        // the title is empty.
        detailPlayer.setUp("rawresource:///" + R.raw.know_kotos, false, "");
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
        // Players are released before super.onDestroy, so no clip keeps playing once the screen is
        // gone.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }
}
