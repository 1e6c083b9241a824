// Stand-in for the AMap map SDK: the map draws nothing; it keeps its overlays, camera and listeners as plain objects.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final String TAG = "AMap";

    /** Locate once and centre the camera on the fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final ViewGroup mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();

    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Polyline> polylines = new ArrayList<Polyline>();
    private final List<Polygon> polygons = new ArrayList<Polygon>();
    private final List<Circle> circles = new ArrayList<Circle>();
    private int markerCount;

    // The map opens over Beijing at zoom 10.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapTextZIndex;

    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private int myLocationType = myLocationStyle.getMyLocationType();
    private boolean myLocationEnabled;
    private Location myLocation;
    private LocationListener ownLocationListener;

    AMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- camera

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    /** Nothing is drawn, so the camera arrives at once. */
    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void setMapTextZIndex(int zIndex) {
        mapTextZIndex = zIndex;
    }

    // ---- overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new MapMarker(options, "Marker" + (++markerCount));
        markers.add(marker);
        return marker;
    }

    /** Adds one marker per options, in order; moveToCenter centres the camera on their bounds. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> optionsList, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<Marker>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean anyPosition = false;
        for (MarkerOptions options : optionsList) {
            Marker marker = addMarker(options);
            added.add(marker);
            if (marker.getPosition() != null) {
                bounds.include(marker.getPosition());
                anyPosition = true;
            }
        }
        if (moveToCenter && anyPosition) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker, polyline, polygon and circle; the own-location layer stays. */
    public void clear() {
        hideInfoWindowOf(infoWindowMarker);
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
    }

    /** The own-location layer stays either way, as the map draws none. */
    public void clear(boolean isKeepMyLocationOverlay) {
        clear();
    }

    // ---- listeners

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- info window: the one view the map shows, built by the adapter (or from title and snippet)

    private void showInfoWindowOf(Marker marker) {
        hideInfoWindowOf(infoWindowMarker);
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            if (marker.getTitle() == null) {
                return;
            }
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            view = text;
        }
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        infoWindowMarker = marker;
        infoWindowView = view;
    }

    private void hideInfoWindowOf(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            mapView.removeView(infoWindowView);
            infoWindowMarker = null;
            infoWindowView = null;
        }
    }

    private class MapMarker extends Marker {
        MapMarker(MarkerOptions options, String id) {
            super(options, id);
        }

        @Override
        public void showInfoWindow() {
            showInfoWindowOf(this);
        }

        @Override
        public void hideInfoWindow() {
            hideInfoWindowOf(this);
        }
    }

    // ---- own-location layer

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        myLocationType = style.getMyLocationType();
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /**
     * Turning the layer on activates the LocationSource if one is set; otherwise the map locates
     * by itself through the device's LocationManager. Every fix reaches OnMyLocationChangeListener.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            stopLocating();
            return;
        }
        if (myLocationEnabled) {
            return;
        }
        myLocationEnabled = true;
        if (locationSource != null) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onMyLocationFix(location);
                }
            });
        } else {
            startOwnLocating();
        }
    }

    void stopLocating() {
        if (!myLocationEnabled) {
            return;
        }
        myLocationEnabled = false;
        if (locationSource != null) {
            locationSource.deactivate();
        }
        stopOwnLocating();
    }

    private void onMyLocationFix(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        myLocation = location;
        // Types 1 to 4 keep the camera on the user; 0 and 5 to 7 leave it where it is.
        if (myLocationType >= 1 && myLocationType <= 4) {
            camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                    camera.zoom, camera.tilt, camera.bearing);
        }
        // Types 0 and 1 locate once.
        if (myLocationType <= 1) {
            stopOwnLocating();
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    private void startOwnLocating() {
        final LocationManager manager =
                (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (ownLocationListener == this) {
                    onMyLocationFix(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        ownLocationListener = listener;
        Location last = null;
        List<String> providers = manager.getAllProviders();
        String[] wanted = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : wanted) {
            if (!providers.contains(provider)) {
                continue;
            }
            try {
                manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0f, listener,
                        Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            } catch (SecurityException e) {
                Log.w(TAG, "no location permission for " + provider);
            }
        }
        if (last != null) {
            final Location first = last;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(first);
                }
            });
        }
    }

    private void stopOwnLocating() {
        if (ownLocationListener == null) {
            return;
        }
        LocationManager manager =
                (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(ownLocationListener);
        }
        ownLocationListener = null;
    }

    // ---- listener interfaces

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
