/*
 * Draws a row of rounded-rectangle page markers for a ViewPager plus one highlight shape that
 * marks the current page. setViewPager builds one marker per adapter page and the highlight,
 * registers a page listener, and records the start position. Each page event stores a position and
 * offset and requests layout. onLayout then places the markers from the radius, margin and gravity
 * and moves the highlight over its marker, and onDraw paints the markers and then the highlight
 * into one offscreen layer. The mode sets both when the highlight moves, during scroll or only on
 * selection, and how its paint blends with the markers.
 */
package com.syvavo.recruit.support.widgets.holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.syvavo.recruit.support.R;

import java.util.ArrayList;
import java.util.List;

public class RoundRectIndicator extends View {
    /**
     * Defaults are in pixels: a radius of 40 makes each marker 80 wide, and the height default
     * reuses it, so 40 tall.
     */
    private final int DEFAULT_INDICATOR_RADIUS = 40;
    private final int DEFAULT_INDICATOR_MARGIN = 2;
    private final int DEFAULT_INDICATOR_BACKGROUND = 0xff0000ff;
    private final int DEFAULT_INDICATOR_SELECTED_BACKGROUND = 0xffff0000;

    /**
     * Stored as ordinals because the XML attributes deliver ints that are turned back into enum
     * values by index.
     */
    private final int DEFAULT_INDICATOR_LAYOUT_GRAVITY = Gravity.CENTER.ordinal();
    private final int DEFAULT_INDICATOR_MODE = Mode.SOLO.ordinal();

    private ViewPager viewPager;
    private List<ShapeHolder> tabItems;
    /**
     * The highlight; it is null until setViewPager runs, and onLayout and onDraw both check for
     * that.
     */
    private ShapeHolder movingItem;

    private float mIndicatorRadius = DEFAULT_INDICATOR_RADIUS;
    private float mIndicatorHeight = DEFAULT_INDICATOR_RADIUS;
    private float mIndicatorMargin = DEFAULT_INDICATOR_MARGIN;
    private int mIndicatorBackground = DEFAULT_INDICATOR_BACKGROUND;
    private int mIndicatorSelectedBackground = DEFAULT_INDICATOR_SELECTED_BACKGROUND;
    private Gravity mIndicatorLayoutGravity = Gravity.values()[DEFAULT_INDICATOR_LAYOUT_GRAVITY];
    private Mode mIndicatorMode = Mode.values()[DEFAULT_INDICATOR_MODE];
    /**
     * Kept so a later setViewPager can remove it from the old pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * The last position and fraction passed to trigger; onLayout reads them to place the
     * highlight.
     */
    private int mCurItemPosition;
    private float mCurItemPositionOffset;

    /**
     * LEFT starts the row at x 0; CENTER and RIGHT center or right-align it unless the row is
     * wider than the view.
     */
    public enum Gravity {LEFT, CENTER, RIGHT}

    /**
     * INSIDE, OUTSIDE and SOLO give the highlight the transfer modes SRC_ATOP, SRC_OVER and SRC.
     * SOLO also moves the highlight only on page selection, while the others follow the scroll.
     */
    public enum Mode {INSIDE, OUTSIDE, SOLO}

    public RoundRectIndicator(Context context) {
        super(context);
        init(context,null);
    }
    public RoundRectIndicator(Context context, AttributeSet attrs){
        super(context,attrs);
        init(context,attrs);
    }
    public RoundRectIndicator(Context context, AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs){
        tabItems = new ArrayList<>();
        handleTypedArray(context,attrs);
    }
    private void handleTypedArray(Context context, AttributeSet attributeSet){
        // Without attributes, the fields keep the DEFAULT_ values they are declared with.
        if (attributeSet == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleIndicator);
        // getDimensionPixelSize converts the XML dimension to whole pixels, so these float fields
        // hold integer values when set from XML.
        mIndicatorRadius = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_radius, DEFAULT_INDICATOR_RADIUS);
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, DEFAULT_INDICATOR_RADIUS);
        mIndicatorMargin = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, DEFAULT_INDICATOR_MARGIN);
        mIndicatorBackground = typedArray.getColor(R.styleable.CircleIndicator_ci_background, DEFAULT_INDICATOR_BACKGROUND);
        mIndicatorSelectedBackground = typedArray.getColor(R.styleable.CircleIndicator_ci_selected_background, DEFAULT_INDICATOR_SELECTED_BACKGROUND);

        // The attribute int is used directly as an index into values(), so the XML enum values
        // must follow declaration order: LEFT 0, CENTER 1, RIGHT 2.
        int index = typedArray.getInt(R.styleable.CircleIndicator_ci_gravity,DEFAULT_INDICATOR_LAYOUT_GRAVITY);
        mIndicatorLayoutGravity = Gravity.values()[index];

        index = typedArray.getInt(R.styleable.CircleIndicator_ci_mode,DEFAULT_INDICATOR_MODE);
        mIndicatorMode = Mode.values()[index];

        // Returns the TypedArray for reuse; it must not be read after this.
        typedArray.recycle();
    }
    /**
     * Call this after the pager has an adapter and after the color and mode setters, because the
     * paints take their values here. A second call replaces the items and the listener.
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaching from the previous pager first keeps a rebind from leaving two listeners
        // driving this view.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        createTabItems();
        createMovingItem();
        setUpListener();
        // Places the highlight on the pager's current page straight away, with no offset.
        trigger(viewPager.getCurrentItem(), 0f);
    }
    private void setUpListener() {
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // In INSIDE and OUTSIDE the highlight follows the finger: position is the left
                // page and offset its fraction toward the next one.
                if (mIndicatorMode != Mode.SOLO) {
                    trigger(position, positionOffset);
                }
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // SOLO jumps only when a page settles as selected, always with offset 0.
                if (mIndicatorMode == Mode.SOLO) {
                    trigger(position, 0f);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }
    private void trigger(int position, float offset) {
        mCurItemPosition = position;
        mCurItemPositionOffset = offset;
        // requestLayout is needed because the highlight's x is computed in onLayout; invalidate
        // alone would redraw it at the old spot.
        requestLayout();
        invalidate();
    }

    private void createTabItems(){
        float radius = 9;
        // Cleared so a second setViewPager does not append markers to the old ones.
        tabItems.clear();
        for (int i=0;i<viewPager.getAdapter().getCount();i++){
            // Eight values, an x and a y radius for each corner, each 9/2 = 4.5 px; the marker's
            // size is set later in layoutTabItems.
            float radii[]={radius/2,radius/2,radius/2,radius/2,radius/2,radius/2,radius/2,radius/2};
            RectF inset = new RectF(100,100,50,50);
            RoundRectShape roundRectShape = new RoundRectShape(radii,null,null);
            ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
            ShapeHolder shapeHolder = new ShapeHolder(drawable);
            // Each drawable has its own Paint, and every marker gets the unselected color current
            // at this call.
            Paint paint = drawable.getPaint();
            paint.setColor(mIndicatorBackground);
            paint.setAntiAlias(true);
            shapeHolder.setPaint(paint);
            tabItems.add(shapeHolder);
        }
    }
    private void createMovingItem(){
        float radius = 9;
        float radii[]={radius/2,radius/2,radius/2,radius/2,radius/2,radius/2,radius/2,radius/2};
        RectF inset = new RectF(100,100,50,50);
        RoundRectShape roundRectShape = new RoundRectShape(radii,null,null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        movingItem = new ShapeHolder(drawable);
        Paint paint = drawable.getPaint();
        paint.setColor(mIndicatorSelectedBackground);
        paint.setAntiAlias(true);

        // Blending happens inside onDraw's saveLayer: SRC_ATOP paints only where markers already
        // are, SRC_OVER draws on top, and SRC overwrites the pixels under it.
        switch (mIndicatorMode) {
            case INSIDE:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                break;
            case OUTSIDE:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                break;
            case SOLO:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                break;
        }

        movingItem.setPaint(paint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Markers are placed again on every layout, so the radius, margin and gravity setters take
        // effect at the next layout pass.
        layoutTabItems(getWidth(), getHeight());
        // Runs on every layout. The highlight is skipped until setViewPager has created it and
        // while the current position has no item.
        if (movingItem != null && mCurItemPosition < tabItems.size()) {
            layoutMovingItem(mCurItemPosition, mCurItemPositionOffset);
        }
    }

    private void layoutTabItems(int w, int h){
        if(tabItems == null){
            throw new IllegalStateException("forget to create tabItems?");
        }
        float startX ;
        float startY = h*0.5f;
        startX = startDrawPosition(w);

        for (int i=0;i<tabItems.size();i++){
            ShapeHolder holder = tabItems.get(i);
            holder.resizeShape(mIndicatorRadius*2,mIndicatorHeight);
            // The top edge is h/2 minus half the height, so items are vertically centered.
            holder.setY(startY-mIndicatorHeight/2);
            // The stride is marker width plus margin. With radius 40, margin 2 and three markers
            // in a 300 px CENTER view, the row is 3*82-2 = 244 wide and starts at 28, so x is 28,
            // 110 and 192.
            holder.setX(startX+(mIndicatorMargin+mIndicatorRadius*2)*i);
        }
    }

    private void layoutMovingItem(final int position ,float positionOffset){
        if(movingItem == null){
            throw new IllegalStateException("forget to create movingItem?");
        }
        ShapeHolder holder = tabItems.get(position);
        // The highlight copies the size of the marker it starts from.
        movingItem.resizeShape(holder.getWidth(),holder.getHeight());
        // Slides by one stride times the offset: from marker 0 at x 28 with offset 0.5 it sits at
        // 28 + 82*0.5 = 69, halfway to marker 1.
        float newX = holder.getX() + (mIndicatorMargin + mIndicatorRadius * 2) * positionOffset;
        movingItem.setX(newX);
        movingItem.setY(holder.getY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All shapes go into one offscreen layer, so the highlight's transfer mode blends only
        // with the markers and not with whatever is behind the view.
        int saveCount = canvas.saveLayer(0,0,getWidth(),getHeight(),null);
        for (ShapeHolder holder :tabItems){
            canvas.save();
            canvas.translate(holder.getX(),holder.getY());
            ShapeDrawable drawable = holder.getShape();
            drawable.draw(canvas);
            canvas.restore();
        }
        // Drawn last so its transfer mode acts on the markers already in the layer.
        if(movingItem != null){
            canvas.save();
            canvas.translate(movingItem.getX(),movingItem.getY());
            movingItem.getShape().draw(canvas);
            canvas.restore();
        }
        // Composites the layer back onto the view's canvas.
        canvas.restoreToCount(saveCount);
    }

    private float startDrawPosition(int w){
        if(mIndicatorLayoutGravity == Gravity.LEFT){
            return 0;
        }else{
            float items = tabItems.size();
            // The total row width is n markers and n-1 gaps, since the trailing margin is taken
            // off.
            float tabItemsWidth = items * (mIndicatorRadius * 2 + mIndicatorMargin) - mIndicatorMargin;
            // A row wider than the view starts at 0 under any gravity and runs past the right
            // edge.
            if(w < tabItemsWidth){
                return 0;
            }else{
                if(mIndicatorLayoutGravity == Gravity.CENTER){
                    return (float) ((w-tabItemsWidth)*1.0/2);
                }else {
                    return w - tabItemsWidth;
                }
            }
        }
    }

    /**
     * Only stores the value and triggers no relayout, so the change shows at the next layout pass.
     */
    public void setIndicatorRadius(float indicatorRadius) {
        this.mIndicatorRadius = indicatorRadius;
    }

    public void setIndicatorMargin(float indicatorMargin) {
        this.mIndicatorMargin = indicatorMargin;
    }

    public void setIndicatorBackground(@ColorInt int indicatorBackground) {
        this.mIndicatorBackground = indicatorBackground;
    }

    public void setIndicatorSelectedBackground(@ColorInt int indicatorSelectedBackground) {
        this.mIndicatorSelectedBackground = indicatorSelectedBackground;
    }

    public void setIndicatorLayoutGravity(Gravity indicatorLayoutGravity) {
        this.mIndicatorLayoutGravity = indicatorLayoutGravity;
    }

    /**
     * Besides the paint built in setViewPager, the page listener reads this field on every event,
     * so a change without rebinding alters when the highlight moves but not how it blends.
     */
    public void setIndicatorMode(Mode indicatorMode) {
        this.mIndicatorMode = indicatorMode;
    }
}
