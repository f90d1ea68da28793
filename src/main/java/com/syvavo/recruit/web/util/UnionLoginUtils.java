/*
 * One static method edits URL text with a regex, using UserConfig for the login state and the
 * token.
 */
package com.syvavo.recruit.web.util;

import android.net.Uri;

import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * H5 联合登录：H5 页面从链接参数 token 取得登录态
 */
public class UnionLoginUtils {

    /**
     * Group 1 keeps the ? or & and "token="; the value up to the next & or #, possibly empty, is
     * replaced, so ?a=1&token=old#x becomes ?a=1&token=NEW#x.
     */
    private static final Pattern TOKEN_PARAM = Pattern.compile("([?&]token=)[^&#]*");

    /**
     * 登录后重新打开的链接：已登录时换上（或加上）当前用户的 token，未登录时原样返回
     */
    public static String getLoginedUserWapURL(String url) {
        String token = UserConfig.getToken();
        if (StringUtils.isEmpty(url) || !UserConfig.isLogined() || StringUtils.isEmpty(token)) {
            return url;
        }
        String encodedToken = Uri.encode(token);
        Matcher matcher = TOKEN_PARAM.matcher(url);
        if (matcher.find()) {
            // Every match is replaced; quoteReplacement keeps a $ or backslash in the value from
            // being read as a group reference.
            return matcher.replaceAll("$1" + Matcher.quoteReplacement(encodedToken));
        }
        return url + (url.contains("?") ? "&" : "?") + "token=" + encodedToken;
    }
}
