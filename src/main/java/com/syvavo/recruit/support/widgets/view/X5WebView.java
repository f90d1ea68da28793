/*
 * Wraps the com.tencent.smtt WebView so that every constructor passes its context through
 * getFixedContext and then applies one shared settings profile. That profile keeps navigation
 * inside this view, enables JavaScript, DOM storage, app cache, geolocation and zoom, and sets the
 * cache mode to LOAD_NO_CACHE.
 */
package com.syvavo.recruit.support.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

/**
 * 类描述：自定义X5WebVIew
 */
public class X5WebView extends WebView {

    /**
     * Returning false for every URL lets this view load each navigated page itself instead of
     * handing it elsewhere.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return false;
        }
    };

    public X5WebView(Context context) {
        super(getFixedContext(context));

        // Only this constructor sets a background colour; the others keep the default.
        this.setBackgroundColor(85621);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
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

    @SuppressWarnings("deprecation")
    private void initWebViewSettings() {
        // Runs at the end of each constructor, after the superclass has built the view, so the
        // client and settings apply before any page is loaded.
        this.setWebViewClient(client);
        this.getView().setClickable(true);
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        // File access stays on, but pages loaded from file URLs cannot use JavaScript to reach
        // other file URLs or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // The app cache has no size cap, yet LOAD_NO_CACHE below makes page loads skip the cache
        // and go to the network.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Returns the context unchanged, so each constructor hands the superclass exactly the caller's
     * context.
     */
    @Deprecated
    private static Context getFixedContext(Context context) {
        return context;
    }

}
