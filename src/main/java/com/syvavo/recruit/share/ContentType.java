/*
 * Source-retained int constants, 1 to 4, naming the kinds of share content.
 */
package com.syvavo.recruit.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 微信分享内容类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ContentType {
    int TEXT = 1;
    int PIC = 2;
    int WEBPAGE = 3;
    int LIGHT_PROGRAM = 4;
}
