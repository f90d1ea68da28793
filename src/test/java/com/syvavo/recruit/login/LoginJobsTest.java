/*
 * Runs the login flows end to end on real activities: the splash, LoginAc, the phone entry and SMS
 * code screens, plus the one-key and WeChat paths, against the server the test support provides.
 * Every screen is built through open(), which records its controller so that tearDown can end any
 * screen still alive. Steps chain through started(), which takes the next intent a screen launched
 * and checks its target; the following screen is then built from that intent. SMS codes are read
 * back from the server by mobile number. Success is judged by UserConfig, the toasts and a
 * relaunch intent that resolves to SplashAc.
 */
package com.syvavo.recruit.login;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.idleFor;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static com.syvavo.recruit.testing.AppTestSupport.nextStarted;
import static com.syvavo.recruit.testing.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavo.recruit.SplashAc;
import com.syvavo.recruit.login.ui.activity.InputPhoneAc;
import com.syvavo.recruit.login.ui.activity.InputVerifyCodeAc;
import com.syvavo.recruit.login.ui.activity.LoginAc;
import com.syvavo.recruit.login.ui.dialog.LoginPrivacyDialog;
import com.syvavo.recruit.login.widgets.LoadingTextView;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.testing.AppTestSupport;
import com.syvavo.recruit.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The login jobs from the program's start, through the real screens, against the backend stand-in.
 */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    /**
     * Controllers of every screen built by open(), kept so that tearDown can destroy the ones
     * still alive.
     */
    private final List<ActivityController<Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess();
    }

    /** Screens end as the system would end them, so their EventBus subscriptions go too. */
    @After
    public void tearDown() {
        // wechatLogin calls tearDown midway and the list is never cleared, so the @After run meets
        // controllers it already destroyed. The isDestroyed check skips those.
        for (ActivityController<Activity> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Job 1: splash → LoginAc → 其他账号登录 → phone + agreement → SMS code → logged in, app relaunched. */
    @Test
    public void smsLoginFromStart() throws Exception {
        // A launcher intent aimed at SplashAc, so the splash runs as it would from the home
        // screen.
        Activity splash = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashAc.class.getName()));
        idleFor(1000);
        // The id comes from com.syvavo.recruit.R, named in full, because this file's own R is the
        // login package's. Confirming the splash dialog leads on to LoginAc.
        latestDialog().findViewById(com.syvavo.recruit.R.id.tv_confirm).performClick();
        Activity login = open(started(splash, LoginAc.class));

        login.findViewById(R.id.tvOtherAccountLogin).performClick();
        Activity verify = submitPhone(open(started(login, InputPhoneAc.class)), "13800138001");
        // The code screen masks the middle four digits of the number.
        assertEquals("138****8001", text(verify, R.id.tv_phone));
        // Waits until the server holds a code for the number and the resend button shows its
        // countdown, which begins with 重新获取(.
        idleUntil(() -> server().lastSmsCode("13800138001") != null
                && text(verify, R.id.tv_get_code).startsWith("重新获取("), 30000);

        // Only typing the digits follows; no submit button is pressed before login is awaited.
        type(codeField(verify), server().lastSmsCode("13800138001"));
        idleUntil(UserConfig::isLogined, 30000);
        assertFalse(UserConfig.getToken().isEmpty());
        assertEquals("13800138001", UserConfig.getPhone());
        assertEquals("登录成功", toast());
        assertTrue(verify.isFinishing());
        // A successful login finishes the code screen and starts the relaunch intent that resolves
        // to SplashAc.
        assertRelaunch(verify);
    }

    /** Job 2: one-key login runs until the JVerification stand-in reports no operator network. */
    @Test
    public void oneKeyLogin() throws Exception {
        Activity login = openWithSplashFlag(LoginAc.class);
        login.findViewById(R.id.tvLoginDirect).performClick();
        // Within 100 ms the one-key attempt has failed with the toast below. No screen is started
        // and the member stays logged out.
        idleFor(100);
        assertEquals("授权失败，请开启移动流量或用其他方式登录", toast());
        assertFalse(UserConfig.isLogined());
        assertNull(nextStarted(login));
    }

    /**
     * Job 3: the WeChat button sends SendAuth and WeChat answers WXEntryActivity; an unbound WeChat
     * account goes on to SMS binding with its WeChat info, after which the same WeChat account logs
     * in through wx_login. A reply to a request this screen did not send is not used.
     */
    @Test
    public void wechatLogin() throws Exception {
        // WeChat has to appear installed and signed before the WeChat button can hand the request
        // over.
        installWechat();
        Activity phone = phoneScreen();
        String state = requestWechatAuth(phone);
        // A reply whose state is the real state with "0" appended must leave the screen unchanged
        // after 200 ms.
        deliverWechatAuth("wxcode7000", state + "0");
        idleFor(200);
        assertFalse("微信授权成功，请登录".equals(text(phone, R.id.tvDevelop)));
        // The reply with the matching state is taken up. The screen shows 微信授权成功，请登录 and then
        // waits for wx_login to answer before the phone number is submitted.
        deliverWechatAuth("wxcode7001", state);
        idleUntil(() -> "微信授权成功，请登录".equals(text(phone, R.id.tvDevelop)), 30000);
        idleUntil(() -> !((LoadingTextView) phone.findViewById(R.id.tvLoading)).isLoading(), 30000); // wx_login answered
        // The unbound WeChat account is bound by completing the normal SMS login on this same
        // phone screen.
        Activity verify = submitPhone(phone, "13800138002");
        idleUntil(() -> server().lastSmsCode("13800138002") != null, 30000);
        type(codeField(verify), server().lastSmsCode("13800138002"));
        idleUntil(UserConfig::isLogined, 30000);
        // The member id is kept to show that the later WeChat-only login reaches the same member.
        String member = UserConfig.getUid();
        assertRelaunch(verify);

        // logged out, the bound WeChat account now logs straight in
        UserConfig.clearUserInfo();
        // Ends the first round's screens, so only phone2 is subscribed when the second WeChat
        // reply arrives.
        tearDown();
        Activity phone2 = phoneScreen();
        // The same WeChat code, wxcode7001, is sent again, now with phone2's own state, and it
        // logs in without the SMS step.
        deliverWechatAuth("wxcode7001", requestWechatAuth(phone2));
        idleUntil(UserConfig::isLogined, 30000);
        assertEquals(member, UserConfig.getUid());
        assertEquals("微信登录成功", toast());
        assertRelaunch(phone2);
    }

    /** A number RegularUtil.isPhone rejects is refused on the phone screen. */
    @Test
    public void rejectedPhoneIsRefused() throws Exception {
        Activity phone = phoneScreen();
        // Ticks the agreement first, so the refusal comes from the number check and not from the
        // privacy dialog.
        phone.findViewById(R.id.ivAgree).performClick();
        type((EditText) phone.findViewById(R.id.etPhone), "12345678901");
        phone.findViewById(R.id.tvLoading).performClick();
        assertEquals("请输入正确手机号", toast());
        assertNull(nextStarted(phone));
    }

    /** A whole number pasted over the typed one replaces it, the cursor after it, and is the one sent on. */
    @Test
    public void pastedNumberReplacesTypedOne() throws Exception {
        Activity phone = phoneScreen();
        phone.findViewById(R.id.ivAgree).performClick();
        EditText field = phone.findViewById(R.id.etPhone);
        type(field, "13800138005");
        // replace() swaps the whole content in one edit, as a paste does. The field then shows the
        // number in groups of 3, 4 and 4 digits separated by spaces, while the extra sent on holds
        // the 11 digits without spaces.
        field.getText().replace(0, field.length(), "13900139005");
        assertEquals("139 0013 9005", field.getText().toString());
        // The cursor sits at the end of the formatted text: position 13 for "139 0013 9005".
        assertEquals(field.length(), field.getSelectionStart());
        phone.findViewById(R.id.tvLoading).performClick();
        assertEquals("13900139005", started(phone, InputVerifyCodeAc.class).getStringExtra("mobile"));
    }

    /** With the agreement unticked, LoginPrivacyDialog comes first; its 同意 goes on to the SMS page. */
    @Test
    public void untickedAgreementAsksFirst() throws Exception {
        Activity phone = phoneScreen();
        // The agreement is left unticked here; submitPhone is not used because it would tick it.
        type((EditText) phone.findViewById(R.id.etPhone), "13800138003");
        phone.findViewById(R.id.tvLoading).performClick();
        assertTrue(latestDialog() instanceof LoginPrivacyDialog);
        // The tap only shows LoginPrivacyDialog and starts nothing. Its tvConfirm goes on to the
        // code screen with the typed number.
        assertNull(nextStarted(phone));
        latestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("13800138003", started(phone, InputVerifyCodeAc.class).getStringExtra("mobile"));
    }

    /** A wrong SMS code shows the server's message and the screen stays, not logged in. */
    @Test
    public void wrongCodeStays() throws Exception {
        Activity verify = submitPhone(phoneScreen(), "13800138004");
        idleUntil(() -> server().lastSmsCode("13800138004") != null, 30000);
        // Picks a code that surely differs from the one sent: 000000, unless that is the real
        // code, in which case 111111.
        String wrong = server().lastSmsCode("13800138004").equals("000000") ? "111111" : "000000";
        type(codeField(verify), wrong);
        // A wrong code yields the server's message 验证码错误, and the screen stays open with no member
        // stored.
        idleUntil(() -> "验证码错误".equals(toast()), 30000);
        assertFalse(verify.isFinishing());
        assertFalse(UserConfig.isLogined());
    }

    // ---- steps ----

    private Activity phoneScreen() throws Exception {
        // Every phone-screen test starts from LoginAc with the splash flag set and goes on through
        // tvOtherAccountLogin.
        Activity login = openWithSplashFlag(LoginAc.class);
        login.findViewById(R.id.tvOtherAccountLogin).performClick();
        return open(started(login, InputPhoneAc.class));
    }

    private Activity submitPhone(Activity phone, String mobile) throws Exception {
        // Clicks the agreement only when its tag is not Boolean.TRUE, so a screen that is already
        // ticked is not toggled back.
        if (!Boolean.TRUE.equals(phone.findViewById(R.id.ivAgree).getTag())) {
            phone.findViewById(R.id.ivAgree).performClick();
        }
        type((EditText) phone.findViewById(R.id.etPhone), mobile);
        phone.findViewById(R.id.tvLoading).performClick();
        Activity verify = open(started(phone, InputVerifyCodeAc.class));
        idleFor(200); // the page sends the code 100 ms after it opens
        return verify;
    }

    /** WeChat as a phone has it installed: its package, signed as the SDK checks. */
    private static void installWechat() throws Exception {
        // Reads the SDK's private WX_APP_SIGNATURE by reflection and gives the registered
        // com.tencent.mm package that signature.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    /** Taps the WeChat button with the agreement ticked; returns the state of the request sent to WeChat. */
    private static String requestWechatAuth(Activity phone) {
        if (!Boolean.TRUE.equals(phone.findViewById(R.id.ivAgree).getTag())) {
            phone.findViewById(R.id.ivAgree).performClick();
        }
        phone.findViewById(R.id.ivLoginMethodWechat).performClick();
        Intent toWechat = AppTestSupport.awaitStarted(phone);
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // This state extra is what a reply must echo for the screen to accept it, as wechatLogin
        // shows.
        return toWechat.getStringExtra("_wxapi_sendauth_req_state");
    }

    /** What WeChat sends back after SendAuth: the SDK's own message to the app's .wxapi.WXEntryActivity. */
    private void deliverWechatAuth(String code, String state) throws Exception {
        // Builds the reply as the SDK would: the response serialised into a Bundle along with the
        // token key, then sent with MMessageActV2.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.bundle = bundle;
        args.launchMode = 0; // started directly, not through a PendingIntent
        // Overriding getPackageName makes the message appear to come from com.tencent.mm.
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // started(null, …) takes the intent the send produced. WXEntryActivity hands the reply on
        // and finishes straight away.
        Activity entry = open(started(null, WXEntryActivity.class));
        assertTrue(entry.isFinishing());
    }

    private static void assertRelaunch(Activity from) {
        // The next started intent must carry the RELAUNCH action and resolve, through the package
        // manager, to SplashAc.
        Intent relaunch = nextStarted(from);
        assertEquals("com.syvavo.recruit.action.RELAUNCH", relaunch.getAction());
        assertEquals(SplashAc.class.getName(),
                app().getPackageManager().resolveActivity(relaunch, 0).activityInfo.name);
    }

    // ---- helpers ----

    private Activity openWithSplashFlag(Class<? extends Activity> type) throws Exception {
        // Without this flag, screens relaunch, as the support class notes. Setting it first lets
        // the screen open directly.
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
        return open(new Intent(app(), type));
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // The class is taken from the intent's component, so any intent captured by started() can
        // be opened as it is.
        ActivityController<Activity> c = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        opened.add(c);
        return c.setup().get();
    }

    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = AppTestSupport.awaitStarted(from);
        // A missing intent compares as null, so the failure names the expected screen instead of
        // throwing a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(EditText field, String text) {
        // Appends one character at a time, so the field's input handling sees each keystroke as
        // typing would.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    private static EditText codeField(Activity verify) {
        ViewGroup box = verify.findViewById(R.id.gp_code);
        // The code box is a group; its first EditText child receives the code.
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                return (EditText) box.getChildAt(i);
            }
        }
        throw new AssertionError("no code field");
    }

    /** The latest toast's text; ToastUtil shows its texts as a custom view. */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // Falls back to the toast's custom view when the plain toast text is null.
        if (text == null && ShadowToast.getLatestToast() != null) {
            View view = ShadowToast.getLatestToast().getView();
            text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        }
        return text;
    }
}
