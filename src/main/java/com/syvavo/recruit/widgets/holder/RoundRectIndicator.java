/*
 * Draws a row of rounded-rectangle page markers for a ViewPager plus one highlighted marker
 * showing the current page. Size, spacing, colours, alignment and mode come from CircleIndicator
 * XML attributes or setters. setViewPager builds the markers and registers a page listener; each
 * handled page event stores position and offset and requests a layout, onLayout places the
 * markers, and onDraw paints them in an offscreen layer so the highlight's blend mode combines
 * only with the markers. setViewPager must run before the first layout.
 */
package com.syvavo.recruit.widgets.holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syvavo.recruit.common.R;

import java.util.ArrayList;
import java.util.List;

public class RoundRectIndicator extends View {

    /**
     * Serves as the default for both marker radius and marker height.
     */
    private final int DEFAULT_INDICATOR_RADIUS = 40;
    //底层指示器之间的间隔
    private final int DEFAULT_INDICATOR_MARGIN = 2;
    //底层指示器的颜色
    private final int DEFAULT_INDICATOR_BACKGROUND = Color.BLUE;
    //移动指示器的颜色
    private final int DEFAULT_INDICATOR_SELECTED_BACKGROUND = Color.RED;
    // 默认居中
    private final int DEFAULT_INDICATOR_LAYOUT_GRAVITY = Gravity.CENTER.ordinal();
    // 默认为 SOLO 模式
    private final int DEFAULT_INDICATOR_MODE = Mode.SOLO.ordinal();
    /**
     * One holder per adapter page, filled by createTabItems; the list is never cleared, so a
     * second setViewPager call appends another set.
     */
    private List<ShapeHolder> tabItems;
    private ShapeHolder movingItem;
    private ViewPager mViewPager;
    //底层指示器半径
    private float mIndicatorRadius = DEFAULT_INDICATOR_RADIUS;
    //底层指示器高度
    private float mIndicatorHeight = DEFAULT_INDICATOR_RADIUS;
    //底层指示器之间的间隔
    private float mIndicatorMargin = DEFAULT_INDICATOR_MARGIN;
    //底层指示器的颜色
    private int mIndicatorBackground = DEFAULT_INDICATOR_BACKGROUND;
    //移动指示器的颜色
    private int mIndicatorSelectedBackground = DEFAULT_INDICATOR_SELECTED_BACKGROUND;
    //位置 居中、居左、居右
    private Gravity mIndicatorLayoutGravity = Gravity.values()[DEFAULT_INDICATOR_LAYOUT_GRAVITY];
    //模式
    private Mode mIndicatorMode = Mode.values()[DEFAULT_INDICATOR_MODE];
    /**
     * Page position and scroll fraction from the last handled page event, read by onLayout to
     * place the highlight.
     */
    private int mCurItemPosition;
    private float mCurItemPositionOffset;

    public RoundRectIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public RoundRectIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundRectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        tabItems = new ArrayList<>();
        handleTypedArray(context, attrs);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        // When built from code, every field keeps the DEFAULT_ value it is declared with.
        if (attrs == null) return;

        // Dimensions are read as whole pixels; absent attributes keep the defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);

        mIndicatorRadius =
                typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_radius, DEFAULT_INDICATOR_RADIUS);
        mIndicatorHeight =
                typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, DEFAULT_INDICATOR_RADIUS);
        mIndicatorMargin =
                typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, DEFAULT_INDICATOR_MARGIN);

        mIndicatorBackground = typedArray.getColor(R.styleable.CircleIndicator_ci_background,
                DEFAULT_INDICATOR_BACKGROUND);
        mIndicatorSelectedBackground = typedArray.getColor(R.styleable.CircleIndicator_ci_selected_background,
                DEFAULT_INDICATOR_SELECTED_BACKGROUND);

        int indicatorLayoutGravity = typedArray.getInt(R.styleable.CircleIndicator_ci_gravity,
                DEFAULT_INDICATOR_LAYOUT_GRAVITY);
        // The integer attribute indexes the enum's declaration order, so ci_gravity 0, 1, 2 mean
        // LEFT, CENTER, RIGHT; any other value throws ArrayIndexOutOfBoundsException.
        mIndicatorLayoutGravity = Gravity.values()[indicatorLayoutGravity];

        int indicatorMode = typedArray.getInt(R.styleable.CircleIndicator_ci_mode, DEFAULT_INDICATOR_MODE);
        mIndicatorMode = Mode.values()[indicatorMode];

        typedArray.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        // The pager must already have an adapter, since its page count decides how many markers
        // are built; colours and mode are copied into paints here, so set them first.
        this.mViewPager = viewPager;
        createTabItems();
        createMovingItem();
        setUpListener();
    }

    private void setUpListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Non-SOLO modes follow the scroll: offset 0.3 on page 1 moves the highlight 30
                // percent of the way toward page 2.
                if (mIndicatorMode != Mode.SOLO) trigger(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //              所有无动效的模式下 只监听 onPageSelected
                if (mIndicatorMode == Mode.SOLO) trigger(position, 0f);
            }
        });
    }

    private void trigger(int position, float positionOffset) {
        mCurItemPosition = position;
        mCurItemPositionOffset = positionOffset;

        // Positions are computed in onLayout, so a layout pass is requested; invalidate then
        // redraws with the new positions.
        requestLayout();
        invalidate();
    }

    private void createTabItems() {
        for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
            // Eight values give the x and y radii of the four corners, all equal here.
            float[] outerR = new float[]{4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f};
            RectF rectF = new RectF(100, 100, 50, 50);
            RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            ShapeHolder shapeHolder = new ShapeHolder(shapeDrawable);
            Paint paint = shapeDrawable.getPaint();
            paint.setColor(mIndicatorBackground);
            paint.setAntiAlias(true);
            shapeHolder.setPaint(paint);
            tabItems.add(shapeHolder);
        }
    }

    private void createMovingItem() {
        float[] outerR = new float[]{4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f};
        RectF rectF = new RectF(100, 100, 50, 50);
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        movingItem = new ShapeHolder(shapeDrawable);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(mIndicatorSelectedBackground);
        paint.setAntiAlias(true);
        //关键绘制语句
        switch (mIndicatorMode) {
            case OUTSIDE:
                //移动指示器完整绘制在底层指示器之上
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                break;
            case INSIDE:
                //显示上层绘制图层(即为Paint) 与 下层绘制重叠(相交)部分的上层(Paint)
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                break;
            // 只绘制源图像，替换下层已有内容
            case SOLO:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                break;
        }

        movingItem.setPaint(paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        layoutTabItems(getWidth(), getHeight());
        layoutMovingItem(mCurItemPosition, mCurItemPositionOffset);
    }

    private void layoutTabItems(int w, int h) {
        if (tabItems == null) throw new IllegalStateException("forget to create tabItems?");

        // Each marker's top sits one radius above the vertical middle, and markers step by margin
        // plus diameter; with defaults (radius 40, margin 2) the step is 82, so markers start at
        // startX, startX+82, startX+164.
        float y = h * 0.5f;
        float startX = startDrawPosition(w);

        for (int i = 0; i < tabItems.size(); i++) {
            ShapeHolder holder = tabItems.get(i);
            holder.resizeShape(mIndicatorRadius * 2, mIndicatorHeight);
            holder.setY(y - mIndicatorRadius);
            holder.setX(startX + i * (mIndicatorMargin + mIndicatorRadius * 2));
        }
    }

    private float startDrawPosition(int w) {
        if (mIndicatorLayoutGravity == Gravity.LEFT) {
            return 0f;
        } else {
            // Row width is count times step minus the trailing margin: 3 markers with defaults
            // give 3*82-2 = 244; in a 400 px view CENTER starts at 78 and RIGHT at 156, and a view
            // narrower than the row starts at 0 whatever the gravity.
            float rectWidth =
                    tabItems.size() * (mIndicatorRadius * 2 + mIndicatorMargin) - mIndicatorMargin;
            if (w < rectWidth) {
                return 0f;
            }
            if (mIndicatorLayoutGravity == Gravity.CENTER) {
                return (w - rectWidth) / 2;
            } else {
                return w - rectWidth;
            }
        }
    }

    private void layoutMovingItem(int position, float positionOffset) {
        if (movingItem == null) throw new IllegalStateException("forget to create movingItem?");
        // The highlight copies the size of the marker at the stored position and shifts by the
        // scroll fraction of one step; with step 82 and offset 0.5 it sits 41 px right of that
        // marker. An empty adapter makes this get throw.
        ShapeHolder currentItem = tabItems.get(position);
        movingItem.resizeShape(currentItem.getWidth(), currentItem.getHeight());
        float dx = (mIndicatorMargin + mIndicatorRadius * 2) * positionOffset;
        float x = currentItem.getX() + dx;
        movingItem.setX(x);
        movingItem.setY(currentItem.getY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底层指示器和移动指示器，离屏缓冲
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (ShapeHolder shapeHolder : tabItems) {
            canvas.save();
            // Translating moves the origin to the holder's position so the shape draws there; save
            // and restore keep translations from accumulating across markers.
            canvas.translate(shapeHolder.getX(), shapeHolder.getY());
            ShapeDrawable shape = shapeHolder.getShape();
            shape.draw(canvas);
            canvas.restore();
        }

        if (movingItem != null) {
            canvas.save();
            canvas.translate(movingItem.getX(), movingItem.getY());
            //得到绘制的移动指示器图层
            ShapeDrawable shape = movingItem.getShape();
            shape.draw(canvas);
            // 恢复为save()之前的矩阵和剪切区域
            canvas.restore();
        }

        canvas.restoreToCount(saveCount);
    }

    /**
     * 移动指示器和底层指示器的半径
     *
     * @param radius
     */
    public void setIndicatorRadius(float radius) {
        // Radius, margin and gravity are read on each layout pass; the setters request none, so a
        // change shows at the next layout.
        this.mIndicatorRadius = radius;
    }

    /**
     * 移动指示器和底层指示器之间的间隔
     *
     * @param margin
     */
    public void setIndicatorMargin(float margin) {
        this.mIndicatorMargin = margin;
    }

    /**
     * 底层指示器的颜色
     *
     * @param indicatorBackground
     */
    public void setIndicatorBackground(int indicatorBackground) {
        // Read only when setViewPager builds the paints, so a later change leaves existing markers
        // as they are.
        this.mIndicatorBackground = indicatorBackground;
    }

    /**
     * 移动指示器的颜色
     *
     * @param indicatorSelectedBackground
     */
    public void setIndicatorSelectedBackground(int indicatorSelectedBackground) {
        // Copied into the highlight's paint in setViewPager, so call this before it.
        this.mIndicatorSelectedBackground = indicatorSelectedBackground;
    }

    /**
     * 底层指示器与移动指示的在整个布局之中的位置，分别为居中，居左，居右，默认居中
     *
     * @param indicatorLayoutGravity
     */
    public void setIndicatorLayoutGravity(Gravity indicatorLayoutGravity) {
        this.mIndicatorLayoutGravity = indicatorLayoutGravity;
    }

    /**
     * 移动指示器与底层指示器的位置的关系
     * INSIDE模式下移动指示器只在与底层指示器重叠处显示，随ViewPager滚动移动
     * OUTSIDE模式下移动指示器完整绘制在底层指示器之上，随ViewPager滚动移动
     * SOLO模式下移动指示器只在页面选中时出现在对应位置
     * 默认为SOLO模式
     *
     * @param indicatorMode
     */
    public void setIndicatorMode(Mode indicatorMode) {
        // The listener reads the mode on each page event, but the blend mode is fixed when
        // setViewPager builds the highlight.
        this.mIndicatorMode = indicatorMode;
    }

    /**
     * 位置 居中、居左、居右
     */
    public enum Gravity {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum Mode {
        /**
         * ci_mode values map by ordinal: 0 INSIDE, 1 OUTSIDE, 2 SOLO; reordering changes the
         * meaning of existing XML.
         */
        INSIDE,
        OUTSIDE,
        SOLO
    }

}
