/*
 * Shows one image full screen from either a local file path or a remote URL, and closes when the
 * image is tapped. initEvents wires up the tap-to-close listener. initData sets up a transparent,
 * full-screen window and then loads the image through GlideHelper. A non-empty photoPath takes
 * priority over photoUrl.
 */
package com.syvavo.recruit.web;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.chrisbanes.photoview.PhotoView;
import com.syvavo.recruit.support.base.BaseAc;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.io.File;

/**
 * 查看大图
 */
public class BigImageActivity extends BaseAc {


    private PhotoView photoView;

    /**
     * Both default to empty rather than null, so the StringUtils.isEmpty check in initData falls
     * through to photoUrl when no path was supplied.
     */
    String photoPath = "";
    String photoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ac_big_image;
    }

    @Override
    protected void initEvents() {
        photoView = (PhotoView) findViewById(R.id.photo_view);
        // Tapping anywhere on the zoomable image closes the viewer.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, content is laid out behind transparent status and navigation
            // bars on a black background.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.support_bg_black));
        }
        ARouter.getInstance().inject(this);
        if (!StringUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            // The same default drawable is passed for both drawable arguments, in this call and in
            // the URL branch.
            GlideHelper.loadImageByLocalPath(this, photoView, file, getResources().getDrawable(R.drawable.support_image_default_big), getResources().getDrawable(R.drawable.support_image_default_big));
        } else {
            GlideHelper.loadImageByUrl(this, photoView, photoUrl, getResources().getDrawable(R.drawable.support_image_default_big), getResources().getDrawable(R.drawable.support_image_default_big));
        }
    }
}
