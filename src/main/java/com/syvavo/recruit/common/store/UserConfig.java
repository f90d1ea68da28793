/*
 * Keeps the logged-in user's identity in UserStoreHelper and ties it to the analytics agents and
 * WebView cookies. saveUser writes the member id, name, token and sign key and sets hashed user
 * ids on the analytics agents. The getters read those keys back with empty defaults, and isLogined
 * only checks that the member id is non-empty. clearUserInfo reverses a login by clearing the
 * store, the cookies and the analytics user id. The expected-job flag lives in a separate private
 * preferences file keyed by phone.
 */
package com.syvavo.recruit.common.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import com.bank.baseframe.base.ContextHolder;
import com.bank.baseframe.utils.android.LogUtils;
import com.bank.baseframe.utils.android.Store.UserStoreHelper;
import com.bank.baseframe.utils.java.MD5Utils;
import com.bank.baseframe.utils.java.StringUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.networkbench.agent.impl.NBSAppAgent;
import com.syvavo.recruit.common.model.login.UserInfo;

/**
 * @Description: UserConfig
 */

public class UserConfig {
    /**
     * 用户登录后信息保存到本地
     *
     * @param userInfo 用户登录后信息
     */
    public static void saveUser(UserInfo userInfo) {
        // A null user is ignored and no stored value changes.
        if (userInfo == null) return;
        UserStoreHelper.setValue("mid", userInfo.memberId);
        UserStoreHelper.setValue("username", userInfo.memberName);
        UserStoreHelper.setValue("token", userInfo.token);
        UserStoreHelper.setValue("dynamicSignKey", userInfo.dynamicSignKey);

        // The account name is hashed with MD5Utils before being set as the monitoring identifier;
        // an empty name skips this step.
        if (StringUtils.isNotEmpty(userInfo.memberName)) {
            String username_md5 = MD5Utils.ecodeByMD5(userInfo.memberName);
            /**
             *  听云设置登录账号
             */
            NBSAppAgent.setUserIdentifier(username_md5);
            LogUtils.d("tingYun saveUserInfo username:" + userInfo.memberName + ",username_md5:" + username_md5);
        }
        // Unlike the name, memberId is hashed and set with no emptiness check.
        GrowingIO.getInstance().setUserId(MD5Utils.ecodeByMD5(userInfo.memberId));
    }

    public static boolean isLogined() {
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

    /**
     * saveUser never writes "phone", so this returns the empty default until that key is set
     * through putString or the store.
     */
    public static String getPhone() {
        return UserStoreHelper.getValue("phone", "");
    }

    public static void clearUserInfo() {
        UserStoreHelper.clearData();
        clearCookies();
        GrowingIO.getInstance().clearUserId();
    }

    /**
     * 设置用户是否设置工作标签
     */
    public static void setUserExpectJobTag() {
        // Uses its own "sp-noclear" file and commit(), which writes synchronously; the key is
        // "ex-job" plus the phone, so with an empty phone every user shares the key "ex-job".
        SharedPreferences sp = ContextHolder.getContext().getSharedPreferences("sp-noclear", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("ex-job" + getPhone(), true);
        edit.commit();
    }

    /**
     * 获取用户是否设置工作标签
     */
    public static boolean getUserExpectJobTag() {
        SharedPreferences sp = ContextHolder.getContext().getSharedPreferences("sp-noclear", Context.MODE_PRIVATE);
        return sp.getBoolean("ex-job" + getPhone(), false);
    }

    /**
     * 清除h5cookies
     */
    public static void clearCookies() {
        // Both removals run asynchronously and report through their callbacks, and flush then
        // writes the cookie store to disk. Any exception is logged and not rethrown.
        try {
            LogUtils.d("clearCookies");
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(value -> {
                LogUtils.d("clearCookies removeAllCookies onReceiveValue:" + value);
            });
            cookieManager.removeSessionCookies(value -> {
                LogUtils.d("clearCookies removeSessionCookies onReceiveValue:" + value);
            });
            cookieManager.flush();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            e.printStackTrace();
        }
    }


    public static String getString(String key, String defValue) {
        return UserStoreHelper.getValue(key, defValue);
    }

    public static void putString(String key, String value) {
        UserStoreHelper.setValue(key, value);
    }

    public static void putLong(String key, Long value) {
        UserStoreHelper.setValue(key, value);
    }

    public static Long getLong(String key, Long defValue) {
        return UserStoreHelper.getValue(key, defValue);
    }


    public static void putBoolean(String key, boolean value) {
        UserStoreHelper.setValue(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return UserStoreHelper.getValue(key, defValue);
    }
}
