/*
 * Converts dp to whole pixels using the given context's display density.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;

/**
 * 单位转换
 */
public class DensityUtils {

    // dp 转 px
    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
