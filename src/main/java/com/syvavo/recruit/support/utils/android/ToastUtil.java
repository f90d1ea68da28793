/*
 * Static helpers that show Toasts from a string, a string resource or a caller-built view, either
 * at the default position or centered. Most skip null or empty input and swallow exceptions, so a
 * failed toast does not interrupt the caller. getCustomViewToast instead returns an unshown toast
 * and lets exceptions propagate.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavo.recruit.support.R;

public class ToastUtil {
    public ToastUtil() {
    }

    public static void showOriginalToast(Context context, String message) {
        try {
            // A null context or an empty message skips the toast silently.
            if (context != null && !TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showOriginalLongToast(Context context, String message) {
        try {
            if (context != null && !TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            ;
        }
    }

    public static void showOriginalToast(Context context, int resId) {
        // A resource id of 0 is treated as absent and skipped.
        if (context != null && resId != 0) {
            try {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                ;
            }
        }
    }

    public static void showCustomToast(Context context, String message) {
        showCustomToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showCustomToast(Context context, String message, int duration) {
        try {
            if (context != null && !TextUtils.isEmpty(message)) {
                Toast toast = Toast.makeText(context, message, duration);
                // 17 is Gravity.CENTER, and offsets of 0 keep the toast exactly centered.
                toast.setGravity(17, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            ;
        }
    }

    public static void showCustomToast(Context context, int messageId) {
        // The resource-id variant defaults to LENGTH_LONG, while the string variant above defaults
        // to LENGTH_SHORT.
        showCustomToast(context, messageId, Toast.LENGTH_LONG);
    }

    public static void showCustomToast(Context context, int messageId, int duration) {
        if (context != null && messageId != 0) {
            try {
                Toast toast = Toast.makeText(context, messageId, duration);
                toast.setGravity(17, 0, 0);
                toast.show();
            } catch (Exception e) {
                ;
            }
        }
    }

    public static void showCenterCustomViewToast(Context context, View view) {
        try {
            Toast toast = new Toast(context);
            // The toast is centered, then shifted 12 px right and 20 px down; the view is used as
            // given, so the caller sets its layout and content.
            toast.setGravity(17, 12, 20);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            ;
        }
    }

    public static void showCenterCustomViewShortToast(Context context, View view) {
        try {
            Toast toast = new Toast(context);
            toast.setGravity(17, 12, 20);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            ;
        }
    }

    public static void showTopCustomViewShortToast(Context context, View view) {
        try {
            Toast toast = new Toast(context);
            // 48 is Gravity.TOP, so the toast sits 20 px below the top edge.
            toast.setGravity(48, 0, 20);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            ;
        }
    }

    public static void showCustomViewToast(Context context, String tip) {
        if (context != null) {
            try {
                Toast toast = new Toast(context);
                toast.setGravity(17, 0, 0);
                TextView title = new TextView(context);
                title.setGravity(17);
                // The background comes from a drawable resource, text color -1 is opaque white
                // (0xFFFFFFFF), and the padding values are raw pixels, not dp.
                title.setBackground(context.getResources().getDrawable(R.drawable.support_bg_131212_r4));
                title.setTextColor(-1);
                title.setTextSize(16.0F);
                title.setText(tip);
                title.setPadding(30, 20, 30, 20);
                toast.setView(title);
                toast.show();
            } catch (Exception e) {
                ;
            }
        }
    }

    /**
     * Returns the toast without showing it, so the caller decides when to call show; unlike
     * showCustomViewToast it uses a flat background color and smaller padding, and it catches
     * nothing.
     */
    public static Toast getCustomViewToast(Context context, String tip) {
        Toast toast = new Toast(context);
        toast.setGravity(17, 0, 0);
        TextView title = new TextView(context);
        title.setGravity(17);
        title.setBackgroundColor(Color.parseColor("#131212"));
        title.setTextColor(-1);
        title.setTextSize(16.0F);
        title.setText(tip);
        title.setPadding(20, 10, 20, 10);
        toast.setView(title);
        return toast;
    }
}
