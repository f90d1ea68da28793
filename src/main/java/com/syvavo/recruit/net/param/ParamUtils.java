/*
 * Builds the common request parameters: app version, device identifiers, IP, channel, OS version
 * and a timestamp, plus the cached user id as mid. The caller's map is then laid over these
 * defaults. Because the result is a TreeMap, its keys iterate in sorted order.
 */
package com.syvavo.recruit.net.param;

import android.os.Build;

import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.android.DeviceIdUtil;
import com.syvavo.recruit.support.utils.android.HardwareUtils;
import com.syvavo.recruit.support.utils.android.NetworkUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.utils.channel.AndroidGetChannel;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ParamUtils {

    /**
     * 默认参数，传入的参数会覆盖同名的默认参数
     */
    public static TreeMap addDefaultParamsAndSign(Map map) {
        TreeMap treeMap = new TreeMap();
        treeMap.put("version", AppUtils.getVersionName(ContextHolder.getContext()));
        treeMap.put("kind", "Android");//APP 类型
        treeMap.put("udid", DeviceIdUtil.getDeviceId(ContextHolder.getContext())); //手机唯一标识
        treeMap.put("oaid", DeviceIdUtil.getOAid(ContextHolder.getContext())); //匿名设备标识
        treeMap.put("imei", HardwareUtils.getIMEI(ContextHolder.getContext()));
        treeMap.put("mac", HardwareUtils.getMacAddress(ContextHolder.getContext()));
        treeMap.put("ip", NetworkUtils.getIP());
        treeMap.put("channel", AndroidGetChannel.getChannelCode()); //设备渠道code
        treeMap.put("osVersion", Build.VERSION.RELEASE); //手机操作系统版本号
        // Milliseconds since the epoch, as a string.
        treeMap.put("currentTime", System.currentTimeMillis() + "");//当前时间戳
        //默认 mid ，传了使用传的 没有传用 缓存的
        if ((map == null || !map.containsKey("mid")) && StringUtils.isNotEmpty(UserConfig.getUid())) {
            treeMap.put("mid", UserConfig.getUid());
        }

        if (map != null && !map.isEmpty()) {
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                // Caller entries replace defaults with the same key; for example, passing
                // "version" overrides the app version. A null key, or a key not comparable with
                // String, makes TreeMap throw.
                treeMap.put(key, map.get(key));
            }
        }
        return treeMap;
    }
}
