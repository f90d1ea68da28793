/*
 * Runs the app's web flows under Robolectric, opening each screen from the Intent the app starts,
 * through WebScreens' follow and started. Flows begin at the splash and its privacy dialog, at
 * SchemeRouter through openPage, or at ARouter navigation. Bridge calls go through js so they run
 * off the main thread, as a page's calls would. EventBus, the recorded paths, the toast count, the
 * login token and the current environment are all shared, so tests undo what they change in
 * finally blocks or rely on WebScreens' teardown. The private helpers script the consent on a
 * fresh install, an SMS login against server(), and the way to the develop page.
 */
package com.syvavo.recruit.web;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.idleFor;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static com.syvavo.recruit.testing.AppTestSupport.server;
import static com.syvavo.recruit.testing.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.DevelopAc;
import com.syvavo.recruit.SplashAc;
import com.syvavo.recruit.bussiness.bussiness.event.CityChangedEvent;
import com.syvavo.recruit.login.mvvm.viewmodel.InputPhoneViewModel;
import com.syvavo.recruit.login.ui.activity.InputPhoneAc;
import com.syvavo.recruit.login.ui.activity.LoginAc;
import com.syvavo.recruit.support.base.GlobalEnvironment;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.testing.AppTestRunner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import stubserver.RecruitStubServer;

/**
 * The web jobs from the program's start: web pages, the JS bridge (Robolectric's WebView stands in
 * for the page), the protocol page, the big image, deep links, sharing and the develop page.
 */
@RunWith(AppTestRunner.class)
public class WebJobsTest extends WebScreens {

    @Test
    public void webPageFromAnAgreementLinkShowsItsTitleGoesBackAndCloses() throws Exception {
        // From the login screen, the other-account button leads to phone input, where the
        // agreement links are.
        Activity login = afterPrivacyAgreed();
        login.findViewById(com.syvavo.recruit.login.R.id.tvOtherAccountLogin).performClick();
        Activity phone = follow(login);
        assertTrue(phone instanceof InputPhoneAc);
        // Clicking the first link span starts the web page.
        clickFirstLink(phone.findViewById(com.syvavo.recruit.login.R.id.tvAgreements));

        H5Ac page = (H5Ac) follow(phone);
        WebView web = webView(page);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://") && url.contains("agreement"));
        // The shadow WebView keeps no history of its own, so the loaded URL is pushed by hand
        // before the page's title callback is fired.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertTrue(texts(page.getWindow().getDecorView()).contains("用户协议"));

        // a link inside the page opens a second page; back returns inside the page and offers 关闭
        shadowOf(web).pushEntryToHistory(url + "/detail");
        // With two history entries, back goes back inside the WebView (one goBack) instead of
        // finishing the screen.
        page.findViewById(com.syvavo.recruit.support.R.id.iv_toolbar_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The close button finishes the screen whatever the history.
        page.findViewById(com.syvavo.recruit.support.R.id.tv_html_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bridgeTellsThePageTheLoginStateAndAppVersion() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/activity");
        H5ForNative hybrid = bridge(page);
        // Before any login, isLogined answers "0".
        assertEquals("0", js(hybrid::isLogined));
        assertEquals("1.0.0", js(hybrid::getAppVersion));

        // logging in through the app (against the stand-in) reloads the page with the user's token
        logIn("13700005501");
        // After the app logs in, the bridge answers "1", and the page is reloaded with the token
        // appended, encoded by Uri.encode.
        assertEquals("1", js(hybrid::isLogined));
        assertEquals("https://h5.example/#/pages/activity?token=" + Uri.encode(UserConfig.getToken()),
                shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void bridgeCityPickedPostsCityChangedEventAndClosesThePage() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/city");
        CitySubscriber subscriber = new CitySubscriber();
        EventBus.getDefault().register(subscriber);
        // The subscriber is unregistered in finally, so a failed wait does not leave it on the
        // default bus for later tests.
        try {
            js(() -> bridge(page).checkedCity("杭州", "330100"));
            // The event may come after the bridge call returns, so the test idles until the
            // subscriber has it.
            idleUntil(() -> subscriber.event != null, 30000);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals("杭州", subscriber.event.city);
        assertEquals("330100", subscriber.event.cityCode);
        assertTrue(page.isFinishing());
    }

    public static class CitySubscriber {
        CityChangedEvent event;

        @Subscribe
        public void onCity(CityChangedEvent e) {
            event = e;
        }
    }

    @Test
    public void bridgeCompleteResumeAndBackToHomeAskForTheirRoutes() throws Exception {
        // Recording the paths shows each route the bridge asks for, even one no screen in this
        // module registers.
        recordPaths();
        H5Ac page = openPage("https://h5.example/#/pages/resume");
        js(() -> bridge(page).completeResume());
        idleUntil(() -> PATHS.contains("/user/myResume"), 30000);
        // completeResume only asks for the resume route; the page stays open.
        assertFalse(page.isFinishing());
        js(() -> bridge(page).backToHome());
        idleUntil(() -> PATHS.contains("/home/main"), 30000);
        // backToHome asks for the home route and also finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void bridgeOpensANativePage() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/activity");
        js(() -> bridge(page).openNativePage("/login/login"));
        // The path goes through the router, so the started Intent names the login screen.
        assertEquals(LoginAc.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void bridgeCopiesToTheClipboard() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/invite");
        js(() -> bridge(page).clipboard("INVITE-2024"));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE-2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bridgeHandsDeviceInfoToThePage() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/activity");
        js(() -> bridge(page).callNativeDeviceUniqueInfo());
        WebView web = webView(page);
        // The bridge answers asynchronously, by evaluating script on the WebView rather than
        // returning a value.
        idleUntil(() -> shadowOf(web).getLastEvaluatedJavascript() != null, 30000);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The script calls the page's getDeviceUniqueInfo with a quoted JSON object holding
        // deviceId and mac keys.
        assertTrue(js, js.startsWith("getDeviceUniqueInfo('{") && js.contains("\"deviceId\"") && js.contains("\"mac\""));
    }

    @Test
    public void privacyDialogLinkOpensTheProtocolPage() throws Exception {
        Activity splash = open(new Intent(Intent.ACTION_MAIN).setClassName(app(), SplashAc.class.getName()));
        // One second lets the splash show its privacy dialog.
        idleFor(1000);
        clickFirstLink(latestDialog().findViewById(com.syvavo.recruit.R.id.tv_content_agreement));

        WebViewAc protocol = (WebViewAc) follow(splash);
        WebView web = protocol.findViewById(R.id.web_view);
        // The protocol page loads a fixed address, and its toolbar title follows the page's title
        // callback.
        assertEquals("https://agreement.example/#/pages/agreement/userDoc", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "注册协议");
        assertEquals("注册协议", ((TextView) protocol.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // No history was pushed, so back finishes this screen.
        protocol.findViewById(R.id.iv_toolbar_back).performClick();
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void resumePhotoOpensTheBigImage() throws Exception {
        // Marks the splash as launched, as openPage does, before navigating straight to the image
        // route.
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
        String photo = server().baseUrl() + "recruit-app-api/static/certificate.png";
        // Reads the pixel at (5, 5) of the served image, so the later check proves that this image
        // was decoded and shown.
        int colour = ImageIO.read(new URL(photo)).getRGB(5, 5);
        // as a resume's certificate photo opens it
        ARouter.getInstance().build("/web/bigImage").withString("photoUrl", photo).navigation();
        // A null source takes the next Intent started from anywhere, here the one ARouter issued.
        BigImageActivity big = (BigImageActivity) follow(null);
        ImageView view = big.findViewById(R.id.photo_view);
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5) == colour, 30000);
        // Tapping the photo closes the screen.
        view.performClick();
        assertTrue(big.isFinishing());
    }

    @Test
    public void deepLinkFromOutsideOpensItsWebPage() throws Exception {
        afterPrivacyAgreed();
        String url = "https://h5.example/#/pages/job?id=7&from=share";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("recruit://web?url=" + URLEncoder.encode(url, "utf-8")));
        Activity splash = open(view.setClassName(app(), SplashAc.class.getName()));
        idleFor(1000);
        H5Ac page = (H5Ac) follow(splash);
        // The page loads the decoded URL exactly, and the splash finishes behind it.
        assertEquals(url, shadowOf(webView(page)).getLastLoadedUrl());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sharingAWebPageOrMiniProgramEndsInWechatsNotInstalledAnswer() throws Exception {
        H5Ac page = openPage("https://h5.example/#/pages/job");
        String json = "{\"title\":\"招聘\",\"content\":\"好工作\",\"description\":\"好工作\",\"miniappPath\":\"/pages/job\",\"programType\":\"0\"}";

        js(() -> bridge(page).showShareDialog(json));
        idleUntil(() -> latestDialog() != null, 30000);
        // The first share button raises two toasts, one with each wording; the latest is the
        // custom-view one, and the count reaches 2.
        latestDialog().findViewById(com.syvavo.recruit.support.R.id.ll_share_to_wechat_zone).performClick();
        assertTrue(ShadowToast.showedToast("微信未安装"));
        assertEquals("未安装微信", lastToast());
        assertEquals(2, ShadowToast.shownToastCount());

        js(() -> bridge(page).showShareDialog(json));
        idleUntil(() -> latestDialog() != null, 30000);
        // The second button adds the same pair, so the count reaches 4.
        latestDialog().findViewById(com.syvavo.recruit.support.R.id.ll_share_to_wechat).performClick();
        assertEquals("未安装微信", lastToast());
        assertEquals(4, ShadowToast.shownToastCount());

        // the bridge's shareToWechat and the develop page's share go through WechatShareHelper
        js(() -> bridge(page).shareToWechat("{\"title\":\"招聘\",\"content\":\"好工作\",\"url\":\"https://h5.example/#/pages/job\"}"));
        // The short idle lets the posted toast show. This path raises a single toast with a
        // different wording, so the count reaches 5.
        idleFor(200);
        assertEquals("您还未安装微信客户端", lastToast());
        assertEquals(5, ShadowToast.shownToastCount());
        DevelopAc develop = openDevelopPage("13700005504");
        // The develop page's share adds one more of the same toast, making 6.
        develop.findViewById(com.syvavo.recruit.R.id.tvShare).performClick();
        idleFor(200);
        assertEquals("您还未安装微信客户端", lastToast());
        assertEquals(6, ShadowToast.shownToastCount());
    }

    @Test
    public void developPageSwitchesTheEnvironmentAndRoutesToATypedPath() throws Exception {
        // DEV points at a second stand-in, as the start points the current environment at the first
        RecruitStubServer devServer = RecruitStubServer.start(0);
        // The old DEV address is kept, so finally can put it back.
        String devUrl = GlobalEnvironment.DEV.getBaseUrl();
        GlobalEnvironment.DEV.setBaseUrl(devServer.baseUrl());
        try {
            DevelopAc develop = openDevelopPage("13700005505");
            // a request before the switch: the login service is built on PRO's address (the first stand-in)
            InputPhoneViewModel vm = new InputPhoneViewModel(app());
            vm.sendSmsCode("13700005502");
            idleUntil(() -> server().lastSmsCode("13700005502") != null, 30000);

            develop.findViewById(com.syvavo.recruit.R.id.btnDev).performClick();
            // After switching, the DEV button is disabled, and the toast names DEV with its
            // address.
            assertFalse(develop.findViewById(com.syvavo.recruit.R.id.btnDev).isEnabled());
            assertEquals("DEV：" + devServer.baseUrl(), lastToast());
            vm.sendSmsCode("13700005503");
            idleUntil(() -> devServer.lastSmsCode("13700005503") != null, 30000);
            // The same view model's next request reaches the DEV server, and the first server
            // records nothing for that number.
            assertNull(server().lastSmsCode("13700005503"));

            develop.findViewById(com.syvavo.recruit.R.id.btnPro).performClick();
            // Switching back makes PRO the current environment again.
            assertEquals(GlobalEnvironment.PRO, GlobalSingletonDataEngine.getInstance().getCurrentEnvironment());

            TextView path = develop.findViewById(com.syvavo.recruit.R.id.etRouter);
            // Surrounding spaces are trimmed, and the typed route opens WebViewAc.
            path.setText(" /web/protocal ");
            develop.findViewById(com.syvavo.recruit.R.id.tvRouter).performClick();
            assertEquals(WebViewAc.class.getName(), started(develop).getComponent().getClassName());
            path.setText("/nowhere/page");
            develop.findViewById(com.syvavo.recruit.R.id.tvRouter).performClick();
            // A path with no registered route is answered with a toast naming the path.
            assertEquals("找不到对应页面：/nowhere/page", lastToast());
        } finally {
            // Restores PRO and the DEV address and stops the second server, so the next test sees
            // the globals unchanged.
            GlobalSingletonDataEngine.getInstance().setCurrentEnvironment(GlobalEnvironment.PRO);
            GlobalEnvironment.DEV.setBaseUrl(devUrl);
            devServer.stop();
        }
    }

    /** A fresh install: the splash, its privacy dialog's 同意, then the login screen it routes to. */
    private static Activity afterPrivacyAgreed() throws Exception {
        Activity splash = open(new Intent(Intent.ACTION_MAIN).setClassName(app(), SplashAc.class.getName()));
        // One second lets the privacy dialog appear before its confirm button is clicked.
        idleFor(1000);
        latestDialog().findViewById(com.syvavo.recruit.R.id.tv_confirm).performClick();
        // The Intent the splash starts after consent is opened and returned.
        return follow(splash);
    }

    private static void logIn(String mobile) {
        InputPhoneViewModel vm = new InputPhoneViewModel(app());
        vm.sendSmsCode(mobile);
        // The login request needs the code the server issued, so the test waits until the server
        // has recorded it.
        idleUntil(() -> server().lastSmsCode(mobile) != null, 30000);
        vm.requestLogin(mobile, server().lastSmsCode(mobile), null);
        // Login is finished only once UserConfig reports it.
        idleUntil(UserConfig::isLogined, 30000);
    }

    /** As a member reaches it in this debug build: the home screen's 我的 tab, its 开发者选项 row. */
    private static DevelopAc openDevelopPage(String mobile) throws Exception {
        logIn(mobile);
        // Marks the splash as launched, so the home route opens directly.
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
        ARouter.getInstance().build("/home/main").navigation();
        Activity main = follow(null);
        ((ViewPager) main.findViewById(com.syvavo.recruit.home.R.id.viewPager)).setCurrentItem(1);
        View row = main.findViewById(com.syvavo.recruit.user.R.id.rl_develop);
        // The row must be visible before it is clicked, so a hidden row fails here instead of at
        // the click.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        return (DevelopAc) follow(main);
    }
}
