/*
 * Binds the main feed, where each post is either a video (type 2) or a picture post. Video posts
 * get a lazily set-up GSY player with its own cover view and a full-screen button. Other posts
 * parse the description field as a JSON array of image URLs and show it in a nested grid backed by
 * a fresh ImageAdapter. Both kinds then share the title, date, author, counts, follow icon and
 * like icon, and forward share, like and follow taps through the adapter's child-click listener.
 */
package com.bellarel.kotos.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MainAdapter extends BaseQuickAdapter<FullStarsStudentBean.FullStarsItem.ObjBean, BaseViewHolder> {


    /**
     * Both fields are replaced each time a video row binds, so they only refer to the latest row's
     * builder and cover view.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private ImageView imageView;
    /**
     * Passed to setPlayTag; together with the adapter position it identifies the playing row to
     * the player library.
     */
    public static final String TAG = "RecyclerViewList";


    public MainAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */


    @Override
    protected void convert(BaseViewHolder helper, FullStarsStudentBean.FullStarsItem.ObjBean item) {

        helper.setText(R.id.tv_title, item.title);
        // A null date shows as empty; a value longer than 12 characters shows only characters 5 to
        // 9, e.g. "MM-DD" from a "YYYY-MM-DD hh:mm" value; shorter values show whole.
        helper.setText(R.id.discovery_item_datetime, item.pubdate == null ? "" : item.pubdate.length() > 12 ? item.pubdate.substring(5, 10) : item.pubdate);
        helper.setText(R.id.nickname_user, item.user_name);
        helper.setText(R.id.btn_like, mContext.getString(R.string.article_good, item.good == null ? "0" : item.good));
        helper.setText(R.id.btn_comment, mContext.getString(R.string.article_comments, item.comments == null ? "0" : item.comments));
        // A null or "0" isfollow shows the unfollow icon, any other value the follow icon.
        GlideUtils.loadImage(item.isfollow == null ? R.drawable.ic_unfollow : item.isfollow.equals("0") ? R.drawable.ic_unfollow : R.drawable.ic_follow, mContext, helper.getView(R.id.tvAttention));
        GlideUtils.loadImage(item.user_head_img, mContext, helper.getView(R.id.img_user));

        if (item.type == 2) {

            // setGone(id, false) hides the view, so video rows hide the picture grid and show the
            // player; picture rows do the reverse below.
            helper.setGone(R.id.iv_detail,false);
            helper.setGone(R.id.video_item_player,true);

            SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);

            gsyVideoPlayer.loadCoverImage(item.pic, R.drawable.bg_video_empty);
            // A new ImageView is made per bind and filled by Glide, then handed to the builder as
            // the thumbnail.
            imageView = new ImageView(mContext);

            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
//        与  setThumbImageView一样也是设置封面的，但是是通过外部直接设置封面的方式
            GlideUtils.loadImage(item.pic, mContext, imageView, R.drawable.bg_video_empty);


            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }

            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(imageView)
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
                            // In full screen the current player is a separate instance, so the
                            // title hidden on the list player is set on it from the first callback
                            // argument.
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
        } else {
            helper.setGone(R.id.iv_detail,true);
            helper.setGone(R.id.video_item_player,false);
            // Wrapping the description turns a bare JSON array into the picList field:
            // ["a.jpg","b.jpg"] becomes {"picList":["a.jpg","b.jpg"]} and yields two pictures.
            MainPicBean mainPicBean = JsonUtils.fromJson("{\"picList\":" + item.description + "}", MainPicBean.class);
            // Without a picList the grid is not touched.
            if (mainPicBean.picList != null) {
                RecyclerView recyclerView = helper.getView(R.id.iv_detail);
                // Decorations add up on recycled RecyclerViews, so a spacing decoration is added
                // only while there is none. The 3-column, 6dp spacing is applied once per
                // recycled grid.
                if (recyclerView.getItemDecorationCount() == 0) {
                    int itemDecorationMargin = SystemUtils.dp2px(6);
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, itemDecorationMargin, false));
                }
                // Columns equal the picture count up to 3, with at least 1: 0 or 1 picture gives 1
                // column, 2 give 2, and 5 give 3 columns over two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, mainPicBean.picList.size()<=3?Math.max(1, mainPicBean.picList.size()):3));
                recyclerView.setHasFixedSize(true);

                // A fresh ImageAdapter per bind replaces the one a recycled row held, so rows
                // never share picture lists.
                ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image);
                recyclerView.setAdapter(imageAdapter);
                imageAdapter.setNewData(mainPicBean.picList);
            }
        }

        helper.addOnClickListener(R.id.ll_share);
        TextView likeView = helper.getView(R.id.btn_like);
        // An isfavorite of "1" picks the filled icon and anything else the empty one, and bounds
        // must be set for setCompoundDrawables to draw it; isfavorite must be non-null.
        Drawable likesDrawable = ContextCompat.getDrawable(mContext, item.isfavorite.equals("1") ? R.drawable.ic_btn_like_full : R.drawable.ic_btn_like_empty);
        likesDrawable.setBounds(0, 0, likesDrawable.getMinimumWidth(), likesDrawable.getMinimumHeight());
        likeView.setCompoundDrawables(likesDrawable, null, null, null);
        // Only unliked ("0") items forward like taps.
        if (item.isfavorite.equals("0"))
            helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.tvAttention);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {

        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);

    }
}
