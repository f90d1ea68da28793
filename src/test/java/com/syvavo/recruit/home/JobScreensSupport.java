package com.syvavo.recruit.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.login.mvvm.LoginApiFactory;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.testing.AppTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowToast;

/** The part-B home tests: a member logged in as LoginViewModel does it, screens opened with ARouter's extras. */
final class JobScreensSupport {
    private JobScreensSupport() {
    }

    /** Fresh process with the splash done (screens relaunch otherwise). */
    static void started() throws Exception {
        AppTestSupport.freshProcess();
        GlobalSingletonDataEngine.getInstance().setSplashLanuched(true);
    }

    /** Started, and logged in with the stand-in's SMS code. */
    static void loggedIn(String mobile) throws Exception {
        started();
        Map<String, String> sms = new HashMap<>();
        sms.put("biz", "login");
        sms.put("mobile", mobile);
        LoginApiFactory.getInstance().getApiService().requestSendSms(sms).blockingFirst();
        Map<String, String> login = new HashMap<>(sms);
        login.put("code", AppTestSupport.server().lastSmsCode(mobile));
        UserInfo user = LoginApiFactory.getInstance().getApiService().requestLoginOrRegister(login).blockingFirst().getResult();
        UserConfig.saveUser(user);
    }

    /** The screen as ARouter starts it: the route's string extras, as key, value pairs. */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(AppTestSupport.app(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return AppTestSupport.launch(type, intent);
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at a position, the list laid out tall enough to hold every row. */
    static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    static void grantCallPhone() {
        shadowOf(AppTestSupport.app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
    }
}
