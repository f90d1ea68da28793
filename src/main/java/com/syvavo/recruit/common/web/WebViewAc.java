/*
 * Shows a web page in a WebView under a toolbar whose title follows the page title. Callers open
 * it through the static starter, which passes the address as the "url" extra. initEvents looks up
 * the views, wires the back button, configures the WebView and loads that extra. The chrome
 * client's title callback writes to the toolbar through setTitle, so it relies on mTvToolbarTitle
 * being stored in initEvents; the callback can only fire after loadUrl, which runs after that
 * lookup.
 */
package com.syvavo.recruit.common.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bank.baseframe.base.BaseAc;
import com.bank.baseframe.utils.java.StringUtils;
import com.syvavo.recruit.common.R;

public class WebViewAc extends BaseAc {

    private TextView mTvToolbarTitle;
    private ImageView mIvToolbarBack;

    private WebChromeClient client = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (StringUtils.isExistSubString(title, "找不到")) {
                setTitle("");
            } else {
                if (title != null && title.toLowerCase().startsWith("data")) {
                    setTitle("");
                } else if (title != null && title.toLowerCase().startsWith("http")) {
                    setTitle("");
                } else {
                    setTitle(title);
                }
            }
        }
    };

    /**
     * The address travels under the "url" key, the same key initEvents reads, so the two must
     * change together. When the context is not an activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK, and this intent does not set it.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewAc.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_webview;
    }

    @Override
    protected void initEvents() {

        // The toolbar ids come from the base framework's resources, so ac_webview must include
        // that toolbar. Otherwise these lookups return null and the setOnClickListener call below
        // throws.
        WebView webView = (WebView) findViewById(R.id.web_view);
        mTvToolbarTitle = (TextView) findViewById(com.bank.baseframe.R.id.tv_toolbar_title);
        mIvToolbarBack = (ImageView) findViewById(com.bank.baseframe.R.id.iv_toolbar_back);

        mIvToolbarBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The client is set before loadUrl so the first page's title already goes to the toolbar.
        webView.setWebChromeClient(client);

        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptEnabled(true);

        // The page loads only after every setting above is applied. A missing extra passes null
        // here.
        webView.loadUrl(getIntent().getStringExtra("url"));

    }

    public void setTitle(String title) {
        mTvToolbarTitle.setText(title);
    }
}
