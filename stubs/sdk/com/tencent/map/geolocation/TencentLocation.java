// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, which loads an Android-only native library): only the members this app calls.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getCity();
}
