package zennono.com.cn.hk135.carmap;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;

import static org.robolectric.Shadows.shadowOf;

/** Location granted as a user would; reads of the stand-in map's private overlays; list rows; time picks. */
public abstract class MapTestBase extends AppTestBase {

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object o, String name) {
        return (List<T>) field(o, name);
    }

    static List<Marker> markers(AMap map) {
        return list(map, "markers");
    }

    static List<LatLng> points(Object polyOrGon) {
        return list(field(polyOrGon, "options"), "points");
    }

    static LatLng cameraTarget(AMap map) {
        return (LatLng) field(field(map, "camera"), "target");
    }

    /** Taps a marker as the map does: its click listener gets it. */
    static void tap(AMap map, Marker marker) {
        ((AMap.OnMarkerClickListener) field(map, "onMarkerClickListener")).onMarkerClick(marker);
    }

    static void waitForMarkers(final AMap map, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return markers(map).size() == count;
            }
        });
    }

    static void waitForRows(final RecyclerView rv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter().getItemCount() == count;
            }
        });
    }

    /** The row at a position, bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Sets the wheels of the open time picker (year to minute) and confirms. */
    static void pickTime(Calendar c) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, texts);
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, List<NumberPicker> wheels, List<TextView> texts) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof TextView) {
            texts.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels, texts);
            }
        }
    }
}
