/*
 * Shows a staff member's movement track for a chosen time span on an AMap map. onCreate binds the
 * views, creates the map, and asks for fine location permission or sets up the map at once; it
 * then builds mHandler. Each onResume calls getWorkerTodayDispatch, which asks the server whether
 * the person works today; if so, it fills both time labels and calls getTrajectoryList.
 * getTrajectoryList validates the times, posts them, turns the reply into the shared points list
 * and sends message 1, on which mHandler redraws the markers, the route line and a moving marker.
 * The date-time picker and the start button let the user repeat the query for other times.
 */
package zennono.com.cn.hk135.work.manage.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetTodayWorkInfoBean;
import zennono.com.cn.hk135.bean.MovingTrackBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.work.manage.attendance.model.AttendanceModel;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 移动轨迹查询
 */

public class MovingTrackActivity extends BaseActivity {

    @BindView(R.id.map)
    TextureMapView textureMapView;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    /**
     * Created in onCreate on the main thread, so messages sent from the network callbacks are
     * handled there: what 1 redraws the track from points, and what 5 shows a timeout toast.
     */
    Handler mHandler;
    AMap aMap;
    /**
     * Updated by the my-location listener set in initMapInfo; both hold 0 until the first location
     * fix arrives.
     */
    double mylatitude = 0, mylongitude = 0;
    /**
     * Written by the trajectory reply and read by mHandler. Each reply replaces it with a new
     * list, which the drawing code may also modify.
     */
    List<LatLng> points;
    ProgressDialog loadDia;
    private AttendanceModel model;
    /**
     * The empty default is replaced in onCreate by the intent extra, which may be null.
     */
    private String staffId = "";

    /**
     * Indeterminate and not cancelable by the user, so the dialog stays until loadDia is
     * dismissed.
     */
    private void showDialog() {
        loadDia = ProgressDialog.show(MovingTrackActivity.this, "提示", "正在加载数据······", true, false);

    }

    /**
     * 计算中心点
     */
    private LatLng getCenter(List<LatLng> points) {
        // Returns the midpoint of the bounding box: the first point seeds the minimums, then each
        // point widens the min/max range. For example, (30,120), (32,118) and (31,121) give
        // latitudes 30..32 and longitudes 118..121, so the centre is (31, 119.5). Coordinates are
        // compared as plain degrees, and an empty list returns (0, 0).
        double x = 0;
        double y = 0;

        double minx = 0, maxx = 0, miny = 0, maxy = 0;
        boolean once = true;
        for (int i = 0; i < points.size(); i++) {
            double lat = points.get(i).latitude;
            double lon = points.get(i).longitude;
            double radLat = lat;
            double radLon = lon;


            // Only the minimums are seeded from the first point; the maximums start at 0 and rise
            // through the comparisons below.
            if (once) {
                minx = radLat;
                miny = radLon;
                once = false;
            }
            //找最大的点
            if (maxy < radLon) {
                maxy = radLon;
            }
            if (miny > radLon) {
                miny = radLon;
            }

            if (minx > radLat) {
                minx = radLat;
            }
            if (maxx < radLat) {
                maxx = radLat;
            }

        }

        x = (maxx + minx) / 2;
        y = (maxy + miny) / 2;

        LatLng ca1 = new LatLng(x, y);
        return ca1;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_moving_track);
        // Views must be bound before textureMapView is used on the next lines.
        ButterKnife.bind(this);

        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        textureMapView.onCreate(savedInstanceState);
        // getMap is taken right after the map view's onCreate; initMapInfo fetches it again only
        // if this returned null.
        aMap = textureMapView.getMap();

        // staffId is null when the intent has no "staffId" extra. getTrajectoryList then sends
        // the stored user id instead.
        staffId = getIntent().getStringExtra("staffId");

        model = new AttendanceModel();
        // Without fine location permission, map setup waits for PermissionGen's answer under
        // request code 106, which goes to doLocation or doFailLocation; otherwise setup runs now.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(MovingTrackActivity.this, 106
                    ,new  String[] { Manifest.permission.ACCESS_FINE_LOCATION });

        } else {
            initMapInfo();
        }

        // The handler must exist before any query can post to it; the first query starts from
        // onResume, which runs after onCreate.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Removes the previous markers, line and moving marker before the new
                        // result is drawn.
                        aMap.clear();
                        if (points != null) {

                            // Zero points only show a toast; one point gets a plain marker with
                            // the camera centred on it; two or more get the full route drawing
                            // below.
                            if (points.size() == 0) {
                                showToast(MovingTrackActivity.this, "没有轨迹点");
                            } else if (points.size() == 1) {
                                //只有一个点的时候显示一个点
                                aMap.addMarker(new MarkerOptions()
                                        .position(points.get(0)));
                                //移动到该点
                                aMap.moveCamera(CameraUpdateFactory.newLatLng(points.get(0)));
                            } else {
                                showToast(MovingTrackActivity.this, "" + points.size());

                                // 添加起点和终点
                                aMap.addMarker(new MarkerOptions()
                                        .position(points.get(0))
                                        .icon(BitmapDescriptorFactory
                                                .fromBitmap(BitmapFactory.decodeResource(MovingTrackActivity.this.getResources(),
                                                        R.mipmap.nav_route_result_start_point))));

                                aMap.addMarker(new MarkerOptions()
                                        .position(points.get(points.size() - 1))
                                        .icon(BitmapDescriptorFactory
                                                .fromBitmap(BitmapFactory.decodeResource(MovingTrackActivity.this.getResources(),
                                                        R.mipmap.nav_route_result_end_point))));
                                //创建PolylineOptions连续添加选项
                                aMap.addPolyline(new PolylineOptions().addAll(points).width(10).color(Color.GREEN));

                                // 调整地图的可视区域
                                final SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
                                // The bounds cover every point, so the camera fits the whole route
                                // with 50 px of padding.
                                LatLngBounds.Builder b = new LatLngBounds.Builder();

                                for (int i = 0; i < points.size(); i++) {
                                    b.include(points.get(i));
                                }
                                LatLngBounds latLngBounds = b.build();
                                //以动画方式移动到包含所有点的区域
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));

                                //设置缩放比例 可调
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));

                                // 设置滑动的图标
                                smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.show_to3));

                                // drivePoint is the first track point, so its nearest position on
                                // the line lies on its own segment and pair.first is 0 unless the
                                // route passes that spot again. Writing it back then changes
                                // nothing, and subList spans the whole track.
                                LatLng drivePoint = points.get(0);
                                Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
                                points.set(pair.first, drivePoint);
                                // subList is a view backed by points, not a copy, so changes to
                                // that list would show through in the moving marker's path.
                                List<LatLng> subList = points.subList(pair.first, points.size());

                                // 设置滑动的轨迹坐标点
                                smoothMarker.setPoints(subList);
                                // 设置滑动的总时间
                                smoothMarker.setTotalDuration(40);
                                // 开始滑动
                                smoothMarker.startSmoothMove();

                                getCenter(points);

                            }
                        } else {
                            showToast(MovingTrackActivity.this, "未排班，暂无轨迹展示");
                        }
                        break;
                    // Timeout message; it only shows a toast.
                    case 5:
                        showToast(MovingTrackActivity.this, "网络连接超时，请稍后重试");
                        break;

                }
            }
        };
    }

    /**
     * Asks the server for today's work info for the person being viewed. Only isWork == 1 with a
     * non-null work time fills the time labels and loads the track. isWork 0, 2 or other values, a
     * reply that fails the JSON check and a null bean all leave the screen unchanged.
     */
    private void getWorkerTodayDispatch() {
        List<Param> params = new ArrayList<>();

        BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        // The userId parameter is sent only when a BaseInfoBean is stored, even if staffId came
        // with the intent.
        if (baseInfoBean != null) {
            int userId = baseInfoBean.getUserId();
            // Uses staffId when it was given, otherwise the stored user's own id as text.
            params.add(new Param("userId", staffId != null ? staffId : userId + ""));
        }

        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("date", TimeDateUtils.getDate()));
        OkHttpManager.getInstance().post(params, HttpUrls.TodayWorkInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {

                // A reply that fails the JSON check is ignored without any message.
                if (JsonUtil.isGoodJson(result.toString())) {
                    GetTodayWorkInfoBean getWorkerTodayDispatchBean = result.toJavaObject(GetTodayWorkInfoBean.class);
                    if (getWorkerTodayDispatchBean != null) {
                        int isWork = getWorkerTodayDispatchBean.getIsWork();
                        if (isWork == 0) {

                        } else if (isWork == 2) {

                        } else if (isWork == 1) {
                            //正常查询
                            if (getWorkerTodayDispatchBean.getWorkTime() != null) {
                                // Overwrites any times the user picked. Because onResume calls
                                // this method, returning to the screen resets the time span and
                                // reloads the track.
                                tv_start_time.setText(TimeDateUtils.getDateTimeStart());
                                tv_end_time.setText(TimeDateUtils.getDateTime());

                                initData();
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // Shows only a generic network toast; the time labels keep their values.
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });


    }

    /**
     * Starts the track query with the times currently in the labels.
     */
    private void initData() {
        // 轨迹回放
        getTrajectoryList();
    }

    /**
     * Called by PermissionGen when request 106 is granted, so map setup runs after the permission
     * dialog.
     */
    @PermissionSuccess(requestCode = 106)
    public void doLocation(){
        initMapInfo();
    }
    /**
     * The map stays without the location layer; the track query still runs from onResume.
     */
    @PermissionFail(requestCode = 106)
    public void doFailLocation(){
        T.show(this, "定位权限打开失败！", 0);
    }

    /*初始化地图数据 */
    private void initMapInfo() {
        // Covers the case where the getMap call in onCreate returned null.
        if (aMap == null) {
            aMap = textureMapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Zoom level 15 is only the starting view; a track result later moves the camera to fit
        // the route.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(4);
        // Location refresh interval of 10000 ms.
        locationStyle.interval(10000);
        aMap.setMyLocationStyle(locationStyle);

        // Turns on the location layer, which relies on the fine location permission checked in
        // onCreate.
        aMap.setMyLocationEnabled(true);

        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Keeps the latest fix; the fields hold 0 until the first callback arrives.
                mylatitude = location.getLatitude();
                mylongitude = location.getLongitude();
            }
        });
    }

    /**
     * Queries the track between the two label times for staffId, or for the stored user when
     * staffId is null. The loading indicator shown first is closed on every exit path: a failed
     * validation, a reply or a failure.
     */
    public void getTrajectoryList() {
        showLoading();
        // Rejects blank labels and labels that still hold the prompt texts.
        if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())
                || TextUtils.isEmpty(tv_end_time.getText().toString().trim())
                || TextUtils.equals("请选择开始时间", tv_start_time.getText().toString().trim())
                || TextUtils.equals("请选择结束时间", tv_end_time.getText().toString().trim())) {

            closeLoading();
            showToast(MovingTrackActivity.this, " 时间输入内容不能为空 !");
        } else {
            String startTime = tv_start_time.getText().toString().trim();
            String endTime = tv_end_time.getText().toString().trim();
            // This is a plain string comparison, so it orders times correctly only when both texts
            // share the same fixed-width layout. For example, texts differing only in "08:00" and
            // "17:30" compare as start before end, and equal texts pass; with unpadded fields,
            // "9:00" would sort after "10:00".
            if (startTime.compareTo(endTime) > 0) {
                showToast(MovingTrackActivity.this, " 开始时间和结束时间格式不正确，请重新输入 !");
                closeLoading();
                return;
            }
            List<Param> params = new ArrayList<>();
            String queryStaffId = staffId;
            BaseInfoBean baseInfoBean = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
            // If there is no stored BaseInfoBean either, the staffId value passed to Param stays
            // null.
            if (queryStaffId == null && baseInfoBean != null) {
                queryStaffId = baseInfoBean.getUserId() + "";
            }
            params.add(new Param("staffId", queryStaffId));
            // The label texts go to the server unchanged, in the picker's year/month/day
            // hour:minute form.
            params.add(new Param("startDate", tv_start_time.getText().toString().trim()));
            params.add(new Param("endDate", tv_end_time.getText().toString().trim()));
            OkHttpManager.getInstance().post(params, HttpUrls.GetTrajectoryList,
                    new OkHttpManager.HttpCallBack() {

                        @Override
                        public void onResponse(JSONObject result) {
                            // Closed before parsing, so the indicator goes away even when the
                            // reply is rejected below.
                            closeLoading();
                            LogUtils.i("result = " + result);
                            if (JsonUtil.isGoodJson(result.toString())) {
                                MovingTrackBean movingTrackBean = result.toJavaObject(MovingTrackBean.class);
                                // Any status other than 1 leaves the map unchanged and shows
                                // nothing.
                                if (movingTrackBean.getStatus() == 1) {
                                    if (movingTrackBean.getTrajectoryList() != null
                                            && !movingTrackBean.getTrajectoryList().isEmpty()) {
                                        List<MovingTrackBean.TrajectoryListBean> trajectoryList =
                                                movingTrackBean.getTrajectoryList();
                                        points = new ArrayList<>();
                                        for (MovingTrackBean.TrajectoryListBean i:trajectoryList) {
                                            if (i != null) {
                                                // parseDouble throws NumberFormatException for
                                                // non-numeric text and NullPointerException for a
                                                // null coordinate; either ends this callback before
                                                // the map is updated.
                                                Double latitude = Double.parseDouble(i.getLatitude());
                                                Double longitude = Double.parseDouble(i.getLongitude());

                                                LatLng trajectoryPoints = new LatLng(latitude, longitude);
                                                // Each reply fills a new list.
                                                if (points != null) {
                                                    points.add(trajectoryPoints);
                                                }
                                            }
                                        }

                                        // Drawing is handed to mHandler so it runs on the main
                                        // thread with the finished list.
                                        mHandler.sendEmptyMessage(1);

                                    } else {
                                        // An empty or missing list still sends message 1, now with
                                        // an empty list, which the handler reports as having no
                                        // track points.
                                        points = new ArrayList<>();
                                        mHandler.sendEmptyMessage(1);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            closeLoading();
                            T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
                        }
                    });
        }
    }

    @OnClick({R.id.ll_end_time, R.id.ll_start_time, R.id.tv_start})
    public void onClick(View view) {
        // The picker's timeStatus 1 fills the start label and 2 fills the end label; tv_start
        // reruns the query with the current labels.
        switch (view.getId()) {
            case R.id.ll_start_time:
                // 年月日选择
                onMonthDayTimePicker(1);
                break;
            case R.id.ll_end_time:
                // 年月日选择
                onMonthDayTimePicker(2);
                break;
            case R.id.tv_start:

                getTrajectoryList();

                break;
        }
    }

    @Override
    public void onResume() {
        // The map view must receive onResume along with the activity; the query that follows then
        // refreshes today's track each time the screen comes back.
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        textureMapView.onResume();
        getWorkerTodayDispatch();

    }

    /*
       年月日时分选择
    */
    public void onMonthDayTimePicker(final int timeStatus) {
        // Preselects the current time; Calendar.MONTH is zero-based, hence the + 1.
        Calendar calendar = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Fixes the picker's selectable range; 01 is an int literal equal to 1.
        picker.setDateRangeStart(2018, 01, 01);
        picker.setDateRangeEnd(2030, 11, 11);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Writes year/month/day hour:minute into the label chosen by timeStatus; any other
                // value is ignored.
                if (timeStatus == 1) {
                    tv_start_time.setText(year + "/" + month + "/" + day + " " + hour + ":" + minute);
                } else if (timeStatus == 2) {
                    tv_end_time.setText(year + "/" + month + "/" + day + " " + hour + ":" + minute);
                }

            }
        });
        picker.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the map view pauses along with the activity.
        textureMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources; the map must not be used after this.
        textureMapView.onDestroy();
    }
}
