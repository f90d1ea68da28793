/*
 * Sets spacing for items in a grid RecyclerView and is configured through Builder. spanCount comes
 * from a GridLayoutManager and is 1 for any other layout manager. The horizontal spacing is split
 * so that each column gives up the same width. A bottom gap goes under each row, optionally except
 * the last.
 */
package com.syvavo.recruit.support.widgets.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列与列之间 horSize，行与行之间 verSize（像素）；showLastDivider 为 false 时最后一行下方不留间距
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int verSize;
    private final int horSize;
    private final boolean showLastDivider;

    public GridItemDecoration(Builder builder) {
        this.verSize = builder.verSize;
        this.horSize = builder.horSize;
        this.showLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // The column is position modulo spanCount, which assumes each item takes exactly one span.
        int column = position % spanCount;
        // 每列分到相同的宽度：左右两侧合计 horSize * (spanCount - 1) / spanCount
        outRect.left = column * horSize / spanCount;
        // With spanCount 3 and horSize 12, the columns get left/right of 0/8, 4/4 and 8/0. Each
        // column totals 8, and each neighbouring pair adds up to 12.
        outRect.right = horSize - (column + 1) * horSize / spanCount;
        int itemCount = state.getItemCount();
        // Items are in the same row when position / spanCount is equal. With 7 items in 3 columns,
        // only position 6 is in the last row, because 6/3 = 2 and 5/3 = 1.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.bottom = lastRow && !showLastDivider ? 0 : verSize;
    }

    public static class Builder {
        private int verSize;
        private int horSize;
        /**
         * Defaults to true, so the last row keeps its bottom gap unless this is turned off.
         */
        private boolean showLastDivider = true;

        /**
         * The context is not used, and sizes are taken in pixels exactly as passed.
         */
        public Builder(Context context) {
        }

        public Builder verSize(int verSize) {
            this.verSize = verSize;
            return this;
        }

        public Builder horSize(int horSize) {
            this.horSize = horSize;
            return this;
        }

        public Builder showLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }
    }
}
