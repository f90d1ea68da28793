/*
 * A single preferences store per process, backed by the file recruit-app and created lazily by the
 * first getInstance call.
 */
package com.syvavo.recruit.support.preference;

import android.content.Context;

public class SharedPreferencesUtil extends SharePreferBase {
    /**
     * volatile lets the unsynchronized first check see a fully built instance.
     */
    protected static volatile SharedPreferencesUtil instance;

    private SharedPreferencesUtil(Context context) {
        super(context);
    }

    public static SharedPreferencesUtil getInstance(Context con) {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (instance != null) return instance;
                // The application context is kept when available, so the singleton does not hold
                // an Activity; after creation, the Context argument is ignored.
                instance = new SharedPreferencesUtil(con.getApplicationContext() != null ? con.getApplicationContext() : con);
            }
        }
        return instance;
    }

    @Override
    protected String getModeStr() {
        return "recruit-app";
    }
}
