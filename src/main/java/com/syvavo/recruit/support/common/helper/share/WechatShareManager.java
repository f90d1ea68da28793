/*
 * Singleton front end over the share module's WeChat manager. It builds ShareContent objects for
 * web pages, pictures and text, and sends them to a chat or to moments through the inherited
 * sendShareMsg. It also issues login and mini-program launch requests through an API handle from
 * createWXAPI. Share outcomes arrive at one listener that turns success, error and cancel into
 * toasts, and every call takes its Context from ContextHolder, not from the caller.
 */
package com.syvavo.recruit.support.common.helper.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syvavo.recruit.share.ContentType;
import com.syvavo.recruit.share.R;
import com.syvavo.recruit.share.ShareStateListener;
import com.syvavo.recruit.share.ShareType;
import com.syvavo.recruit.share.util.ShareImageUtil;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.utils.android.ToastUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.security.SecureRandom;

/**
 * 微信分享（单例）：在 share 模块 WechatShareManager 的静态接口上，
 * 提供 WechatShareHelper 用的分享内容、分享、微信登录和小程序跳转
 */
public class WechatShareManager extends com.syvavo.recruit.share.WechatShareManager {

    /**
     * Created when the class loads; the private constructor makes this the only instance built
     * through normal code.
     */
    private static final WechatShareManager INSTANCE = new WechatShareManager();

    private WechatShareManager() {
    }

    public static WechatShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * 分享内容
     */
    public static class ShareContent extends com.syvavo.recruit.share.content.ShareContent {
        /**
         * Package-private, so code outside this package gets instances only from the
         * getShareContent methods below.
         */
        ShareContent(int type, String title, String summary, String url, byte[] imageBmpBytes) {
            super(type, title, summary, url, imageBmpBytes);
        }
    }

    /**
     * 分享结果提示（微信回调经 parseShareResp 到达）
     */
    private final ShareStateListener shareListener = new ShareStateListener() {
        @Override
        public void onSuccess(String shareType) {
            // Success and cancel show the share module's string resources; errors show the message
            // passed with the callback.
            ToastUtils.getInstance().show(ContextHolder.getContext().getString(R.string.share_success));
        }

        @Override
        public void onError(String shareType, String errMsg) {
            ToastUtils.getInstance().show(errMsg);
        }

        @Override
        public void onCancel(String shareType) {
            ToastUtils.getInstance().show(ContextHolder.getContext().getString(R.string.share_cancel));
        }
    };

    /**
     * 是否安装了微信客户端
     */
    public boolean isWxAvaliable() {
        // Obtains a fresh API handle through the inherited createWXAPI on each call and asks it
        // whether the client is installed.
        return createWXAPI(ContextHolder.getContext()).isWXAppInstalled();
    }

    /**
     * 网页；imagePath 为本地图片路径，为空或无法解码时用默认图标
     */
    public ShareContent getShareContentWebPage(String title, String content, String url, String imagePath) {
        Bitmap bitmap = StringUtils.isEmpty(imagePath) ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ContextHolder.getContext().getResources(), R.drawable.icon_share_default);
        }
        // Scales to a THUMB_SIZE square without keeping the aspect ratio; bitmap2bytes then
        // encodes that copy as PNG and recycles it.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        return new ShareContent(ContentType.WEBPAGE, title, content, url, ShareImageUtil.bitmap2bytes(thumb, true));
    }

    /**
     * 本地图片；无法解码时返回 null
     */
    public ShareContent getShareContentPicture(String imagePath) {
        // The picture is encoded at full size with no scaling, and the decoded bitmap is recycled
        // after encoding.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return null;
        }
        return new ShareContent(ContentType.PIC, null, null, null, ShareImageUtil.bitmap2bytes(bitmap, true));
    }

    /**
     * 文字
     */
    public ShareContent getShareContentText(String text) {
        // Text goes into the summary slot; title, URL and image stay null.
        return new ShareContent(ContentType.TEXT, null, text, null, null);
    }

    /**
     * @param scene 0 微信好友，1 朋友圈
     */
    public void shareByWebchat(ShareContent content, int scene) {
        // Scene 1 selects moments; 0 and any other value fall back to a friend chat.
        String shareType = scene == 1 ? ShareType.WEIXIN_FRIEND_ZONE : ShareType.WEIXIN_FRIEND;
        sendShareMsg(ContextHolder.getContext(), content, shareType, shareListener);
    }

    /**
     * 微信授权登录，结果由 wxapi.WXEntryActivity 收到
     */
    public void wechatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // SecureRandom adds a suffix so each request's state differs; nextInt may be negative,
        // which puts a minus sign in the string.
        req.state = "wechat_sdk_demo_test" + new SecureRandom().nextInt();
        createWXAPI(ContextHolder.getContext()).sendReq(req);
    }

    /**
     * 打开小程序（正式版）
     *
     * @param userName 小程序原始id
     * @param path     小程序页面路径
     */
    public void launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Only the release variant is requested; no trial or preview type is set.
        req.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        createWXAPI(ContextHolder.getContext()).sendReq(req);
    }
}
