// Stand-in for the Tencent search SDK (com.tencent.lbssearch, shipped with the Android-only map SDK): only the members this app calls.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam {
    public enum RoadType {
        ON_MAIN_ROAD_BELOW_BRIDGE
    }

    private final LatLng from;
    private final LatLng to;
    private RoadType roadType;
    private int heading;
    private int accuracy;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public void roadType(RoadType roadType) {
        this.roadType = roadType;
    }

    public void heading(int heading) {
        this.heading = heading;
    }

    public void accuracy(int accuracy) {
        this.accuracy = accuracy;
    }
}
