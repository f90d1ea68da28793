/*
 * Exposes native actions to the page's JavaScript through methods marked @JavascriptInterface,
 * each acting on the H5Ac passed to getInstance. These calls arrive on the WebView's bridge
 * thread, so methods that touch views or the window post their work to the UI thread with
 * runOnUiThread, while routing, sharing and clipboard calls run in place. Results go back either
 * as a string return value or, for device and network info, through H5Ac methods that push data
 * into the page. The three WeChat share methods share parseWechatShareParam, which turns a JSON
 * string into a map or shows a toast and returns null.
 */
package com.syvavo.recruit.web;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.CityChangedEvent;
import com.syvavo.recruit.share.ShareStateListener;
import com.syvavo.recruit.share.WechatShareManager;
import com.syvavo.recruit.support.base.BaseTitleAc;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.helper.share.WechatShareHelper;
import com.syvavo.recruit.support.common.model.DeviceUniqueInfo;
import com.syvavo.recruit.support.common.model.share.CommonShareInfo;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.AppLaunchUtils;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.android.HardwareUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.DigitalUtil;
import com.syvavo.recruit.support.utils.java.MD5Utils;
import com.syvavo.recruit.support.utils.java.MapTool;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.ShareDialog;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * H5与原生之间的交互类
 */
public class H5ForNative {

    /**
     * The activity that hosts the WebView; every bridge method acts on it, and replies such as
     * device info go back to the page through its methods.
     */
    private H5Ac mContext;

    private H5ForNative(H5Ac activity) {
        this.mContext = activity;
    }

    /**
     * Builds a new bridge on each call rather than caching one, so each H5Ac gets its own instance
     * bound to itself and no state is shared between pages.
     */
    public static H5ForNative getInstance(H5Ac activity) {
        return new H5ForNative(activity);
    }

    @JavascriptInterface
    public void checkedCity(String cityName, String cityCode) {
        ALog.d("checkedCity  cityName:" + cityName + "  cityCode:" + cityCode);
        // The chosen city is posted on the default EventBus so that any subscriber can react, and
        // the H5 page is then closed.
        CityChangedEvent event = new CityChangedEvent();
        event.city = cityName;
        event.cityCode = cityCode;
        EventBus.getDefault().post(event);
        mContext.finish();
    }

    @JavascriptInterface
    public void completeResume() {
        ALog.d("completeResume");
        ARouter.getInstance().build("/user/myResume").navigation();
    }

    @JavascriptInterface
    public void backToHome() {
        ALog.d("backToHome");
        ARouter.getInstance().build("/home/main").navigation();
        mContext.finish();
    }


    @JavascriptInterface
    public void openNativePage(String url) {
        try {
            // The route string comes straight from the page; a failure inside ARouter throws here
            // and becomes a toast, so a bad route does not end the bridge call with an exception.
            ARouter.getInstance().build(url).navigation();
        } catch (Exception e) {
            ToastUtil.showCustomViewToast(mContext, "找不到对应页面，请检查url");
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void login() {
        ALog.d("login");
        // Stored user info is cleared before the login route opens, so the login screen starts
        // from a logged-out state; the H5 page is then closed.
        UserConfig.clearUserInfo();
        ARouter.getInstance().build("/login/login").navigation();
        mContext.finish();
    }


    @JavascriptInterface
    public String getMd5Mid() {
        // Returns the MD5 of the stored uid, or an empty string when no uid is stored, so the page
        // always receives a string and never null.
        String uid = UserConfig.getUid();
        if (!StringUtils.isEmpty(uid)) {
            return MD5Utils.ecodeByMD5(uid);
        }
        return "";
    }

    @JavascriptInterface
    public String getAppVersion() {
        return AppUtils.getVersionName(mContext);
    }

    /**
     * @return 1已登录，0未登录
     */
    @JavascriptInterface
    public String isLogined() {
        return UserConfig.isLogined() ? "1" : "0";
    }

    @JavascriptInterface
    public void closeNativeActivity() {
        ALog.d("closeNativeActivity");
        // finish is posted to the UI thread because bridge methods run on a WebView background
        // thread.
        if (mContext != null)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.finish();
                }
            });
    }

    @JavascriptInterface
    public void hideTitleBar() {
        ALog.d("JavascriptInterface hideTitleBar");
        if (mContext == null) return;
        // The title is hidden only when the activity is a BaseTitleAc; showTitleBar below has no
        // such check.
        if (mContext instanceof BaseTitleAc)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.hideTitle();
                }
            });
    }

    @JavascriptInterface
    public void showTitleBar() {
        ALog.d("JavascriptInterface showTitleBar");
        if (mContext == null) return;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContext.showTitle();
            }
        });
    }

    @JavascriptInterface
    public void showShareDialog(String param) {
        // The raw param string goes to ShareDialog unparsed; the dialog is built and shown on the
        // UI thread.
        mContext.runOnUiThread(() -> new ShareDialog(mContext, param).show());
    }

    @JavascriptInterface
    public void shareToWechat(String params) {
        // A null map means parsing failed, and the user has already seen the parse-error toast.
        Map<String, Object> paramsMap = parseWechatShareParam(params);
        if (paramsMap == null) return;
        WechatShareHelper.shareWeChat(new CommonShareInfo(MapTool.convertString(paramsMap, "title"), MapTool.convertString(paramsMap, "imageUrl"),
                MapTool.convertString(paramsMap, "content"), MapTool.convertString(paramsMap, "url")), "Wechat");
    }

    @JavascriptInterface
    public void shareWebpageToWechat(String params) {
        Map<String, Object> paramsMap = parseWechatShareParam(params);
        if (paramsMap == null) return;
        String title = MapTool.convertString(paramsMap, "title");
        String content = MapTool.convertString(paramsMap, "content");
        String webpageUrl = MapTool.convertString(paramsMap, "url");
        String imageUrl = MapTool.convertString(paramsMap, "imageUrl");
        String shareType = MapTool.convertString(paramsMap, "shareType");
        // With no url given, the current environment's APK download URL is shared with a random
        // query appended, such as ?random=-1234, so repeated shares produce different links.
        if (StringUtils.isEmpty(webpageUrl)) {
            webpageUrl = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getDownloadApkUrl() + "?random=" + new Random().nextInt();
        }
        // Any shareType other than WEIXIN_FRIEND_ZONE, such as TIMELINE, is turned into
        // WEIXIN_FRIEND, so only these two values reach the share manager.
        if (!shareType.equals("WEIXIN_FRIEND_ZONE")) {
            shareType = "WEIXIN_FRIEND";
        }
        // Each outcome is reported only as a toast; on error, the error text from the share
        // manager is shown as is.
        WechatShareManager.shareWebpage(mContext, title, content, webpageUrl, imageUrl, shareType, new ShareStateListener() {

            @Override
            public void onSuccess(String message) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_success));
            }

            @Override
            public void onCancel(String message) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_cancel));
            }

            @Override
            public void onError(String message, String error) {
                ToastUtil.showCustomViewToast(mContext, error);
            }
        });
    }

    @JavascriptInterface
    public void shareMiniToWechat(String params) {
        Map<String, Object> paramsMap = parseWechatShareParam(params);
        if (paramsMap == null) return;
        String title = MapTool.convertString(paramsMap, "title");
        String description = MapTool.convertString(paramsMap, "description");
        String webpageUrl = MapTool.convertString(paramsMap, "webpageUrl");
        String imageUrl = MapTool.convertString(paramsMap, "imageUrl");
        String miniappId = MapTool.convertString(paramsMap, "miniappId");
        String miniappPath = MapTool.convertString(paramsMap, "miniappPath");
        // programType arrives as text in the map and is converted to an int with
        // DigitalUtil.strToInt.
        int programType = DigitalUtil.strToInt(MapTool.convertString(paramsMap, "programType"));
        // The mini-program id and the web page URL passed to shareMiniApps come from the current
        // environment, not from the page's params.
        String mMiniAppId = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getMiniAppId();
        String mWebpageUrl = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getH5Url();

        WechatShareManager.shareMiniApps(mContext, title, description, imageUrl, mWebpageUrl, mMiniAppId, miniappPath, programType, new ShareStateListener() {

            @Override
            public void onSuccess(String message) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_success));
            }

            @Override
            public void onCancel(String message) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_cancel));
            }

            @Override
            public void onError(String message, String error) {
                ToastUtil.showCustomViewToast(mContext, error);
            }
        });
    }


    @SuppressWarnings("unchecked")
    private Map<String, Object> parseWechatShareParam(String params) {
        Gson gson = new Gson();
        // Empty input gets the same parse-error toast as malformed JSON, and both paths return
        // null to the callers.
        if (!StringUtils.isEmpty(params)) {
            Map<String, Object> paramsMap;
            try {
                // The JSON is read with a Map<String,String> type token but held as
                // Map<String,Object>, which is what the unchecked suppression covers; malformed
                // JSON throws into the catch below.
                paramsMap = gson.fromJson(params, new TypeToken<Map<String, String>>() {
                }.getType());
                return paramsMap;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showCustomViewToast(mContext, "参数解析错误");
            }
        } else {
            ToastUtil.showCustomViewToast(mContext, "参数解析错误");
        }
        return null;
    }

    @JavascriptInterface
    public void clipboard(String str) {
        // Uses the context from ContextHolder rather than the activity; the clip carries the label
        // "text" and the page's string as plain text.
        ClipboardManager clipboard = (ClipboardManager) ContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", str);
        clipboard.setPrimaryClip(mClipData);
    }

    /**
     * 返回上个页面
     */
    @JavascriptInterface
    public void titleBack() {
        ALog.d("JavascriptInterface titleBack");
        if (mContext == null) return;
        if (mContext instanceof H5Ac)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Going back is delegated to H5Ac and runs on the UI thread.
                    mContext.back();
                }
            });
    }


    @JavascriptInterface
    public void downloadFile(String url, String fileExtension) {
        ALog.d("JavascriptInterface downloadFile file:" + url);
        // The download is delegated to H5Ac with the extension the page supplied.
        if (mContext != null)
            mContext.downloadFile(url, fileExtension);
    }


    @JavascriptInterface
    public void saveImageToAlbum(String url) {
        ALog.d("JavascriptInterface saveImageToAlbum url:" + url);
        // Saving an image reuses downloadFile with the extension fixed to png.
        if (mContext != null)
            mContext.downloadFile(url, "png");
    }


    @JavascriptInterface
    public void callNativeDeviceUniqueInfo() {
        ALog.d("JavascriptInterface callNativeDeviceUniqueInfo");
        if (mContext == null) return;
        if (mContext instanceof H5Ac)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The permission request runs on the UI thread because RxPermissions is
                        // bound to the activity; it emits one Boolean telling whether
                        // READ_PHONE_STATE was granted.
                        new RxPermissions(mContext)
                                .request(Manifest.permission.READ_PHONE_STATE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        // The info is gathered and sent whether or not permission
                                        // was granted; the granted flag is only logged.
                                        ALog.d("accept 权限:" + granted);
                                        DeviceUniqueInfo info = new DeviceUniqueInfo();
                                        info.deviceId = HardwareUtils.getDeviceId(mContext);
                                        info.imei = HardwareUtils.getDeviceId(mContext);
                                        info.mac = HardwareUtils.getMacAddress(mContext);
                                        // The info is serialized to JSON with Gson and handed to
                                        // H5Ac, which delivers it to the page.
                                        String json = new Gson().toJson(info);
                                        mContext.callJsGetDeviceUniqueInfo(json);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }


    @JavascriptInterface
    public void callNativeLaunchOtherApp(String appTag, String toastErrorMsg) {
        ALog.d("callNativeLaunchOtherApp appTag:" + appTag + ", toastErrorMsg:" + toastErrorMsg);
        try {
            // If the app cannot be opened, toastErrorMsg is shown only when the page supplied one;
            // otherwise the failure is only printed.
            AppLaunchUtils.openOtherApp(mContext, appTag);
        } catch (Exception e) {
            e.printStackTrace();
            if (StringUtils.isNotEmpty(toastErrorMsg)) {
                ToastUtil.showCustomViewToast(mContext, toastErrorMsg);
            }
        }
    }


    @JavascriptInterface
    public void callNativeLanuchMiniProgram(String miniId, String path) {
        ALog.d("callNativeLanuchMiniProgram id:" + miniId + ",path:" + path);
        WechatShareHelper.launchMiniProgram(miniId, path);
    }

    @JavascriptInterface
    public void callSystemAlbumNew() {
        ALog.d("callSystemAlbum");
        if (mContext == null) return;
        if (mContext instanceof H5Ac)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opening the photo album is left to H5Ac on the UI thread.
                    mContext.gotoPhotoAlbum();
                }
            });
    }


    @JavascriptInterface
    public void setupCustomStatusBarColor(final String colorStr) {
        ALog.d("setupCustomStatusBarColor colorStr:" + colorStr);
        if (mContext == null) return;
        if (mContext instanceof H5Ac)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; any
                        // other string throws IllegalArgumentException, which is caught, so the
                        // status bar keeps its colour.
                        mContext.setStatusBarColor(Color.parseColor(colorStr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @JavascriptInterface
    public void sendUmAgent(final String key) {
        ALog.d("sendUmAgent key:" + key);
        if (mContext == null) return;
        if (mContext instanceof H5Ac)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Records the page's key as a MobclickAgent analytics event against this
                    // activity.
                    MobclickAgent.onEvent(mContext, key);
                }
            });
    }


    @JavascriptInterface
    public void callNativeNetworkStatusInfo() {
        ALog.d("JavascriptInterface callNativeNetworkStatusInfo ");
        if (mContext == null) return;
        if (mContext instanceof BaseH5Ac)
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The network status is not returned; H5Ac pushes it to the page through
                    // callJsNetworkStatusChange.
                    mContext.callJsNetworkStatusChange();
                }
            });
    }
}
