// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk, whose real MapView loads an Android-only native library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/**
 * Computes a box around all included points by tracking the smallest and largest latitude and
 * longitude; build() with no points throws.
 */
public class LatLngBounds {
    final LatLng southwest;
    final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private double south = Double.NaN;
        private double west;
        private double north;
        private double east;

        public Builder include(List<LatLng> points) {
            for (LatLng p : points) {
                if (Double.isNaN(south)) {
                    south = north = p.latitude;
                    west = east = p.longitude;
                }
                south = Math.min(south, p.latitude);
                north = Math.max(north, p.latitude);
                west = Math.min(west, p.longitude);
                east = Math.max(east, p.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(south)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
