// Stand-in for the AMap map SDK: the map view; draws nothing, forwards lifecycle calls and hands out its AMap.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends BaseMapView {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
