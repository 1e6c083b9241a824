package zennono.com.cn.hk135.facility;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EnvControlActivity;
import zennono.com.cn.hk135.activity.FacilityDetailActivity;
import zennono.com.cn.hk135.activity.FacilityManagerIndexActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.activity.VideoShowActivity;
import zennono.com.cn.hk135.bean.FacilityBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FacilityPopupTest extends FacilityTestBase {

    private static FacilityManagerIndexActivity open() {
        FacilityManagerIndexActivity a = Robolectric.buildActivity(FacilityManagerIndexActivity.class).setup().get();
        FacilityMapTest.waitForMarkers(a, FacilityMapTest.count(-1));
        return a;
    }

    private static Marker markerOf(FacilityManagerIndexActivity a, int id) {
        for (Marker m : markers(a)) {
            if (((FacilityBean.ListBean) m.getObject()).getId() == id) {
                return m;
            }
        }
        throw new AssertionError("no marker for " + id);
    }

    /** Taps the facility's marker and waits for its popup. */
    private static View popup(final FacilityManagerIndexActivity a, int id) {
        tapMarker(a, markerOf(a, id));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((PopupWindow) field(a, "pop_photo")).isShowing();
            }
        });
        return ((PopupWindow) field(a, "pop_photo")).getContentView();
    }

    /** A facility searched by name is ringed on the map. */
    @Test
    public void searchedFacilityIsHighlighted() {
        FacilityManagerIndexActivity a = open();
        tap(a.findViewById(R.id.rl_fac_search));
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(16, search.getIntExtra("type", 0));
        SearchInspectActivity s = Robolectric.buildActivity(SearchInspectActivity.class, search).setup().get();
        ((EditText) s.findViewById(R.id.et_input)).setText("智能");
        final ListView lv = s.findViewById(R.id.lv_result);
        waitForCount(lv, 2);
        lv.performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(s);
        assertEquals(2, shadow.getResultCode());
        shadowOf(a).receiveResult(search, 2, shadow.getResultIntent());
        JSONObject f = server.store().find("facilities", "name", shadow.getResultIntent().getStringExtra("name"));
        List<Object> circles = list(field(a, "aMap"), "circles");
        assertEquals(1, circles.size());
        LatLng center = (LatLng) field(field(circles.get(0), "options"), "center");
        assertEquals(f.getDoubleValue("latitude"), center.latitude, 1e-9);
        assertEquals(f.getString("name"), text(a.getWindow().getDecorView(), R.id.tv_fac_search));
    }

    /** A plain toilet's popup shows its info; a smart toilet's shows the walking distance from the fix. */
    @Test
    public void popupShowsInfoAndDistance() {
        FacilityManagerIndexActivity a = open();
        View p = popup(a, 202);
        assertEquals("解放路公厕", text(p, R.id.tv_title));
        assertEquals("男蹲位数: 4", text(p, R.id.tv_man_dun));
        ((PopupWindow) field(a, "pop_photo")).dismiss();
        a.onLocationChanged(fixOf(28.19000, 112.97000));
        p = popup(a, 250);
        long metres = Math.round(AMapUtils.calculateLineDistance(new LatLng(28.19000, 112.97000), new LatLng(28.196, 112.976)));
        assertTrue(metres > 0);
        assertEquals(metres + "m |", text(p, R.id.tv_meters));
        tap(p.findViewById(R.id.iv_nav));
    }

    /** The tapped smart toilet's detail: people flow by sex, air, ratings, water, power, paper and soap. */
    @Test
    public void smartToiletDetail() {
        FacilityManagerIndexActivity a = open();
        popup(a, 206);
        ((PopupWindow) field(a, "pop_photo")).dismiss();
        tap(popup(a, 250).findViewById(R.id.tv_detail));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(250, i.getSerializableExtra("FacilityId"));
        final FacilityDetailActivity d = Robolectric.buildActivity(FacilityDetailActivity.class, i).setup().get();
        // the map's marker is the tapped toilet, not the last one listed
        assertEquals(28.196, markers(d).get(0).getPosition().latitude, 1e-9);
        tap(d.findViewById(R.id.rl_part_title_one));
        tap(d.findViewById(R.id.rl_part_title_two));
        tap(d.findViewById(R.id.rl_part_title_three));
        tap(d.findViewById(R.id.rl_part_title_four));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                LineChart chart = d.findViewById(R.id.linechart);
                return chart.getData() != null && text(d.getWindow().getDecorView(), R.id.tv_soap_content).length() > 0
                        && text(d.getWindow().getDecorView(), R.id.tv_ele_count).length() > 0
                        && text(d.getWindow().getDecorView(), R.id.tv_water_count).length() > 0
                        && text(d.getWindow().getDecorView(), R.id.tv_nh3_ppm).length() > 0
                        && text(d.getWindow().getDecorView(), R.id.tv_very_satisfaction).length() > 0;
            }
        });
        View v = d.getWindow().getDecorView();
        assertEquals(2, ((LineChart) d.findViewById(R.id.linechart)).getData().getDataSetCount());
        assertEquals("0.3mg/m³(良好)", text(v, R.id.tv_nh3_ppm));
        assertEquals("3", text(v, R.id.tv_very_satisfaction));
        assertEquals("3.5t", text(v, R.id.tv_water_count));
        assertEquals("12.5Kw·h", text(v, R.id.tv_ele_count));
        assertEquals("正常供应", text(v, R.id.tv_paper_content));
        assertEquals("少量", text(v, R.id.tv_soap_content));
    }

    /** The toilet's light switched from its popup's controls; the server's end point is on. */
    @Test
    public void switchesToiletLight() {
        FacilityManagerIndexActivity a = open();
        popup(a, 206);
        ((PopupWindow) field(a, "pop_photo")).dismiss();
        tap(popup(a, 250).findViewById(R.id.tv_control));
        final ShadowActivity sa = shadowOf(a);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sa.peekNextStartedActivity() != null;
            }
        });
        EnvControlActivity e = Robolectric.buildActivity(EnvControlActivity.class, sa.getNextStartedActivity()).setup().get();
        tap(e.findViewById(R.id.iv_light));
        tap(((PopupWindow) field(e, "pop_photo")).getContentView().findViewById(R.id.tv_confirm));
        final JSONObject light = (JSONObject) server.store().find("toiletControls", "facilityId", 250).getJSONArray("epList").get(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return light.getBooleanValue("on");
            }
        });
        final JSONObject other = (JSONObject) server.store().find("toiletControls", "facilityId", 206).getJSONArray("epList").get(0);
        assertTrue(other.getBooleanValue("on"));
        light.put("on", false);
        // from the other toilet's detail screen, its own light goes off
        Intent detail = new Intent().putExtra("FacilityId", 206);
        tap(Robolectric.buildActivity(FacilityDetailActivity.class, detail).setup().get().findViewById(R.id.tv_control));
        e = Robolectric.buildActivity(EnvControlActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        final EnvControlActivity env = e;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0034".equals(field(env, "addr"));
            }
        });
        tap(e.findViewById(R.id.iv_light));
        tap(((PopupWindow) field(e, "pop_photo")).getContentView().findViewById(R.id.tv_confirm));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !other.getBooleanValue("on");
            }
        });
        other.put("on", true);
    }

    /** A toilet's monitoring opens its cameras' video list. */
    @Test
    public void watchesFacilityCameras() {
        FacilityManagerIndexActivity a = open();
        tap(popup(a, 202).findViewById(R.id.rl_jiankong));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), i.getComponent().getClassName());
        final VideoShowActivity v = Robolectric.buildActivity(VideoShowActivity.class, i).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                android.support.v7.widget.RecyclerView rv = v.findViewById(R.id.rv_video);
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
            }
        });
    }
}
