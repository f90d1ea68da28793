/*
 * Base for wrappers over one private SharedPreferences file, whose name each subclass supplies.
 * Writes use apply, which commits asynchronously, and clear empties the whole file.
 */
package com.syvavo.recruit.support.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 各模块偏好存储的基类，子类给出文件名
 */
public abstract class SharePreferBase {
    protected SharedPreferences sp;

    protected SharePreferBase(Context context) {
        // getModeStr runs here, before the subclass constructor body, so it must return a value
        // that does not depend on subclass fields.
        sp = context.getSharedPreferences(getModeStr(), Context.MODE_PRIVATE);
    }

    protected abstract String getModeStr();

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return sp.getString(key, "");
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
