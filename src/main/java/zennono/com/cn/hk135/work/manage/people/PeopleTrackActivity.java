/*
 * Shows one staff member's movement over a chosen span of one day on an AMap map. onCreate sets
 * the start label to today at 00:00 and the stop label to the current minute. Once fine-location
 * permission is held, initMapInfo sets up the map and immediately fetches the track. Each time
 * picker writes both a label and a Date field. getTrack checks that the Date fields fall on the
 * same day, then sends the label texts with the staff id. drawTrack redraws the route as a
 * polyline with a marker sliding along it. The activity also acts as the map's location source,
 * taking a one-shot, high-accuracy fix while active.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleTrajectoryListResponse;
import zennono.com.cn.hk135.work.manage.people.model.IPeopleManagerInteraction;
import zennono.com.cn.hk135.work.manage.people.model.impl.PeopleManagerInteractionImpl;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Of the listener interfaces implemented here, the geofence and map-click callbacks are empty.
 * LocationSource and AMapLocationListener carry the user's own position to the map.
 */
public class PeopleTrackActivity extends BaseActivity implements GeoFenceListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener,
        AMap.OnMyLocationChangeListener {
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_stop_time)
    TextView tv_stop_time;
    @BindView(R.id.people_track_map)
    MapView mMapView;
    AMap mAMap;
    TimePickerView pvTime;


    private GeoFenceClient fenceClient = null;
    private float fenceRadius = 0;// 围栏半径
    private int activatesAction = 1;// 希望侦测的围栏触发行为
    private MarkerOptions markerOption = null;
    private List<Marker> markerList = new ArrayList<Marker>();
    /**
     * Set by activate and cleared by deactivate; location results are forwarded to the map only
     * while this is non-null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    double mylatitude = 0;
    double mylongitude = 0;
    private PeopleLocationResponse.PeopleLocationEntity peopleLocationEntity;
    /**
     * Holds the animation of the current track so that a redraw or onDestroy can stop it first.
     */
    private MovingPointOverlay mMovingOverlay;
    private IPeopleManagerInteraction mInteraction;
    /**
     * The chosen span as Date values. getTrack compares these for the same-day rule, while the
     * request itself sends the label texts.
     */
    private Date startDate1,stopDate1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_track);
        ButterKnife.bind(this);
        // Precondition: the launching intent carries a serializable PeopleLocationEntity under
        // "people_entity". getTrack reads its staff id without a null check.
        peopleLocationEntity= (PeopleLocationResponse.PeopleLocationEntity)getIntent().getSerializableExtra("people_entity");
        Long thisTime=System.currentTimeMillis();
        stopDate1=DateUtil.longToDate(thisTime,"yyyy-MM-dd HH:mm");
        // Midnight of today. For example, a run at 14:25 gives the start label today's date with
        // 00:00 and the stop label the same date with 14:25.
        String thisDate=DateUtil.longToString(thisTime,"yyyy-MM-dd")+" 00:00";
        Logger.e("TAG","  thisDate: "+thisDate);
        startDate1=DateUtil.stringToDate(thisDate,"yyyy-MM-dd HH:mm");
        stopDate1=DateUtil.stringToDate(thisDate,"yyyy-MM-dd HH:mm");
        tv_start_time.setText(thisDate);
        tv_stop_time.setText(DateUtil.longToString(thisTime,"yyyy-MM-dd HH:mm"));
        mInteraction=new PeopleManagerInteractionImpl();
        // 权限申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 106 links this request to doLocation and doFailLocation. Without the
            // grant, initMapInfo never runs, mAMap stays null and drawTrack draws nothing.
            PermissionGen.needPermission(this, 106, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            initMapInfo();
        }
        mMapView.onCreate(savedInstanceState);
    }

    private void initData() {
        getTrack();
    }

    private void initMapInfo() {
        init();
        // 实例化地理围栏客户端
        fenceClient = new GeoFenceClient(this);

        markerOption = new MarkerOptions().draggable(true);
        // Queries the default range once the map exists, without waiting for a click.
        initData();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check makes repeated calls keep the existing map and its listeners.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            // zoomBy raises the zoom six levels above the map's current level.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_stop_time, R.id.btn_start_track})
    public void onClick(View view) {
        // All three views are wired to this method by the view binding. The button re-runs the
        // query with whatever span the labels currently show.
        switch (view.getId()) {
            case R.id.tv_start_time:
                selectStartTime();
                break;
            case R.id.tv_stop_time:
                selectStopTime();
                break;
            case R.id.btn_start_track:
                getTrack();
                break;
        }
    }

    private void getTrack() {
        // The same-day rule is checked on the Date fields before the label texts are read.
        // isSameDay throws if either field is null; onCreate sets both.
        if (!isSameDay(startDate1,stopDate1)){
            showMessage("请选择同一天时间");
            return;
        }
        String startTime=tv_start_time.getText().toString().trim();
        String stopTime=tv_stop_time.getText().toString().trim();
        // The texts are trimmed first, so a label holding only spaces counts as empty.
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(stopTime)){
            showMessage("请选择时间");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("staffId", peopleLocationEntity.getStaffId());
        params.put("startDate",startTime);
        params.put("endDate",stopTime);
        // A missing or empty trajectory list leaves the previous drawing on the map. An error is
        // only shown as a message.
        mInteraction.getTrajectoryList(params, new IBaseInteraction.BaseListener<PeopleTrajectoryListResponse>() {
            @Override
            public void success(PeopleTrajectoryListResponse response) {
                if (response == null) return;
                if (response.getTrajectoryList() != null && response.getTrajectoryList().size() > 0) {
                    drawTrack(response.getTrajectoryList());
                }
            }

            @Override
            public void error(String errMsg) {
                showMessage(errMsg);
            }
        });
    }

    private void drawTrack(List<PeopleTrajectoryListResponse.TrajectoryList> trajectoryList) {
        // No map exists without location permission, so nothing is drawn then.
        if (mAMap == null) return;
        // The old moving marker is destroyed before clear() removes every overlay, so that only
        // the new track's animation remains.
        if (mMovingOverlay != null) {
            mMovingOverlay.destroy();
            mMovingOverlay = null;
        }
        mAMap.clear();
        List<LatLng> pointList = new ArrayList<>();
        // Each trajectory entry becomes one LatLng, in the order the server returned them; that is
        // also the order in which the line is drawn.
        for (int i = 0, len = trajectoryList.size(); i < len; i++) {
            PeopleTrajectoryListResponse.TrajectoryList entity=trajectoryList.get(i);
            Logger.e("TAG","======"+entity.getLatitude()+"======:  "+entity.getLongitude());
            pointList.add(new LatLng(entity.getLatitude(), entity.getLongitude()));
        }
        Logger.e("TAG","======"+pointList.size());
        if (pointList.size() <= 0) return;
        // The camera centres on the first point at zoom 7, and the zoomBy(6) below takes it to 13,
        // so the start of the track is shown close up.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointList.get(0) , 7));
        mAMap.setMapTextZIndex(2);
        mAMap.addPolyline(new PolylineOptions().
                addAll(pointList).width(10).setDottedLine(false).geodesic(true).
                color(Color.argb(255, 0, 165, 23)));
        mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        // The marker starts on the first point and is handed to MovingPointOverlay, which moves it
        // along the points.
        Marker marker=  mAMap.addMarker(new MarkerOptions().
                position(pointList.get(0)).
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_people_manager_a1)));
        MovingPointOverlay mm = new MovingPointOverlay(mAMap, marker);
        mMovingOverlay = mm;
        LatLng startPoint=pointList.get(0);
        // The search starts from the track's own first point. The entry at the returned index is
        // replaced by that point, and only the points from that index on are animated.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(pointList, startPoint);
        pointList.set(pair.first, startPoint);
        // 设置平滑移动的轨迹列表
        List<LatLng> subList = pointList.subList(pair.first, pointList.size());
        mm.setPoints(subList);
        // The whole sub-list is traversed in 40 seconds whatever its length, so a track with more
        // points moves faster.
        mm.setTotalDuration(40);
        mm.startSmoothMove();
    }

    /**
     * Opens a picker for the start of the span. It shows year to minute (seconds hidden), is
     * preset to now, and runs from the lower bound set below up to the current moment.
     */
    private void selectStartTime() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 0 is January and this bound is the first day of
        // the year. The hour and minute stay at the current ones.
        startDate.set(2018, 0, 1);
        // The range ends now.
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_start_time.setText(DateUtil.dateToString(date,"yyyy-MM-dd HH:mm"));
                startDate1=date;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }
    /**
     * Same picker as selectStartTime, but for the end of the span; isDialog is left at the library
     * default.
     */
    private void selectStopTime() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        // The range ends now.
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Updates the stop label, which is sent as endDate, and stopDate1, which isSameDay
                // uses.
                tv_stop_time.setText(DateUtil.dateToString(date,"yyyy-MM-dd HH:mm"));
                stopDate1=date;
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }
    /**
     * 判断两个Date对象是否表示同一天
     */
    public static boolean isSameDay(Date source, Date target) {
        // A null date throws IllegalArgumentException instead of returning false.
        if (source == null || target == null) {
            throw new IllegalArgumentException("The date must not be null");
        }

        Calendar sCalendar = Calendar.getInstance();
        sCalendar.setTime(source);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(target);

        return isSameDay(sCalendar, tCalendar);
    }

    /**
     * 判断两个Calendar对象是否表示同一天
     */
    @SuppressLint("WrongConstant")
    public static boolean isSameDay(Calendar source, Calendar target) {
        if (source == null || target == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Era, year and day of year must all match. For example, 23:59 and the next day's 00:00
        // differ in day of year, and the same day number in two years differs in year.
        return (source.get(Calendar.ERA) == target.get(Calendar.ERA)
                && source.get(Calendar.YEAR) == target.get(Calendar.YEAR) && source
                .get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method below whose annotation carries
        // the matching request code.
        PermissionGen.onRequestPermissionsResult(PeopleTrackActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 106)
    public void doLocation() {
        // Map setup, and with it the first track query, waits for this grant.
        initMapInfo();
    }

    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        // On refusal only a message is shown, and the map stays uninitialised.
        showMessage("定位权限打开失败！");
    }
    /**
     * The geofence and map-click callbacks are required by the interfaces and do nothing here.
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode,
                                         String customId) {
    }
    @Override
    public void onMapClick(LatLng point) {
    }
    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Registers this activity as click listener, location source and my-location listener.
        // Turning on the my-location layer below then makes the map call activate.
        mAMap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器

        // 设置定位监听
        mAMap.setLocationSource(this);

        mAMap.setOnMyLocationChangeListener(this);
        UiSettings uiSettings = mAMap.getUiSettings();
        // A transparent stroke and fill with zero width hide the accuracy circle, so only the
        // gps_point icon marks the user.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        uiSettings.setMyLocationButtonEnabled(true);
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
// 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
//自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);
// 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mAMap.setMyLocationStyle(myLocationStyle);
        // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        mAMap.setMyLocationEnabled(true);
        // LOCATE mode positions the map on the fix once rather than following it.
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Results reach the map only while it has an active listener. A fix with error code 0 is
        // passed on to draw the location dot; any other code is logged with its error text.
        if (mListener!=null&&amapLocation!=null) {
            if (amapLocation != null
                    &&amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }

    /**
     * 定位激活回调函数
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every activation, but a client is created only when none
        // exists. deactivate nulls the client, so the next activation builds a fresh one.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 只定位一次
            mLocationOption.setOnceLocation(true);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // With once-location set, the client delivers a single fix to onLocationChanged and
            // then stops.
            mlocationClient.startLocation();
        }

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client. The map calls this, and so does onPause.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;

    }

    @Override
    public void onMyLocationChange(Location location) {
        // Keeps the latest position reported by the my-location layer.
        mylatitude = location.getLatitude();
        mylongitude = location.getLongitude();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle calls forwarded to it so it can run and
        // release its rendering.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Location is stopped whenever the screen leaves the foreground.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state in the bundle that onCreate later hands back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The moving overlay is destroyed before the map view it draws on.
        if (mMovingOverlay != null) {
            mMovingOverlay.destroy();
            mMovingOverlay = null;
        }
        mMapView.onDestroy();
    }


}
