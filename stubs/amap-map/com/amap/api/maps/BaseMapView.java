// Stand-in for the AMap map SDK: the shared body of MapView and TextureMapView, a plain FrameLayout holding one AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

abstract class BaseMapView extends FrameLayout {
    private AMap map;

    BaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Nothing is drawn, so there is no map state to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Ends the own-location layer, as the activity is going away. */
    public void onDestroy() {
        if (map != null) {
            map.stopLocating();
        }
    }
}
