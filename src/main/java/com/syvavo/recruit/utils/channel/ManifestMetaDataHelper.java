/*
 * Reads manifest meta-data values and the app's version fields through the package manager, using
 * the context held by ContextHolder. The channel getters pass fixed meta-data keys to
 * getManifestMetaDataValue. Every method catches exceptions and prints them instead of throwing.
 */
package com.syvavo.recruit.utils.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.syvavo.recruit.support.base.ContextHolder;

public class ManifestMetaDataHelper {

    /**
     * Meta-data key names that the two channel getters look up.
     */
    private static String CHANNEL_NAME = "CHANNEL_NAME";    // AndroidManifest.xml文件中<metadata>渠道包的名称信息标签名
    private static String CHANNEL_CODE = "CHANNEL_CODE";    // AndroidManifest.xml文件中<metadata>渠道包的code信息标签名

    /**
     * 获取渠道名称
     */
    public static String getMetaDataChannelName() {
        return ManifestMetaDataHelper.getManifestMetaDataValue(ManifestMetaDataHelper.CHANNEL_NAME);
    }

    /**
     * 获取渠道code
     */
    public static String getMetaDataChannelCode() {
        return ManifestMetaDataHelper.getManifestMetaDataValue(ManifestMetaDataHelper.CHANNEL_CODE);
    }

    /**
     * 获取APP中META-DATA内指定的信息
     *
     * @param keyName metadata的key
     * @return value 某个key对应的value
     */
    public static String getManifestMetaDataValue(String keyName) {
        // A null or empty key returns "" without touching the package manager.
        if (TextUtils.isEmpty(keyName)) {
            return "";
        }
        try {
            Context context = ContextHolder.getContext();
            // Without GET_META_DATA the metaData bundle is not filled in. An app with no meta-data
            // has a null bundle, and the resulting exception is caught below, so the method
            // returns "".
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get(keyName);
            if (value != null) {
                // toString lets non-string meta-data, such as an integer 1001, come back as
                // "1001".
                return value.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取应用的版本
     */
    public static String getAppVersionNumber() {
        String appVersion = "";
        try {
            PackageInfo packageInfo = ContextHolder.getContext().getPackageManager().getPackageInfo(ContextHolder.getContext().getPackageName(), 0);
            // versionName is returned as is; it is "" only when the lookup throws.
            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * 获取应用的版本号
     */
    public static String getAppVersionCode() {
        String appVersion = "";
        try {
            PackageInfo packageInfo = ContextHolder.getContext().getPackageManager().getPackageInfo(ContextHolder.getContext().getPackageName(), 0);
            // Appending to the string turns the int versionCode into text, so 12 becomes "12". On
            // failure the result stays "".
            appVersion += packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
