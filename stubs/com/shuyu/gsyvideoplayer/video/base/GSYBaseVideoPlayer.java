// Stand-in for GSYVideoPlayer's player view (the members the real one spreads over GSYVideoView,
// GSYVideoControlView and GSYBaseVideoPlayer). It renders nothing: it takes its URL and plays a
// fake clip of PLAY_MILLIS on the main looper. startPlayLogic() reports onStartPrepared, then
// (posted) onPrepared(); PLAY_MILLIS of playing later (minus setSeekOnStart, plus time paused)
// onAutoCompletion() reports onAutoComplete; a looping player never completes. Tests make playback
// complete by running the main looper on (e.g. ShadowLooper.idleFor) or by calling
// onAutoCompletion(). Its controls are built in code: cover (thumb), back button, title, start /
// pause button and full-screen button.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    /** How long every fake clip plays. */
    public static final long PLAY_MILLIS = 3000;
    /** Tag of a full-window player in its activity's content view. */
    public static final String FULL_TAG = "gsy_full_window_player";

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle = "";
    private boolean mLooping;
    private long mSeekOnStart;
    private long mLeft;
    private long mPlayingSince;
    private boolean mPauseBeforePrepared;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private VideoAllCallBack mVideoAllCallBack;
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mOrigin;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPreparedRunnable = this::onPrepared;
    private final Runnable mCompleteRunnable = this::onAutoCompletion;

    private FrameLayout mThumb;
    private ImageView mBackButton;
    private TextView mTitleTextView;
    private ImageView mStartButton;
    private ImageView mFullscreenButton;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored in this stub; the library keeps it as the player's full-screen flag,
        // whereas here a full-window player is known by its FULL_TAG tag and its mOrigin link.
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mThumb = new FrameLayout(context);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, size, size);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        setState(CURRENT_STATE_NORMAL);
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The cover shown while not playing. */
    public void setThumbImageView(View view) {
        mThumb.removeAllViews();
        mThumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Takes a new source; any playback of the old one stops. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        onCompletion();
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        onCompletion();
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        if (TextUtils.isEmpty(mUrl)) {
            setState(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        setState(CURRENT_STATE_PREPAREING);
        mHandler.post(mPreparedRunnable);
    }

    /** The fake source is ready: playback starts. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mLeft = Math.max(0, PLAY_MILLIS - mSeekOnStart);
        mSeekOnStart = 0;
        play();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    /** The fake clip has played to its end. */
    public void onAutoCompletion() {
        mHandler.removeCallbacks(mCompleteRunnable);
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Stops playback without reporting it, back to the normal (not playing) state. */
    public void onCompletion() {
        mHandler.removeCallbacks(mPreparedRunnable);
        mHandler.removeCallbacks(mCompleteRunnable);
        mPauseBeforePrepared = false;
        setState(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mCompleteRunnable);
            mLeft -= SystemClock.uptimeMillis() - mPlayingSince;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored in this stub: mLeft already holds the time left at pausing, so play()
     * carries on from there; the library seeks back to the saved position when seek is true.
     */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            play();
        }
    }

    public void onVideoReset() {
        onCompletion();
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    private void play() {
        setState(CURRENT_STATE_PLAYING);
        mPlayingSince = SystemClock.uptimeMillis();
        if (!mLooping) {
            mHandler.postDelayed(mCompleteRunnable, mLeft);
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        boolean showing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        mThumb.setVisibility(showing ? INVISIBLE : VISIBLE);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return (GSYVideoPlayer) mFullPlayer;
    }

    /** The full-window player while there is one, else this. */
    public GSYVideoPlayer getCurrentPlayer() {
        return (GSYVideoPlayer) (mFullPlayer != null ? mFullPlayer : this);
    }

    /**
     * Shows a new player of this class (made with its (Context, Boolean) constructor) over the
     * whole content of the activity, and hands playback to it. Its back and full-screen buttons,
     * and GSYVideoManager.backFromWindowFull, bring it back.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub; the library uses them to hide the
        // action bar and the status bar.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setTag(FULL_TAG);
        full.mOrigin = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mLooping = mLooping;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mBackButton.setOnClickListener(v -> full.onBackFullscreen());
        full.mFullscreenButton.setOnClickListener(v -> full.onBackFullscreen());
        mFullPlayer = full;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        handOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** On a full-window player: removes it and hands playback back to the player it came from. */
    public void onBackFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        handOver(mOrigin);
        mOrigin.mFullPlayer = null;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, mOrigin);
        }
    }

    private void handOver(GSYBaseVideoPlayer to) {
        int state = mCurrentState;
        onVideoPause();
        mHandler.removeCallbacks(mPreparedRunnable);
        to.mLeft = mLeft;
        to.mSeekOnStart = mSeekOnStart;
        to.setState(mCurrentState);
        if (state == CURRENT_STATE_PREPAREING) {
            to.mHandler.post(to.mPreparedRunnable);
        } else if (state == CURRENT_STATE_PLAYING) {
            to.play();
        }
        setState(CURRENT_STATE_NORMAL);
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(to);
        }
    }
}
