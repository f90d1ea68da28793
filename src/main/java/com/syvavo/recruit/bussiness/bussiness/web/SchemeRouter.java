package com.syvavo.recruit.bussiness.bussiness.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.CommonPromptDialog;

public class SchemeRouter {

    /**
     * Passes an empty title, so no argTitle extra is added.
     */
    public static void start(Context context, String url) {
        start(context, url, "");
    }

    /**
     * 路由转发
     *
     * @param context
     * @param url
     */
    public static void start(Context context, String url, String title) {
        // A null context or an empty URL does nothing and opens no page.
        if (context == null || StringUtils.isEmpty(url)) {
            return;
        }
        // Short-circuit: http URLs never reach isStartNativeAc, so its side effects (starting
        // apps, showing dialogs) run only for other URLs; a false result sends the URL to the web
        // page.
        if (url.startsWith(SchemeUrlSet.HTTP) || !isStartNativeAc(context, url)) {
            Bundle bundle = new Bundle();
            //如果是http类型
            if (url.startsWith(SchemeUrlSet.HTTP)) {
                bundle.putString("argUrl", url);
            } else {
                bundle.putString("argHtmlData", url);
            }
            if (StringUtils.isNotEmpty(title)) {
                bundle.putString("argTitle", title);
            }
            ARouter.getInstance().build("/web/h5").with(bundle).navigation();
        }
    }

    /**
     * 是否能启动本地activity
     *
     * @param context
     * @param url
     */
    public static boolean isStartNativeAc(final Context context, String url) {
        // Returns true when a native branch handled the URL, and false when start should fall back
        // to the web page.
        if (context == null || StringUtils.isEmpty(url)) {
            return false;
        }
            /*支持第三方应用 WEIXIN ALIPAY*/
        if (url.startsWith("weixin:") || url.startsWith("alipays:") || url.startsWith("mailto:") || url.startsWith("tel:")) {
            // The intent is started only if some activity resolves it, but true is returned either
            // way, so such URLs never fall back to the web page.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                context.startActivity(intent);
            }
            return true;
        } else if (url.startsWith(SchemeUrlSet.COMMON_DIALOG)) {
            Uri uri = Uri.parse(url);
            String content = uri.getQueryParameter("content");
            String leftBtn = uri.getQueryParameter("leftBtn");
            String rightBtn = uri.getQueryParameter("rightBtn");
            final String leftAction = uri.getQueryParameter("leftAction");
            final String rightAction = uri.getQueryParameter("rightAction");

            // Without content no dialog is shown and false is returned, so start opens the URL in
            // the web page as HTML data.
            if (StringUtils.isEmpty(content)) {
                return false;
            }
            // Showing a dialog on a destroyed activity fails, so this case also returns false and
            // falls back to the web page.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return false;
            }
            final CommonPromptDialog mCommonPromptDialog = new CommonPromptDialog(context);
            mCommonPromptDialog.setContent(content);
            // With no left label, the dialog has a single button labelled rightBtn; its click
            // routes rightAction, if present, and then dismisses.
            if (StringUtils.isEmpty(leftBtn)) {
                mCommonPromptDialog.setSingleBtn(rightBtn, v -> {
                    if (StringUtils.isNotEmpty(rightAction)) {
                        start(context, rightAction);
                    }
                    mCommonPromptDialog.dismiss();
                });
            } else {
                // Two buttons; each click routes its own action URL through start before
                // dismissing.
                mCommonPromptDialog.setNegative(leftBtn, v -> {
                    if (StringUtils.isNotEmpty(leftAction)) {
                        start(context, leftAction);
                    }
                    mCommonPromptDialog.dismiss();
                });

                mCommonPromptDialog.setPositive(rightBtn, v -> {
                    if (StringUtils.isNotEmpty(rightAction)) {
                        start(context, rightAction);
                    }
                    mCommonPromptDialog.dismiss();
                });
            }
            mCommonPromptDialog.show();
            return true;
        } else if (url.startsWith(SchemeUrlSet.MAIN)) {
            ARouter.getInstance().build("/home/main").navigation(context);
            return true;
        }
        return false;
    }

    /**
     * 启动Activity
     *
     * @param mContext
     * @param cls
     */
    private static final void startAc(Context mContext, Class cls) {
        startAc(mContext, cls, null);
    }

    /**
     * 启动Activity
     *
     * @param mContext
     * @param cls
     */
    private static final void startAc(Context mContext, Class cls, Bundle bundle) {
        // The flags bring an existing instance of cls to the top and clear the activities above
        // it; NEW_TASK also lets a non-activity context launch.
        if (mContext == null) return;
        Intent intent = new Intent();
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

}
