/*
 * Stores and reads values in the private SharedPreferences file share_data, choosing the method by
 * runtime type. Boolean, Integer, Long and Float use their typed setters and getters, and anything
 * else is stored as its toString. Reads pick the getter from the type of the default value, so the
 * caller must pass a default of the same type that was written. Objects go through Gson as JSON
 * strings. The package-private overloads that take a SharedPreferences are shared with
 * UserStoreHelper for its own file.
 */
package com.syvavo.recruit.support.utils.android.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 应用级的键值存储，取值类型跟随默认值
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        put(sp(context), key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(sp(context), key, defaultObject);
    }

    static void put(SharedPreferences sp, String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Strings, Doubles and other objects are saved as text. Passing null to putString
            // removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once, so later reads see the change, and writes to
        // disk asynchronously.
        editor.apply();
    }

    static Object get(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Double) {
            // Doubles are written through toString, so they are read back as text and parsed. For
            // example, 2.5 is stored as "2.5".
            String value = sp.getString(key, null);
            return value == null ? defaultObject : Double.valueOf(value);
        }
        // Any other default falls through to getString, so that default must be a String or null.
        return sp.getString(key, (String) defaultObject);
    }

    public static void setObject(Context context, String key, Object object) {
        put(context, key, new Gson().toJson(object));
    }

    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = sp(context).getString(key, null);
        // A missing key gives null rather than a default instance.
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
