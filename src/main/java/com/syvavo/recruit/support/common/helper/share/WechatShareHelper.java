/*
 * Sends a CommonShareInfo to WeChat chat (scene 0) or Moments (scene 1), and also offers login and
 * mini-program launch; every entry point first checks WechatShareManager's availability flag. A
 * share whose image URL starts with "http" is not sent at once. Glide loads that image, writes it
 * to share.jpg in the file cache and replaces the URL on the same CommonShareInfo with the local
 * path, or with "" on failure. It then calls shareWeChat again. The second pass no longer sees an
 * http URL, so it shares directly, and the caller's object stays mutated.
 */
package com.syvavo.recruit.support.common.helper.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.ALog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.common.model.share.CommonShareInfo;
import com.syvavo.recruit.support.utils.android.FileCacheManager;
import com.syvavo.recruit.support.utils.android.ToastUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 微信分享的工具类
 */

public class WechatShareHelper {

    /**
     * shareWeChat sends only this exact name to Moments, and any other value, null included, goes
     * to chat. shareLongPicture acts only on this name or SHARE_WECHAT.
     */
    private static final String SHARE_MOMENTS = "WechatMoments";
    private static final String SHARE_WECHAT = "Wechat";

    /**
     * 微信分享
     * 如果只分享其中的一种形式（例如只分享文字，而不分享图片，链接同理）可以在分享到的内容中传空。
     * 如果没安装微信，则会提示“您还未安装微信客户端”
     * 如果 shareImageUrl 内容是图片地址(http开头) 要把图片先下载到本地 再调起分享
     */
    public static void shareWeChat(CommonShareInfo shareInfo, String sharePlatformName) {
        if (shareInfo == null) {
            return;
        }
        if (!WechatShareManager.getInstance().isWxAvaliable()) {
            ToastUtils.getInstance().show("您还未安装微信客户端");
            return;
        }
        // This branch is the only route into downloadPicture. It ends the recursion because the
        // re-entered call sees a local path or "".
        if (StringUtils.isNotEmpty(shareInfo.getShareImageUrl()) && shareInfo.getShareImageUrl().startsWith("http")) {
            //下载图片到本地，再做调起分享处理
            downloadPicture(shareInfo, sharePlatformName);
            return;
        }
        if (StringUtils.isEquals(SHARE_MOMENTS, sharePlatformName)) {
            //朋友圈
            shareWechatMoments(shareInfo);
        } else {
            //微信
            shareWechatTalk(shareInfo);
        }
    }

    /**
     * @param shareInfo         微信长图分享
     * @param sharePlatformName
     */
    public static void shareLongPicture(CommonShareInfo shareInfo, String sharePlatformName) {
        if (shareInfo == null) {
            return;
        }
        if (!WechatShareManager.getInstance().isWxAvaliable()) {
            ToastUtils.getInstance().show("您还未安装微信客户端");
            return;
        }
        // Only a local long image is shared. An http URI is logged and dropped, and an empty URI
        // does nothing.
        if (StringUtils.isNotEmpty(shareInfo.shareLongImageURI)) {
            if (shareInfo.shareLongImageURI.startsWith("http")) {
                ALog.e("长图分享暂时只支持文件");
                return;
            }
            WechatShareManager.ShareContent shareContentPicture = WechatShareManager.getInstance().getShareContentPicture(shareInfo.shareLongImageURI);

            if (StringUtils.isEquals(sharePlatformName, SHARE_WECHAT)) {
                //微信
                WechatShareManager.getInstance().shareByWebchat(shareContentPicture, 0);
            } else if (StringUtils.isEquals(sharePlatformName, SHARE_MOMENTS)) {
                //朋友圈
                WechatShareManager.getInstance().shareByWebchat(shareContentPicture, 1);
            }
        }
    }

    /**
     * 分享到微信好友
     *
     * @param shareInfo
     */
    private static void shareWechatTalk(CommonShareInfo shareInfo) {
        WechatShareManager.ShareContent shareContent = null;
        // Picks one content type by priority: a URL gives a web page (with the image, if any, as
        // thumbnail), else an image gives a picture share, else a non-empty title sends
        // getShareContent as text. With none of these, nothing is sent.
        if (StringUtils.isNotEmpty(shareInfo.getShareUrl())) {
            //shareImageUrl 有可能为空
            shareContent = WechatShareManager.getInstance().getShareContentWebPage(shareInfo.getShareTitle(), shareInfo.getShareContent(), shareInfo.getShareUrl(), shareInfo.getShareImageUrl());
        } else if (StringUtils.isNotEmpty(shareInfo.getShareImageUrl())) {
            shareContent = WechatShareManager.getInstance().getShareContentPicture(shareInfo.getShareImageUrl());
        } else if (StringUtils.isNotEmpty(shareInfo.getShareTitle())) {
            shareContent = WechatShareManager.getInstance().getShareContentText(shareInfo.getShareContent());
        }
        if (shareContent != null) {
            WechatShareManager.getInstance().shareByWebchat(shareContent, 0);
        }
    }

    /**
     * 分享到微信朋友圈
     *
     * @param shareInfo
     */
    private static void shareWechatMoments(CommonShareInfo shareInfo) {
        // Same choice of content as shareWechatTalk, sent with scene 1.
        WechatShareManager.ShareContent shareContent = null;
        if (StringUtils.isNotEmpty(shareInfo.getShareUrl())) {
            //shareImageUrl 有可能为空
            shareContent = WechatShareManager.getInstance().getShareContentWebPage(shareInfo.getShareTitle(), shareInfo.getShareContent(), shareInfo.getShareUrl(), shareInfo.getShareImageUrl());
        } else if (StringUtils.isNotEmpty(shareInfo.getShareImageUrl())) {
            shareContent = WechatShareManager.getInstance().getShareContentPicture(shareInfo.getShareImageUrl());
        } else if (StringUtils.isNotEmpty(shareInfo.getShareTitle())) {
            shareContent = WechatShareManager.getInstance().getShareContentText(shareInfo.getShareContent());
        }
        if (shareContent != null) {
            WechatShareManager.getInstance().shareByWebchat(shareContent, 1);
        }
    }

    /**
     * 分享图片到微信好友
     *
     * @param shareInfo
     */
    private static void shareWechatPicture(CommonShareInfo shareInfo) {
        // Shares getShareImageUrl as a picture to chat (scene 0), without the priority checks of
        // shareWechatTalk.
        WechatShareManager.ShareContent shareContent = WechatShareManager.getInstance().getShareContentPicture(shareInfo.getShareImageUrl());
        if (shareContent != null) {
            WechatShareManager.getInstance().shareByWebchat(shareContent, 0);
        }
    }

    public static void wechatLogin() {
        // Login is refused with a prompt when WeChat is not available.
        if (!WechatShareManager.getInstance().isWxAvaliable()) {
            ToastUtils.getInstance().show("请先安装微信客户端！");
            return;
        }
        WechatShareManager.getInstance().wechatLogin();
    }

    /**
     * 跳转小程序
     *
     * @param userName 小程序原始id
     * @param path     小程序页面路径
     */
    public static void launchMiniProgram(String userName, String path) {
        // userName and path are passed on unchanged once WeChat is available.
        if (!WechatShareManager.getInstance().isWxAvaliable()) {
            ToastUtils.getInstance().show("请先安装微信客户端！");
            return;
        }
        WechatShareManager.getInstance().launchMiniProgram(userName, path);
    }

    // ***************** 图片下载 *************

    /**
     * 下载图片
     *
     * @param sharePlatformName 分享的平台
     */
    private static final void downloadPicture(CommonShareInfo shareInfo, final String sharePlatformName) {
        if (shareInfo == null) {
            return;
        }
        // Glide is tied to the application context from ContextHolder, so the load is not bound to
        // an Activity lifecycle.
        String imageUrl = shareInfo.getShareImageUrl();
        // When the load fails the share still starts, just without the image.
        Glide.with(ContextHolder.getContext())
                .load(imageUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        try {
                            // The file name is fixed, so each downloaded share image replaces the
                            // previous one.
                            File file = new File(FileCacheManager.getFileCacheDir(ContextHolder.getContext()), "share.jpg");
                            String filePath = file.getPath();
                            drawableToFile(resource, filePath);
                            ALog.d("downloadPicture filePath:" + filePath + ",file.exists():" + file.exists() + "--" + file.length() / 1024f + "KB");
                            // drawableToFile swallows IOException, so whether the file exists
                            // decides between sharing the local image and sharing without one.
                            if (file.exists()) {
                                shareInfo.setShareImageUrl(filePath);
                            } else {
                                shareInfo.setShareImageUrl("");
                            }
                            shareWeChat(shareInfo, sharePlatformName);

                        } catch (Exception e) {
                            // Any other failure, such as a non-bitmap Drawable failing the cast in
                            // drawableToFile, still starts the share without an image.
                            e.printStackTrace();
                            shareInfo.setShareImageUrl("");
                            shareWeChat(shareInfo, sharePlatformName);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        shareInfo.setShareImageUrl("");
                        shareWeChat(shareInfo, sharePlatformName);
                    }
                });
    }

    /**
     * Replaces any file at pathName with the drawable's bitmap as an 80-quality JPEG. A null
     * drawable writes nothing. A Drawable that is not a BitmapDrawable throws ClassCastException,
     * which is not caught here. IOException is printed and swallowed, so callers must check the
     * file themselves.
     */
    public static void drawableToFile(Drawable drawable, String pathName) {
        if (drawable == null) {
            return;
        }
        try {
            File file = new File(pathName);
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            BitmapDrawable db = (BitmapDrawable) drawable;
            FileOutputStream out = new FileOutputStream(file);
            Bitmap bitmap = db.getBitmap();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
