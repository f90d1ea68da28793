/*
 * Static helpers that read the running app's own package data and act on the device through system
 * services. getAppName and getVersionName look up the app's own package. hasNewVersion and
 * compareVersion both start from getVersionName and compare dotted version strings segment by
 * segment. They differ in how they treat unequal segment counts and bad input. The private
 * constructor throws, so the class is used only through its static methods.
 */
package com.syvavo.recruit.support.utils.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

/**
 * APP的相关信息
 *
 */

public class AppUtils {

    private AppUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取app的名字
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package data, since the label resource id comes from the
            // embedded ApplicationInfo. A failed lookup is printed and null is returned.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取版本号
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // versionName is the display string from the manifest, such as 1.2.3, not the integer
            // version code.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否有新版本
     *
     * @param newVersion
     * @return
     */
    public static Boolean hasNewVersion(Context context, String newVersion) {
        // Null on either side, or equal strings, give false. Only the first three segments are
        // compared, and a later segment counts only when both strings have it: 1.2 against 1.2.1
        // gives false, while 1.2 against 1.3 gives true. A non-numeric segment makes
        // Integer.parseInt throw NumberFormatException out of this method.
        String currentVersion = getVersionName(context);
        Boolean res = false;
        if (currentVersion != null && newVersion != null) {
            if (currentVersion.equals(newVersion)) {
                return false;
            }
            String[] currentVersions = currentVersion.split("\\.");
            String[] newVersions = newVersion.split("\\.");
            if (currentVersions.length < 1 || newVersions.length < 1) {
                return false;
            }
            if (Integer.parseInt(currentVersions[0]) < Integer.parseInt(newVersions[0])) {
                return true;
            } else if (Integer.parseInt(currentVersions[0]) == Integer.parseInt(newVersions[0])
                    && currentVersions.length >= 2 && newVersions.length >= 2) {
                if (Integer.parseInt(currentVersions[1]) < Integer.parseInt(newVersions[1])) {
                    return true;
                } else if (Integer.parseInt(currentVersions[1]) == Integer.parseInt(newVersions[1])
                        && currentVersions.length >= 3 && newVersions.length >= 3) {
                    if (Integer.parseInt(currentVersions[2]) < Integer.parseInt(newVersions[2])) {
                        return true;
                    }
                }
            }
        }
        return res;
    }


    public static boolean compareVersion(Context context, String newVersion) {
        boolean res = false;
        String currentVersion = getVersionName(context);

        try {
            // A null or empty version becomes 0. The first unequal segment decides the result.
            // Equal versions, or any caught exception such as a non-numeric segment, give false.
            if (TextUtils.isEmpty(currentVersion)) {
                currentVersion = "0";
            }
            if (TextUtils.isEmpty(newVersion)) {
                newVersion = "0";
            }
            String[] current = currentVersion.split("\\.");
            String[] newers = newVersion.split("\\.");


            int index = 0;
            int currentCount = current.length;
            int newCount = newers.length;
            // Holds the larger of the two counts, so the shorter version is padded with zeros:
            // current 1.2 against new 1.2.1 compares 0 with 1 at index 2 and returns true.
            int minCount = currentCount > newCount ? currentCount : newCount;

            while (index < minCount) {
                int currentValue = 0;
                int newValue = 0;
                if (index < currentCount) {
                    currentValue = Integer.parseInt(current[index]);
                }
                if (index < newCount) {
                    newValue = Integer.parseInt(newers[index]);
                }
                if (currentValue > newValue) {
                    return false;
                } else if (currentValue < newValue) {
                    return true;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    public static void phoneCall(Context context, final String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getProcessName(Context context) {
        if (context == null) return null;
        // Matches this process's pid among the running app processes to get its process name. The
        // result is null when the context is null or no entry matches.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 根据应用的 flags 判断当前应用是否为可调试状态
     *
     * @param context
     * @return
     */
    public static boolean isCurrentAppInDebug(Context context) {
        boolean inDebug = false;
        try {
            // FLAG_DEBUGGABLE mirrors the manifest's debuggable attribute. Any exception leaves
            // the result false.
            inDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // ignore
        }
        return inDebug;
    }
}
