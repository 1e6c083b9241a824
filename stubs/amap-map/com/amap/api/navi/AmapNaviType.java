// Stand-in for the AMap map SDK (navigation): the way of travel for a route.
package com.amap.api.navi;

public enum AmapNaviType {
    WALK
}
