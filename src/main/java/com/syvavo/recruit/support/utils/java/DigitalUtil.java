/*
 * Parses a string to an int or a double. Null, malformed input, or an int out of range gives 0.
 */
package com.syvavo.recruit.support.utils.java;

/**
 * 字符串转数字，无法解析时返回 0
 */
public class DigitalUtil {

    public static int strToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double strToDouble(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }
}
