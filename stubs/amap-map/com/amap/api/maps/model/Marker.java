// Stand-in for the AMap map SDK: a marker on the map, a plain object holding its options' values.
package com.amap.api.maps.model;

/** The map that adds a marker supplies showInfoWindow and hideInfoWindow. */
public abstract class Marker {
    private final String id;
    private LatLng position;
    private final String title;
    private final String snippet;
    private final int period;
    private final BitmapDescriptor icon;
    private float rotateAngle;
    private Object object;

    protected Marker(MarkerOptions options, String id) {
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.period = options.period;
        this.icon = options.icon;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public int getPeriod() {
        return period;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();
}
