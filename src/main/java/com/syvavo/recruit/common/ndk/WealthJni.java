/*
 * Loads the WealthNative library when the class initializes and exposes its native getKey method.
 */
package com.syvavo.recruit.common.ndk;

import android.content.Context;

public class WealthJni {

    static {
        System.loadLibrary("WealthNative");
    }

    public native String getKey(Context ctx, int type);
}
