package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.nextStarted;
import static com.syvavo.recruit.testing.AppTestSupport.server;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.login.mvvm.LoginApiFactory;
import com.syvavo.recruit.login.mvvm.viewmodel.LoginViewModel;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.utils.android.ClickUtils;
import com.syvavo.recruit.testing.AppTestSupport;
import com.syvavo.recruit.user.mvvm.UserApiFactory;
import com.syvavo.recruit.user.mvvm.UserApiService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in member against the backend stand-in, the user screens as the app opens them, and what they show. */
final class UserFixture {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private UserFixture() {
    }

    /** A fresh process past the splash; ARouter (set up once per JVM) starts screens from this test's Application. */
    static void setUp() throws Exception {
        AppTestSupport.freshProcess();
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
        Field taps = ClickUtils.class.getDeclaredField("fastClickMap");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(null)).clear();
    }

    /** Screens end as the system would end them, so their EventBus subscriptions go too. */
    static void tearDown() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Logs a new member in through the login API and LoginViewModel's own success step. */
    static void member(String mobile) {
        Map<String, String> sms = new HashMap<>();
        sms.put("biz", "login");
        sms.put("mobile", mobile);
        LoginApiFactory.getInstance().getApiService().requestSendSms(sms).blockingFirst();
        Map<String, String> login = new HashMap<>(sms);
        login.put("code", server().lastSmsCode(mobile));
        new LoginViewModel(app()).doLoginSuccess(
                LoginApiFactory.getInstance().getApiService().requestLoginOrRegister(login).blockingFirst().getResult());
    }

    static UserApiService api() {
        return UserApiFactory.getInstance().getApiService();
    }

    /** The member's resume as the backend holds it now. */
    static ResumeInfo resume() {
        return api().requestResumeAndIntention().blockingFirst().getResult();
    }

    /** Fills resume fields through the fill-in API (pairs of key, value). */
    static void fillIn(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        api().requestResumeFillIn(map).blockingFirst();
    }

    /** Saves the job intention through the intention API. */
    static void intention(String city, String cityCode, String postClassify, String postClassifyCode) {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("postClassify", postClassify);
        map.put("postClassifyCode", postClassifyCode);
        api().requestSaveExpectJob(map).blockingFirst();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen the app asked for. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Runs the main looper (its clock a frame on each turn, so views get laid out) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.yield();
        }
    }

    /** The next screen the app starts (ARouter navigates after a hop through its worker thread). */
    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted(from)) != null, 30000);
        return next[0];
    }

    static String startedClass(Activity from) {
        return started(from).getComponent().getClassName();
    }

    /** The text of the latest toast (the app's toasts are TextViews set as the toast's view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The shown dialog of this type, or null. */
    static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** Taps "完成" in the picker that is open now (pickers are dialogs). */
    static void pickerDone() {
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_finish).performClick();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps the shown text (or its clickable parent) in a view tree. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    static View find(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
