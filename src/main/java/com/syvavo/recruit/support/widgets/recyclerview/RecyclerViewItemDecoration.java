/*
 * Reserves space after each item in getItemOffsets and fills that space with a solid rectangle in
 * onDraw, which paints beneath the items. Both methods go through hasDivider, so they agree on
 * which items get a divider. Orientation 0 uses the bottom edge and any other value uses the right
 * edge.
 */
package com.syvavo.recruit.support.widgets.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：orientation 0 在每项下方画横线（左右各缩进 margin），1 在每项右侧画竖线（上下各缩进 margin）；
 * drawLast 为 false 时最后一项后面不画
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerSize;
    private final int margin;
    private final boolean drawLast;
    /**
     * Anti-aliased fill paint; the constructor's colour is its only varying setting.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewItemDecoration(Context context, int orientation, int dividerSize, int color, int margin, boolean drawLast) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.margin = margin;
        this.drawLast = drawLast;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no divider. With 5 items and drawLast false,
        // positions 0 to 3 get one and position 4 does not.
        return position != RecyclerView.NO_POSITION && (drawLast || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            if (orientation == 0) {
                // Fills the strip reserved below the child, shortened by margin on both sides. A
                // child spanning x 0 to 300 with margin 16, for example, draws from 16 to 284.
                c.drawRect(child.getLeft() + margin, child.getBottom(), child.getRight() - margin, child.getBottom() + dividerSize, paint);
            } else {
                // The other orientation draws the strip to the child's right, shortened by margin
                // at the top and bottom.
                c.drawRect(child.getRight(), child.getTop() + margin, child.getRight() + dividerSize, child.getBottom() - margin, paint);
            }
        }
    }
}
