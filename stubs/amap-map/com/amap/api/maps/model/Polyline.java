// Stand-in for the AMap map SDK: a polyline on the map, holding the options it was added with.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
