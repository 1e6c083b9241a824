// Stand-in for the AMap map SDK: moves a marker along a path, point by point, over a total time.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<LatLng>();
    private int totalDurationSeconds;
    private int next;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    /** The path is copied; the marker is placed on its first point. */
    public void setPoints(List<LatLng> path) {
        handler.removeCallbacksAndMessages(null);
        points.clear();
        points.addAll(path);
        if (!points.isEmpty()) {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    /** Each step of the path takes a share of the total time in proportion to its length. */
    public void startSmoothMove() {
        handler.removeCallbacksAndMessages(null);
        next = 1;
        step();
    }

    /** Stops the move; the marker stays where it is. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private void step() {
        if (next >= points.size()) {
            return;
        }
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        double length = AMapUtils.calculateLineDistance(points.get(next - 1), points.get(next));
        double share = total > 0 ? length / total : 1.0 / (points.size() - 1);
        long delay = Math.round(totalDurationSeconds * 1000L * share);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                marker.setPosition(points.get(next));
                next++;
                step();
            }
        }, delay);
    }
}
