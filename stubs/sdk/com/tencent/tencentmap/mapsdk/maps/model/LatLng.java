// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, whose real MapView loads an Android-only native library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {
    final double latitude;
    final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
