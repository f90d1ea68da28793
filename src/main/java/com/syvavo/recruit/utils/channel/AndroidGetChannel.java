/*
 * Resolves the app's channel name and channel code and caches them in a static map. The first
 * lookup fills the map. Manifest meta-data values are used as defaults. The installed APK is then
 * opened as a zip and searched for the first entry under META-INF/ whose name starts with a
 * prefix. If that entry name splits into more than two parts, parts 1 and 2 replace the name and
 * the code. Later lookups read the cached map through getValueFromMap.
 */
package com.syvavo.recruit.utils.channel;

import android.text.TextUtils;

import com.syvavo.recruit.support.base.ContextHolder;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道信息
 * <p>
 * 渠道信息存放在<metadata>
 */
public class AndroidGetChannel {
    /**
     * Cache shared by both getters and refilled only while empty. A load always puts both keys,
     * even with empty values, so after the first load the map is never empty and the APK is not
     * scanned again.
     */
    public static HashMap<String, Object> channelInfo = new HashMap<>();

    /**
     * 获取渠道编号
     */
    public static String getChannelCode() {
        return getChannelInfo("channelKey");
    }

    /**
     * 获取渠道名称
     */
    public static String getChannelName() {
        return getChannelInfo("channelName");
    }

    /**
     * 获取渠道信息中指定的值
     */
    private static String getChannelInfo(String keyName) {
        // The first call pays for the zip scan; later calls reuse the map.
        if (channelInfo.isEmpty()) {
            channelInfo = getChannelInfoFromApk();
        }
        return AndroidGetChannel.getValueFromMap(channelInfo, keyName);
    }

    /**
     * 从apk中获取渠道信息
     */
    private static HashMap<String, Object> getChannelInfoFromApk() {
        //获取默认渠道名
        String channelName = "";
        //渠道号
        String channelKey = "";
        // Empty name and key make the four-argument overload fall back to the manifest meta-data
        // values.
        return getChannelInfoFromApk("niwodai", ":", channelName, channelKey);
    }

    /**
     * 从apk中获取渠道信息
     *
     * @param nameBegin   META-INF/后面的字符串截取起始字符
     * @param delimiter   分割字符，如：冒号（:）
     * @param channelName 渠道名称
     * @param channelKey  渠道编号
     */
    public static HashMap<String, Object> getChannelInfoFromApk(String nameBegin, String delimiter, String channelName, String channelKey) {
        HashMap<String, Object> map = new HashMap<>();
        // The resolved defaults are the result whenever no matching zip entry is found or its name
        // has too few parts.
        channelName = TextUtils.isEmpty(channelName) ? ManifestMetaDataHelper.getMetaDataChannelName() : channelName;
        channelKey = TextUtils.isEmpty(channelKey) ? ManifestMetaDataHelper.getMetaDataChannelCode() : channelKey;
        map.put("channelName", channelName);
        map.put("channelKey", channelKey);
        //获取压缩包信息
        ZipFile zipfile = null;
        String channelString = null;
        // Null or empty arguments get the same prefix and delimiter that the no-argument overload
        // passes.
        nameBegin = TextUtils.isEmpty(nameBegin) ? "niwodai" : nameBegin;
        delimiter = TextUtils.isEmpty(delimiter) ? ":" : delimiter;
        // sourceDir is the path of the installed APK file, which is a zip archive.
        String apkName = ContextHolder.getContext().getApplicationInfo().sourceDir;
        try {
            zipfile = new ZipFile(apkName);
            Enumeration<?> entries = zipfile.entries();
            //遍历压缩包
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String name = entry.getName();
                //META-INF/目录下查找渠道信息
                if (name.startsWith("META-INF/" + nameBegin)) {
                    // Only the first matching entry in enumeration order is used; any later
                    // matches are ignored.
                    channelString = name;
                    break;
                }
            }
        } catch (IOException e) {
            // An unreadable APK leaves channelString null, so the manifest defaults are returned.
            e.printStackTrace();
        } finally {
            try {
                if (zipfile != null) {
                    zipfile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(channelString)) {
            return map;
        }
        // String.split treats the delimiter as a regular expression. Example: the entry
        // "META-INF/<prefix>:Store:1001" with ":" gives three parts, so the name becomes "Store"
        // and the key becomes "1001". A name with only one delimiter gives two parts and keeps the
        // defaults.
        String[] temp = channelString.split(delimiter);
        if (temp.length > 2) {
            map.put("channelName", temp[1]);
            map.put("channelKey", temp[2]);
        }
        return map;
    }

    /**
     * 获取map中某个参数
     *
     * @param data    map对象
     * @param keyName 参数名称
     */
    public static String getValueFromMap(Map<String, Object> data, String keyName) {
        // Returns "" for a null or empty map, an empty key or an absent key. A present key returns
        // its value cast to String.
        String value = "";
        if (data == null || data.isEmpty()) {
            return value;
        }
        if (TextUtils.isEmpty(keyName)) {
            return "";
        }
        if (data.containsKey(keyName)) {
            value = (String) data.get(keyName);
        }
        return value;
    }
}
