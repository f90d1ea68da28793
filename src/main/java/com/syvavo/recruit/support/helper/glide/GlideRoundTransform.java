/*
 * Glide transformation that center-crops the image to the target size, then rounds its corners
 * with a radius given in dp. equals, hashCode and the disk cache key all depend on the class id
 * and the pixel radius, so Glide shares cached results only between instances with the same
 * radius.
 */
package com.syvavo.recruit.support.helper.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角：先居中裁剪再切圆角，圆角大小为 dp
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.syvavo.recruit.support.helper.glide.GlideRoundTransform";
    private final int radius;

    /**
     * The context may be null; the system display density converts dp to px.
     */
    public GlideRoundTransform(Context context, int dp) {
        // Density comes from Resources.getSystem(), and the cast truncates: 8 dp at density 2.625
        // gives 21 px, and 5 dp at 2.75 gives 13, since 13.75 is cut down.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded corners
        // fall on the visible edges.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
