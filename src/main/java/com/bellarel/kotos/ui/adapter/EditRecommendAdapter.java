/*
 * Binds recommended posts, each either a video or a picture set, to feed rows with a title, short
 * date, author, and like and comment counts. Items of type 2 hide the picture grid and set up the
 * row's GSY player with a Glide-loaded cover. Every other type parses its description as a JSON
 * picture list and shows it in a nested grid with its own ImageAdapter. The like and share areas
 * are reported as child clicks; the like area is registered only for items not yet liked.
 */
package com.bellarel.kotos.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bellarel.kotos.R;
import com.bellarel.kotos.model.bean.FullStarsStudentBean;
import com.bellarel.kotos.model.bean.MainPicBean;
import com.bellarel.kotos.utils.GlideUtils;
import com.bellarel.kotos.utils.JsonUtils;
import com.bellarel.kotos.utils.SystemUtils;
import com.bellarel.kotos.widget.GridSpacingItemDecoration;
import com.bellarel.kotos.widget.video.SampleCoverVideo;

public class EditRecommendAdapter extends BaseQuickAdapter<FullStarsStudentBean.FullStarsItem.ObjBean, BaseViewHolder> {
    /**
     * Cover view of the last bound video row. Each video bind replaces it with a new ImageView.
     */
    private ImageView imageView;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    //video的list
    public static final String TAG = "RecyclerViewList";

    public EditRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullStarsStudentBean.FullStarsItem.ObjBean item) {
        helper.setText(R.id.tv_title, item.title);
        // A pubdate longer than 12 characters is cut to characters 5 to 9, so "yyyy-MM-dd HH:mm"
        // becomes "MM-dd". A null pubdate shows as empty.
        helper.setText(R.id.discovery_item_datetime, item.pubdate == null ? "" : item.pubdate.length() > 12 ? item.pubdate.substring(5, 10) : item.pubdate);
        helper.setText(R.id.nickname_user, item.user_name);
        // Missing like and comment counts show as 0 in the formatted labels.
        helper.setText(R.id.btn_like, mContext.getString(R.string.article_good, item.good == null ? "0" : item.good));
        helper.setText(R.id.btn_comment, mContext.getString(R.string.article_comments, item.comments == null ? "0" : item.comments));
        // The follow button is hidden in every row.
        helper.setGone(R.id.tvAttention, false);
        GlideUtils.loadImage(item.user_head_img, mContext, helper.getView(R.id.img_user));

        // Type 2 is the video layout. The picture grid is hidden so the player takes its place.
        if (item.type == 2) {
            helper.setGone(R.id.iv_detail, false);
            helper.setGone(R.id.video_item_player, true);

            final SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);
            //增加封面
            gsyVideoPlayer.loadCoverImage(item.pic, R.drawable.bg_video_empty);
            // Each bind creates a new cover ImageView, loads the same cover picture into it with
            // Glide, and hands it to the player as its thumbnail.
            imageView = new ImageView(mContext);

           gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            GlideUtils.loadImage(item.pic, mContext, imageView, R.drawable.bg_video_empty);
            if (imageView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                viewGroup.removeView(imageView);
            }
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(imageView)
                    .setUrl(item.videourl)//播放地址
                    .setSetUpLazy(true)//懒加载
                    .setVideoTitle(item.title)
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
                            gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(gsyVideoPlayer);
            // The inline title stays hidden. onEnterFullscreen above shows the title only while in
            // full screen.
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
        } else {
            // Items of any type other than 2 show the picture grid and hide the player.
            helper.setGone(R.id.iv_detail, true);
            helper.setGone(R.id.video_item_player, false);
            // The description holds a bare JSON array, so it is wrapped as the picList field in
            // order to parse as MainPicBean. An array of two pictures gives a picList of size 2
            // and a two-column grid.
            MainPicBean imageBean = JsonUtils.fromJson("{\"picList\":" + item.description + "}", MainPicBean.class);
            // Without a picList, the grid gets no new layout manager or adapter on this bind.
            if (imageBean.picList != null) {
                RecyclerView recyclerView = helper.getView(R.id.iv_detail);
                // Column count is the picture count capped at 3, with a minimum of 1.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, imageBean.picList.size() <= 3 ? Math.max(1, imageBean.picList.size()) : 3));
                // recycled holders already carry the spacing decoration
                if (recyclerView.getItemDecorationCount() == 0) {
                    // The spacing is computed for 3 columns, whatever column count the layout
                    // manager was given.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SystemUtils.dp2px(6), false));
                }
                // Each bind creates a new ImageAdapter and hands it the picture list.
                ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image);
                recyclerView.setAdapter(imageAdapter);
                imageAdapter.setNewData(imageBean.picList);
            }
        }

        helper.addOnClickListener(R.id.ll_share);
        TextView btnLike = helper.getView(R.id.btn_like);
        // An isfavorite of "1" shows the filled like icon; any other value shows the empty one.
        // Bounds are set so that setCompoundDrawables draws it.
        Drawable likeDrawable = ContextCompat.getDrawable(mContext, item.isfavorite.equals("1") ? R.drawable.ic_btn_like_full : R.drawable.ic_btn_like_empty);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
        btnLike.setCompoundDrawables(likeDrawable, null, null, null);
        // Only items with isfavorite "0" register the like area, so a liked item adds no like
        // click here.
        if (item.isfavorite.equals("0")) {
            helper.addOnClickListener(R.id.ll_like);
        }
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
