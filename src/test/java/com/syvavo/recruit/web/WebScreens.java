package com.syvavo.recruit.web;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.freshProcess;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * What the web tests share: screens opened as the app asks for them (and ended after each test),
 * the page's side of an H5 screen (Robolectric's WebView), and the ARouter paths asked for.
 */
public abstract class WebScreens {
    private static final List<ActivityController<Activity>> OPENED = new ArrayList<>();
    static final List<String> PATHS = new ArrayList<>();

    @Before
    public void setUpProcess() throws Exception {
        freshProcess();
        PATHS.clear();
    }

    /** Screens end as the system would end them, so their EventBus subscriptions go too. */
    @After
    public void endScreens() throws Exception {
        providersIndex().remove(PretreatmentService.class.getName());
        for (ActivityController<Activity> c : OPENED) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** A web page as a banner opens it (SchemeRouter → /web/h5). */
    static H5Ac openPage(String url) throws Exception {
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
        SchemeRouter.start(app(), url);
        return (H5Ac) follow(null);
    }

    /** The next activity the app asks for, opened. */
    static Activity follow(Activity from) throws Exception {
        return open(started(from));
    }

    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted(from)) != null, 30000);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        ActivityController<Activity> c = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        OPENED.add(c);
        return c.setup().get();
    }

    static void clickFirstLink(TextView text) {
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
    }

    /** The system WebView inside the X5 view, which Robolectric stands in for. */
    static WebView webView(H5Ac page) {
        return (WebView) page.getWebView().getView();
    }

    /** The object the page reaches as window.hybrid. */
    static H5ForNative bridge(H5Ac page) {
        return (H5ForNative) shadowOf(webView(page)).getJavascriptInterface("hybrid");
    }

    /** A bridge call as the page makes it: on the WebView's JavaBridge thread, not the main thread. */
    static <T> T js(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task, "JavaBridge").start();
        return task.get(10, TimeUnit.SECONDS);
    }

    static void js(Runnable call) throws Exception {
        js(() -> {
            call.run();
            return null;
        });
    }

    /** The text of the latest toast (a text toast or the app's custom-view toast). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** Records the path of each postcard ARouter is asked for (its pretreatment hook), then lets it go on. */
    public static class PathRecorder implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            PATHS.add(postcard.getPath());
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    /** For routes other modules join: ARouter's paths are recorded whether or not a screen is registered. */
    static void recordPaths() throws Exception {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, PathRecorder.class, "/webtest/paths", "webtest", null, -1, Integer.MIN_VALUE);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/webtest/paths", meta));
        providersIndex().put(PretreatmentService.class.getName(), meta);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> providersIndex() throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        field.setAccessible(true);
        return (Map<String, RouteMeta>) field.get(null);
    }
}
