/*
 * Caches Typeface objects loaded from app assets and builds SpannableStringBuilder values that
 * style text for display. Most formatters null-check the input, trim it, then walk it character by
 * character, sorting each character into a "number" set or "the rest" and giving each group its
 * own size, style, colour or DINTypefaceSpan. The formatters differ mainly in which characters
 * count as numbers and which spans they add. getFormatMultiString and getFormatAssignStr style
 * whole ranges instead of single characters. The only shared state is the static font cache, and
 * only getTypeface reads or writes it.
 */
package com.syvavo.recruit.support.helper.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.syvavo.recruit.support.utils.android.NumberUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.HashMap;

/**
 * 常用字体缓存
 */
public class FontCacheHelper {
    /**
     * Maps an asset path to its loaded Typeface for the life of the process. getTypeface adds
     * entries and nothing removes them. It is a plain static HashMap shared by every caller.
     */
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Returns the Typeface for an asset path, loading it through the Context's AssetManager only
     * on the first request for that path. A failed load returns null and caches nothing, so a bad
     * path is tried again on every call.
     */
    public static Typeface getTypeface(String url, Context mContext) {

        Typeface tf = fontCache.get(url);

        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(mContext.getAssets(), url);
            } catch (Exception e) {
                return null;
            }
            // Only reached after a successful load, so null is never stored in the cache.
            fontCache.put(url, tf);
        }

        return tf;
    }


    /**
     * 富金额
     */
    public static SpannableStringBuilder getFormatRate(String str, int NumberSize, int symbolSize) {
        // Digits, '.' and '+' get NumberSize in pixels plus bold; every other character gets
        // symbolSize and normal style. For "+5.2%", the first four characters come out large and
        // bold and '%' comes out small. Empty input returns null, so callers must handle null.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        // The trim happens before the builder and the char array are made, so loop index i always
        // points at the same character in ssb.
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character) || StringUtils.isEquals(".", character) || StringUtils.isEquals("+", character)) {
                //数字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                // Each span covers one character, [i, i+1). INCLUSIVE_EXCLUSIVE means text later
                // inserted at i would pick up this size, which matters only if the caller edits
                // the result.
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //符号
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 富金额
     */
    public static SpannableStringBuilder getFormatAmount(String str, int NumberSize, int symbolSize) {
        // Same as getFormatRate except that '+' is not in the number set, and neither is ','. For
        // "¥1,234.50", the digits and '.' are bold at NumberSize, while '¥' and ',' get
        // symbolSize.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character) || StringUtils.isEquals(".", character)) {
                //数字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //符号
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 富金额
     */
    public static SpannableStringBuilder getFormatAmountNoBold(String str, int NumberSize, int symbolSize) {
        // Unlike the three-argument getFormatAmount, ',' counts as part of the number here. Both
        // branches apply Typeface.NORMAL, so the split affects size only: all of "1,234.50" is
        // drawn at NumberSize.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character) || StringUtils.isEquals(".", character) || StringUtils.isEquals(",", character)) {
                //数字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //符号
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 富金额
     */
    public static SpannableStringBuilder getFormatAmount(String str, int NumberSize, int symbolSize, int numberColor, int symbolColor) {
        // Uses the same number set as getFormatAmountNoBold (digits, '.', ','). Numbers are bold
        // in numberColor and the rest are normal in symbolColor; colours are the ARGB ints that
        // ForegroundColorSpan takes.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character) || StringUtils.isEquals(".", character) || StringUtils.isEquals(",", character)) {
                //数字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(numberColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //符号
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(symbolColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }


    // 数字、逗号、小数点按照DIN字体显示，其余文字保持原字体
    public static SpannableStringBuilder getFormatMixDINDesc(String str, int NumberSize, int numberColor, int symbolSize, int symbolColor) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        // rawStr keeps the untrimmed input, and it is what each DINTypefaceSpan receives. Span
        // positions come from the trimmed copy.
        String rawStr = str;
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            // Digits, ',' and '.' get NumberSize, numberColor and a DINTypefaceSpan. Everything
            // else gets symbolSize and symbolColor with no typeface span. The parameter order here
            // is size then colour for each group, unlike the colour overload of getFormatAmount.
            if (NumberUtils.isNumeric(character) || StringUtils.isEquals(",", character) || StringUtils.isEquals(".", character)) {
                //数字,逗号,小数点
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(numberColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new DINTypefaceSpan(rawStr), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //文字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(symbolColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /***
     * 数字按照DIN字体显示
     */
    public static SpannableStringBuilder getFormatMixDINDesc(String str, int NumberSize, int symbolSize) {
        // This overload has no colours and a narrower number set. Only characters accepted by
        // NumberUtils.isNumeric get NumberSize and a DINTypefaceSpan, so '.' and ',' stay at
        // symbolSize. For "3.5万", only '3' and '5' get the DIN span.
        if (StringUtils.isEmpty(str))
            return null;

        String rawStr = str;
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character)) {
                //数字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new DINTypefaceSpan(rawStr), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //文字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }


    /**
     * 获取 两组字符串拼接后的SpannableStringBuilder
     */
    public static SpannableStringBuilder getFormatMultiString(String oldStr, String newString, int size1, int size2, boolean isTypeFaceDin) {
        // Both parts are checked before trimming, then trimmed and joined with no separator. size1
        // covers the first part and size2 the rest, both in the dip form of AbsoluteSizeSpan,
        // unlike the pixel sizes of the per-character formatters. With "128" and "元", size1 spans
        // [0,3) and size2 spans [3,4).
        if (StringUtils.isEmpty(oldStr) || StringUtils.isEmpty(newString))
            return null;

        oldStr = oldStr.trim();
        newString = newString.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(oldStr + newString);
        ssb.setSpan(new AbsoluteSizeSpan(size1, true), 0, oldStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(size2, true), oldStr.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // When isTypeFaceDin is true, one DINTypefaceSpan covers the whole joined text and is
        // built from the joined string, not from the raw inputs.
        if (isTypeFaceDin)
            ssb.setSpan(new DINTypefaceSpan(ssb.toString()), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }


    /**
     * Same as the five-argument form, plus color1 on the first part and color2 on the second. The
     * size and colour spans both split at oldStr.length(), measured after trimming.
     */
    public static SpannableStringBuilder getFormatMultiString(String oldStr, String newString, int size1, int size2, int color1,
                                                              int color2, boolean isTypeFaceDin) {
        if (StringUtils.isEmpty(oldStr) || StringUtils.isEmpty(newString))
            return null;

        oldStr = oldStr.trim();
        newString = newString.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(oldStr + newString);
        ssb.setSpan(new AbsoluteSizeSpan(size1, true), 0, oldStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(color1), 0, oldStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(size2, true), oldStr.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(color2), oldStr.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isTypeFaceDin)
            ssb.setSpan(new DINTypefaceSpan(ssb.toString()), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * 富金额
     */
    public static SpannableStringBuilder getFormatRateMixDINDesc(String str, int NumberSize, int symbolSize) {
        // Digits get NumberSize and a DINTypefaceSpan; '%' gets symbolSize and also the DIN span;
        // anything else gets symbolSize only. For "4.5%", '4' and '5' are large DIN, '.' is small
        // with no DIN span, and '%' is small DIN.
        if (StringUtils.isEmpty(str))
            return null;
        String rawStr = str;
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character)) {
                //数字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(NumberSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new DINTypefaceSpan(rawStr), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (StringUtils.isEquals("%", String.valueOf(chars[i]))) {
                //符号%
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new DINTypefaceSpan(rawStr), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //文字
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(symbolSize);
                ssb.setSpan(ass, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 奖项富字符串
     */
    public static SpannableStringBuilder getFormatAward(String str, final int numberColor, final int symbolColor) {
        // Adds no size spans, so the text keeps the view's own size. Digits, '.', '+' and '%' take
        // numberColor and the rest take symbolColor; both branches also add a NORMAL StyleSpan.
        if (StringUtils.isEmpty(str))
            return null;
        str = str.trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String character = String.valueOf(chars[i]);
            if (NumberUtils.isNumeric(character) || StringUtils.isEquals(".", character) ||
                    StringUtils.isEquals("+", character) || StringUtils.isEquals("%", character)) {
                //数字
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(numberColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //文字
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(symbolColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    /**
     * 设置字符串中某个字符显示效果
     *
     * @param allStr      全部的字符串
     * @param assignStr   需要改变的字符串
     * @param assignColor 需要改变的颜色值
     * @param hasBold     需要改变的字符是否需要加粗
     */
    public static SpannableStringBuilder getFormatAssignStr(String allStr, String assignStr, int assignColor, boolean hasBold) {
        // Colours only the first occurrence of assignStr, found with indexOf, and makes it bold if
        // hasBold is set. Unlike the other formatters, allStr is not trimmed. If assignStr is
        // empty or not found, index stays -1 and an unstyled builder is returned rather than null.
        if (StringUtils.isEmpty(allStr))
            return null;

        int index = -1;
        if (StringUtils.isNotEmpty(assignStr))
            index = allStr.indexOf(assignStr);

        SpannableStringBuilder style = new SpannableStringBuilder(allStr);
        if (index >= 0) {
            style.setSpan(new ForegroundColorSpan(assignColor), index, index + assignStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (hasBold)
                style.setSpan(new StyleSpan(Typeface.BOLD), index, index + assignStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

}
