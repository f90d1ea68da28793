/*
 * Package-private helpers that throw instead of returning null from parsing or null checks.
 */
package com.syvavo.recruit.component.network.retrofiturlmanager;

import okhttp3.HttpUrl;

class UrlUtils {

    private UrlUtils() {
        throw new IllegalStateException("do not instantiation me");
    }

    static HttpUrl checkUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new InvalidUrlException(url);
        }
        return httpUrl;
    }

    static <T> T checkNotNull(T reference, String exceptionMessage) {
        if (reference == null) throw new NullPointerException(exceptionMessage);
        return reference;
    }

}
