/*
 * Returns the BaseApplication instance as a Context for code without one.
 */
package com.syvavo.recruit.support.base;

import android.content.Context;

public class ContextHolder {
    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
