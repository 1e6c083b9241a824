package zennono.com.cn.hk135.shell;

import android.Manifest;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;

import static org.robolectric.Shadows.shadowOf;

/** What the shell's screens show, read as a user sees it. */
abstract class ShellTests extends AppTestBase {

    /** The host as a device: a sticky battery status, permissions granted, installs allowed. */
    @Before
    public void device() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
    }

    /** A click, then the main looper runs. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The rows of a list laid out on a tall screen. */
    static List<View> rows(ListView lv) {
        lv.forceLayout();
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            out.add(lv.getChildAt(i));
        }
        return out;
    }

    /** The titles of the rows of the shell's plain lists. */
    static List<String> titles(ListView lv) {
        List<String> out = new ArrayList<>();
        for (View row : rows(lv)) {
            out.add(text(row, R.id.tv_title));
        }
        return out;
    }
}
