package com.syvavo.recruit.home;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.server;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvavo.recruit.bussiness.bussiness.event.CityChangedEvent;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.home.mvvm.HomeApiService;
import com.syvavo.recruit.home.ui.activity.MainActivity;
import com.syvavo.recruit.home.ui.fragment.HomeMainFm;
import com.syvavo.recruit.login.mvvm.LoginApiFactory;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.store.UserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A logged-in member with an intention, the home screen as the splash opens it, and what it shows. */
final class HomeFixture {
    private HomeFixture() {
    }

    static HomeApiService api() {
        return HomeApiFactory.getInstance().getApiService();
    }

    /** Logs a new member in through the login API (as LoginViewModel does) and saves the intention. */
    static void member(String mobile, String city, String cityCode, String postClassify, String postClassifyCode) {
        Map<String, String> sms = new HashMap<>();
        sms.put("biz", "login");
        sms.put("mobile", mobile);
        LoginApiFactory.getInstance().getApiService().requestSendSms(sms).blockingFirst();
        Map<String, String> login = new HashMap<>(sms);
        login.put("code", server().lastSmsCode(mobile));
        UserConfig.saveUser(LoginApiFactory.getInstance().getApiService().requestLoginOrRegister(login).blockingFirst().getResult());
        Map<String, String> intention = new HashMap<>();
        intention.put("postClassify", postClassify);
        intention.put("postClassifyCode", postClassifyCode);
        intention.put("city", city);
        intention.put("cityCode", cityCode);
        intention.put("salaryMin", "0");
        intention.put("salaryMax", "0");
        api().requestSaveExpectJob(intention).blockingFirst();
    }

    private static final List<ActivityController<MainActivity>> OPENED = new ArrayList<>();

    /** /home/main as ARouter starts it once the splash ran. */
    static ActivityController<MainActivity> openHome() {
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        OPENED.add(controller);
        return controller;
    }

    /** Closes the test's screens, so their EventBus subscribers do not answer the next test's events. */
    static void closeHomes() {
        for (ActivityController<MainActivity> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** The home tab: page 0 of MainActivity's pager (page 1 is "/user/mine"). */
    static HomeMainFm home(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        return (HomeMainFm) ((MainActivity.FragmentAdapter) pager.getAdapter()).getItem(0);
    }

    /**
     * The home tab once its resume and banners arrived, then reloaded as a city change elsewhere
     * does (CityChangedEvent): the invite hint needs the resume before the banners, and the first
     * load asks for both at once.
     */
    static HomeMainFm loadedHome(MainActivity activity, String city, String cityCode) {
        HomeMainFm home = home(activity);
        idleUntil(() -> home.mViewModel.resumeInfo.getValue() != null && home.mViewModel.bannerData.getValue() != null, 30000);
        Object banners = home.mViewModel.bannerData.getValue();
        CityChangedEvent event = new CityChangedEvent();
        event.city = city;
        event.cityCode = cityCode;
        EventBus.getDefault().post(event);
        idleUntil(() -> home.mViewModel.bannerData.getValue() != banners, 30000);
        return home;
    }

    /** The job list page the home tab shows now (the tabs' pager). */
    static Fragment currentList(HomeMainFm home) {
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, 30000);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no job list shown");
    }

    static int rows(Fragment list, int recyclerId) {
        RecyclerView rv = list.getView().findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown dialog of this type, or null (the home screen may show several at once). */
    static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** A view in the filter window that is open now (popup windows are added to the window manager). */
    static <T extends View> T popup(int id) {
        ShadowWindowManagerImpl wm = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
        List<View> views = wm.getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return (T) v;
            }
        }
        return null;
    }
}
