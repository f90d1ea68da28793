/*
 * Configures a WebView subclass the same way whichever constructor is used. Each constructor
 * passes its context through getFixedContext into the superclass constructor and then calls
 * initWebViewSettings. That method installs a client that keeps link navigations inside this view,
 * and it turns on JavaScript, zoom, DOM storage, app cache, geolocation and wide-viewport layout
 * while limiting what file pages can reach. Only the single-argument constructor also sets a
 * background color before the settings are applied.
 */
package com.bank.baseframe.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

/**
 * web view
 *
 */
public class X5WebView extends WebView {



    public X5WebView(Context context) {
        super(getFixedContext(context));
        this.setBackgroundColor(85621);
        initWebViewSettings();
    }


    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javascriptInterfaces, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, javascriptInterfaces, privateBrowsing);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initWebViewSettings();
    }

    /**
     * Returns the context unchanged. It has to be static because it runs inside the super(...)
     * argument list, where no instance method can be called yet.
     */
    @Deprecated
    private static Context getFixedContext(Context context) {
        return context;
    }
    private void initWebViewSettings(){
        // Returning true after loading the URL in the given view marks the URL as handled here, so
        // tapped links open in this same view instead of being passed elsewhere.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        };
        setWebViewClient(webViewClient);
        this.getView().setClickable(true);
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);// 允许JS使用
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // File URLs may be loaded, but the next two settings stop scripts on file pages from
        // reading other files or content from other origins.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(2);
    }
}
