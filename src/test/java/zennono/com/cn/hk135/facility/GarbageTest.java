package zennono.com.cn.hk135.facility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.Marker;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.GarbageCleaanCreateActivity;
import zennono.com.cn.hk135.activity.GarbageCleanDetailActivity;
import zennono.com.cn.hk135.activity.GarbageCleanIndexActivity;
import zennono.com.cn.hk135.activity.GarbageCleanIndoorActivity;
import zennono.com.cn.hk135.activity.GarbageCleanOutdoorActivity;
import zennono.com.cn.hk135.activity.GarbageCleanPointCreateActivity;
import zennono.com.cn.hk135.activity.GarbageCleanPointDetailActivity;
import zennono.com.cn.hk135.activity.GetUnloadPointListPlaceActivity;
import zennono.com.cn.hk135.activity.SearchActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GarbageTest extends FacilityTestBase {

    private static List<JSONObject> rowsOf(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : server.store().table(table)) {
            if (String.valueOf(value).equals(r.getString(field))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A run on route 1 (points 501, 502) started at the server, as the departure screen does. */
    private static int newRun() {
        List<Param> p = new ArrayList<>();
        p.add(new Param("token", "token-manager-0001"));
        for (String[] kv : new String[][]{{"carId", "2"}, {"trashId", "1"}, {"routeId", "1"}, {"driverId", "1"}, {"followId", "1"}}) {
            p.add(new Param(kv[0], kv[1]));
        }
        p.add(new Param("outdoorTime", "2026/12/17 07:00"));
        return post(p, HttpUrls.SaveGarbageTruck_new).getIntValue("trashTaskId");
    }

    private static GarbageCleaanCreateActivity openMap(int run) {
        final GarbageCleaanCreateActivity m = Robolectric.buildActivity(GarbageCleaanCreateActivity.class,
                new Intent().putExtra("trashTaskId", run).putExtra("unloadCount", 1)).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return markers(m).size() == 2;
            }
        });
        return m;
    }

    private static void laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }

    private static void waitForItems(final RecyclerView rv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter().getItemCount() == count;
            }
        });
    }

    /** Picks the row of SearchActivity started from the view and hands the pick back. */
    private static void pick(Activity form, int viewId, int count, int row) {
        tap(form.findViewById(viewId));
        Intent search = shadowOf(form).getNextStartedActivityForResult().intent;
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ListView lv = s.findViewById(R.id.lv_result);
        waitForCount(lv, count);
        lv.performItemClick(null, row, row);
        ShadowActivity shadow = shadowOf(s);
        shadowOf(form).receiveResult(search, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The runs of this year, newest first, as the work menu's clean record entry opens them. */
    @Test
    public void listsCleanRuns() {
        int run = newRun();
        GarbageCleanIndexActivity a = Robolectric.buildActivity(GarbageCleanIndexActivity.class).setup().get();
        final RecyclerView rv = a.findViewById(R.id.rv_garcleanlist);
        int runs = server.store().table("trashTasks").size();
        waitForItems(rv, runs);
        laidOut(rv);
        View first = rv.getChildAt(0);
        assertEquals("沪B67890", text(first, R.id.tv_carnum));
        assertEquals("一号线路", text(first, R.id.tv_carroad));
        // the unfinished run is offered
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        tap(((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertEquals(run, shadowOf(a).getNextStartedActivity().getIntExtra("trashTaskId", 0));
    }

    /** A picked start date fetches the runs since then; a run finished meanwhile is not offered on return. */
    @Test
    public void listFollowsTheDatesAndTheRunsState() {
        for (JSONObject r : server.store().table("trashTasks")) {
            if (r.getString("indoorTime").isEmpty()) {
                r.put("indoorTime", "2026/12/17 18:00");
            }
        }
        int run = newRun();
        ActivityController<GarbageCleanIndexActivity> screen = Robolectric.buildActivity(GarbageCleanIndexActivity.class).setup();
        GarbageCleanIndexActivity a = screen.get();
        final RecyclerView rv = a.findViewById(R.id.rv_garcleanlist);
        int runs = server.store().table("trashTasks").size();
        waitForItems(rv, runs);
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue(offered.isShowing());
        offered.dismiss();

        // the run is finished at the server; back on the list it is shown so and not offered again
        List<Param> p = new ArrayList<>();
        p.add(new Param("token", "token-manager-0001"));
        p.add(new Param("trashTaskId", String.valueOf(run)));
        p.add(new Param("indoorTime", "2026/12/17 18:30"));
        post(p, HttpUrls.saveTruck);
        screen.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                laidOut(rv);
                return text(rv.getChildAt(0), R.id.tv_time).endsWith("18:30");
            }
        });
        assertEquals(offered, ShadowDialog.getLatestDialog());

        // a start date of today leaves out the runs that left before it
        tap(a.findViewById(R.id.ll_ChoseStartTime));
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        p = new ArrayList<>();
        p.add(new Param("token", LocalUser.getInstance().getToken()));
        p.add(new Param("startDate", text(a.getWindow().getDecorView(), R.id.tv_start_time)));
        p.add(new Param("endDate", text(a.getWindow().getDecorView(), R.id.tv_end_time)));
        int since = post(p, HttpUrls.GetGarbageTruckList).getJSONArray("trashList").size();
        assertTrue(since < runs);
        waitForItems(rv, since);
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>(Arrays.asList(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Leaving the list before it answers shows no dialog over the closed screen. */
    @Test
    public void leavingBeforeTheListAnswersShowsNoDialog() {
        newRun();
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(GarbageCleanIndexActivity.class).create().get().finish();
        final long left = System.currentTimeMillis();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() - left > 500;
            }
        });
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** A departure with truck, type, route of the type, driver and rider; the run opens on the map. */
    @Test
    public void startsCleanRun() {
        GarbageCleanIndexActivity a = Robolectric.buildActivity(GarbageCleanIndexActivity.class).setup().get();
        tap(a.findViewById(R.id.bt_create));
        GarbageCleanOutdoorActivity o = Robolectric.buildActivity(GarbageCleanOutdoorActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        pick(o, R.id.tv_car, 3, 2);
        pick(o, R.id.tv_trash, 2, 1);
        pick(o, R.id.tv_route, 1, 0);
        pick(o, R.id.tv_driver, 2, 1);
        pick(o, R.id.tv_follow, 2, 0);
        final int before = server.store().table("trashTasks").size();
        while (shadowOf(o).getNextStartedActivity() != null) {
            // only the screen the submit opens is looked at below
        }
        tap(o.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().table("trashTasks").size() == before + 1;
            }
        });
        JSONObject run = server.store().table("trashTasks").get(before);
        assertEquals("沪C24680|餐厨垃圾|餐厨线路|刘师傅|[\"赵跟车\"]", run.getString("carName") + "|" + run.getString("trashName")
                + "|" + run.getString("routeName") + "|" + run.getString("driverName") + "|" + run.getString("followName"));
        assertEquals(2, rowsOf("trashPointTasks", "trashTaskId", run.get("trashTaskId")).size());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        assertEquals(run.getIntValue("trashTaskId"), shadowOf(o).getNextStartedActivity().getIntExtra("trashTaskId", 0));
    }

    /** A run's detail with its unload trip and points, and one point's detail. */
    @Test
    public void showsRunAndItsPoints() {
        GarbageCleanDetailActivity d = Robolectric.buildActivity(GarbageCleanDetailActivity.class,
                new Intent().putExtra("trashTaskId", "1")).setup().get();
        ListView trips = d.findViewById(R.id.lv_cleanlist);
        waitForCount(trips, 1);
        assertEquals("沪A12345", text(d.getWindow().getDecorView(), R.id.tv_car));
        View trip = rows(trips).get(0);
        assertEquals("3.5吨", text(trip, R.id.tv_cleanweight));
        ListView points = trip.findViewById(R.id.lv_cleanpoint);
        assertEquals(2, points.getAdapter().getCount());
        points.performItemClick(null, 0, 0);
        GarbageCleanPointDetailActivity p = Robolectric.buildActivity(GarbageCleanPointDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("五一路收集点", text(p.getWindow().getDecorView(), R.id.tv_pointname));
        assertEquals("8桶", text(p.getWindow().getDecorView(), R.id.tv_pointweight));
    }

    /** An unfinished run's points on the map, and the temporary stations near the truck. */
    @Test
    public void worksRunOnMap() {
        GarbageCleaanCreateActivity m = openMap(newRun());
        assertEquals("0次", text(m.getWindow().getDecorView(), R.id.tv_cleanpointnum));
        fix(28.19100, 112.97000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(m.findViewById(R.id.ll_tmpclean));
        final GarbageCleaanCreateActivity map = m;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return markers(map).size() == 3;
            }
        });
        assertEquals("临时垃圾站A", markers(m).get(2).getTitle());
        tap(m.findViewById(R.id.ll_tmpclean));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return markers(map).size() == 2;
            }
        });
    }

    /** The tapped point cleaned with a photo and buckets; the server holds it with the picture. */
    @Test
    public void recordsCleaningAtTappedPoint() throws Exception {
        int run = newRun();
        GarbageCleaanCreateActivity m = openMap(run);
        Marker second = markers(m).get(1);
        tapMarker(m, second);
        View window = (View) field(field(m, "aMap"), "infoWindowView");
        tap(window.findViewById(R.id.ll_background));
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals("502", i.getStringExtra("pointId"));
        GarbageCleanPointCreateActivity c = Robolectric.buildActivity(GarbageCleanPointCreateActivity.class, i).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(c.findViewById(R.id.iv_image1));
        assertEquals(AlbumActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        File photo = File.createTempFile("point", ".png");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7});
        out.close();
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        AlbumActivity.sResult.onAction(686, new ArrayList<>(Arrays.asList(file)));
        ((EditText) c.findViewById(R.id.et_cleanbucket)).setText("3");
        tap(c.findViewById(R.id.bt_submit));
        final JSONObject task = rowsOf("trashPointTasks", "trashTaskId", run).get(1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return task.getIntValue("state") == 1;
            }
        });
        assertEquals("502|3", task.getString("pointId") + "|" + task.getString("pointBucketWeight"));
        assertEquals(0, rowsOf("trashPointTasks", "trashTaskId", run).get(0).getIntValue("state"));
        int picture = task.getJSONArray("pictures").getIntValue(0);
        assertEquals(9, server.store().file(picture).bytes.length);
    }

    /** An unload trip to a picked place with its weight takes the cleaned points. */
    @Test
    public void addsUnloadTrip() {
        int run = newRun();
        final JSONObject cleaned = rowsOf("trashPointTasks", "trashTaskId", run).get(0);
        cleaned.put("state", 1);
        GarbageCleaanCreateActivity m = openMap(run);
        tap(m.findViewById(R.id.ll_addcar));
        View dialog = (View) field(m, "dialogView");
        tap(dialog.findViewById(R.id.tv_upload_place));
        Intent places = shadowOf(m).getNextStartedActivityForResult().intent;
        GetUnloadPointListPlaceActivity p = Robolectric.buildActivity(GetUnloadPointListPlaceActivity.class, places).setup().get();
        ListView lv = p.findViewById(R.id.lv_result);
        waitForCount(lv, 2);
        lv.performItemClick(null, 1, 1);
        shadowOf(m).receiveResult(places, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("2.5");
        tap(dialog.findViewById(R.id.tv_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return trainsOf(cleaned).size() > 0;
            }
        });
        JSONObject train = trainsOf(cleaned).get(0);
        assertEquals("桐梓坡转运站|2.5", train.getString("unloadPointName") + "|" + train.getString("unloadWeight"));
        assertEquals(2, cleaned.getIntValue("state"));
        assertEquals(0, rowsOf("trashPointTasks", "trashTaskId", run).get(1).getIntValue("state"));
        // the dialog closes and the next trip is offered under the next number
        final Dialog added = (Dialog) field(m, "dialog");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !added.isShowing();
            }
        });
        tap(m.findViewById(R.id.ll_addcar));
        assertTrue(text((View) field(m, "dialogView"), R.id.tv_car_num).endsWith("第2车"));
    }

    private static List<JSONObject> trainsOf(JSONObject task) {
        return rowsOf("trashTrains", "trashTaskId", task.get("trashTaskId"));
    }

    /** The run finished with its return time and value. */
    @Test
    public void finishesRun() {
        final int run = newRun();
        GarbageCleaanCreateActivity m = openMap(run);
        tap(m.findViewById(R.id.ll_indoor));
        final GarbageCleanIndoorActivity in = Robolectric.buildActivity(GarbageCleanIndoorActivity.class,
                shadowOf(m).getNextStartedActivity()).setup().get();
        ((EditText) in.findViewById(R.id.tv_indoor_meters)).setText("15");
        tap(in.findViewById(R.id.btn_commit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "15".equals(server.store().find("trashTasks", "trashTaskId", run).getString("indoorValue"))
                        && in.isFinishing();
            }
        });
        assertTrue(server.store().find("trashTasks", "trashTaskId", run).getString("indoorTime").length() > 0);
        assertTrue(in.isFinishing());
    }
}
