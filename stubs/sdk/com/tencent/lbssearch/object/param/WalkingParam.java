// Stand-in for the Tencent search SDK (com.tencent.lbssearch, shipped with the Android-only map SDK): only the members this app calls.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class WalkingParam {
    private LatLng from;
    private LatLng to;

    public void from(LatLng from) {
        this.from = from;
    }

    public void to(LatLng to) {
        this.to = to;
    }

    /** Returns what is missing, or null when the parameters are complete. */
    public String checkParams() {
        return from == null ? "from is not set" : to == null ? "to is not set" : null;
    }
}
