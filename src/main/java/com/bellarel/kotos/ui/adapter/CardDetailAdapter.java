/*
 * Binds student posts for teacher review. Each row shows the poster, the teacher's avatar, a star
 * score, either the teacher's comment or a comment button, a share control and a lazily set-up
 * video player. Star changes and share taps go through the CardDetailPresenter given to the
 * constructor. The comment button is reported as a child click to the adapter's item-child
 * listener. Each bind builds a fresh GSY option builder from the item's video and cover and
 * applies it to the row's player, whose full-screen button opens a full-window player.
 */
package com.bellarel.kotos.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.MarkingRequest;
import com.bellarel.kotos.model.bean.ShareStudentRequest;
import com.bellarel.kotos.model.bean.TeacherArticleBean;
import com.bellarel.kotos.ui.presenter.CardDetailPresenter;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.widget.video.SampleCoverVideo;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

public class CardDetailAdapter extends BaseQuickAdapter<TeacherArticleBean.ArticleList, BaseViewHolder> {
    /**
     * Receives the scoring and sharing requests from rows. It is dereferenced on every rating
     * change and share tap.
     */
    private CardDetailPresenter mPresenter;
    /**
     * Replaced on every bind, so it refers only to the builder of the last bound row.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public CardDetailAdapter(int layoutResId, CardDetailPresenter presenter) {
        super(layoutResId);
        mPresenter = presenter;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeacherArticleBean.ArticleList item) {
        GlideUtils.loadImage(item.user_head_img, mContext, helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(AcKeeper.getUserHeadImg(), mContext, helper.getView(R.id.ivUser));
        //老师评分
        // The listener of the row's last bind is dropped first, so showing this item's score sends
        // no marking request.
        ((ScaleRatingBar) helper.getView(R.id.ratingBar)).setOnRatingChangeListener(null);
        ((ScaleRatingBar) helper.getView(R.id.ratingBar)).setRating(item.score == null ? 0 : Float.parseFloat(item.score));
        helper.setText(R.id.tvUserName, item.user_name);
        // A non-empty comment hides the comment button and shows the text. A null or empty comment
        // does the reverse.
        if (item.comment != null && !item.comment.equals("")) {
            helper.setGone(R.id.btnComment, false);
            helper.setGone(R.id.tvJudge, true);
            helper.setText(R.id.tvJudge, item.comment);
        } else {
            helper.setGone(R.id.btnComment, true);
            helper.setGone(R.id.tvJudge, false);
        }

        // Taps on the comment button go to the adapter's child-click listener instead of being
        // handled here.
        helper.addOnClickListener(R.id.btnComment);

        ((ScaleRatingBar) helper.getView(R.id.ratingBar)).setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // Each change sends the item id with the rating as text: 3.5 stars sends "3.5".
                mPresenter.markingScore(new MarkingRequest(item.id, String.valueOf(rating)));
            }
        });
        // An is_share of 0 means the post is not shared yet. Any other value shows the shared
        // label and icon.
        helper.setText(R.id.tvShare, item.is_share == 0 ? "分享至乐集" : "分享成功");
        Drawable shareDrawable = ContextCompat.getDrawable(mContext, item.is_share == 0 ? R.drawable.ic_btn_share : R.drawable.ic_btn_share_yes);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the drawable's
        // minimum size is set first.
        shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight());
        ((TextView) helper.getView(R.id.tvShare)).setCompoundDrawables(shareDrawable, null, null, null);
        //分享想法
        if (item.is_share == 0) {
            helper.getView(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's index in the data (the header row not counted) is passed so the
                    // presenter can update this row after sharing.
                    mPresenter.shareStudent(helper.getAdapterPosition() - getHeaderLayoutCount(), new ShareStudentRequest(item.id, "1"));
                }
            });
        } else {
            // Cleared so that a recycled view from an unshared row cannot send another share
            // request.
            helper.getView(R.id.tvShare).setOnClickListener(null);
        }

        final SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);
        //增加封面
        gsyVideoPlayer.loadCoverImage(item.imgurl == null ? "" : item.imgurl, R.drawable.bg_video_empty);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Lazy setup leaves the player unprepared until it is played. The play tag and the row's
        // adapter position identify this row's player to GSY's list playback.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(item.videourl)//播放地址
                .setSetUpLazy(true)//懒加载
                .setVideoTitle(item.subtitle)
                .setThumbPlay(true)//是否点击封面可以播放
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)//旋转自动
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(helper.getAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // The first callback argument is cast to String and shown as the
                        // full-screen title, because the inline title is hidden below.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //关闭GSY左上角多余的按钮
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // The two true arguments ask GSY to hide the action bar and the status bar while the
        // player fills the window.
        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);
    }
}
