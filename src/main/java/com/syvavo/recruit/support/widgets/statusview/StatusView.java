/*
 * A FrameLayout built from code, adding no behaviour of its own.
 */
package com.syvavo.recruit.support.widgets.statusview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 页面状态（加载/空/错误）的容器
 */
public class StatusView extends FrameLayout {
    public StatusView(Context context) {
        super(context);
    }
}
