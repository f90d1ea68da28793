/*
 * Reads a map value as a String, returning "" for a null map, a missing key or a null value.
 */
package com.syvavo.recruit.support.utils.java;

import java.util.Map;

/**
 * Map 取值工具：map 为 null 或取不到值时返回 ""
 */
public class MapTool {

    public static String convertString(Map<String, Object> map, String key) {
        if (map == null || map.get(key) == null) {
            return "";
        }
        // Non-string values go through String.valueOf, so Integer 5 becomes "5".
        return String.valueOf(map.get(key));
    }

    public static String convertStringMap(Map<String, String> map, String key) {
        if (map == null || map.get(key) == null) {
            return "";
        }
        return map.get(key);
    }
}
