/*
 * Parses, formats and checks number and amount strings for display and input. Most parsers first
 * pass text through trimCommaAndUnit, so "1,234元" and "1234" read the same. On failure they return
 * 0, ZERO or "" instead of throwing. The DecimalFormat fields are shared presets for the
 * commonFormatNumStr, formateAmount and formatNumStr overloads. addComma adds thousands commas to
 * typed text and also stores the comma-free content of the given EditText in touzi_ed_values22.
 */
package com.syvavo.recruit.support.utils.android;

import android.text.TextUtils;
import android.widget.EditText;

import com.syvavo.recruit.support.utils.java.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    // 逗号分隔符，最多两位小数
    public static DecimalFormat commonDF = new DecimalFormat("#,###.##");

    // DecimalFormat(肯定有两位小数)  ,逗号分隔符
    public static DecimalFormat commonDD = new DecimalFormat("#,##0.00");

    //去逗号 DecimalFormat(肯定有两位小数)
    public static DecimalFormat commonNumberDD =new DecimalFormat("###0.00");

    //千位逗号分隔，不带小数
    public static DecimalFormat common =new DecimalFormat("#,###");

    //不带逗号，不带小数
    public static DecimalFormat commonFF =new DecimalFormat("####");

    // addComma 时记录输入框中去掉逗号后的内容
    public static String touzi_ed_values22 = "";

    /**
     * DecimalFormat 格式化数字 字符串
     *
     * @param pattern
     * @param value
     * @return
     */
    public static String commonFormatNumStr(DecimalFormat pattern, Double value) {
        String dec = "";
        try {
            dec = pattern.format(value);
        } catch (Exception e) {
        }
        return dec;
    }

    public static String commonFormatNumStr(DecimalFormat pattern, int value) {
        // Widened to long so that the format(long) overload formats the int exactly.
        long val = value;
        String dec = "";
        try {
            dec = pattern.format(val);
        } catch (Exception e) {
        }
        return dec;
    }

    public static String commonFormatNumStr(DecimalFormat pattern, BigDecimal value) {
        String dec = "";
        try {
            dec = pattern.format(value);
        } catch (Exception e) {
        }
        return dec;
    }

    public static String formateAmount(String amountStr) {
        // Parses with BigDecimal so no binary rounding happens before formatting: "1234.5" gives
        // "1,234.50". Null, "" or unparseable text gives "0.00", and that includes "1,234",
        // because commas are not stripped here.
        if (null != amountStr && amountStr.length() > 0) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.applyPattern("###,##0.00");
                return decimalFormat.format(new BigDecimal(amountStr));
            } catch (Exception e) {
                // pass
            }
        }
        return "0.00";
    }

    public static String formateAmount(String amountStr, DecimalFormat decimalFormat) {
        // Falls back to "0.00" like the one-argument version, and also when the format is null;
        // the caller's format decides the decimals, so common turns "1234.56" into "1,235".
        if (null != amountStr && amountStr.length() > 0 && null != decimalFormat) {
            try {
                return decimalFormat.format(new BigDecimal(amountStr));
            } catch (Exception e) {
                // pass
            }
        }
        return "0.00";
    }

    /**
     * 去掉金额中的逗号和单位
     *
     * @param input
     * @return
     */
    public static String trimCommaAndUnit(String input) {
        String rs = "";
        if (StringUtils.isNotEmpty(input)) {
            // Removes ASCII and full-width commas, then "万元" before "元". That order matters:
            // removing "元" first would turn "5万元" into "5万" instead of "5". The 万 unit is dropped,
            // not multiplied, and null or empty input returns "".
            rs = input.trim().replaceAll(",", "");
            if (rs.contains("，")) {
                rs = rs.replaceAll("，", "");
            }

            if (rs.contains("万元")) {
                rs = rs.replaceAll("万元", "");
            }
            if (rs.contains("元")) {
                rs = rs.replaceAll("元", "");
            }
        }
        return rs;
    }

    /**
     * 去掉金额中的逗号和单位 并且去零
     *
     * @param input
     * @return
     */
    public static String trimCommaAndUnitAndZero(String input) {
        String rs = trimCommaAndUnit(input);
        if (StringUtils.isNotEmpty(rs)) {
            // Zeros are stripped only when a dot sits at index 1 or later. So "1,200.500元" becomes
            // "1200.5" and "100.00" becomes "100", while "100" keeps its zeros; a leading-dot
            // value like ".50" is left as is.
            if (rs.indexOf(".") > 0) {
                // 去掉多余的0
                rs = rs.replaceAll("([0])*$", "");
                // 如果最后一位是小数点，那么就去掉这个小数点.
                rs = rs.replaceAll("(\\.)$", "");
            }
        }
        return rs;
    }

    /**
     * 字符串转BigDecimal
     *
     * @param text
     * @return
     */
    public static BigDecimal toBigDecimal(String text) {
        BigDecimal rs = BigDecimal.ZERO;
        if (StringUtils.isNotEmpty(text)) {
            // Stripping comes before parsing, so "1,234.5元" gives 1234.5; text that strips to ""
            // or still fails to parse, like "1.2.3", leaves the result at ZERO.
            String newText = trimCommaAndUnit(text);
            try {
                if (StringUtils.isNotEmpty(newText)) {
                    rs = new BigDecimal(newText);
                }
            } catch (Exception e) {
            }
        }
        return rs;
    }

    /**
     * 字符串转Double
     *
     * @param text
     * @return
     */
    public static double toDouble(String text) {
        double rs = 0;
        if (StringUtils.isNotEmpty(text)) {
            try {
                // Same stripping as toBigDecimal; any parse failure gives 0.
                String num = trimCommaAndUnit(text);
                rs = Double.parseDouble(num);
            } catch (Exception e) {
                rs = 0;
            }
        }
        return rs;
    }

    public static int toInteger(String text) {
        int rs = 0;
        if (StringUtils.isNotEmpty(text)) {
            try {
                // Integer.parseInt rejects decimals and values outside int range, so "12.5" and
                // "3000000000" both return 0 rather than a truncated number.
                String num = trimCommaAndUnit(text);
                rs = Integer.parseInt(num);
            } catch (Exception e) {
            }
        }
        return rs;
    }

    /**
     * 字符串转Long
     *
     * @param text
     * @return
     */
    public static long toLong(String text) {
        long rs = 0;
        if (StringUtils.isNotEmpty(text)) {
            try {
                // Works like toInteger but with long range; "12.5" still yields 0.
                String newText = trimCommaAndUnit(text);
                rs = Long.parseLong(newText);
            } catch (Exception e) {
            }
        }
        return rs;
    }


    /**
     * 判断数值是否相等
     *
     * @param num1
     * @param num2
     * @return
     */
    @Deprecated
    public static boolean isEquals(Integer num1, Integer num2) {
        // Two nulls count as equal and one null as unequal; otherwise the unboxed values are
        // compared, so two distinct Integer objects holding 1000 are equal.
        if (num1 == null && num2 == null) {
            return true;
        }
        if (num1 == null || num2 == null) {
            return false;
        }

        return num1.intValue() == num2.intValue();
    }

    public static int compareNumStr(String moneyStr1, String moneyStr2) {
        // -100 marks a parse failure and lies outside the -1/0/1 range that compareTo returns.
        int flag = -100;
        try {
            // Only ASCII commas and "元" are removed here, so "1，000" fails and returns -100; null
            // or empty counts as 0. compareTo ignores scale, so "1.0" against "1.00" gives 0.
            BigDecimal money1 = TextUtils.isEmpty(moneyStr1) ? new BigDecimal(0) : new BigDecimal(moneyStr1.replaceAll(",", "").replace("元", ""));
            BigDecimal money2 = TextUtils.isEmpty(moneyStr2) ? new BigDecimal(0) : new BigDecimal(moneyStr2.replaceAll(",", "").replace("元", ""));
            flag = money1.compareTo(money2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 判断是否是整数
     *
     * @param text
     * @return
     */
    public static boolean isInteger(String text) {
        boolean rs = false;
        if (StringUtils.isEmpty(text)) {
            return rs;
        } else {
            // An optional sign is followed by any number of digits: "-12" and "+0" match, "1.0"
            // does not, and since * allows zero digits a lone "-" or "+" also matches.
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
            return pattern.matcher(text).matches();
        }
    }

    /**
     * 判断是否是数字
     *
     * @param text
     * @return
     */
    public static boolean isNumber(String text) {
        boolean rs = false;
        if (StringUtils.isEmpty(text)) {
            return rs;
        } else {
            // Digits with an optional dot and fraction, and no sign: "12" and "12." match, while
            // "-1", ".5" and "1,000" do not.
            Pattern pattern = Pattern.compile("^[0-9]+(\\.[0-9]*)?$");
            return pattern.matcher(text).matches();
        }
    }

    /**
     * 判断是否全为0
     *
     * @param text
     * @return
     */
    public static boolean isAllZero(String text) {
        boolean rs = false;
        if (StringUtils.isEmpty(text)) {
            return rs;
        } else {
            // True only for strings made entirely of '0' such as "000"; "0.0" is false.
            Pattern pattern = Pattern.compile("^(0)+$");
            return pattern.matcher(text).matches();
        }
    }

    /**
     * 判断字符串是否是单个数字字符
     */
    public static boolean isNumeric(String str) {
        // matches() needs the whole string to be one ASCII digit: "5" is true and "12" is false.
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 获取最小值
     *
     * @param d1
     * @return
     */
    public static BigDecimal getMin(BigDecimal... d1) {
        // The first argument seeds the minimum, so all-negative input works: getMin(3, -2, 5)
        // gives -2. With no arguments the result is 0, and a null element throws at compareTo.
        BigDecimal min = new BigDecimal("0");
        for (int i = 0; i < d1.length; i++){
            if (i == 0) {
                min = d1[i];
            }
            if(d1[i].compareTo(min) < 0){
                min = d1[i];
            }
        }
        return min;
    }

    /**
     * 从末尾逐位截断，直到剩余部分为数字，返回其数值
     *
     * @param numstr
     * @return
     */
    public static double getDoubleValue(String numstr) {
        // After commas are removed, characters are cut from the end until the rest is digits (dots
        // ignored) and also parses. "12.5abc" stops at "12.5"; "1.2.3" passes the digit check but
        // fails parsing until it is cut to "1.2". A leading letter or sign stays in every prefix,
        // so such input returns 0.
        String num = numstr.replaceAll(",", "");
        int len = num.length();
        for (int offset = 0; offset < len; offset++) {
            if (offset != 0) {
                num = num.substring(0, len - offset);
            }
            if (TextUtils.isDigitsOnly(num.replace(".", ""))) {
                try {
                    return Double.valueOf(num);
                } catch (NumberFormatException e) {
                }
            }
        }
        return 0d;
    }

    /**
     * 格式化数字
     *
     * @param format
     * @param value
     * @return
     */
    public static String formatNumStr(DecimalFormat format, String value) {
        String text = "";
        try {
            // For example, formatNumStr(commonDD, "1234.5元") gives "1,234.50"; null, empty or
            // unparseable input returns "".
            text = format.format(new BigDecimal(trimCommaAndUnit(value)));
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * 取字符串中的数字
     *
     * @param value
     * @return
     */
    public static String formatStringToNumStr(String value) {
        String text = value;
        if (StringUtils.isEmpty(text)){
            return "";
        }
        /* 定义验证规则 */
        Pattern p = Pattern.compile("[^0-9]");
        /* 进行验证 */
        Matcher m = p.matcher(text);
        /* 替换成功 */
        text = m.replaceAll("").trim();

        return text;
    }

    /**
     * 提取字符串中的数字，优先取第一个小数，没有则取第一个整数
     */
    public static String getNumber(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        str = str.replaceAll(",", "");
        // A decimal anywhere wins over an earlier integer, so "第3期1.5元" gives "1.5". With no
        // decimal the first digit run is taken: "第3期" gives "3". Because commas are removed first,
        // "1,234.5" gives "1234.5".
        String match = "(\\d+\\.\\d+)";
        String rs = "";

        Pattern p = Pattern.compile(match);
        Matcher m = p.matcher(str);
        if (m.find()) {
            if (m.group(1) != null) {
                rs = m.group(1);
            }
        } else {
            match = "(\\d+)";
            p = Pattern.compile(match);
            m = p.matcher(str);
            if (m.find()) {
                if (m.group(1) != null) {
                    rs = m.group(1);
                }
            }
        }
        return rs;
    }

    /**
     * DecimalFormat(肯定有两位小数) #,##0.00
     *
     * @param value
     * @return
     */
    public static String commonFormatNumZeroStr(Double value) {
        String dec = "";
        try {
            // Same as commonFormatNumStr(commonDD, value): 3.0 gives "3.00".
            dec = commonDD.format(value);
        } catch (Exception e) {
        }
        return dec;
    }

    /**
     * 小于2位数补零
     *
     * @param time
     * @return
     */
    public static String formatDoubleCharNum(int time) {
        // Pads one-digit values, so 5 gives "05" and 12 stays "12"; -5 already has two characters
        // and is returned as "-5".
        if (Integer.toString(time).length() < 2) {
            return "0" + time;
        }
        return time + "";
    }

    /**
     * 显示千分位分隔符
     *
     * @param s
     * @return
     */
    public static String addComma(String s, EditText view) {
        // The view text is stored before s is processed, so the field keeps the view's comma-free
        // content, not this method's output.
        touzi_ed_values22 = view.getText().toString().trim().replaceAll(",", "");
        boolean negative = false;
        if (s.startsWith("-")) {
            negative = true;
            s = s.substring(1);
        }
        // Leading zeros are dropped, but a single "0" or a "0." prefix is kept: "007" gives "7"
        // and "0.5" stays.
        while (s.length() > 1 && s.startsWith("0") && !s.startsWith("0.")) {
            s = s.substring(1);
        }

        String decimal = null;
        // The fraction is cut to the dot plus two digits without rounding: ".891" becomes ".89".
        if (s.indexOf('.') != -1) {
            decimal = s.substring(s.indexOf('.'));
            if (decimal.length() > 3) {
                decimal = decimal.substring(0, 3);
            }

            s = s.substring(0, s.indexOf('.'));
        }

        // Commas go into the reversed integer part, with i stepping by 4 because each insert
        // shifts later positions by one. "1234567" reverses to "7654321", becomes "765,432,1",
        // then reverses back to "1,234,567". The full input "-001234567.891" gives
        // "-1,234,567.89".
        StringBuilder sb = new StringBuilder(s);
        sb.reverse();
        for (int i = 3; i < sb.length(); i += 4)
            sb.insert(i, ',');
        sb.reverse();

        if (negative)
            sb.insert(0, '-');

        if (decimal != null)
            sb.append(decimal);
        return sb.toString();
    }

    /**
     * 获取单位
     *
     * @param s
     * @return
     */
    public static String calcUnit(String s) {
        String testmoney;
        String unit = "";
        //判断小数点
        if (s.indexOf('.') != -1) {
            testmoney = s.substring(0, s.indexOf('.'));
        } else {
            testmoney = s;
        }
        int len = testmoney.length();
        if (len == 3) {
            unit = "百";
        } else if (len == 4) {
            unit = "千";
        } else if (len == 5) {
            unit = "万";
        } else if (len == 6) {
            unit = "十万";
        } else if (len == 7) {
            unit = "百万";
        } else if (len == 8) {
            unit = "千万";
        } else if (len == 9) {
            unit = "亿";
        } else if (len == 10) {
            unit = "十亿";
        }

        return unit;
    }

}
