// Stand-in for the AMap map SDK (navigation): a position reported during navigation (callers read nothing from it).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
