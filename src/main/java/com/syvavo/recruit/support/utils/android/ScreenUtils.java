/*
 * Reads screen and status bar sizes, converts between dp, sp and px, and captures the window as a
 * bitmap. Methods without a Context argument read resources and the window service through
 * ContextHolder.getContext(). getStatusHeight feeds resetStatusTitle, and the screen size methods
 * set the crop of snapShotWithStatusBar.
 */
package com.syvavo.recruit.support.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.syvavo.recruit.support.base.ContextHolder;

public class ScreenUtils {
    //获取屏幕的宽度(px)
    public static int getScreenWidth() {
        // getMetrics on the default display reports the area available to the app, which can
        // exclude system decorations; getScreenRealHeight gives the full panel.
        WindowManager wm = (WindowManager) ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    //获取屏幕的高度(px)
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * @return
     * @Description: 获取手机真实分辨率高度（适配虚拟按键）
     */
    public static int getScreenRealHeight() {
        WindowManager windowManager = (WindowManager) ContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // getRealMetrics overwrites the values from the call above with the full display size,
        // including system bars.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /*************
     * Function:dp转px.
     *
     * @param dp
     * @return
     **************/

    public static int dip2px(float dp) {
        float density = ContextHolder.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * density + 0.5f);
    }

    public static int sp2px(Context context, float spVal) {
        // scaledDensity includes the user's font scale, so the same sp value gives more pixels
        // when the system text size is raised.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(float spVal) {
        return (int) (spVal * ContextHolder.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * @return
     * @Description: 获取状态栏高度，失败时返回-1
     */
    public static int getStatusHeight() {
        // The status bar dimension id is found by reflection on an internal resource class and
        // resolved in pixels; if any step throws, the result stays -1.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = ContextHolder.getContext().getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }


    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        int width = getScreenWidth();
        int height = getScreenHeight();
        // The drawing cache is cropped from the top-left corner to getScreenWidth by
        // getScreenHeight, so the status bar is included and anything beyond those dimensions is
        // left out.
        Bitmap bp = Bitmap.createBitmap(bmp, 0, 0, width, height);
        // The cache is destroyed only after createBitmap has read from it.
        view.destroyDrawingCache();
        return bp;

    }

    /**
     * @param
     * @return
     * @Description: 重新设置状态栏高度
     */
    public static void resetStatusTitle(View view) {
        int statusHeight = getStatusHeight();
        // Top padding becomes the status bar height so content starts below it; the left, right
        // and bottom padding are overwritten with 0.
        view.setPadding(0, statusHeight, 0, 0);
    }

    /**
     * @Description: get the actual height of decorView, not include header and footer.
     */
    public static int getDecorViewContentHeight(Context context) {
        if (context == null || !(context instanceof Activity)) {
            return 0;
        }
        // Height of the content frame under the window decoration; it is 0 until layout has run,
        // and 0 for a null or non-Activity context.
        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content).getHeight();
    }


    public static int px2dip(Context context, float pxValue) {
        if (context == null) {
            return -1;
        }
        Resources res = context.getResources();
        if(res == null){
            return -1;
        }
        DisplayMetrics metrics = res.getDisplayMetrics();
        if(metrics == null){
            return -1;
        }
        // Inverse of dip2px, with the same rounding; -1 signals a missing context, resources or
        // metrics.
        return (int) (pxValue / metrics.density + 0.5f);
    }
}
