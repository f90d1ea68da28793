// Stand-in for GrowingIO (com.growingio.android.sdk, not served by any registry here): only the members this app calls.
package com.growingio.android.sdk.collection;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();
    private volatile String userId;

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void clearUserId() {
        userId = null;
    }
}
