package zennono.com.cn.hk135.carmap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.car.CarExceptionListActivity;
import zennono.com.cn.hk135.work.manage.car.CarLookVideoActivity;
import zennono.com.cn.hk135.work.manage.car.CarManagerActivity;
import zennono.com.cn.hk135.work.manage.car.CarSelectListActivity;
import zennono.com.cn.hk135.work.manage.car.CarTrackActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VehicleMapTest extends MapTestBase {

    private CarManagerActivity map;
    private AMap aMap;

    /** The vehicle map as the work menu opens it, with its three seed vehicles drawn. */
    private void openMap() {
        map = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        aMap = ((MapView) map.findViewById(R.id.car_manager_map)).getMap();
        waitForMarkers(aMap, server.store().table("vehicles").size());
    }

    private Marker marker(String plate) {
        for (Marker m : markers(aMap)) {
            if (plate.equals(((CarVehiclesStatusResponse.CarVehiclesStatusList) m.getObject()).getVehicleNo())) {
                return m;
            }
        }
        throw new AssertionError(plate);
    }

    /** Picks a plate in the vehicle picker started for result and returns its result. */
    private Intent pickCar(Intent started, String keyword, String plate) {
        assertEquals(CarSelectListActivity.class.getName(), started.getComponent().getClassName());
        CarSelectListActivity picker = Robolectric.buildActivity(CarSelectListActivity.class, started).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_car_select_list);
        waitForRows(rv, 3);
        ((EditText) picker.findViewById(R.id.et_car_select_list_search)).setText(keyword);
        waitForRows(rv, 1);
        View row = row(rv, 0);
        assertEquals(plate, text(row, R.id.tv_item_car_select_list));
        row.findViewById(R.id.item_car_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void vehicleMapShowsStatusCountsAndAMarkerPerVehicle() {
        openMap();
        assertEquals("行驶: 1", text(map.getWindow().getDecorView(), R.id.tv_one));
        assertEquals("停车: 1", text(map.getWindow().getDecorView(), R.id.tv_two));
        assertEquals("离线: 1", text(map.getWindow().getDecorView(), R.id.tv_three));
        assertEquals("熄火：0", text(map.getWindow().getDecorView(), R.id.tv_four));
        assertEquals("城市环卫服务公司", text(map.getWindow().getDecorView(), R.id.tv_car_company_name));
        // each marker stands at its vehicle's last track point
        assertEquals(new LatLng(28.205, 112.935).toString(), marker("沪A12345").getPosition().toString());
        assertEquals(new LatLng(28.21, 112.94).toString(), marker("沪B67890").getPosition().toString());
        assertEquals("0", ((CarVehiclesStatusResponse.CarVehiclesStatusList) marker("沪C24680").getObject()).getStatus());
    }

    /** Without location the map waits; the vehicles load once the user grants it (they drew on no map before). */
    @Test
    public void vehicleMapLoadsOnceLocationIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        aMap = ((MapView) map.findViewById(R.id.car_manager_map)).getMap();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
        grantLocation();
        map.onRequestPermissionsResult(106, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitForMarkers(aMap, server.store().table("vehicles").size());
    }

    @Test
    public void tappingAMarkerOpensTheVehiclesInfoDialog() {
        openMap();
        tap(aMap, marker("沪A12345"));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final View d = dialog.getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(d, R.id.tv_car_dialog_look_exception).equals("查看异常(2)")
                        && text(d, R.id.tv_car_dialog_driver_name).equals("张师傅");
            }
        });
        assertEquals("沪A12345", text(d, R.id.tv_car_dialog_title));
        assertEquals("超速行驶 65km/h", text(d, R.id.tv_car_dialog_exception));
        assertEquals("收运班", text(d, R.id.tv_car_dialog_department_name));
        assertEquals("压缩式垃圾车", text(d, R.id.tv_car_dialog_device_name));
        assertEquals("13900000001", text(d, R.id.tv_car_dialog_phone_name));
    }

    @Test
    public void alarmListShowsOneCarsAllCarsAndThePickedCarsAlarms() {
        Intent one = new Intent(RuntimeEnvironment.getApplication(), CarExceptionListActivity.class);
        one.putExtra("vehicle_no", "沪A12345");
        CarExceptionListActivity list = Robolectric.buildActivity(CarExceptionListActivity.class, one).setup().get();
        waitForRows((RecyclerView) list.findViewById(R.id.rv_car_exception_list), 2);
        assertEquals(View.GONE, list.findViewById(R.id.rl_cr_state_select).getVisibility());

        list = Robolectric.buildActivity(CarExceptionListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_car_exception_list);
        waitForRows(rv, server.store().table("vehicleAlarms").size());
        View first = row(rv, 0);
        assertEquals("沪B67890", text(first, R.id.tv_item_cat_exception_num));
        assertEquals("停车超时", text(first, R.id.tv_item_cat_exception_type));
        assertTrue(text(first, R.id.tv_item_cat_exception_stop_content).startsWith("未结束"));

        list.findViewById(R.id.rl_cr_state_select).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, pickCar(started.intent, "B6", "沪B67890"));
        waitForRows(rv, 1);
        assertEquals("沪B67890", text(list.getWindow().getDecorView(), R.id.tv_select_car));
        assertEquals("枫林路", text(row(rv, 0), R.id.tv_item_cat_exception_start_content).split("于")[1]);
    }

    @Test
    public void pickingASearchedVehicleCentresTheMapOnIt() {
        openMap();
        map.findViewById(R.id.rl_search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
        shadowOf(map).receiveResult(started.intent, Activity.RESULT_OK, pickCar(started.intent, "C24", "沪C24680"));
        assertEquals(marker("沪C24680").getPosition().toString(), cameraTarget(aMap).toString());
        assertEquals(new LatLng(28.19, 112.95).toString(), cameraTarget(aMap).toString());
    }

    @Test
    public void trackScreenDrawsTheVehiclesPointsOfThePickedRange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarTrackActivity.class);
        intent.putExtra("vehicle_no", "沪A12345");
        CarTrackActivity track = Robolectric.buildActivity(CarTrackActivity.class, intent).setup().get();
        final AMap aMap = ((MapView) track.findViewById(R.id.car_track_map)).getMap();
        track.findViewById(R.id.tv_start_time).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        pickTime(yesterday);
        track.findViewById(R.id.btn_start_track).performClick();
        final List<LatLng> expected = new ArrayList<>();
        for (JSONObject p : server.store().table("vehicleTracks")) {
            if (p.getIntValue("carId") == 1) {
                expected.add(new LatLng(p.getDoubleValue("lat"), p.getDoubleValue("lng")));
            }
        }
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Object> lines = list(aMap, "polylines");
                return lines.size() == 1 && points(lines.get(0)).toString().equals(expected.toString());
            }
        });
        assertEquals(expected.get(0).toString(), cameraTarget(aMap).toString());
    }

    @Test
    public void liveVideoScreenLoadsTheVehiclesStreamPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarLookVideoActivity.class);
        intent.putExtra("vehicle_no", "沪A12345");
        CarLookVideoActivity video = Robolectric.buildActivity(CarLookVideoActivity.class, intent).setup().get();
        String url = shadowOf((WebView) video.findViewById(R.id.wv_car_video)).getLastLoadedUrl();
        assertTrue(url, url.contains("vehiIdno=" + Uri.encode("沪A12345")));
        // what the web view gets for it through the proxy: a player on car 1's stream
        InputStream in = new URL(url).openStream();
        String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        assertTrue(page, page.contains("<video autoplay src=\"/808gps/open/hls/live/1.m3u8\""));
    }
}
