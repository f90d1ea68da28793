/*
 * Draws a banner position indicator: the current page as a wider rounded bar and each other page
 * as a dot, all in one row. onMeasure and onDraw read the same base-class config, so the measured
 * width matches what the draw loop lays out while the current position is within range.
 */
package com.syvavo.recruit.home.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 轮播图指示器：未选中为圆点，选中为圆角矩形。
 * 宽度取 normalWidth / selectedWidth，高度取 height（setIndicatorHeight）。
 */
public class CircleRectIndicator extends BaseIndicator {
    /**
     * Reused for each dot, so drawing allocates nothing per frame.
     */
    private final RectF rectF = new RectF();

    public CircleRectIndicator(Context context) {
        this(context, null);
    }

    public CircleRectIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // 只有一张图时不显示指示器
        if (count <= 1) {
            return;
        }
        // Example: 5 pages, selected width 20, normal width 8 and spacing 6 give 20 + 8×4 + 6×4 =
        // 76.
        int width = config.getSelectedWidth() + config.getNormalWidth() * (count - 1)
                + config.getIndicatorSpace() * (count - 1);
        setMeasuredDimension(width, dotHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float height = dotHeight();
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = config.getCurrentPosition() == i;
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rectF.set(left, 0, left + width, height);
            // 圆角半径取高度的一半：宽高相等时即为圆点
            canvas.drawRoundRect(rectF, height / 2, height / 2, mPaint);
            // The gap is added after every dot, so once the selected bar is passed, later dots
            // shift right by the selected width instead of the normal one.
            left += width + config.getIndicatorSpace();
        }
    }

    /**
     * With no positive configured height, the normal width is used, so unselected dots have square
     * bounds and, with half-height corners, come out round.
     */
    private int dotHeight() {
        return config.getHeight() > 0 ? config.getHeight() : config.getNormalWidth();
    }
}
