/*
 * A SwipeRefreshLayout subclass that only passes through the XML inflation constructor and adds no
 * behaviour.
 */
package com.syvavo.recruit.support.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 通用下拉刷新
 */
public class CommonSwipeRefreshLayout extends SwipeRefreshLayout {

    public CommonSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
