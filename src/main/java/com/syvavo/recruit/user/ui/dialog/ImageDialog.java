/*
 * Builds its only view in code, a fit-centred ImageView filling a full-screen no-title theme, and
 * hands the path to Glide, which loads it asynchronously into that view.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片预览：全屏黑底显示图片，点击关闭
 */
public class ImageDialog extends Dialog {

    public ImageDialog(Context context, String imagePath) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
        // Glide is tied to context, so the load follows that context's lifecycle.
        Glide.with(context).load(imagePath).into(imageView);
    }
}
