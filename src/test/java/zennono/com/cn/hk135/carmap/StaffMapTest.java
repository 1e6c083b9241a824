package zennono.com.cn.hk135.carmap;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.people.PeopleExceptionActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleManagerActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectDepartmentActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleTrackActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaffMapTest extends MapTestBase {

    /** Staff of group 10 and its sub-groups with a position: staff 1 to 5, a label and an icon marker each. */
    private static final int MARKERS = 10;

    private ActivityController<PeopleManagerActivity> controller;
    private PeopleManagerActivity map;
    private AMap aMap;

    private void openMap() {
        controller = Robolectric.buildActivity(PeopleManagerActivity.class).setup();
        map = controller.get();
        aMap = ((MapView) map.findViewById(R.id.people_manager_map)).getMap();
        waitForMarkers(aMap, MARKERS);
    }

    private Marker marker(String staffId) {
        for (Marker m : markers(aMap)) {
            if (m.getObject() != null && staffId.equals(((PeopleLocationResponse.PeopleLocationEntity) m.getObject()).getStaffId())) {
                return m;
            }
        }
        throw new AssertionError(staffId);
    }

    /** The staff tree's row showing this name, once loaded and laid out. */
    private static View treeRow(final RecyclerView rv, final String name) {
        final View[] found = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 480, 1600);
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View tv = rv.getChildAt(i).findViewById(R.id.tvName);
                    if (tv != null && name.equals(((TextView) tv).getText().toString())) {
                        found[0] = tv;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    @Test
    public void staffMapShowsStatusCountsMarkersAndWorkAreas() {
        openMap();
        View v = map.getWindow().getDecorView();
        assertEquals("正常：2", text(v, R.id.tv_one));
        assertEquals("滞留过长：1", text(v, R.id.tv_two));
        assertEquals("区域外：1", text(v, R.id.tv_three));
        assertEquals("离线：1", text(v, R.id.tv_four));
        assertEquals(new LatLng(28.234, 112.947).toString(), marker("2").getPosition().toString());
        // one outline per person: their group's work area
        List<Object> polygons = list(aMap, "polygons");
        assertEquals(5, polygons.size());
        List<LatLng> area11 = new ArrayList<>();
        for (Object o : server.store().find("workAreas", "groupId", 11).getJSONArray("coordinate")) {
            area11.add(new LatLng(((JSONObject) o).getDoubleValue("latitude"), ((JSONObject) o).getDoubleValue("longitude")));
        }
        // 张伟 and 刘芳 share group 11's area: both outlines are drawn from it
        assertEquals(area11.toString(), points(polygons.get(2)).toString());
        assertEquals(area11.toString(), points(polygons.get(3)).toString());
    }

    @Test
    public void aGroupPickedWhileTheMapIsOpenRedrawsItWithoutTheOldMarkers() {
        openMap();
        final List<Marker> before = new ArrayList<>(markers(aMap));
        PeopleSelectDepartmentActivity groups = Robolectric.buildActivity(PeopleSelectDepartmentActivity.class).setup().get();
        RecyclerView grv = groups.findViewById(R.id.rv_people_department);
        waitForRows(grv, 2);
        row(grv, 0).findViewById(R.id.checkbox_item_select).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Marker> now = markers(aMap);
                return !now.isEmpty() && !before.contains(now.get(now.size() - 1));
            }
        });
        assertEquals(MARKERS, markers(aMap).size());
        assertEquals(5, list(aMap, "polygons").size());
    }

    @Test
    public void tappingAPersonOpensTheirInfoThenTheirTrackOrExceptions() {
        openMap();
        tap(aMap, marker("3"));
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("张伟", text(d, R.id.tv_car_dialog_title));
        assertEquals("滞留过长", text(d, R.id.tv_car_dialog_exception));
        assertEquals("查看异常(1)", text(d, R.id.tv_car_dialog_look_exception));
        assertEquals("清扫班", text(d, R.id.tv_car_dialog_department_name));
        assertEquals("103", text(d, R.id.tv_car_dialog_device_name));
        assertEquals("保洁员", text(d, R.id.tv_car_dialog_driver_name));
        assertEquals("13800000003", text(d, R.id.tv_car_dialog_phone_name));

        d.findViewById(R.id.ll_car_dialog_look_track).performClick();
        Intent track = shadowOf(map).getNextStartedActivity();
        assertEquals(PeopleTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("3", ((PeopleLocationResponse.PeopleLocationEntity) track.getSerializableExtra("people_entity")).getStaffId());
        d.findViewById(R.id.ll_car_dialog_look_exception).performClick();
        assertEquals(PeopleExceptionActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingAPersonCentresTheMapOnThem() {
        openMap();
        map.findViewById(R.id.rl_search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(zennono.com.cn.hk135.activity.PeopleSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        zennono.com.cn.hk135.activity.PeopleSelectActivity tree = Robolectric.buildActivity(
                zennono.com.cn.hk135.activity.PeopleSelectActivity.class, started.intent).setup().get();
        RecyclerView rv = tree.findViewById(R.id.rv_people_department);
        treeRow(rv, "收运班").performClick();
        treeRow(rv, "陈强").performClick();
        shadowOf(map).receiveResult(started.intent, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        controller.pause().resume();
        assertEquals("陈强", text(map.getWindow().getDecorView(), R.id.tv_person));
        assertEquals(new LatLng(28.215, 112.965).toString(), cameraTarget(aMap).toString());
    }

    @Test
    public void exceptionListFollowsThePickedGroup() {
        PeopleExceptionActivity list = Robolectric.buildActivity(PeopleExceptionActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_people_exception_list);
        waitForRows(rv, 2);
        assertEquals("王建国", text(row(rv, 0), R.id.tv_item_people_name));
        assertEquals("区域外", text(row(rv, 0), R.id.tv_item_people_exception));
        assertEquals("滞留过长", text(row(rv, 1), R.id.tv_item_people_exception));

        list.findViewById(R.id.rl_cr_state_select).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PeopleSelectDepartmentActivity.class.getName(), started.getComponent().getClassName());
        PeopleSelectDepartmentActivity groups = Robolectric.buildActivity(PeopleSelectDepartmentActivity.class, started).setup().get();
        RecyclerView grv = groups.findViewById(R.id.rv_people_department);
        waitForRows(grv, 2);
        View team = row(grv, 0);
        assertEquals("清扫班", text(team, R.id.tv_item_all_group));
        team.findViewById(R.id.checkbox_item_select).performClick();
        waitForRows(rv, 1);
        assertEquals("张伟", text(row(rv, 0), R.id.tv_item_people_name));
    }

    @Test
    public void trackReplaysThePersonsPointsOfTheDayAndOfAPickedDay() throws Exception {
        PeopleLocationResponse.PeopleLocationEntity person = new PeopleLocationResponse.PeopleLocationEntity();
        person.setStaffId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleTrackActivity.class).putExtra("people_entity", person);
        PeopleTrackActivity track = Robolectric.buildActivity(PeopleTrackActivity.class, intent).setup().get();
        final AMap aMap = ((MapView) track.findViewById(R.id.people_track_map)).getMap();
        SimpleDateFormat second = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Calendar today = Calendar.getInstance();
        today.setTime(second.parse(second.format(today.getTime()).substring(0, 10) + " 00:00:00"));
        Calendar earlier = null;
        final List<LatLng> ofToday = new ArrayList<>();
        for (JSONObject p : server.store().table("trajectories")) {
            Calendar t = Calendar.getInstance();
            t.setTime(second.parse(p.getString("time")));
            if (p.getIntValue("staffId") == 2 && !t.before(today)) {
                ofToday.add(new LatLng(p.getDoubleValue("latitude"), p.getDoubleValue("longitude")));
            } else if (p.getIntValue("staffId") == 2) {
                earlier = t;
            }
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Object> lines = list(aMap, "polylines");
                return lines.size() == 1 && points(lines.get(0)).toString().equals(ofToday.toString());
            }
        });

        // the day of the person's earlier point, 00:00 to 23:59
        earlier.set(Calendar.HOUR_OF_DAY, 0);
        earlier.set(Calendar.MINUTE, 0);
        track.findViewById(R.id.tv_start_time).performClick();
        pickTime(earlier);
        earlier.set(Calendar.HOUR_OF_DAY, 23);
        earlier.set(Calendar.MINUTE, 59);
        track.findViewById(R.id.tv_stop_time).performClick();
        pickTime(earlier);
        track.findViewById(R.id.btn_start_track).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Object> lines = list(aMap, "polylines");
                return lines.size() == 1 && points(lines.get(0)).toString().equals("[" + new LatLng(28.21, 112.92) + "]");
            }
        });
        assertTrue(markers(aMap).size() > 0);
    }
}
