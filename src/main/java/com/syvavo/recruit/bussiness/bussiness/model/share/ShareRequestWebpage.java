/*
 * Serializable holder of five string fields for a webpage share: share type, title, content, image
 * URL and link URL.
 */
package com.syvavo.recruit.bussiness.bussiness.model.share;

import java.io.Serializable;

public class ShareRequestWebpage implements Serializable {

    private String shareType;
    private String title;
    private String content;
    private String imageUrl;
    private String url;
}
