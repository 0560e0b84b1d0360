/*
 * Wraps Glide requests that load a URL or resource ID into an ImageView, with variants for
 * center-cropping, grayscale, placeholders, and a long-image mode that resizes the view's height
 * to the image's aspect ratio. Every URL variant and the placeholder resource variant cache with
 * DiskCacheStrategy.ALL. Each request is tied to the given context's lifecycle through Glide.with.
 */
package com.bellarel.kotos.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bellarel.kotos.widget.GrayscaleTransformation;

public class GlideUtils {

    public static void loadImage(String url, Context context, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void loadGrayImage(String url, Context context, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * Plain resource load with Glide defaults: no crop, placeholder or explicit cache strategy.
     */
    public static void loadImage(int id, Context context, ImageView imageView) {
        Glide.with(context)
                .load(id)
                .into(imageView);
    }

    public static void loadImage(String url, Context context, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    public static void loadImage(int id, Context context, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(id)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    public static void loadLongImage(String url, Context context, final ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling
                        // for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //如果剪裁的类型不是FIT_XY，就先把它设置成FIT_XY
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        //intrinsicWidth; 内部宽度 intrinsicHeight内部高度
                        int vw = imageView.getWidth() - imageView.getPaddingLeft()
                                - imageView.getPaddingRight();
                        // Scale is content width over intrinsic width. For example, a 1080-wide
                        // view with no padding and a 540×2000 image gives scale 2.0 and height
                        // round(2000×2.0)=4000, plus the vertical padding. If the view has not
                        // been laid out, getWidth is 0 and the height becomes the padding alone.
                        float scale = (float) vw / (float) drawable.getIntrinsicWidth();
                        int vh = Math.round(drawable.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(drawable);
                        // Returning true tells Glide the resource is handled, so Glide does not
                        // set it on the target itself. That is why setImageDrawable is called just
                        // above.
                        return true;
                    }
                })
                .into(imageView);
    }
}
