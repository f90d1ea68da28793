/*
 * Loads the WealthNative library when the class is first initialized, then offers a native key
 * lookup by type.
 */
package com.syvavo.recruit.support.common.ndk;

import android.content.Context;

public class WealthJni {
    static {
        System.loadLibrary("WealthNative");
    }

    public native String getKey(Context context, int keyType);
}
