/*
 * Keeps the logged-in member's session in UserStoreHelper. saveUser writes the member ID, name,
 * token and signing key, and the getters read them back with "" as the default, so being logged in
 * simply means the stored member ID is non-empty. Saving also sets user identifiers in NBSAppAgent
 * and GrowingIO from MD5 hashes. clearUserInfo wipes the user store, WebView cookies, home
 * preferences and the GrowingIO user ID. The expected-job flag lives separately in the
 * "sp-noclear" preferences file, keyed by phone.
 */
package com.syvavo.recruit.support.common.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.blankj.ALog;
import com.growingio.android.sdk.collection.GrowingIO;
import com.networkbench.agent.impl.NBSAppAgent;
import com.syvavo.recruit.support.base.BaseApplication;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.preference.HomeSharedPreferencesUtil;
import com.syvavo.recruit.support.utils.android.Store.UserStoreHelper;
import com.syvavo.recruit.support.utils.java.MD5Utils;
import com.syvavo.recruit.support.utils.java.StringUtils;

/**
 * 用户配置存储
 *
 */
public class UserConfig {

	/**
     * 保存用户信息
     */
    public static void saveUser(UserInfo user) {
        // A null user writes nothing, so any previously stored session stays in place.
        if (null == user) {
            return;
        }
        UserStoreHelper.setValue("mid", user.memberId);
        UserStoreHelper.setValue("username", user.memberName);
        UserStoreHelper.setValue("token", user.token);
        UserStoreHelper.setValue("dynamicSignKey", user.dynamicSignKey);

        //听云更新名称
        if (com.syvavo.recruit.support.utils.java.StringUtils.isNotEmpty(user.memberName)) {
            // NBSAppAgent receives only the MD5 of the member name, and only when the name is
            // non-empty.
            String username_md5 = MD5Utils.ecodeByMD5(user.memberName);
            NBSAppAgent.setUserIdentifier(username_md5);
            ALog.d("tingYun saveUserInfo username:" + user.memberName + ",username_md5:" + username_md5);
        }
        // This call has no emptiness check, so the GrowingIO user ID is set on every save.
        GrowingIO.getInstance().setUserId(MD5Utils.ecodeByMD5(user.memberId));
    }

    /**
     * 是否已登录
     *
     * @return
     */
    public static boolean isLogined() {
        // Only the member ID decides login state. The token is not checked.
        return StringUtils.isNotEmpty(getUid());
    }

    public static String getUid() {
        return UserStoreHelper.getValue("mid", "");
    }

    public static String getToken() {
        return UserStoreHelper.getValue("token", "");
    }

    public static String getUsername() {
        return UserStoreHelper.getValue("username", "");
    }

    public static String getLoginUserSignKey() {
        return UserStoreHelper.getValue("dynamicSignKey", "");
    }

    public static String getPhone() {
        return UserStoreHelper.getValue("phone", "");
    }
    
    public static void clearUserInfo() {
        // Clears the user store, then cookies, then home preferences, then the analytics user ID.
        // The next getUid() returns "", so isLogined() becomes false.
        UserStoreHelper.clearData();
        clearCookies();
        HomeSharedPreferencesUtil.getInstance(BaseApplication.getContext()).clear();
        GrowingIO.getInstance().clearUserId();
    }

    private static final String SP_NOCLEAR_FILENAME = "sp-noclear";
    /**
     * 用户是否设置期望工作
     */
    public static void setUserExpectJobTag() {
        Context context = ContextHolder.getContext();
        // Uses its own preferences file rather than UserStoreHelper, so this flag is kept outside
        // the user store.
        SharedPreferences sp = context.getSharedPreferences(SP_NOCLEAR_FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        String phone = getPhone();
        // The key is "ex-job" plus the current phone, so each phone keeps its own flag. With no
        // phone stored the key is just "ex-job". commit() writes synchronously.
        e.putBoolean("ex-job"+phone, true);
        e.commit();
    }
    public static boolean getUserExpectJobTag() {
        Context context = ContextHolder.getContext();
        SharedPreferences sp = context.getSharedPreferences(SP_NOCLEAR_FILENAME, Context.MODE_PRIVATE);
        String phone = getPhone();
        // Builds the same phone-based key as the setter. It returns false if the flag was never
        // set for that phone.
        return sp.getBoolean("ex-job"+phone, false);
    }

    public static void clearCookies() {
        try {
            ALog.d("clearCookies");

            CookieManager cookieManager = CookieManager.getInstance();
            // Both removals complete asynchronously. Their callbacks only log whether anything was
            // removed.
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    ALog.d("clearCookies removeAllCookies onReceiveValue:" + value);
                }
            });
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    ALog.d("clearCookies removeSessionCookies onReceiveValue:" + value);
                }
            });
            // flush() writes the cookie store's current state to persistent storage.
            cookieManager.flush();
        } catch (Exception e) {
            ALog.e(e.getMessage());
            e.printStackTrace();
        }
    }

    public static String getString(String key, String defaultValue) {
        return UserStoreHelper.getValue(key, defaultValue);
    }

    public static void putString(String key, String data) {
        UserStoreHelper.setValue(key, data);
    }

    public static void putLong(String key, Long data) {
        UserStoreHelper.setValue(key, data);
    }

    public static Long getLong(String key, Long defaultValue) {
        return UserStoreHelper.getValue(key, defaultValue);
    }

    public static void putBoolean(String key, boolean data) {
        UserStoreHelper.setValue(key, data);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return UserStoreHelper.getValue(key, defaultValue).booleanValue();
    }
}
