/*
 * Holds one share payload; its fields are final, and only subclasses or same-package code can
 * build it through the protected constructor.
 */
package com.syvavo.recruit.share.content;

import com.syvavo.recruit.share.ContentType;

/**
 * 微信分享内容：类型（ContentType：1 文字，2 图片，3 网页）、标题、描述、链接和图片字节
 */
public class ShareContent {

    /**
     * One of the ContentType values, checked only by the annotation.
     */
    private final int type;
    private final String title;
    private final String summary;
    private final String url;
    private final byte[] imageBmpBytes;

    protected ShareContent(@ContentType int type, String title, String summary, String url, byte[] imageBmpBytes) {
        this.type = type;
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.imageBmpBytes = imageBmpBytes;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getURL() {
        return url;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this content.
     */
    public byte[] getImageBmpBytes() {
        return imageBmpBytes;
    }
}
