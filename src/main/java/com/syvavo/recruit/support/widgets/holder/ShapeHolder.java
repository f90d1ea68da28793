/*
 * Pairs a ShapeDrawable with an x/y position and a Paint. Width, height and resizing pass straight
 * through to the drawable's Shape, so the size lives in the Shape, while the position is kept only
 * here.
 */
package com.syvavo.recruit.support.widgets.holder;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

/**
 * A ShapeDrawable with the position RoundRectIndicator draws it at.
 */
public class ShapeHolder {
    private float x = 0, y = 0;
    private ShapeDrawable shape;
    private Paint paint;

    /**
     * The drawable must already hold a Shape, because the size methods call getShape() on it.
     */
    public ShapeHolder(ShapeDrawable s) {
        shape = s;
    }

    public void setPaint(Paint value) {
        paint = value;
    }

    public void setX(float value) {
        x = value;
    }

    public float getX() {
        return x;
    }

    public void setY(float value) {
        y = value;
    }

    public float getY() {
        return y;
    }

    public ShapeDrawable getShape() {
        return shape;
    }

    public float getWidth() {
        return shape.getShape().getWidth();
    }

    public float getHeight() {
        return shape.getShape().getHeight();
    }

    public void resizeShape(final float width, final float height) {
        shape.getShape().resize(width, height);
    }
}
