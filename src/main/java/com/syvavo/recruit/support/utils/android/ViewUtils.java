/*
 * Passes screen width and dp-to-px conversion through to ScreenUtils and returns its results
 * unchanged.
 */
package com.syvavo.recruit.support.utils.android;

/**
 * 屏幕尺寸，同 ScreenUtils
 */
public class ViewUtils {

    //获取屏幕的宽度(px)
    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    //dp转px
    public static int dip2px(float dp) {
        return ScreenUtils.dip2px(dp);
    }
}
