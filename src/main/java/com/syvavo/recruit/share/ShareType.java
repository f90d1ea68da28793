/*
 * Source-retained annotation whose String constants name share targets; ShareStateListener marks
 * its shareType parameters with it.
 */
package com.syvavo.recruit.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    String QQ_FRIEND = "QQ_FRIEND";
    String QQ_ZONE = "QQ_ZONE";
    String WEIXIN_FRIEND = "WEIXIN_FRIEND";
    String WEIXIN_FRIEND_ZONE = "WEIXIN_FRIEND_ZONE";
    String WEIBO_TIME_LINE = "WEIBO_TIME_LINE";
}
