/*
 * Hosts an X5 web page, given either a URL or an inline HTML string, and bridges it to native
 * code. initEvents configures the WebView, exposes a JavaScript interface and a download handler,
 * and optionally clears the cache. initData loads the content and registers for EventBus and
 * network-change events, which onDestroy unregisters before tearing the WebView down. The
 * WebViewClient sends matching URLs to native screens, and the WebChromeClient picks the title.
 * back() chooses between a page-side close hook, web history and finishing. A login-status event
 * reloads the first history entry through UnionLoginUtils.
 */
package com.syvavo.recruit.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.syvavo.recruit.bussiness.bussiness.event.LoggingStatusEvent;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeUrlSet;
import com.syvavo.recruit.support.base.GlobalEnvironment;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.view.X5WebView;
import com.syvavo.recruit.web.util.UnionLoginUtils;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内嵌的webview页面
 */
public class H5Ac extends BaseH5Ac {

    X5WebView mWebView;

    boolean isUseNativeCloseBtn;
    String url;
    String htmlData;
    String mTitle;

    /**
     * Static, so every H5Ac instance shares it. It holds the url field of whichever instance most
     * recently started loading a page, not the address actually being loaded.
     */
    protected static String mCurrentWebViewLoadURL;

    @Override
    protected int getLayoutId() {
        return R.layout.web_h5_ac;
    }

    @Override
    protected void initEvents() {

        ARouter.getInstance().inject(this);
        mWebView = (X5WebView) findViewById(R.id.webview);
        // getView() on the X5 wrapper may throw; the catch keeps the rest of the setup running.
        try {
            mWebView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(mWebViewClient);

        mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  //设置webview混合模式
        }
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);

        GlobalEnvironment currentEnvironment = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment();
        // Remote Chrome debugging is turned on for every environment except PRO.
        if (currentEnvironment != GlobalEnvironment.PRO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);//设置是否可与chrome调试相连接
            }
        }

        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);//设置浏览器中的JS是否允许访问file域下的url
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //-设置native交互
        mWebView.addJavascriptInterface(H5ForNative.getInstance(this), "hybrid");
        //--清除缓存的时间判定
        Long cacheTime = UserConfig.getLong("key_clear_cache_time", 0L);
        // The cache is cleared only when a timestamp is stored and is less than 24 hours old. For
        // example, a stored time 3 hours ago triggers clearing, while 0 or a time 30 hours ago
        // skips it.
        if (cacheTime > 0 && System.currentTimeMillis() - cacheTime < new Long(1000 * 60 * 60 * 24)) {
            mWebView.clearCache(true);
        }
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                //交给系统处理下载链接
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        hideStatusBar(true);
        if (StringUtils.isNotEmpty(mTitle)) {
            setTitle(mTitle);
        }
        // url wins over htmlData. If both are empty, nothing is loaded, but the event
        // registrations below still happen.
        if (StringUtils.isNotEmpty(url)) {
            ALog.d("url = " + url);
            mWebView.loadUrl(url);
        } else if (StringUtils.isNotEmpty(htmlData)) {
            try {
                // URLEncoder turns spaces into '+', and these are rewritten to %20 so the page
                // shows spaces. For example, "a b" becomes "a+b" and then "a%20b". If encoding
                // throws, the raw HTML is loaded instead.
                mWebView.loadData(URLEncoder.encode(htmlData, "utf-8").replace("+", "%20"), "text/html", "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                mWebView.loadData(htmlData, "text/html", "utf-8");
            }
        }
        EventBus.getDefault().register(this);
        registerNetWorkChangedBroadCastReceiver();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (StringUtils.isEmpty(url)) {
                return false;
            }
            ALog.d("shouldOverrideUrlLoading url:" + url);
            // Returning true stops the WebView from loading the URL once SchemeRouter has opened a
            // native screen for it. Otherwise the default handling applies.
            if (SchemeRouter.isStartNativeAc(H5Ac.this, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            ALog.d("onReceivedSslError onReceivedSslError");
            handler.cancel();// 证书校验失败时取消加载
        }

        @Override
        public void onReceivedError(WebView webView, int errCode, String description, String
                errUrl) {
            super.onReceivedError(webView, errCode, description, errUrl);
            ALog.e("onReceivedError url:" + errUrl + "----description:" + description + ",errorCode:" + errCode);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            // The url parameter shadows the field, so H5Ac.this.url is used: the originally
            // requested URL is stored, not the page now starting.
            mCurrentWebViewLoadURL = H5Ac.this.url;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    };

    private WebChromeClient mWebChromeClient = new H5WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (StringUtils.isNotEmpty(mTitle) && !webView.canGoBack()) {
                setTitle(mTitle);
            } else {
                if (StringUtils.isExistSubString(title, "找不到")) {
                    setTitle("");
                } else if (title != null && title.toLowerCase().startsWith("data")) {
                    setTitle("");
                } else if (title != null && title.toLowerCase().startsWith("http")) {
                    setTitle("");
                } else {
                    setTitle(title);
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView webView, String string, String string1, JsResult result) {
            try {
                // While the activity is finishing, the alert is cancelled and reported as handled,
                // so no dialog is shown on a closing screen.
                if (isFinishing()) {
                    if (result != null) {
                        result.cancel();
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.onJsAlert(webView, string, string1, result);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void titleBack() {
        back();
    }

    /***
     * 点击后执行事件
     */
    public void back() {
        boolean canBack = mWebView != null && mWebView.canGoBack();
        // With the native close button enabled and no web history, the page's
        // beforeClosePageMethod decides what happens, and the activity is not finished here.
        if (isUseNativeCloseBtn && !canBack) {
            //执行js方法
            mWebView.loadUrl("javascript:beforeClosePageMethod()");
        } else {
            if (canBack) {
                // Before going back in history, the HTML close action is set to finish the
                // activity.
                setHtmlClose(view -> finish());
                mWebView.goBack();
            } else {
                // When this is the only activity in its task, the main screen is started first so
                // that closing does not leave the app.
                if (isTaskRoot()) {
                    SchemeRouter.start(this, SchemeUrlSet.MAIN);
                }
                finish();
            }
        }
    }


    public void downloadFile(String url, String md5) {

    }

    @Override
    public X5WebView getWebView() {
        return mWebView;
    }

    @Override
    protected void onDestroy() {
        // Unregistration comes first so no event handler touches the WebView after it is destroyed
        // and set to null below.
        EventBus.getDefault().unregister(this);
        unRegisterNetWorkChangedBroadCastReceiver();
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoggingStatusEvent loggingStatusEvent) {
        if (loggingStatusEvent != null) {
            // Only statuses 1, 2 and 5 trigger a reload. Index 0 of the history list is the oldest
            // entry, so the page reloads from where the session began. The url field is used if
            // the history is empty.
            if (loggingStatusEvent.status == 1 || loggingStatusEvent.status == 2 || loggingStatusEvent.status == 5) {
                WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                String reloadUrl = null;
                if (webBackForwardList != null && webBackForwardList.getSize() >= 1) {
                    WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(0);
                    if (webHistoryItem != null && StringUtils.isNotEmpty(webHistoryItem.getUrl())) {
                        reloadUrl = webHistoryItem.getUrl();
                    }
                }
                if (StringUtils.isEmpty(reloadUrl)) {
                    reloadUrl = url;
                }
                if (StringUtils.isNotEmpty(reloadUrl)) {
                    mWebView.loadUrl(UnionLoginUtils.getLoginedUserWapURL(reloadUrl));
                }
            }
        }
    }

    /**
     * 返回预定义的设备唯一标识
     */
    public void callJsGetDeviceUniqueInfo(String result) {
        ALog.d("callJsGetDeviceUniqueInfo json:" + result);
        try {
            // 转义反斜杠和单引号，避免破坏js字符串
            String escaped = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'");
            String jsCode = "getDeviceUniqueInfo('" + escaped + "')";
            // The JavaScript return value is ignored, and any exception is only printed.
            getWebView().evaluateJavascript(jsCode, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取打开当前WebView的URL
     */
    public String getCurrentWebViewLoadURL() {

        return mCurrentWebViewLoadURL;
    }
}
