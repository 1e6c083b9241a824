package zennono.com.cn.hk135.shell;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.APSService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import zennono.com.cn.hk135.MockLocationOff;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.fragment.SignFragment;
import zennono.com.cn.hk135.service.LocationService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign tab and the background reports. AMap's fence client creates the fences under Robolectric but
 * never reports a fence status, so the tests deliver its "inside" report as the device would.
 */
@Config(shadows = MockLocationOff.class)
public class StartSignTest extends ShellTests {

    private JSONObject shift;

    /** Today a whole-day shift of 王建国 (staff 1) without punches; a GPS fix inside his area. */
    @Before
    public void shiftAndFix() {
        shift = StubServer.obj("staffId", 1, "date", new SimpleDateFormat("yyyy/MM/dd").format(new Date()),
                "getupWorkTime", "00:00:00", "getoffWorkTime", "23:59:59", "isWork", 1, "leave", false);
        server.store().table("checkWorks").add(shift);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.23);
        fix.setLongitude(112.94);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }


    @After
    public void dropShift() {
        server.store().table("checkWorks").remove(shift);
    }

    /** Waits for the fences of the server's areas, then reports "inside area 1" as the fence client would. */
    private static void inside(MainActivity main) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                    if (w.intentFilter.hasAction(SignFragment.GEOFENCE_BROADCAST_ACTION)) {
                        return true;
                    }
                }
                return false;
            }
        });
        final MainActivity activity = main;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the fence client reports again until the tab shows the user inside
                activity.sendBroadcast(new Intent(SignFragment.GEOFENCE_BROADCAST_ACTION).putExtra("event", 1).putExtra("customId", "1"));
                shadowOf(Looper.getMainLooper()).idle();
                return "当前在考勤范围内".equals(text(activity.signFragment.getView(), R.id.tv_attention));
            }
        });
    }

    private void punched() {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shift.get("getupTime") != null;
            }
        });
        assertEquals(0, shift.getIntValue("isGetupOut"));
    }

    /** Inside my area the tab says so; a tap clocks in; the late-punch reason reaches the server. */
    @Test
    public void clocksInAndGivesTheReason() {
        MainActivity main = StartTest.start("13800000001");
        tap(main.findViewById(R.id.btn_dock_sign));
        inside(main);
        assertEquals("当前在考勤范围内", text(main.signFragment.getView(), R.id.tv_attention));
        tap(main.signFragment.getView().findViewById(R.id.ll_signclick));
        punched();
        assertEquals(2, shift.getIntValue("getupState"));

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("迟到打卡", ((android.widget.TextView) dialog.findViewById(R.id.tv_head)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_reason_why)).setText("路上堵车");
        tap(dialog.findViewById(R.id.tv_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shift.getString("getupDescribe") != null;
            }
        });
        assertTrue(shift.getString("getupDescribe"), shift.getString("getupDescribe").endsWith("路上堵车"));
    }

    /** The home button opens the sign tab and clocks in at the first "inside" report. */
    @Test
    public void clocksInFromHome() {
        MainActivity main = StartTest.start("13800000001");
        tap(main.homeFragment.getView().findViewById(R.id.ll_btn));
        assertTrue(main.signFragment.isVisible());
        inside(main);
        punched();
    }

    /** Every ten minutes my recent track is checked and the stay is reported. */
    @Test
    public void reportsTheStay() {
        MainActivity main = StartTest.start("13800000001");
        tap(main.findViewById(R.id.btn_dock_sign));
        final int before = server.store().table("exceptions").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().table("exceptions").size() > before;
            }
        });
        JSONObject report = server.store().table("exceptions").get(before);
        assertEquals(1, report.getIntValue("userId"));
    }

    /** Within today's shift (as Home saved it) the service locates and uploads the position; its alarm starts it again. */
    @Test
    public void uploadsThePositionOnTheAlarm() throws Exception {
        StartTest.start("13800000001");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return RuntimeEnvironment.getApplication().getSharedPreferences("todayWorkInfo", Context.MODE_PRIVATE)
                        .getString("todayWorkInfo", "").contains("23:59:59");
            }
        });
        startedServices();
        final int before = server.store().table("trajectories").size();
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
        // it started locating; the fix reaches its listener as the location client reports it
        // (the client turns down Robolectric's simulated fixes as mock locations)
        Field client = LocationService.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        assertNotNull(client.get(service));
        Field listener = LocationService.class.getDeclaredField("locationListener");
        listener.setAccessible(true);
        AMapLocation reported = new AMapLocation(LocationManager.GPS_PROVIDER);
        reported.setLatitude(28.23);
        reported.setLongitude(112.94);
        reported.setAccuracy(5);
        reported.setErrorCode(0);
        ((AMapLocationListener) listener.get(service)).onLocationChanged(reported);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().table("trajectories").size() > before;
            }
        });
        JSONObject point = server.store().table("trajectories").get(before);
        assertEquals(1, point.getIntValue("staffId"));
        assertEquals(28.23, point.getDoubleValue("latitude"), 0.0001);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertTrue(startedServices().contains(APSService.class.getName()));
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(LocationService.class.getName()), startedServices());
    }

    /** The services started since the last call, by class name. */
    private static List<String> startedServices() {
        List<String> out = new ArrayList<>();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            out.add(started.getComponent().getClassName());
        }
        return out;
    }
}
