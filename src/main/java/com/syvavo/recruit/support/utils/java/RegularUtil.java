/*
 * Checks whole strings against fixed regular expressions. Pattern.matches requires the entire
 * input to match.
 */
package com.syvavo.recruit.support.utils.java;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtil {

    // 手机号：1 开头，第二位 3-9，共 11 位
    public static boolean isPhone(String str) {
        return Pattern.matches("^1[3-9]\\d{9}$", str);
    }

    // 微信号：字母开头，6-20 位字母、数字、下划线或减号
    public static boolean isWechatNo(String str) {
        // The length is 6 to 20 in total: one leading letter plus 5 to 19 more characters.
        return Pattern.matches("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$", str);
    }

    // 全部为汉字
    public static boolean isChinese(String str) {
        // The + quantifier makes an empty string fail this check and the next one.
        return Pattern.matches("^[\\u4e00-\\u9fa5]+$", str);
    }

    // 全部为字母或汉字
    public static boolean isAlphabetAndChinese(String str) {
        return Pattern.matches("^[a-zA-Z\\u4e00-\\u9fa5]+$", str);
    }
}
