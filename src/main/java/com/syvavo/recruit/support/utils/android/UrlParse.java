/*
 * Splits a query string into a key-value map, without decoding any text.
 */
package com.syvavo.recruit.support.utils.android;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 解析 url 的查询参数
 */
public class UrlParse {

    /**
     * "a/b?x=1&y=2" 或 "x=1&y=2" 得到 {x=1, y=2}；空字符串得到空 map
     */
    public static HashMap<String, String> getQueryParam(String url) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        // With no '?', indexOf returns -1 and substring(0) keeps the whole string.
        String query = url.substring(url.indexOf("?") + 1);
        for (String param : query.split("&")) {
            int index = param.indexOf("=");
            // index > 0 skips parts that have no '=' or an empty key, such as "flag" or "=1". A
            // repeated key keeps its last value.
            if (index > 0) {
                map.put(param.substring(0, index), param.substring(index + 1));
            }
        }
        return map;
    }
}
