/*
 * Resolves and caches the app's install channel as a name and a code. Each getter returns its
 * cached value if it is non-empty. Otherwise it reads the PackerNg channel string and splits it at
 * underscores, filling both caches at once. If that gives no usable value, it reads the
 * CHANNEL_NAME or CHANNEL_CODE manifest meta-data. The name falls back to a fixed default text,
 * while the code falls back to "0" only when the lookup throws.
 */
package com.syvavo.recruit.component.network.param;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bank.baseframe.base.ContextHolder;
import com.bank.baseframe.utils.java.StringUtils;
import com.blankj.ALog;
import com.mcxiaoke.packer.helper.PackerNg;

@Deprecated
public class ChannelUtil {
    /**
     * Both caches fill lazily, and a successful split in either getter fills both of them.
     */
    private static String CHANNEL_NAME;
    private static String CHANNEL_CODE;

    public static String getChannelName() {
        if (StringUtils.isNotEmpty(CHANNEL_NAME)) {
            return CHANNEL_NAME;
        }

        String temp = PackerNg.getChannel(ContextHolder.getContext());
        if (StringUtils.isNotEmpty(temp) && temp.contains("_")) {
            // Only the first two parts are used, so "web_12_x" gives name "web" and code "12". For
            // "_12", the code is cached but the empty name falls through to meta-data.
            String[] info = temp.split("_");
            CHANNEL_NAME = info[0];
            CHANNEL_CODE = info[1];
            if (StringUtils.isNotEmpty(CHANNEL_NAME)) {
                return CHANNEL_NAME;
            }
        }

        try {
            PackageManager packageManager = ContextHolder.getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
            String channelName = applicationInfo.metaData.getString("CHANNEL_NAME");
            // A missing or empty meta-data value becomes the default text. An exception, such as a
            // null metaData bundle, sets the same default.
            CHANNEL_NAME = StringUtils.isEmpty(channelName) ? "网站下载" : channelName;
        } catch (Exception e) {
            e.printStackTrace();
            CHANNEL_NAME = "网站下载";
        }
        return CHANNEL_NAME;
    }

    public static String getChannelCode() {
        // A null or empty cache means the whole lookup runs again on every call.
        if (StringUtils.isNotEmpty(CHANNEL_CODE)) {
            return CHANNEL_CODE;
        }

        String temp = PackerNg.getChannel(ContextHolder.getContext());
        ALog.d("getChannelName packerNg_channel:" + temp);
        if (StringUtils.isNotEmpty(temp) && temp.contains("_")) {
            String[] info = temp.split("_");
            CHANNEL_NAME = info[0];
            CHANNEL_CODE = info[1];
            if (StringUtils.isNotEmpty(CHANNEL_CODE)) {
                return CHANNEL_CODE;
            }
        }

        try {
            PackageManager packageManager = ContextHolder.getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // There is no default here. An absent key leaves the code null, so later calls retry,
            // and only an exception sets "0".
            CHANNEL_CODE = applicationInfo.metaData.getString("CHANNEL_CODE");
            ALog.i("channelCode:" + CHANNEL_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            CHANNEL_CODE = "0";

        }
        return CHANNEL_CODE;
    }
}
