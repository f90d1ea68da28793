/*
 * Crops an image view to a circle by clipping the canvas to a path. The path is rebuilt on each
 * size change, centred in the view, with the shorter side as its diameter.
 */
package com.syvavo.recruit.support.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：图片居中裁剪，只画在以控件中心为圆心、短边为直径的圆内
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // A 200x120 view, for example, gets a circle at (100, 60) with radius 60.
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before super.onDraw so the image is drawn only inside the circle.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}
