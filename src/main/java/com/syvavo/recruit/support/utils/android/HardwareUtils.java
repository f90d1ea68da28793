/*
 * Device identification helpers: the device id and the IMEI both resolve to DeviceIdUtil's
 * ANDROID_ID, and the MAC address is read from the wlan0 network interface.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;

import java.net.NetworkInterface;

/**
 * 设备信息
 */
public class HardwareUtils {

    /**
     * 设备 id：同 DeviceIdUtil（IMEI 自 Android 10 起普通应用不可读）
     */
    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }

    /**
     * IMEI 自 Android 10 起普通应用不可读，取设备 id
     */
    public static String getIMEI(Context context) {
        return getDeviceId(context);
    }

    /**
     * wlan0 的 MAC 地址，读取不到时返回 ""
     */
    public static String getMacAddress(Context context) {
        try {
            // A missing interface or hardware address makes this line or the loop throw, and the
            // catch turns that into an empty string.
            byte[] mac = NetworkInterface.getByName("wlan0").getHardwareAddress();
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two uppercase hex digits, joined by colons: bytes 0x0A and -1
                // give 0A:FF.
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
