// Stand-in for ALog (com.blankj, not served by any registry here): only the members this app calls.
package com.blankj;

import android.util.Log;

public final class ALog {
    /**
     * Every message is logged under this one fixed tag, unlike the library, which by default uses
     * the calling class's name as the tag.
     */
    private static final String TAG = "ALog";

    private ALog() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        return sb.toString();
    }
}
