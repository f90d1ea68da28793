/*
 * Supplies device identifiers as non-null strings: the ANDROID_ID setting, or an empty string when
 * the system returns none, and an anonymous id that is always empty.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 匿名设备标识：未接入移动安全联盟的取号服务时为空
     */
    public static String getOAid(Context context) {
        return "";
    }
}
