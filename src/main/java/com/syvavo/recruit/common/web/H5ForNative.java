/*
 * Serves as the JavaScript bridge for an H5Ac page: each @JavascriptInterface method is a call the
 * page can make. Some calls navigate with ARouter and finish the host, some return values straight
 * to the page as strings, and others hand work to the host activity. Work that touches views or
 * the host's UI is posted with runOnUiThread, because bridge calls do not arrive on the main
 * thread. Device info and network status are answered later, through host methods that evaluate
 * JavaScript, not through return values.
 */
package com.syvavo.recruit.common.web;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bank.baseframe.base.BaseTitleAc;
import com.bank.baseframe.base.ContextHolder;
import com.bank.baseframe.utils.android.AppLaunchUtils;
import com.bank.baseframe.utils.android.AppUtils;
import com.bank.baseframe.utils.android.HardwareUtils;
import com.bank.baseframe.utils.android.ToastUtils;
import com.bank.baseframe.utils.java.MD5Utils;
import com.bank.baseframe.utils.java.StringUtils;
import com.blankj.ALog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.common.helper.share.OneKeyShareHelper;
import com.syvavo.recruit.common.helper.share.WechatShareHelper;
import com.syvavo.recruit.common.model.DeviceUniqueInfo;
import com.syvavo.recruit.common.model.share.CommonShareInfo;
import com.syvavo.recruit.common.store.UserConfig;
import com.syvavo.recruit.event.CityChangedEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 原生与H5交互类
 */
public class H5ForNative {
    /**
     * The host activity; navigation, title bar, status bar, downloads and JavaScript replies all
     * go through it.
     */
    private H5Ac mContext;

    private H5ForNative(H5Ac context) {
        this.mContext = context;
    }


    /**
     * Builds a new bridge on every call; nothing is cached.
     */
    public static H5ForNative getInstance(H5Ac mContext) {
        return new H5ForNative(mContext);
    }


    /**
     * 监听H5切换城市
     *
     * @param cityName
     * @param cityCode
     */
    @JavascriptInterface
    public void checkedCity(String cityName, String cityCode) {
        ALog.d("checkedCity  cityName:" + cityName + "  cityCode:" + cityCode);
        CityChangedEvent event = new CityChangedEvent();
        event.city = cityName;
        event.cityCode = cityCode;
        EventBus.getDefault().post(event);
        mContext.finish();
    }


    /**
     * 打开简历详情页并关闭当前页面
     */
    @JavascriptInterface
    public void completeResume() {
        ALog.d("completeResume");
        ARouter.getInstance().build("/resume/ResumeDetailAc").navigation();
        mContext.finish();

    }

    /**
     * 返回首页并关闭当前页面
     */
    @JavascriptInterface
    public void backToHome() {
        ALog.d("backToHome");
        ARouter.getInstance().build("/controller/MainActivity").navigation();
        mContext.finish();

    }

    /**
     * 会话过期，退出当前页面打开登录页面
     */
    @JavascriptInterface
    public void login() {
        ALog.d("login");
        // Stored user data is cleared before the login screen opens, so it starts signed out.
        UserConfig.clearUserInfo();
        ARouter.getInstance().build("/login/InputPhoneAc").navigation();
        mContext.finish();
    }

    /**
     * 提供uid的md5编码
     *
     * @return
     */
    @JavascriptInterface
    public String getMd5Mid() {
        String uid = UserConfig.getUid();
        return !StringUtils.isEmpty(uid) ? MD5Utils.ecodeByMD5(uid) : "";
    }

    /**
     * 提供版本号
     *
     * @return
     */
    @JavascriptInterface
    public String getAppVersion() {
        return AppUtils.getVersionName(mContext);
    }


    @JavascriptInterface
    public String isLogined() {
        return UserConfig.isLogined() ? "1" : "0";
    }

    @JavascriptInterface
    public void closeNativeActivity() {
        ALog.d("closeNativeActivity");
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.finish();
                }
            });
        }
    }

    @JavascriptInterface
    public void hideTitleBar() {
        ALog.d("JavascriptInterface hideTitleBar");
        if (mContext != null && mContext instanceof BaseTitleAc) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.hideTitle();
                }
            });
        }
    }

    @JavascriptInterface
    public void showTitleBar() {
        ALog.d("JavascriptInterface showTitleBar");
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.showTitle();
                }
            });
        }
    }

    @JavascriptInterface
    public void share(String shareTitle, String shareImageUrl, String shareContent, String shareUrl) {
        ALog.d("share shareTitle:" + shareTitle + ",--shareImageUrl:" + shareImageUrl + ",--shareContent:" + shareContent + ",---shareUrl:" + shareUrl);
        OneKeyShareHelper.getInstance(mContext).share(shareContent, shareUrl, shareImageUrl, shareTitle, null);
    }

    @JavascriptInterface
    public void shareToWechat(String shareTitle, String shareImageUrl, String shareContent, String shareUrl) {
        ALog.d("shareToWechat shareTitle:" + shareTitle + ",--shareImageUrl:" + shareImageUrl + ",--shareContent:" + shareContent + ",---shareUrl:" + shareUrl);

        // The second argument picks the share target; the moments variant below passes
        // "WechatMoments" instead.
        WechatShareHelper.shareWeChat(new CommonShareInfo(shareTitle, shareImageUrl, shareContent, shareUrl), "Wechat");//分享到朋友

    }

    @JavascriptInterface
    public void shareToWechatMoments(String shareTitle, String shareImageUrl, String shareContent, String shareUrl) {
        ALog.d("shareToWechatMoments shareTitle:" + shareTitle + ",--shareImageUrl:" + shareImageUrl + ",--shareContent:" + shareContent + ",---shareUrl:" + shareUrl);
        WechatShareHelper.shareWeChat(new CommonShareInfo(shareTitle, shareImageUrl, shareContent, shareUrl), "WechatMoments");//分享到朋友圈
    }


    /**
     * Puts the value on the system clipboard as plain text labelled "text", using the context from
     * ContextHolder rather than the host.
     */
    public void clipboard(String value) {
        ClipboardManager cmb = (ClipboardManager) ContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", value);
        cmb.setPrimaryClip(clip);
    }

    @JavascriptInterface
    public void titleBack() {
        ALog.d("JavascriptInterface titleBack");
        if (mContext == null) {
            return;
        }
        if (mContext instanceof H5Ac) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        mContext.back();
                }
            });
        }
    }


    @JavascriptInterface
    public void downloadFile(String downloadUrl, String imgType) {
        ALog.d("JavascriptInterface downloadFile file:" + downloadUrl);
        if (mContext != null) {
            mContext.downloadFile(downloadUrl, imgType);
        }
    }

    @JavascriptInterface
    public void saveImageToAlbum(String url) {
        ALog.d("JavascriptInterface saveImageToAlbum url:" + url);
        if (mContext != null) {
            mContext.downloadFile(url, "png");
        }
    }

    /**
     * H5获取设备唯一标识
     */
    @JavascriptInterface
    public void callNativeDeviceUniqueInfo() {
        ALog.d("JavascriptInterface callNativeDeviceUniqueInfo");
        if (mContext == null) {
            return;
        }
        if (mContext instanceof H5Ac) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RxPermissions rxPermissions = new RxPermissions(mContext);
                        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                ALog.d("accept 权限:" + granted);

                                // The info is built whether or not the permission was granted;
                                // deviceId and imei both take the value from getDeviceId.
                                DeviceUniqueInfo deviceUniqueInfo = new DeviceUniqueInfo();
                                deviceUniqueInfo.deviceId = HardwareUtils.getDeviceId(mContext);
                                deviceUniqueInfo.imei = HardwareUtils.getDeviceId(mContext);
                                deviceUniqueInfo.mac = HardwareUtils.getMacAddress(mContext);

                                Gson gson = new Gson();
                                String json = gson.toJson(deviceUniqueInfo);
                                mContext.callJsGetDeviceUniqueInfo(json);
                            }
                        });



                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * 拉起第三方APP
     *
     * @param appTag          APP的唯一表示，一般为包名
     * @param toastErrorMsg 唤醒其他app出错提示文字
     */
    @JavascriptInterface
    public void callNativeLaunchOtherApp(String appTag, String toastErrorMsg) {
        ALog.d("callNativeLaunchOtherApp appTag:" + appTag + ", toastErrorMsg:" + toastErrorMsg);
        try {
            // The toast appears only when launching throws and a message was given; otherwise a
            // failure is silent.
            AppLaunchUtils.openOtherApp(mContext, appTag);
        } catch (Exception e) {
            e.printStackTrace();
            if (StringUtils.isNotEmpty(toastErrorMsg)) {
                ToastUtils.getInstance().show(toastErrorMsg);
            }
        }
    }

    @JavascriptInterface
    public void callNativeLanuchMiniProgram(String miniProgramId, String path) {
        ALog.d("callNativeLanuchMiniProgram id:" + miniProgramId + ",path:" + path);

        // The page's id and path are passed straight to the helper.
        WechatShareHelper.launchMiniProgram(miniProgramId, path);


    }

    @JavascriptInterface
    public void callSystemAlbumNew() {
        ALog.d("callSystemAlbum");
        if (mContext == null) {
            return;
        }
        if (mContext instanceof H5Ac) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.gotoPhotoAlbum();
                }
            });
        }
    }



    @JavascriptInterface
    public void setupCustomStatusBarColor(final String colorStr) {
        ALog.d("setupCustomStatusBarColor colorStr:" + colorStr);
        if (mContext == null) {
            return;
        }
        if (mContext instanceof H5Ac) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // parseColor accepts forms such as "#FF0000" or "#80FF0000". An invalid
                        // string throws and is caught, leaving the status bar colour unchanged.
                        mContext.setStatusBarColor(Color.parseColor(colorStr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void sendUmAgent(final String key) {
        ALog.d("sendUmAgent key:" + key);
        if (mContext == null) {
            return;
        }
        if (mContext instanceof H5Ac) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page's key is recorded as an analytics event against the host activity.
                    MobclickAgent.onEvent(mContext, key);
                }
            });
        }
    }

    @JavascriptInterface
    public void callNativeNetworkStatusInfo() {
        ALog.d("JavascriptInterface callNativeNetworkStatusInfo ");
        if (mContext != null && mContext instanceof BaseH5Ac) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContext.callJsNetworkStatusChange();
                }
            });
        }
    }


}
