package zennono.com.cn.hk135.attendance;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.attendance.MovingTrackActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MovingTrackTest extends AppTestBase {

    /** The stand-in map keeps its overlays in private fields; the test reads them. */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o, String name) {
        return (List<Object>) field(o, name);
    }

    /** Opens staff 2's track and waits until it is drawn. */
    private static MovingTrackActivity openTrackOfStaff2() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovingTrackActivity.class);
        intent.putExtra("staffId", "2");
        MovingTrackActivity a = Robolectric.buildActivity(MovingTrackActivity.class, intent).setup().get();
        final AMap map = ((TextureMapView) a.findViewById(R.id.map)).getMap();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !list(map, "polylines").isEmpty();
            }
        });
        return a;
    }

    @Test
    public void drawsTheServersPointsOfTodaysShift() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MovingTrackActivity a = openTrackOfStaff2();
        AMap map = ((TextureMapView) a.findViewById(R.id.map)).getMap();

        // the range the screen filled in: today from 00:00 to now
        String start = ((TextView) a.findViewById(R.id.tv_start_time)).getText().toString();
        String end = ((TextView) a.findViewById(R.id.tv_end_time)).getText().toString();
        SimpleDateFormat minute = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        SimpleDateFormat second = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Date from = minute.parse(start);
        Date to = new Date(minute.parse(end).getTime() + 60000);
        List<LatLng> expected = new ArrayList<>();
        for (JSONObject p : server.store().table("trajectories")) {
            Date t = second.parse(p.getString("time"));
            if (p.getIntValue("staffId") == 2 && !t.before(from) && t.before(to)) {
                expected.add(new LatLng(p.getDoubleValue("latitude"), p.getDoubleValue("longitude")));
            }
        }
        assertTrue(expected.size() > 1);

        List<Object> polylines = list(map, "polylines");
        assertEquals(1, polylines.size());
        List<Object> drawn = list(field(polylines.get(0), "options"), "points");
        assertEquals(expected.size(), drawn.size());
        for (int i = 0; i < expected.size(); i++) {
            LatLng p = (LatLng) drawn.get(i);
            assertEquals(expected.get(i).latitude, p.latitude, 1e-9);
            assertEquals(expected.get(i).longitude, p.longitude, 1e-9);
        }
        // start and end markers, then the moving marker at the start
        List<Object> markers = list(map, "markers");
        assertEquals(3, markers.size());
        assertEquals(expected.get(0).latitude, ((Marker) markers.get(0)).getPosition().latitude, 1e-9);
        assertEquals(expected.get(expected.size() - 1).longitude, ((Marker) markers.get(1)).getPosition().longitude, 1e-9);
    }

    @Test
    public void drawsTheTrackWhenLocationIsRefused() {
        MovingTrackActivity a = openTrackOfStaff2();
        assertEquals(3, list(((TextureMapView) a.findViewById(R.id.map)).getMap(), "markers").size());
    }
}
