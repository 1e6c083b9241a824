// Stand-in for the AMap map SDK: builds CameraUpdates that carry their target, zoom or bounds.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float KEEP = Float.NaN;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, null, zoom, 0, KEEP, KEEP);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(null, null, KEEP, amount, KEEP, KEEP);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target, null, KEEP, 0, KEEP, KEEP);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, null, KEEP, 0, KEEP, KEEP);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, null, zoom, 0, KEEP, KEEP);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, null, position.zoom, 0, position.tilt, position.bearing);
    }

    /** Centres on the bounds; with nothing drawn there is no screen to fit them to, so zoom and padding stay. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, KEEP, 0, KEEP, KEEP);
    }
}
