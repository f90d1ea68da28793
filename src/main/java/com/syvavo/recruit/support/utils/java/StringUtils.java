/*
 * String helpers that accept null. Most of them treat null as empty or return "" in its place.
 */
package com.syvavo.recruit.support.utils.java;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 去掉所有空白字符
     */
    public static String replaceBlank(String str) {
        // \s* also matches empty runs, which are replaced with nothing, so the effect is to remove
        // each whitespace character.
        return str == null ? "" : str.replaceAll("\\s*", "");
    }

    public static boolean isExistSubString(String str, String sub) {
        return str != null && sub != null && str.contains(sub);
    }

    /**
     * 手机号中间四位打码：138****1234
     */
    public static String encryptPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            // Null or input shorter than 11 characters is returned unchanged.
            return phone;
        }
        // Keeps the first three characters and everything from index 7. For example, 13812345678
        // becomes 138****5678, and longer input keeps its full tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String ifNullThenEmpty(String str) {
        return str == null ? "" : str;
    }
}
