package com.syvavo.recruit.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.RecruitStubServer;

/**
 * Shared by the tests and the start command: the backend stand-in on a loopback port, the app
 * pointed at it through the recruit.baseUrl setting, waiting for results on the main looper, and
 * reading what a screen shows.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The backend stand-in that AppTestRunner started. */
    public static RecruitStubServer server() {
        return AppTestRunner.server;
    }

    /**
     * Static state lives on between tests in one sandbox: start each test as a fresh process (the
     * view-model factory and ARouter, initialised once, keep the Application they first saw; the
     * fast-tap guard keeps taps from earlier tests, FileProvider the first test's data folder).
     */
    public static void freshProcess() throws Exception {
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app());
        setStatic(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter"), "mContext", app());
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(false);
        GlobalSingletonDataEngine.getInstance().setImplictUri(null);
        ((java.util.Map<?, ?>) getStatic(Class.forName("com.syvavo.recruit.support.utils.android.ClickUtils"), "fastClickMap")).clear();
        ((java.util.Map<?, ?>) getStatic(androidx.core.content.FileProvider.class, "sCache")).clear();
        setStatic(Class.forName("com.syvavo.recruit.support.preference.SharedPreferencesUtil"), "instance", null);
        setStatic(Class.forName("com.syvavo.recruit.support.preference.HomeSharedPreferencesUtil"), "instance", null);
    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds; network results arrive there. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Lets the main looper's clock run forward (delayed posts such as the splash's 800 ms). */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next activity the app asked to start (from an activity or the application), or null. */
    public static Intent nextStarted(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the next activity the app asks for (ARouter hands navigation to a worker thread first). */
    public static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted(from)) != null, 30000);
        return next[0];
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a person sees in a view tree: shown TextViews with text or a hint. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder("== screen " + activity.getClass().getSimpleName() + "\n");
        for (String t : texts(activity.getWindow().getDecorView())) {
            sb.append("  ").append(t).append('\n');
        }
        Dialog dialog = latestDialog();
        if (dialog != null && dialog.getWindow() != null) {
            sb.append("== dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            for (String t : texts(dialog.getWindow().getDecorView())) {
                sb.append("  ").append(t).append('\n');
            }
        }
        return sb.toString();
    }
}
