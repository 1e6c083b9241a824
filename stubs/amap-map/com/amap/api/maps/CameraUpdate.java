// Stand-in for the AMap map SDK: a camera change; the parts it does not set keep their current value.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final LatLng target;
    private final LatLngBounds bounds;
    private final float zoom;
    private final float zoomDelta;
    private final float tilt;
    private final float bearing;

    CameraUpdate(LatLng target, LatLngBounds bounds, float zoom, float zoomDelta, float tilt, float bearing) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
        this.zoomDelta = zoomDelta;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    CameraPosition applyTo(CameraPosition current) {
        LatLng newTarget = current.target;
        if (bounds != null) {
            newTarget = centerOf(bounds);
        } else if (target != null) {
            newTarget = target;
        }
        float newZoom = Float.isNaN(zoom) ? current.zoom + zoomDelta : zoom;
        newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        float newTilt = Float.isNaN(tilt) ? current.tilt : tilt;
        float newBearing = Float.isNaN(bearing) ? current.bearing : bearing;
        return new CameraPosition(newTarget, newZoom, newTilt, newBearing);
    }

    private static LatLng centerOf(LatLngBounds b) {
        double lat = (b.southwest.latitude + b.northeast.latitude) / 2;
        double west = b.southwest.longitude;
        double east = b.northeast.longitude;
        if (west > east) {
            // the box crosses the 180th meridian
            east += 360;
        }
        double lng = (west + east) / 2;
        if (lng >= 180) {
            lng -= 360;
        }
        return new LatLng(lat, lng);
    }
}
