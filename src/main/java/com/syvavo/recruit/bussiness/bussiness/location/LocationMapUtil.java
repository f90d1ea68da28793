/*
 * Launches the Gaode, Tencent or Baidu map app with a route request. Each route method turns its
 * arguments into query parameters on a fixed deep-link URI, and append drops null or empty ones.
 * start then sends an ACTION_VIEW intent bound to that app's package. getInstalledMapNameList and
 * isInstalled query the package manager, so a caller can offer only the map apps that are present
 * before calling a route method.
 */
package com.syvavo.recruit.bussiness.bussiness.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 调起手机上的地图 App 导航（高德 / 腾讯 / 百度），经各地图 App 公开的 URI 接口；空参数不拼到链接里
 */
public class LocationMapUtil {

    /**
     * These constants serve both as install-check names and as the setPackage target in start.
     */
    public static final String GAODE_MAP = "com.autonavi.minimap";
    public static final String TENXUN_MAP = "com.tencent.map";
    public static final String BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 已安装的地图 App 包名，按 高德、腾讯、百度 的顺序
     */
    public static List<String> getInstalledMapNameList(Context context) {
        List<String> list = new ArrayList<>();
        // Checked in this fixed order, so the result keeps the Gaode, Tencent, Baidu order; it is
        // empty, not null, when none is installed.
        for (String packageName : new String[]{GAODE_MAP, TENXUN_MAP, BAIDU_MAP}) {
            if (isInstalled(context, packageName)) {
                list.add(packageName);
            }
        }
        return list;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters, and flags 0 asks for no extra data. On
            // Android 11 and later, a package hidden by package-visibility rules also throws
            // NameNotFoundException and so reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德路径规划：起点为空时高德用当前位置；dev 0 = 坐标不偏移（已是国测局坐标），t 0 = 驾车
     */
    public static void toGaoDeRoute(Context context, String appName, String sid, String slat, String slon, String sname,
                                    String did, String dlat, String dlon, String dname, String dev, String t) {
        Uri.Builder builder = Uri.parse("amapuri://route/plan/").buildUpon();
        append(builder, "sourceApplication", appName);
        append(builder, "sid", sid);
        append(builder, "slat", slat);
        append(builder, "slon", slon);
        append(builder, "sname", sname);
        append(builder, "did", did);
        append(builder, "dlat", dlat);
        append(builder, "dlon", dlon);
        append(builder, "dname", dname);
        append(builder, "dev", dev);
        append(builder, "t", t);
        start(context, GAODE_MAP, builder.build());
    }

    /**
     * 腾讯地图路线规划：坐标为 "lat,lng"，起点为空时用当前位置
     */
    public static void toTenCent(Context context, String type, String from, String fromcoord, String to, String tocoord) {
        Uri.Builder builder = Uri.parse("qqmap://map/routeplan").buildUpon();
        append(builder, "type", type);
        append(builder, "from", from);
        append(builder, "fromcoord", fromcoord);
        append(builder, "to", to);
        append(builder, "tocoord", tocoord);
        // referer is always filled with the calling app's package name, whatever the other
        // arguments are.
        append(builder, "referer", context.getPackageName());
        start(context, TENXUN_MAP, builder.build());
    }

    /**
     * 百度地图路线规划：origin / destination 为 "lat,lng|name" 或地名，mode 如 driving
     */
    public static void toBaiDuDirection(Context context, String origin, String destination, String mode, String region,
                                        String originRegion, String destinationRegion, String sy, String index,
                                        String target, String coordType) {
        Uri.Builder builder = Uri.parse("baidumap://map/direction").buildUpon();
        append(builder, "origin", origin);
        append(builder, "destination", destination);
        append(builder, "mode", mode);
        append(builder, "region", region);
        append(builder, "origin_region", originRegion);
        append(builder, "destination_region", destinationRegion);
        append(builder, "sy", sy);
        append(builder, "index", index);
        append(builder, "target", target);
        append(builder, "coord_type", coordType);
        // src is always set, as "andr." followed by the calling package name.
        append(builder, "src", "andr." + context.getPackageName());
        start(context, BAIDU_MAP, builder.build());
    }

    /**
     * Null and empty values are dropped, but whitespace-only ones are kept. appendQueryParameter
     * percent-encodes, so "30.1,120.2" is sent as 30.1%2C120.2 and a "|" as %7C.
     */
    private static void append(Uri.Builder builder, String key, String value) {
        if (value != null && !value.isEmpty()) {
            builder.appendQueryParameter(key, value);
        }
    }

    private static void start(Context context, String packageName, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Only the named app can receive the intent; when that package is not installed,
        // startActivity throws ActivityNotFoundException, which isInstalled can help avoid
        // beforehand.
        intent.setPackage(packageName);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or the platform throws; an Activity context starts it in its own
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
