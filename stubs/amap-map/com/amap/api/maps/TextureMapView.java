// Stand-in for the AMap map SDK: the texture-backed map view; same plain behaviour as MapView.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends BaseMapView {
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
