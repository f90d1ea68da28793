/*
 * Keeps logged-in user values in a separate preferences file, user_data. It reuses SPUtils' typed
 * put and get, so the same rule applies: the type of the default picks the getter. clearData
 * empties only this file and leaves share_data untouched.
 */
package com.syvavo.recruit.support.utils.android.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvavo.recruit.support.base.ContextHolder;

/**
 * 登录用户的数据，退出登录时整体清除
 */
public class UserStoreHelper {
    private static final String FILE_NAME = "user_data";

    private static SharedPreferences sp() {
        return ContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(String key, Object value) {
        SPUtils.put(sp(), key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key, T defaultValue) {
        // The unchecked cast is only correct when the stored value has the type of defaultValue.
        return (T) SPUtils.get(sp(), key, defaultValue);
    }

    public static void clearData() {
        sp().edit().clear().apply();
    }
}
