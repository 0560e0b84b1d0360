/*
 * Binds each student star item as a video row. A date header shows only on items flagged isFirst,
 * so the list arrives grouped by date. Each bind builds a GSY video player from the item's URL,
 * cover and title, and wires its full-screen button to resolveFullBtn. Avatar, like and comment
 * counts, and a read-only rating bar are also set, while share and like taps go to the adapter's
 * child-click listener.
 */
package com.bellarel.kotos.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.TimeUtils;
import com.bellarel.kotos.widget.video.SampleCoverVideo;

public class EveryStarAdapter extends BaseQuickAdapter<FullStarsStudentBean.FullStarsItem.ObjBean,
        BaseViewHolder> {

    public EveryStarAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaced on every bind, so it only refers to the builder of the most recently bound row.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    @Override
    protected void convert(BaseViewHolder holder, FullStarsStudentBean.FullStarsItem.ObjBean item) {
        // setGone shows the view when the flag is true and hides it (GONE) otherwise, so only the
        // first item of each date group carries the header.
        holder.setGone(R.id.tvDate,item.isFirst);
        if (item.isFirst){
            // A 10-character date goes through TimeUtils.getMMDD and any other length is shown
            // unchanged; date must be non-null on first items.
            if (item.date.length() == 10) {
                holder.setText(R.id.tvDate, TimeUtils.getMMDD(item.date));
            }else {
                holder.setText(R.id.tvDate, item.date);
            }
        }

        SampleCoverVideo gsyVideoPlayer = holder.getView(R.id.video_item_player);
        gsyVideoPlayer.loadCoverImage(item.pic!=null?item.pic:"",R.drawable.bg_video_empty);

        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        // Lazy setup defers preparing the source until playback starts, and the play tag plus
        // adapter position identify this row to the player library.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(item.videourl)
                .setSetUpLazy(true)
                .setVideoTitle(item.title)
                .setThumbPlay(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(holder.getAdapterPosition())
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
                        // In full screen the current player is a separate instance, so the title
                        // hidden on the list player is set on it from the first callback argument.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);

            }
        });

        GlideUtils.loadImage(item.user_head_img!=null?item.user_head_img:"",
                mContext, holder.getView(R.id.ivHeader) , R.drawable.ic_default_avater);

        holder.setText(R.id.btn_like, mContext.getString(R.string.article_good, item.good == null ? "0" : item.good));
        holder.setText(R.id.btn_comment, mContext.getString(R.string.article_comments, item.comments == null ? "0" : item.comments));
        holder.addOnClickListener(R.id.ll_share);

        TextView likeView = holder.getView(R.id.btn_like);
        // An isfavorite of "1" picks the filled like icon and any other value the empty one;
        // isfavorite must be non-null.
        Drawable likesDrawable = ContextCompat.getDrawable(mContext, item.isfavorite.equals("1") ? R.drawable.ic_btn_like_full : R.drawable.ic_btn_like_empty);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size; without them the icon would have zero size.
        likesDrawable.setBounds(0, 0, likesDrawable.getMinimumWidth(), likesDrawable.getMinimumHeight());
        likeView.setCompoundDrawables(likesDrawable, null, null, null);
        // Only items not yet liked ("0") register the like tap, so a liked item cannot be liked
        // again from the list.
        if (item.isfavorite.equals("0"))
            holder.addOnClickListener(R.id.ll_like);

        // Swallow touches so the rating bar stays read-only
        View ratingBar = holder.getView(R.id.tipsRatingBar);
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {

        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);

    }
}
