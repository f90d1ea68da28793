// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, which loads an Android-only native library): only the members this app calls.
// There is no location provider here: each request is answered once, on the given looper, with a null location and
// an error.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TencentLocationManager {
    private static final int ERROR_NO_PROVIDER = 404;
    private static TencentLocationManager instance;
    private final Set<TencentLocationListener> listeners = new CopyOnWriteArraySet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener,
                                       Looper looper) {
        listeners.add(listener);
        new Handler(looper).post(() -> {
            if (listeners.contains(listener)) {
                listener.onLocationChanged(null, ERROR_NO_PROVIDER, "no location provider");
            }
        });
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
