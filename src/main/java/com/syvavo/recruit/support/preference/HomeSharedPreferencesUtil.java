/*
 * Singleton over SharePreferBase that prefers the application context and supplies "recruit-home"
 * through getModeStr.
 */
package com.syvavo.recruit.support.preference;

import android.content.Context;

/**
 * SharedPreferences 管理类
 *
 */
public class HomeSharedPreferencesUtil extends SharePreferBase {
    protected static volatile HomeSharedPreferencesUtil instance;

	private HomeSharedPreferencesUtil(Context context) {
		super(context);
	}

    public static HomeSharedPreferencesUtil getInstance(Context con) {
        if (instance == null) {
            synchronized (HomeSharedPreferencesUtil.class) {
                // A thread that waited on the lock returns the instance another thread already
                // built.
                if (instance != null) return instance;
                // Falls back to the given context when it has no application context.
                if (con.getApplicationContext() != null) {
                    instance = new HomeSharedPreferencesUtil(con.getApplicationContext());
                } else {
                    instance = new HomeSharedPreferencesUtil(con);
                }
            }
        }
        return instance;
    }

	@Override
	protected String getModeStr() {
		return "recruit-home";
	}

}
