// Stand-in for the AMap map SDK: adds its own marker to the map and moves it along a path.
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private BitmapDescriptor descriptor;
    private MovingPointOverlay overlay;
    private int totalDurationSeconds;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The first call adds the marker, with the descriptor, at the path's first point. */
    public void setPoints(List<LatLng> points) {
        if (overlay == null) {
            if (points.isEmpty()) {
                return;
            }
            Marker marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
            overlay = new MovingPointOverlay(map, marker);
        }
        overlay.setPoints(points);
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    public void startSmoothMove() {
        if (overlay != null) {
            overlay.setTotalDuration(totalDurationSeconds);
            overlay.startSmoothMove();
        }
    }
}
