package zennono.com.cn.hk135.scoring;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.common.APIConstants;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the scoring tests: server calls, started screens, list rows, pickers. */
abstract class ScoringTestBase extends AppTestBase {

    private static Intent started;

    /** Posts a form to an appapi path with the signed-in token. */
    static JSONObject call(String path, String... kv) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        for (int i = 0; i + 1 < kv.length; i += 2) {
            params.add(new Param(kv[i], kv[i + 1]));
        }
        return post(params, APIConstants.getErpUrl() + "appapi/" + path);
    }

    static JSONObject row(String table, String field, Object value) {
        return server.store().find(table, field, value);
    }

    /** The screen the activity started last, checked and brought up with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Hands a finished screen's result back to the one that started it. */
    static void back(Activity from, Activity done) {
        shadowOf(from).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    static void until(Callable<Boolean> c) {
        waitFor(c);
    }

    static void untilFinished(final Activity a) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    static void untilCount(final ListView list, final int n) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() >= n;
            }
        });
    }

    static void untilRows(final RecyclerView rv, final int n) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n;
            }
        });
    }

    /** Row i of a RecyclerView, laid out. */
    @SuppressWarnings("unchecked")
    static View rvRow(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    static void click(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    /** The album hands back one new picture, as the user would pick it. */
    static void pickPhoto() {
        try {
            File photo = File.createTempFile("scoring", ".png");
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
            AlbumFile file = new AlbumFile();
            file.setPath(photo.getPath());
            AlbumActivity.sResult.onAction(686, new ArrayList<>(Arrays.asList(file)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets the wheels of the picker dialog shown last and confirms it. */
    static void pickWheels(int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> found = new ArrayList<>();
        pickers(d.getWindow().getDecorView(), found);
        ViewGroup wheels = (ViewGroup) found.get(0).getParent();
        ViewGroup root = (ViewGroup) wheels.getParent();
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    private static void pickers(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) {
            found.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }
}
