// Stand-in for the AMap map SDK (2D map): the own-location layer style; only the type is set by callers.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
