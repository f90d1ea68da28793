/*
 * Unchecked error for an unparseable URL; null or empty input is reported with a placeholder.
 */
package com.syvavo.recruit.component.network.retrofiturlmanager;

import android.text.TextUtils;

public class InvalidUrlException extends RuntimeException {

    public InvalidUrlException(String url) {
        super("You've configured an invalid url : " + (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
    }
}
