/*
 * Web-page share content whose thumbnail is the icon encoded as PNG bytes; the bitmap is left for
 * the caller to recycle.
 */
package com.syvavo.recruit.share.content;

import android.graphics.Bitmap;

import com.syvavo.recruit.share.ContentType;
import com.syvavo.recruit.share.util.ShareImageUtil;

/**
 * 网页分享内容，icon 为缩略图（调用方已缩放，这里不回收）
 */
public class ShareContentWebPage extends ShareContent {

    public ShareContentWebPage(String title, String summary, String url, Bitmap icon) {
        super(ContentType.WEBPAGE, title, summary, url, ShareImageUtil.bitmap2bytes(icon, false));
    }
}
