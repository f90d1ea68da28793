/*
 * Starts another installed app through its launch intent, turning a missing intent into an
 * ActivityNotFoundException that carries the package name.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * 打开其他应用
 */
public class AppLaunchUtils {

    /**
     * 按包名启动应用；未安装时抛出 ActivityNotFoundException，由调用方提示
     */
    public static void openOtherApp(Context context, String appTag) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appTag);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity.
        if (intent == null) {
            throw new ActivityNotFoundException(appTag);
        }
        context.startActivity(intent);
    }
}
