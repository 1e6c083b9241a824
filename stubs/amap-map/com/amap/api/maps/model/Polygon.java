// Stand-in for the AMap map SDK: a polygon on the map, holding the options it was added with.
package com.amap.api.maps.model;

public final class Polygon {
    private final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }
}
