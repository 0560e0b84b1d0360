/*
 * Binds one article row per item: title, a shortened date, author name and avatar, like and
 * comment counts, then either an inline video player or an image grid chosen by item type. Video
 * rows build a fresh thumbnail view and option builder on each bind and hand both to the row's
 * player, together with TAG and the row's adapter position. Other rows parse item.description as a
 * JSON array of pictures and give it to a nested ImageAdapter. Taps on share, like and delete are
 * reported through the base adapter's child-click listeners.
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

public class MyArticleAdapter extends BaseQuickAdapter<FullStarsStudentBean.FullStarsItem.ObjBean, BaseViewHolder> {

    /**
     * Play tag shared by every video row's builder.
     */
    public static final String TAG = "RecyclerViewList";

    /**
     * Overwritten on each video bind, so it only ever holds the builder of the row bound most
     * recently.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private ImageView imageView;

    public MyArticleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullStarsStudentBean.FullStarsItem.ObjBean item) {

        helper.setText(R.id.tv_title, item.title);
        // A null date shows as empty, and a value longer than 12 characters keeps indexes 5 to 9.
        // A 19-character value therefore shows 5 characters, while a value of 12 characters or
        // fewer is shown whole.
        helper.setText(R.id.discovery_item_datetime, item.pubdate == null ? "" :
                item.pubdate.length() > 12 ? item.pubdate.substring(5, 10) : item.pubdate);
        helper.setText(R.id.nickname_user,item.user_name);

        // Null counts are shown as "0" inside the formatted string.
        helper.setText(R.id.btn_like, mContext.getString(R.string.article_good, item.good == null ? "0" : item.good));
        helper.setText(R.id.btn_comment, mContext.getString(R.string.article_comments, item.comments == null ? "0" : item.comments));

        GlideUtils.loadImage(item.user_head_img, mContext, helper.getView(R.id.img_user));

        // Only type 2 gets the player; any other value, 0 included, gets the image grid. Both
        // branches set the visibility of both views because row views are reused.
        if (item.type == 2) { //视频部分
            helper.setGone(R.id.iv_detail, false);
            helper.setGone(R.id.video_item_player, true);
            final SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);
            gsyVideoPlayer.loadCoverImage(item.pic, R.drawable.bg_video_empty);
            imageView = new ImageView(mContext);
            //构建Cache参数
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            GlideUtils.loadImage(item.pic, mContext, imageView, R.drawable.bg_video_empty);
            if (imageView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                viewGroup.removeView(imageView);
            }

            // Lazy setup, thumbnail tap to play, cache while playing, auto rotation, landscape
            // lock in fullscreen and no touch gestures; the position and tag identify this row to
            // the player library.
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
                            // Casts the first callback argument to String and uses it as the
                            // fullscreen player's title. This fails if that argument is not a
                            // String.
                            gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(gsyVideoPlayer);
            // The inline row hides its title and back button; fullscreen gets its title from the
            // callback above.
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            // Replaces the player's own fullscreen handling with resolveFullBtn.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(gsyVideoPlayer);
                }
            });
        } else {  //图片部分
            helper.setGone(R.id.iv_detail, true);
            helper.setGone(R.id.video_item_player, false);
            // Wraps the bare array as {"picList": ...} so that it maps onto MainPicBean.
            MainPicBean picBean = JsonUtils.fromJson("{\"picList\":" + item.description + "}", MainPicBean.class);
            if (picBean.picList != null) {
                // Column count is the picture count when below 3 (minimum 1), otherwise 3. For
                // example, 2 pictures give 2 columns, 5 give 3, and an empty list gives 1.
                RecyclerView rvImage = helper.getView(R.id.iv_detail);
                //控制 布局列数
                rvImage.setLayoutManager(new GridLayoutManager(mContext, picBean.picList.size() < 3 ? Math.max(1, picBean.picList.size()) : 3));
                //Item间  间隔设置，复用时不重复添加
                if (rvImage.getItemDecorationCount() == 0) {
                    // Spacing always assumes 3 columns with a 6dp gap. It is added only to a
                    // RecyclerView that has no decoration yet.
                    rvImage.addItemDecoration(new GridSpacingItemDecoration(3, SystemUtils.dp2px(6), false));
                }
                // A new adapter is created on every bind, so pictures from the previous item never
                // carry over.
                ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image);
                rvImage.setAdapter(imageAdapter);
                imageAdapter.setNewData(picBean.picList);
            }
        }

        helper.addOnClickListener(R.id.ll_share);
        final TextView tvLike = helper.getView(R.id.btn_like);
        // isfavorite must be non-null. "1" selects the filled icon, and anything else selects the
        // empty one.
        Drawable likeDrawable = ContextCompat.getDrawable(mContext, item.isfavorite.equals("1") ? R.drawable.ic_btn_like_full : R.drawable.ic_btn_like_empty);
        // setCompoundDrawables draws nothing unless bounds are set first, so this uses the
        // drawable's minimum size.
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
        tvLike.setCompoundDrawables(likeDrawable, null, null, null);
        // Like taps are only registered while the item is not yet liked ("0").
        if (item.isfavorite.equals("0"))
            helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.tvDelete);
    }

    //点击全屏按钮进入全屏播放
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Both flags true hide the action bar and status bar in fullscreen.
        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);
    }
}
