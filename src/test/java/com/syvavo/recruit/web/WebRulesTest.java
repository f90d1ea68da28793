package com.syvavo.recruit.web;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static com.syvavo.recruit.testing.AppTestSupport.nextStarted;
import static com.syvavo.recruit.testing.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;
import com.syvavo.recruit.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The rules the web jobs rest on: which URL goes where (SchemeRouter, for the app's links and a
 * page's links), and how the share JSON a page hands the bridge is read when it is bad.
 */
@RunWith(AppTestRunner.class)
public class WebRulesTest extends WebScreens {

    @Test
    public void schemeRouterSendsEachKindOfUrlToItsPlace() throws Exception {
        recordPaths();
        // http(s): the web page, titled when a title is given
        H5Ac page = openPage("https://m.example/notice");
        SchemeRouter.start(app(), "http://m.example/a", "公告");
        Intent h5 = started(null);
        assertEquals(H5Ac.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://m.example/a", h5.getStringExtra("argUrl"));
        assertEquals("公告", h5.getStringExtra("argTitle"));
        // what the app does not take itself is shown as HTML; nothing for an empty URL or no context
        SchemeRouter.start(app(), "<p>停服公告</p>");
        Intent html = started(null);
        assertEquals("<p>停服公告</p>", html.getStringExtra("argHtmlData"));
        assertNull(html.getStringExtra("argUrl"));
        assertNull(html.getStringExtra("argTitle"));
        SchemeRouter.start(app(), "");
        SchemeRouter.start(null, "https://m.example/b");
        assertNull(nextStarted(page));

        // a page's links: http stays in the page; tel: goes to the phone app; recruit://main home
        WebView web = webView(page);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, "https://m.example/b"));
        Intent dial = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:10086"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals(Uri.parse("tel:10086"), started(page).getData());
        assertTrue(client.shouldOverrideUrlLoading(web, "recruit://main"));
        idleUntil(() -> PATHS.contains("/home/main"), 30000);

        // recruit://commonDialog: a prompt whose button's action goes on through the router
        assertTrue(client.shouldOverrideUrlLoading(web, "recruit://commonDialog?content=" + Uri.encode("简历已投递")
                + "&rightBtn=" + Uri.encode("去看看") + "&rightAction=" + Uri.encode("https://m.example/c")));
        Dialog prompt = latestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).containsAll(java.util.List.of("简历已投递", "去看看")));
        prompt.findViewById(com.syvavo.recruit.support.R.id.tv_positive).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("https://m.example/c", started(null).getStringExtra("argUrl"));
        // without content it is no prompt: the router shows the URL as HTML
        assertFalse(client.shouldOverrideUrlLoading(web, "recruit://commonDialog?rightBtn=x"));
        SchemeRouter.start(page, "recruit://commonDialog?rightBtn=x");
        assertEquals("recruit://commonDialog?rightBtn=x", started(null).getStringExtra("argHtmlData"));
    }

    @Test
    public void shareDialogAnswersBadJsonWithAParseError() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/job");
        for (String bad : new String[]{"", "{\"title\":", "[1,2]", "{\"title\":{\"text\":\"招聘\"}}"}) {
            js(() -> bridge(page).showShareDialog(bad));
            idleUntil(() -> latestDialog() != null, 30000);
            assertEquals(bad, "参数解析错误", lastToast());
            // the sheet still opens; its WeChat button answers the same and shares nothing
            latestDialog().findViewById(com.syvavo.recruit.support.R.id.ll_share_to_wechat).performClick();
            assertEquals(bad, "参数解析错误", lastToast());
            latestDialog().dismiss();
        }
        // a number where text is expected is read as its text: the share goes on
        js(() -> bridge(page).showShareDialog("{\"title\":\"招聘\",\"programType\":2}"));
        idleUntil(() -> latestDialog() != null, 30000);
        latestDialog().findViewById(com.syvavo.recruit.support.R.id.ll_share_to_wechat).performClick();
        assertEquals("未安装微信", lastToast());
    }
}
