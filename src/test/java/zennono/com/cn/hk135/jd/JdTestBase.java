package zennono.com.cn.hk135.jd;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Taps, pickers, photos and list rows as a user meets them on these screens. */
abstract class JdTestBase extends AppTestBase {

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each row's text: of the view id in the row, or of the row item itself when id is 0. */
    static List<String> rows(ListView lv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            out.add(id == 0 ? String.valueOf(lv.getAdapter().getItem(i)) : text(lv.getAdapter().getView(i, null, lv), id));
        }
        return out;
    }

    /** Waits until a row shows the text; returns its position. */
    static int waitForRow(final ListView lv, final int id, final String part) {
        final int[] at = {-1};
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> r = rows(lv, id);
                for (int i = 0; i < r.size(); i++) {
                    at[0] = r.get(i).contains(part) ? i : at[0];
                }
                return at[0] >= 0;
            }
        });
        return at[0];
    }

    static void clickRow(ListView lv, int position) {
        lv.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Taps a row that opens a picker, checks which, and hands back its result. */
    static void pick(Activity activity, View row, Class<?> picker, int resultCode, Intent result) {
        tap(row);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the open picker's wheels to the given positions and confirms. */
    static void turnWheels(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        all(dialog.getWindow().getDecorView(), views);
        int i = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && i < values.length) {
                ((NumberPicker) v).setValue(values[i++]);
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                tap(v);
            }
        }
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps a photo slot; the album hands back one picture, which the screen uploads. */
    static void photo(View slot, final View uploaded) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        tap(slot);
        File file = File.createTempFile("photo", ".png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        out.close();
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        final int before = lastFileId();
        AlbumActivity.sResult.onAction(686, new ArrayList<>(Arrays.asList(picked)));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return uploaded == null ? lastFileId() > before : uploaded.getVisibility() == View.VISIBLE;
            }
        });
        // a screen that shows no sign of the upload keeps its id when the reply reaches the main thread
        final long stored = System.currentTimeMillis();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() - stored > 300;
            }
        });
    }

    static int lastFileId() {
        int last = 0;
        for (int id = 1; id < 5000; id++) {
            last = server.store().file(id) != null ? id : last;
        }
        return last;
    }

    static Callable<Boolean> finished(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    static List<Param> params(String... kv) {
        List<Param> out = new ArrayList<>();
        out.add(new Param("token", LocalUser.getInstance().getToken()));
        for (int i = 0; i < kv.length; i += 2) {
            out.add(new Param(kv[i], kv[i + 1]));
        }
        return out;
    }

    static JSONObject ok(JSONObject reply) {
        assertEquals(reply.toString(), 1, reply.getIntValue("status"));
        return reply;
    }
}
