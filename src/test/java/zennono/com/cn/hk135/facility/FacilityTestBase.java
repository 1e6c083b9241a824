package zennono.com.cn.hk135.facility;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;

import static org.robolectric.Shadows.shadowOf;

/** Location granted as a user would, a GPS fix, reads of the stand-in map's overlays, list rows. */
public abstract class FacilityTestBase extends AppTestBase {

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The device's GPS reports this position (the map's own location layer listens). */
    protected static void fix(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
    }

    /**
     * A fix as the location client reports it. (Its own GPS path turns down Robolectric's
     * simulated fixes as mock locations, which these screens refuse.)
     */
    protected static AMapLocation fixOf(double latitude, double longitude) {
        AMapLocation l = new AMapLocation(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setErrorCode(0);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    protected static Object field(Object o, String name) {
        try {
            Class<?> c = o.getClass();
            while (true) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(o);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                    if (c == null) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> list(Object o, String name) {
        return (List<T>) field(o, name);
    }

    protected static List<Marker> markers(Object activity) {
        return list(field(activity, "aMap"), "markers");
    }

    /** Taps a marker as the map does: its click listener gets it. */
    protected static void tapMarker(Object activity, Marker marker) {
        ((AMap.OnMarkerClickListener) field(field(activity, "aMap"), "onMarkerClickListener")).onMarkerClick(marker);
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, laid out. */
    protected static List<View> rows(ListView lv) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            out.add(lv.getChildAt(i));
        }
        return out;
    }

    protected static void waitForCount(final ListView lv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() == count;
            }
        });
    }
}
