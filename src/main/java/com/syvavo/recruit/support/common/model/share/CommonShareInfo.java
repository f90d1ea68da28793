/*
 * Carries the title, image, description, link and optional long-image path for one share action.
 * Title, content and link are fixed at construction, and the image location can be replaced
 * through its setter. The long-image path is a public field with no constructor argument, so it
 * stays null unless assigned directly.
 */
package com.syvavo.recruit.support.common.model.share;

/**
 * 分享信息：标题、图片（网络地址或本地路径）、描述、链接；长图分享用本地文件路径 shareLongImageURI
 */
public class CommonShareInfo {
    private String shareTitle;
    private String shareImageUrl;
    private String shareContent;
    private String shareUrl;
    public String shareLongImageURI;

    public CommonShareInfo(String shareTitle, String shareImageUrl, String shareContent, String shareUrl) {
        this.shareTitle = shareTitle;
        this.shareImageUrl = shareImageUrl;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }
}
