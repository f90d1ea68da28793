/*
 * Builds and sends WeChat OpenSDK share requests: text, image or web-page messages to a chat or
 * the timeline, and mini-program cards to a chat. The public entry points fill in a default title
 * and URL and get a thumbnail. The thumbnail comes from a network URL, a caller's bitmap, Base64
 * bytes or the bundled default drawable, and is then scaled. They then pass a ShareContent to
 * sendShareMsg or raw fields to sendMiniApps, which check that WeChat is installed, read the app
 * ID from manifest meta-data, register the app and send. WeChat's later answer goes to
 * parseShareResp, which reports to the listener and share type held in static fields by the last
 * send, so only one share at a time can be tracked.
 */
package com.syvavo.recruit.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvavo.recruit.share.content.ShareContent;
import com.syvavo.recruit.share.content.ShareContentWebPage;
import com.syvavo.recruit.share.util.ShareImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 微信分享管理
 */
public class WechatShareManager {

    /**
     * 发送缩略图的边长
     */
    public static final int THUMB_SIZE = 150;
    /**
     * 分享到朋友圈时，显示正文模式
     */
    public static final int WEIXIN_TIME_LINE_SHOW_SUMMARY = 0;
    /**
     * 分享到朋友圈时，显示标题模式
     */
    public static final int WEIXIN_TIME_LINE_SHOW_TITLE = 1;
    /**
     * 分享到朋友圈时，显示 标题+正文 模式
     */
    public static final int WEIXIN_TIME_LINE_SHOW_TITLE_AND_SUMMARY = 2;
    /**
     * 微信分享到朋友圈时，显示类型
     */
    public static int TYPE_WEIXIN_TIME_LINE_SHOW;
    /**
     * Listener set by the most recent sendShareMsg or sendMiniApps call and read by parseShareResp
     * when WeChat's response arrives, so a newer share replaces the listener of an older one still
     * pending.
     */
    public static ShareStateListener shareStateListener;
    /**
     * Share type set only by sendShareMsg after its install check passes. It is the value handed
     * to every listener callback in parseShareResp, and also to the not-installed error in
     * sendMiniApps.
     */
    private static String SHARE_TYPE;

    /**
     * 判断手机是否安装微信客户端
     */
    private static boolean isWeiXinInstalled(Context context) {
        // A fresh IWXAPI is built on each check. The third argument asks the SDK to verify the app
        // signature, matching the instances used for sending.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, getWechatAppId(context), true);
        return wxapi.isWXAppInstalled();
    }

    /**
     * 创建微信的API
     */
    public static IWXAPI createWXAPI(Context context) {
        // The returned instance has not had registerApp called on it, unlike the instances that
        // sendShareMsg and sendMiniApps create for sending.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, getWechatAppId(context), true);
        return wxapi;
    }

    /**
     * 分享网页
     *
     * @param context    上下文
     * @param title      标题
     * @param summary    描述
     * @param url        网址
     * @param iconUrl    图标链接 可选的
     * @param shareType  分享类型，WEIXIN_FRIEND_ZONE 为朋友圈，其它为会话
     * @param shareState 分享状态监听
     */
    public static void shareWebpage(Context context, String title,
                                    String summary, String url, String iconUrl, String shareType, ShareStateListener shareState) {
        // A null or empty title or URL is replaced by a fixed default, so the web-page message
        // always carries both.
        if (TextUtils.isEmpty(title)) {
            title = "牛人找活";
        }
        if (TextUtils.isEmpty(url)) {
            url = "https://share.example/#/pages/share/share";
        }
        Bitmap bitmap = null;
        // Only strings starting with "http" are fetched, which covers both http and https. The
        // download runs on the calling thread, and any IOException leaves bitmap null.
        if (!TextUtils.isEmpty(iconUrl) && iconUrl.startsWith("http")) {
            try {
                URL iconURL = new URL(iconUrl);
                // 下载网络图标并解码
                try (InputStream in = iconURL.openStream()) {
                    // decodeStream yields null when the bytes are not a decodable image, which
                    // also leads to the default icon below.
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The bundled default drawable is the fallback whenever no icon URL was given or the
        // download or decode failed.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_default);
        }
        // The thumbnail is forced to 150x150 whatever the source shape, so a 600x300 icon is
        // squashed horizontally by half.
        bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ShareContent shareContent = new ShareContentWebPage(title, summary, url, bitmap);
        sendShareMsg(context, shareContent, shareType, shareState);
    }

    /**
     * 分享网页（封面图是网络地址时调用）
     *
     * @param activity    上下文
     * @param title       标题
     * @param summary     描述
     * @param url         网址
     * @param iconUrl     图标链接 可选的
     * @param shareType   分享类型，WEIXIN_FRIEND_ZONE 为朋友圈，其它为会话
     * @param shareListener 分享状态监听
     */
    public static void shareWebpageWithNetWorkIcon(Context activity, String title,
                                                   String summary, String url, String iconUrl,
                                                   String shareType, ShareStateListener shareListener) {
        // Same defaults as shareWebpage, applied on the calling thread before the worker thread
        // starts.
        if (TextUtils.isEmpty(title)) {
            title = "牛人找活";
        }
        if (TextUtils.isEmpty(url)) {
            url = "https://share.example/#/pages/share/share";
        }

        // These copies exist because title and url are reassigned above and so are not effectively
        // final, which an anonymous Runnable requires of captured locals.
        String finalTitle = title;
        String finalUrl = url;

        // The icon download blocks, so it runs on a new thread and the send is posted to the main
        // thread. Any exception is caught and only printed, so the caller gets no failure signal
        // from the thread itself.
        new Thread(new Runnable() {
            // Downloads, decodes and scales the icon on the worker thread, then builds the
            // ShareContent there, so only the send itself crosses back to the main thread.
            @Override
            public void run() {
                try {
                    Bitmap bitmap = null;
                    //处理图片
                    if (!TextUtils.isEmpty(iconUrl) && iconUrl.startsWith("http")) {
                        try {
                            URL iconURL = new URL(iconUrl);
                            // 下载网络图标并解码
                            try (InputStream in = iconURL.openStream()) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Falls back to the bundled drawable when the icon was absent, not http, or
                    // failed to download or decode.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_share_default);
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

                    ShareContent shareContent = new ShareContentWebPage(finalTitle, summary, finalUrl, bitmap);
                    // sendShareMsg shows a Toast and calls the SDK, so it is posted to the main
                    // looper. Listener callbacks made directly by sendShareMsg therefore run on
                    // the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            sendShareMsg(activity, shareContent, shareType, shareListener);
                        }
                    });
                } catch (Exception e) {
                    // Reached for failures outside the inner IOException catch, such as a runtime
                    // error while decoding or scaling. In that case nothing is sent and the
                    // listener is never called.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 分享网页（封面图是Bitmap时调用）
     *
     * @param context       上下文
     * @param title         标题
     * @param summary       描述
     * @param url           网址
     * @param bitmap        自定义图标 可选的
     * @param shareType     分享类型，WEIXIN_FRIEND_ZONE 为朋友圈，其它为会话
     * @param shareListener 分享状态监听
     */
    public static void shareWebpageWithBitmapIcon(Context context, String title,
                                                  String summary, String url, Bitmap bitmap, String shareType, ShareStateListener shareListener) {
        if (TextUtils.isEmpty(title)) {
            title = "牛人找活";
        }
        if (TextUtils.isEmpty(url)) {
            url = "https://share.example/#/pages/share/share";
        }
        // The caller's bitmap is optional; null selects the bundled default drawable.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_default);
        }
        // createScaledBitmap returns a new 150x150 bitmap unless the input already has that size.
        // The caller's bitmap is not recycled here and stays usable.
        bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ShareContent shareContent = new ShareContentWebPage(title, summary, url, bitmap);
        sendShareMsg(context, shareContent, shareType, shareListener);
    }

    //发送分享
    public static void sendShareMsg(Context context, ShareContent content, String shareType,
                                    ShareStateListener shareStateListener) {
        // The listener is stored before the install check, so it replaces the previous one even
        // when this share fails at once.
        WechatShareManager.shareStateListener = shareStateListener;
        if (!isWeiXinInstalled(context)) {
            // When WeChat is missing, the user sees a Toast and the listener gets onError with the
            // requested share type. No request is built.
            Toast.makeText(context, "微信未安装", Toast.LENGTH_LONG).show();
            if (shareStateListener != null) {
                shareStateListener.onError(shareType, "未安装微信");
            }
            return;
        }
        String wxAppId = getWechatAppId(context);
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        // The app is registered with the same ID the instance was created with, before sendReq.
        wxapi.registerApp(wxAppId);
        // The share type is saved only after the install check passes, so a not-installed failure
        // leaves the previous value in place for parseShareResp.
        SHARE_TYPE = shareType;
        // getReq picks the message and scene from the content type and the share type. The result
        // of sendReq is not checked; the outcome arrives later through parseShareResp.
        wxapi.sendReq(getReq(content, shareType));
    }

    /**
     * 分享小程序
     *
     * @param context         上下文
     * @param title           分享标题
     * @param description     分享描述
     * @param base64Image     小程序的封面图 Base64
     * @param webpageUrl      微信版本低时打开的链接
     * @param user            小程序原始Id
     * @param path            小程序界面路径
     * @param DEV_TYPE        小程序类型
     * @param shareStateListener 监听
     */
    public static void shareMiniApps(final Context context, String title, String description,
                                     String base64Image, String webpageUrl, String user, String path, int DEV_TYPE, final ShareStateListener shareStateListener) {
        if (TextUtils.isEmpty(title)) {
            title = "牛人找活";
        }
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(base64Image)) {
            // The Base64 string is decoded to bytes and then to a bitmap. A null result at either
            // step falls back to the default drawable.
            byte[] bytes = ShareImageUtil.base64ToByte(base64Image);
            bitmap = ShareImageUtil.bytes2Bitmap(bytes);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_default);
        }
        // Mini-program covers are scaled to a fixed 300x240, a 5:4 shape, regardless of the source
        // aspect ratio.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
        // The scaled cover is turned into the byte array sent as thumbData.
        byte[] thumbData = ShareImageUtil.bitmap2bytes(scaledBitmap, true);
        // The source bitmap is recycled only after its scaled copy has been encoded into
        // thumbData, so the sent bytes are unaffected.
        bitmap.recycle();
        sendMiniApps(context, title, description, webpageUrl, thumbData, user, path, DEV_TYPE, shareStateListener);
    }

    /**
     * 分享小程序
     *
     * @param context          上下文
     * @param title            分享标题
     * @param description      分享描述
     * @param bitmap           小程序的封面图
     * @param webpageUrl       微信版本低时打开的链接
     * @param user             小程序原始Id
     * @param path             小程序界面路径
     * @param DEV_TYPE         小程序类型
     * @param shareStateListener 监听
     */
    public static void shareMiniAppsWithBitmap(final Context context, String title, String description,
                                               Bitmap bitmap, String webpageUrl, String user, String path, int DEV_TYPE, final ShareStateListener shareStateListener) {
        if (TextUtils.isEmpty(title)) {
            title = "牛人找活";
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_default);
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
        byte[] thumbData = ShareImageUtil.bitmap2bytes(scaledBitmap, true);
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bitmap.recycle();
        sendMiniApps(context, title, description, webpageUrl, thumbData, user, path, DEV_TYPE, shareStateListener);
    }

    /**
     * 分享小程序消息
     *
     * @param context           a context.
     * @param title             标题
     * @param description       描述
     * @param webpageUrl        微信版本低时打开的链接
     * @param thumbData         封面图
     * @param user              拉起的小程序的username
     * @param path              小程序界面路径
     * @param DEV_TYPE          小程序类型
     * @param shareStateListener 微信分享状态监听
     */
    public static void sendMiniApps(final Context context, String title, String description, String webpageUrl,
                                    byte[] thumbData, String user, String path, int DEV_TYPE, final ShareStateListener shareStateListener) {
        // As in sendShareMsg, the listener is replaced before any check, so parseShareResp reports
        // the mini-program result to this listener.
        WechatShareManager.shareStateListener = shareStateListener;
        if (!isWeiXinInstalled(context)) {
            Toast.makeText(context, "微信未安装", Toast.LENGTH_LONG).show();
            if (shareStateListener != null) {
                // The type passed is whatever sendShareMsg stored last, or null if sendShareMsg
                // has never passed its install check.
                shareStateListener.onError(SHARE_TYPE, "未安装微信");
            }
            return;
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String wxAppId = getWechatAppId(context);
        // With no app ID in the manifest, the method logs and returns without notifying the
        // listener.
        if (TextUtils.isEmpty(wxAppId)) {
            Log.e("mylog", "请通过ShareClient初始化WeChatAppId");
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context,
                wxAppId, true);
        wxapi.registerApp(wxAppId);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
        miniProgramObj.userName = user;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        // DEV_TYPE is passed straight through as the SDK's miniprogramType: 0 release, 1 test, 2
        // preview.
        miniProgramObj.miniprogramType = DEV_TYPE;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // An empty title or description leaves the message field unset. The public callers always
        // supply a default title.
        if (!TextUtils.isEmpty(title)) {
            msg.title = title;                  // 小程序消息title
        }
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;               // 小程序消息desc
        }
        msg.thumbData = thumbData;                      // 小程序消息封面图
        Log.i("TAG", "sendMiniApps title: " + title);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "miniProgram" followed by the current time in milliseconds, so
        // repeated sends get distinct IDs.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini-programs are always sent to a chat session; this method has no timeline option.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        wxapi.sendReq(req);
    }

    //解析微信响应
    public static void parseShareResp(BaseResp resp) {
        // With no stored listener, responses are ignored entirely.
        if (shareStateListener != null) {
            // Maps the SDK error code to a callback: 0 is success, -2 is cancel, and every other
            // code is an error with a fixed message.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://-4
                    shareStateListener.onError(SHARE_TYPE, "用户拒绝授权");
                    break;
                case BaseResp.ErrCode.ERR_OK://0
                    shareStateListener.onSuccess(SHARE_TYPE);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED://-3
                    shareStateListener.onError(SHARE_TYPE, "发送失败");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://-2
                    shareStateListener.onCancel(SHARE_TYPE);
                    break;
                case BaseResp.ErrCode.ERR_COMM://-1
                    shareStateListener.onError(SHARE_TYPE, "一般错误");
                    break;
                // Codes not listed above, such as the SDK's unsupported code, are reported as an
                // unknown error.
                default:
                    shareStateListener.onError(SHARE_TYPE, "未知错误");
                    break;
            }
        }
    }

    //构建一个请求，不支持的类型返回 null
    private static SendMessageToWX.Req getReq(ShareContent content, String SHARE_TYPE) {
        // The SHARE_TYPE parameter shadows the static field and must be non-null, since equals is
        // called on it. Only an exact, case-sensitive match of WEIXIN_FRIEND_ZONE selects the
        // timeline; any other value selects a chat session.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        switch (content.getType()) {
            // Content types 1, 2 and 3 from ShareContent.getType select text, image and web page.
            case 1://文字
                WXTextObject textObj = new WXTextObject();
                // The summary is both the shared text and the description; the title is not used
                // for text messages.
                textObj.text = content.getSummary();
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                msg.description = content.getSummary();
                req.transaction = buildTransaction("text");
                req.message = msg;
                req.scene = SHARE_TYPE.equals("WEIXIN_FRIEND_ZONE") ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                break;
            case 2://图片
                WXImageObject imgObj = new WXImageObject();
                WXMediaMessage msg2 = new WXMediaMessage();
                msg2.mediaObject = imgObj;

                // 将bitmap转换为较小的图片，以适应微信分享
                Bitmap bitmap = ShareImageUtil.bytes2Bitmap(content.getImageBmpBytes());
                // The thumbnail is forced to 150x150, and the full bitmap is recycled right after,
                // since only the thumbnail bytes are sent, unless scaling returned the same bitmap.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                if (thumbBmp != bitmap) {
                    bitmap.recycle();
                }
                msg2.thumbData = ShareImageUtil.bitmap2bytes(thumbBmp, true);
                req.transaction = buildTransaction("img");
                req.message = msg2;
                req.scene = SHARE_TYPE.equals("WEIXIN_FRIEND_ZONE") ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                break;
            case 3://网页
                WXWebpageObject webPageObject = new WXWebpageObject();
                webPageObject.webpageUrl = content.getURL();//跳转链接
                WXMediaMessage msg3 = new WXMediaMessage();
                msg3.mediaObject = webPageObject;
                // The content's image bytes are used as the thumbnail unchanged. The web-page
                // entry points in this class built them from a 150x150 bitmap.
                msg3.thumbData = content.getImageBmpBytes();
                if (SHARE_TYPE.equals("WEIXIN_FRIEND_ZONE")) {//分享朋友圈
                    // The static display mode defaults to 0, summary mode, if never set. Every
                    // branch puts the chosen text in the title and blanks the description.
                    switch (TYPE_WEIXIN_TIME_LINE_SHOW) {
                        case WEIXIN_TIME_LINE_SHOW_SUMMARY://正文模式
                            msg3.title = content.getSummary();
                            msg3.description = "";
                            break;
                        case WEIXIN_TIME_LINE_SHOW_TITLE://标题模式
                            msg3.title = content.getTitle();
                            msg3.description = "";
                            break;
                        case WEIXIN_TIME_LINE_SHOW_TITLE_AND_SUMMARY://标题+正文模式
                            // For example, title "A" and summary "B" give the title "A\nB" on two
                            // lines.
                            msg3.title = content.getTitle() + "\n" + content.getSummary();
                            msg3.description = "";
                            break;
                        // Any unrecognised mode value falls back to summary mode.
                        default://正文模式
                            msg3.title = content.getSummary();
                            msg3.description = "";
                            break;
                    }

                } else {//分享到聊天窗口
                    // Chat sessions get the title and summary in separate fields, unaffected by
                    // the timeline display mode.
                    msg3.title = content.getTitle();
                    msg3.description = content.getSummary();
                }
                req.transaction = buildTransaction("webpage");
                req.message = msg3;
                req.scene = SHARE_TYPE.equals("WEIXIN_FRIEND_ZONE") ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                break;
            default:
                // Any other content type yields null, which sendShareMsg passes to sendReq
                // unchanged.
                return null;
        }

        return req;
    }

    private static String buildTransaction(final String type) {
        // For example, "webpage" becomes "webpage" followed by the current milliseconds, while a
        // null type yields the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 从 meta-data 获取微信Appid
     */
    public static String getWechatAppId(Context c) {
        try {
            ApplicationInfo appInfo = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the WeChatAppId entry from the application's manifest meta-data. getString
            // gives null if the key is absent; "" is returned only when the package lookup fails.
            String shareKey = appInfo.metaData.getString("WeChatAppId");
            return shareKey;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从 meta-data 获取微信Secret
     */
    public static String getWechatSecret(Context c) {
        try {
            ApplicationInfo appInfo = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            // Same lookup for the WeChatSecret entry. Nothing in this class calls it.
            String shareKey = appInfo.metaData.getString("WeChatSecret");
            return shareKey;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
