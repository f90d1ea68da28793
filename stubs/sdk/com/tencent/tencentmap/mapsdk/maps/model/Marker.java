// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, whose real MapView loads an Android-only native library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowEnable;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }
}
