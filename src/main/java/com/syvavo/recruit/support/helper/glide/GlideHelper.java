/*
 * Static wrappers around Glide that load an image into an ImageView, showing a placeholder while
 * loading and an error drawable on failure. Each call starts from Glide.with(context), so the
 * request follows that context's lifecycle. The methods differ only in source (URL string or File)
 * and transformation: circle crop, none, or rounded corners.
 */
package com.syvavo.recruit.support.helper.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide 图片加载
 */
public class GlideHelper {

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void loadImageByUrl(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void loadImageByLocalPath(Context context, ImageView imageView, File file, Drawable placeholder, Drawable error) {
        Glide.with(context).load(file)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * 加载圆角图片，radius 为 px
     */
    public static void loadImageByUrlWithRadius(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error, int radius) {
        // RoundedCorners rounds the decoded bitmap without cropping it first; the radius is in
        // pixels, so a dp value must be converted, for example with DensityUtils.dp2px.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new RoundedCorners(radius)).placeholder(placeholder).error(error))
                .into(imageView);
    }
}
