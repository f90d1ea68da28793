/*
 * Adds fixed pixel gaps before every item except the first. Position 0, and a view with no adapter
 * position (-1), keep the zeroed rect RecyclerView passes in. Example: with 16 and 0, every later
 * item gets 16 px of empty space on its left.
 */
package com.syvavo.recruit.support.helper.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：除第一项外，每项左侧留 horizontalSpace、顶部留 verticalSpace（px）
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;
    private int verticalSpace;

    public CommonItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.set(horizontalSpace, verticalSpace, 0, 0);
        }
    }
}
