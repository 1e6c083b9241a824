/*
 * Runs the attendance sign-in screen: a map of the device position, one geofence per attendance
 * area fetched from the server, and a sign button that posts a sign-in. When the id == 2 condition
 * holds, sign-in also fires by itself on entering an area. Data flows from onResume through
 * getWorkerTodayDispatch to postArea and createGeofence; geofence events reach mGeoFenceReceiver,
 * which sets isInArea and areaId, and addCheckWork uses those with the map position to sign and
 * then opens showSignDialog. A Handler on the main thread runs two repeating jobs: a staff map
 * poll, and a trajectory query whose spread, measured by getCenter, is reported through
 * postAbnormal. A mock-location check guards every path that calls addCheckWork, and onDestroy
 * stops the handler, fences, receiver and location client.
 */
package zennono.com.cn.hk135.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.LoginActivity;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.bean.Area;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.DataMapBean;
import zennono.com.cn.hk135.bean.GetTodayWorkInfoBean;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.bean.MovingTrackBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.work.manage.people.PeopleManagerActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：自动排班签到
 */
public class SignFragment extends Fragment implements AMapLocationListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Status line under the sign button; the geofence receiver, createGeofence and the schedule
     * callback all overwrite it, so the last event to arrive decides what it shows.
     */
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    /**
     * Sign button. Its background and clickable flag follow the range state, and its enabled flag
     * doubles as the in-flight guard inside addCheckWork.
     */
    @BindView(R.id.ll_signclick)
    LinearLayout ll_signclick;
    @BindView(R.id.ll_attention)
    LinearLayout ll_attention;
    /**
     * Stays null until fenceListenter builds it after a fence is created successfully;
     * onActivityCreated registers the receiver with it only when it is already set.
     */
    private IntentFilter filter;
    /**
     * Must be the same string passed to createPendingIntent and added to the filter, otherwise
     * geofence broadcasts never reach mGeoFenceReceiver.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";
    /**
     * Filled by getDataMap and read by Handler message 4 to draw staff markers and their area
     * polygons.
     */
    List<DataMapBean.StaffListBean> staffListEntities = new ArrayList<>();
    /**
     * Attendance areas from postArea. Its size is also the number of early geofence broadcasts
     * that the receiver treats as initial state.
     */
    List<Area.AreaEntity> selfArea = new ArrayList<>();
    GeoFenceClient mGeoFenceClient = null;
    /**
     * Updated only by the map's my-location listener, not by onLocationChanged; both stay 0 until
     * the first map fix, so a sign-in sent before that carries "0.0" coordinates.
     */
    double mylatitude = 0, mylongitude = 0;
    /**
     * Counts broadcasts received since createGeofence last reset it to 0; compared against
     * selfArea.size() to tell initial fence states from later transitions.
     */
    int geoFenceCount = 0;
    /**
     * Today's schedule; the sign button's click handler only signs when this is non-null and
     * getIsWork() returns 1.
     */
    GetTodayWorkInfoBean getTodayWorkInfoBean;
    AMap aMap;
    private String address;
    /**
     * Length in minutes of the trajectory window queried by Handler message 8; -1 turns that query
     * off. Starts at 60 and is replaced when the schedule response arrives.
     */
    int unusualTime = 60;
    private int locationType;
    private Handler handler;
    /**
     * Stays 0 until getWorkerTodayDispatch reads it from the cached BaseInfoBean, and message 8
     * skips the query while it is 0.
     */
    private int userId;
    /**
     * Replaced with a fresh list by each postHistoryTrace call, filled on the OkHttp callback,
     * then read by Handler message 5.
     */
    private List<LatLng> points;
    /**
     * Threshold in metres: outside every area, a track whose spread is below this on both axes is
     * reported as a stay.
     */
    private float stay_distance = 100;
    /**
     * Set to true once a sign-in has been sent, by hand or automatically; the automatic paths
     * check it so they fire at most once per fragment instance.
     */
    public boolean mSign = false;
    @BindView(R.id.btn_locationBack)
    Button btn_locationBack;
    @BindView(R.id.btn_refresh)
    Button btn_refresh;
    /**
     * Last map fix as a LatLng, used by the locate-back button; null until the first fix arrives.
     */
    private LatLng latitude;
    /**
     * Keys loaded from preferences. "dailySign", "outSign" and "checkPeopleLocation" are matched
     * against it to show the button, allow signing outside an area, and enable the staff map poll.
     */
    private ArrayList<String> listArea;
    private String customId;
    public int id;
    /**
     * True after an "inside" geofence event and false after an "outside" or "no range" event; the
     * click handler allows a sign-in when it is true.
     */
    boolean isInArea = false;
    MainActivity mainActivity;
    /**
     * Area id sent with each sign-in. The value "0" means outside every area, and the dialog and
     * the trajectory check both test for it.
     */
    String areaId = "0";

    @BindView(R.id.map)
    TextureMapView textureMapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The key list is loaded before binding, and ButterKnife.bind must run before the
        // visibility calls below, because those views are null until it has run.
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");
        ButterKnife.bind(this, view);
        // Without the "dailySign" key the sign button and status row are hidden, but the map and
        // the background jobs still start in onActivityCreated.
        if (!listArea.contains("dailySign")) {
            ll_signclick.setVisibility(View.GONE);
            ll_attention.setVisibility(View.GONE);
        }
        // Casts the host activity; hosting this fragment anywhere other than MainActivity throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 检查是否打开模拟位置
     *
     * @return
     */
    public boolean isAllowMockLocation() {
        // Called just before each of the three addCheckWork call sites; a true result blocks the
        // automatic sign-in, and on a tap it shows the close-mock-app message instead of signing.
        boolean canMockPosition = false;
        // Up to API 22 the global mock-location setting decides. That setting is deprecated from
        // API 23, so the method probes instead: addTestProvider throws SecurityException unless
        // this app is the selected mock location app. On success the GPS test provider is removed
        // again before returning.
        if (Build.VERSION.SDK_INT <= 22) {
            canMockPosition = Settings.Secure.getInt(mainActivity.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
        } else {
            try {

                LocationManager locationManager = (LocationManager) mainActivity.getSystemService(Context.LOCATION_SERVICE);
                LocationProvider gpsProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
                if (gpsProvider != null) {
                    locationManager.addTestProvider(gpsProvider.getName()
                            , gpsProvider.requiresNetwork()
                            , gpsProvider.requiresSatellite()
                            , gpsProvider.requiresCell()
                            , gpsProvider.hasMonetaryCost()
                            , gpsProvider.supportsAltitude()
                            , gpsProvider.supportsSpeed()
                            , gpsProvider.supportsBearing()
                            , gpsProvider.getPowerRequirement()
                            , gpsProvider.getAccuracy());
                } else {
                    locationManager.addTestProvider(LocationManager.GPS_PROVIDER
                            , true, true, false, false, true, true, true
                            , Criteria.POWER_HIGH, Criteria.ACCURACY_FINE);
                }

                locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
                locationManager.setTestProviderStatus(LocationManager.GPS_PROVIDER
                        , LocationProvider.AVAILABLE, null, System.currentTimeMillis());
                locationManager.removeTestProvider(LocationManager.GPS_PROVIDER);
                canMockPosition = true;

            } catch (SecurityException e) {

                canMockPosition = false;

            }
        }
        return canMockPosition;
    }

    private void startDevelopmentActivity() {
        // Tries three ways to open developer settings in turn: the standard settings action, then
        // an explicit component, then a raw action string. Only when all three throw does it fall
        // back to the text message.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            try {
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
                Intent intent = new Intent();
                intent.setComponent(cn);
                intent.setAction("android.intent.action.View");
                startActivity(intent);
            } catch (Exception e1) {
                try {
                    Intent mock = new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    startActivity(mock);
                } catch (Exception e2) {
                    T.show(getActivity(), "请进入开发者页面，关闭开发者选项", Toast.LENGTH_SHORT);
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map view must get onCreate before initMapInfo calls getMap, and its other lifecycle
        // calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        textureMapView.onCreate(savedInstanceState);//此方法必须重写
        // Must run before startLocation below, because it creates mLocationClient; calling
        // startLocation first would hit a null client.
        initMapInfo();

        // If fine location is not granted, PermissionGen requests it under code 106, and the
        // result comes back through onRequestPermissionsResult to doLocation or doFailLocation.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, PERMISSION_LOCATION_STORAGE, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            startLocation();
        }

        // On a fresh instance filter is still null here, so this registration happens only if a
        // fence callback has already run; normally fenceListenter does the registering.
        if (filter != null) {
            registerGeoFenceReceiver(filter);
        }
        // Shows the user name from the cached BaseInfoBean; nothing is set when the cache has no
        // such object.
        Object object = PreUtils.getObject(getActivity(), "BaseInfoBean");
        if (object != null) {
            BaseInfoBean baseInfoBean = (BaseInfoBean) object;
            tvName.setText(baseInfoBean.getUserName());
        }


    }

    private void registerGeoFenceReceiver(IntentFilter intentFilter) {
        // From API 33 a receiver registered at runtime takes an export flag; RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mGeoFenceReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mGeoFenceReceiver, intentFilter);
        }
    }

    private boolean checkPkg(Context context) {
        // Returns true only when the installed-package list holds this app's own package name more
        // than once. A single match gives size 1 and false, and any exception from the package
        // manager also gives false.
        if (context == null) {
            return false;
        }
        try {
            String pkgName = context.getPackageName();
            PackageManager pckManager = context.getPackageManager();
            List<PackageInfo> packageInfo = pckManager.getInstalledPackages(0);
            int size = 0;
            for (PackageInfo pkgInfo : packageInfo) {
                if (pkgName.equals(pkgInfo.packageName)) {
                    size++;
                }
            }
            if (size > 1) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter also carries CONNECTIVITY_ACTION, and those intents fail the equals check
            // and are ignored.
            String action = intent.getAction();
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                // The extras keys "event", "customId", "fenceid" and "fence" are read as the
                // geofence client puts them into its broadcast; customId carries the area id given
                // to addGeoFence.
                int status = bundle.getInt("event");
                customId = bundle.getString("customId");
                String fenceId = bundle.getString("fenceid");
                GeoFence fence = bundle.getParcelable("fence");
                // The first selfArea.size() broadcasts after createGeofence are initial states,
                // and only "inside" (status 1) is acted on while they arrive. Without this guard,
                // an "outside" from one area arriving after an "inside" from another would reset
                // areaId to "0". Example: with 3 areas, broadcasts 1 to 3 land here and broadcast
                // 4 onward goes to the else branch.
                if (geoFenceCount < selfArea.size()) {
                    if (status == 1) {
                        tv_attention.setText("当前在考勤范围内");
                        tv_attention.setTextColor(getResources().getColor(R.color.green517));
                        ll_signclick.setBackgroundResource(R.drawable.circle_green);
                        isInArea = true;
                        areaId = customId;
                        // Automatic sign-in on the first inside event. mSign is set before the
                        // request so that an inside event from a second area does not send a
                        // second one.
                        if (id == 2 && !mSign && !isAllowMockLocation()) {
                            mSign = true;
                            addCheckWork(mylatitude + "", mylongitude + "", areaId);
                        }
                    }
                    // Counts every initial broadcast, inside or not, so the phase ends after
                    // exactly selfArea.size() events.
                    geoFenceCount++;
                } else {
                    // Later transitions overwrite the state: 1 marks inside, 2 outside, 0 no
                    // range. Unlike the initial phase, the button's clickable flag is also set
                    // here.
                    if (status == 1) {
                        tv_attention.setText("当前在考勤范围内");
                        ll_signclick.setBackgroundResource(R.drawable.circle_green);
                        ll_signclick.setClickable(true);
                        tv_attention.setTextColor(getResources().getColor(R.color.green517));
                        isInArea = true;
                        areaId = customId;
                    } else if (status == 2) {
                        tv_attention.setText("当前不在考勤范围内");
                        tv_attention.setTextColor(getResources().getColor(R.color.red400));
                        ll_signclick.setBackgroundResource(R.drawable.circle_gray);
                        ll_signclick.setClickable(false);
                        // Any key containing "outSign" re-enables the button even though the
                        // device is outside, so signing outside an area stays possible for those
                        // users.
                        for (String key : listArea) {
                            if (key.contains("outSign")) {
                                ll_signclick.setBackgroundResource(R.drawable.circle_green);
                                ll_signclick.setClickable(true);
                                break;
                            }
                        }
                        isInArea = false;
                        // Resets the area id to the "0" value, which the dialog and Handler
                        // message 5 read as outside.
                        areaId = "0";
                    } else if (status == 0) {
                        tv_attention.setText("你还没有考勤范围");
                        tv_attention.setTextColor(getResources().getColor(R.color.red400));
                        ll_signclick.setBackgroundResource(R.drawable.circle_gray);
                        ll_signclick.setClickable(false);
                        for (String key : listArea) {
                            if (key.contains("outSign")) {
                                ll_signclick.setBackgroundResource(R.drawable.circle_green);
                                ll_signclick.setClickable(true);
                                break;
                            }
                        }
                        isInArea = false;
                        areaId = "0";
                    }
                }
                LogUtils.d(" 考勤区域状态 status ：" + status + ", customId ：" + customId);
            }
        }
    };

    GeoFenceListener fenceListenter = new GeoFenceListener() {
        @Override
        public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
            // Runs once per addGeoFence call, so with several areas the pending intent, filter and
            // receiver registration are redone for each successful fence.
            if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
                filter = new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(GEOFENCE_BROADCAST_ACTION);
                registerGeoFenceReceiver(filter);
            } else {
                String errorInfo = "LYZ";
                Log.e(errorInfo, "geofence failed");
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen routes the result to the method annotated with the matching request code,
        // here doLocation or doFailLocation.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Links the permission request in onActivityCreated to the two annotated handlers below; all
     * three must use the same value.
     */
    private static final int PERMISSION_LOCATION_STORAGE = 106;

    @PermissionSuccess(requestCode = PERMISSION_LOCATION_STORAGE)
    public void doLocation() {
        // Runs once the permission is granted and starts the client that initMapInfo set up.
        startLocation();
    }

    @PermissionFail(requestCode = PERMISSION_LOCATION_STORAGE)
    public void doFailLocation() {
        T.show(getActivity(), "定位权限打开失败！", Toast.LENGTH_SHORT);
    }

    /**
     * Created in initMapInfo and stopped and destroyed in onDestroy; its fixes reach
     * onLocationChanged.
     */
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private void initMapInfo() {
        // Sets up the map camera at zoom 15 with a my-location layer refreshed every 10000 ms. The
        // layer's listener is the only place that updates the coordinates used for signing.
        aMap = textureMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(15);
        aMap.moveCamera(cameraUpdate);
        com.amap.api.maps.model.MyLocationStyle myLocationStyle = new com.amap.api.maps.model.MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(10000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // These coordinates come from the map's own location layer; the separate
                // AMapLocationClient below feeds only the address and EventBus.
                mylatitude = location.getLatitude();
                mylongitude = location.getLongitude();

                latitude = new LatLng(mylatitude, mylongitude);
                location.isFromMockProvider();
                checkPkg(mainActivity);
            }
        });

        // A continuous high-accuracy client polling every 10000 ms, with address lookup on and
        // mock locations set not to be allowed; setLocationListener(this) routes its results to
        // onLocationChanged.
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(10000);
        mLocationClient.setLocationOption(mLocationOption);


        ll_signclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing needs today's schedule with getIsWork() equal to 1; a tap before the
                // schedule has loaded falls through to the waiting message, unless the id == 2
                // branch suppresses it.
                if (getTodayWorkInfoBean != null && getTodayWorkInfoBean.getIsWork() == 1) {
                    ll_signclick.setClickable(true);
                    ll_signclick.setBackground(getResources().getDrawable(R.drawable.circle_green));

                    // A mock-location app blocks the tap outright. Otherwise signing is allowed
                    // when the device is inside an area, or when any key contains "outSign", in
                    // which case areaId may still be "0".
                    if (isAllowMockLocation()) {
                        LogUtils.e("设备版本类型" + "  主要为”user” 或”eng”, 该设备 == " + Build.TYPE);
                        Toast.makeText(getActivity(), "请关闭模拟位置信息应用", Toast.LENGTH_SHORT).show();
                        tv_attention.setText("当前位请重新定位!");
                        tv_attention.setTextColor(getResources().getColor(R.color.red400));
                    } else {
                        boolean allowSign = isInArea;
                        Iterator iterator = listArea.iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            if (key.contains("outSign")) {
                                allowSign = true;
                                break;
                            }
                        }
                        if (allowSign) {
                            // addCheckWork drops the call if the button is already disabled by a
                            // request in flight, so fast repeated taps send only one request.
                            addCheckWork(mylatitude + "", mylongitude + "", areaId);
                            mSign = true;
                        }

                    }
                } else if (id == 2 && !mSign) {
                    // 自动打卡尚未完成时不提示
                } else {
                    Toast.makeText(getActivity(), "排班情报获取中，请稍后。或请刷新排班后重试。", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LogUtils.e("mSign == " + mSign);
        // Created on the main thread inside onActivityCreated, so its messages run there; OkHttp
        // callbacks send to it to get back onto the UI thread. Codes: 1 polls the staff map, 4
        // redraws staff markers, 5 analyses the track, 8 queries the track.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                switch (what) {
                    case 1:
                        // Reschedules itself every 120000 ms (2 minutes) only while the
                        // "checkPeopleLocation" key is present; without it the first message ends
                        // the loop.
                        if (listArea.contains("checkPeopleLocation")) {
                            getDataMap();
                            sendEmptyMessageDelayed(1, 120000);
                        }

                        break;
                    case 4:
                        // clear() removes every overlay, including the attendance-area polygons
                        // drawn by createGeofence, before the staff markers are added back.
                        aMap.clear();
                        for (int i = 0; i < staffListEntities.size(); i++) {
                            DataMapBean.StaffListBean staffListBean = staffListEntities.get(i);
                            int staffId = staffListBean.getStaffId();
                            String latitudepo = staffListBean.getLatitude();
                            String longitudepo = staffListBean.getLongitude();
                            // Double.parseDouble throws on a null or non-numeric coordinate, so
                            // such a member is skipped and the redraw goes on.
                            final double latitudeDou;
                            final double longitudeDou;
                            try {
                                latitudeDou = Double.parseDouble(latitudepo);
                                longitudeDou = Double.parseDouble(longitudepo);
                            } catch (NullPointerException | NumberFormatException e) {
                                continue;
                            }
                            final LatLng latLng = new LatLng(latitudeDou, longitudeDou);
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.draggable(false);
                            // Staff status 0 to 3 picks one of four icons; any other value leaves
                            // the default marker icon.
                            int status = staffListBean.getStaffStatus();
                            if (status == 0) {
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(SignFragment.this.getResources(), R.mipmap.icon_people_manager_a1)));

                            } else if (status == 1) {
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(SignFragment.this.getResources(), R.mipmap.icon_people_manager_a2)));
                            } else if (status == 2) {
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(SignFragment.this.getResources(), R.mipmap.icon_people_manager_a3)));
                            } else if (status == 3) {
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(SignFragment.this.getResources(), R.mipmap.icon_people_manager_a4)));
                            }
                            // A second marker at the same point carries the name and department as
                            // its title and snippet, and the staff id as its period.
                            aMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(latitudeDou, longitudeDou))
                                    .setFlat(true)
                                    .title("姓名：" + staffListBean.getStaffName())
                                    .snippet("部门：" + staffListBean.getGroupName())
                                    .period(staffId));

                            markerOptions.setFlat(true);
                            // The staff bean is attached to the marker so a click listener can
                            // read it back with getObject.
                            aMap.addMarker(markerOptions).setObject(staffListBean);
                            aMap.setOnMarkerClickListener(markerClickListener);

                            // Removes duplicate areas by equals, keeping first-seen order, and
                            // writes the result back into the bean's own list, so an area listed
                            // twice is drawn once.
                            List<PeopleLocationResponse.OurArea> areaList = staffListBean.getArea();
                            List<PeopleLocationResponse.OurArea> newArea = new ArrayList<>(areaList.size());
                            for (PeopleLocationResponse.OurArea v : areaList) {
                                if (!newArea.contains(v)) {
                                    newArea.add(v);
                                }
                            }
                            areaList.clear();
                            areaList.addAll(newArea);
                            for (PeopleLocationResponse.OurArea ourArea : areaList) {//绘制人员所属区域
                                List<PeopleLocationResponse.OurLocation> ourLocations = ourArea.getCoordinate();
                                List<LatLng> polygonList = new ArrayList<>();
                                for (int j = 0; j < ourLocations.size(); j++) {
                                    double la = ourLocations.get(j).getLatitude();
                                    double lo = ourLocations.get(j).getLongitude();
                                    polygonList.add(new LatLng(la, lo));
                                }

                                // Color.parseColor reads "#AARRGGBB", so the code appended after
                                // "77" must be six hex digits. Example: "1A2B3C" becomes
                                // #771A2B3C, a fill at alpha 0x77 (about 47%).
                                String color = PeopleManagerActivity.getRandColorCode();
                                int strokeColor = Color.parseColor("#77" + color);
                                if (polygonList.size() > 0) {
                                    aMap.addPolygon(new PolygonOptions().addAll(polygonList).strokeWidth(5)
                                            .fillColor(strokeColor).strokeColor(Color.BLACK));

                                }
                            }
                        }
                        break;
                    case 5:
                        // An empty track (after a failed or empty query) sends nothing. Otherwise
                        // getCenter returns two spans in metres, and the report type is "1" when
                        // inside an area, "2" when outside with both spans under stay_distance,
                        // and "0" when outside otherwise.
                        if (points.size() == 0) break;
                        float[] result = getCenter(points);
                        float longX = result[0];
                        float longY = result[1];
                        // Example: outside, with points at (30.000, 120.000) and (30.001,
                        // 120.001), the spans are about 111 m and 96 m. 111 is not under 100, so
                        // type "0" is posted.
                        if (areaId.equals("0")) {    //区域外
                            if (longX < stay_distance && longY < stay_distance) {
                                //不在区域内，停留
                                postAbnormal(HttpUrls.abNormal, "", "2");
                            } else {
                                postAbnormal(HttpUrls.abNormal, "", "0");
                            }

                        } else {
                            postAbnormal(HttpUrls.abNormal, "", "1");
                        }
                        break;
                    case 8:
                        // Skipped until userId is known, or while unusualTime is -1. Example: at
                        // 10:00:00 with unusualTime 60, the query runs from 09:00:00 to 10:00:00.
                        if (userId != 0 && unusualTime != -1) {
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                            String todayTime = df.format(new Date());// new Date()为获取当前系统时间
                            Calendar calendar = Calendar.getInstance();
                            int time = 0 - unusualTime;
                            calendar.add(Calendar.MINUTE, time);  //向前移动 unusualTime 分钟
                            String beforeTime_m = df.format(calendar.getTime());  //得到 unusualTime 分钟前的时间
                            postHistoryTrace(HttpUrls.GetTrajectoryList, userId + "", beforeTime_m, todayTime);
                        }
                        // Reschedules every 10 minutes whether or not the query ran, so the loop
                        // keeps going until onDestroy removes the messages.
                        handler.sendEmptyMessageDelayed(8, 10 * 60 * 1000);//每10分钟查询位置历史并分析区域
                        break;
                }
            }
        };
        // First staff map poll after 2 s and first track query after 3 s; both then repeat on
        // their own intervals.
        handler.sendEmptyMessageDelayed(1, 2000);
        handler.sendEmptyMessageDelayed(8, 3000);


        btn_locationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the first map fix has set latitude.
                if (latitude != null) {
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latitude, 15, 0, 0)));
                }

            }

        });
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads today's schedule, which on getIsWork() == 1 fetches the areas again and
                // rebuilds every geofence.
                getWorkerTodayDispatch();
            }
        });

    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning false leaves the map's default marker handling in place, so the title and
            // snippet from the second marker can still show.
            if (marker.getObject() instanceof PeopleLocationResponse.PeopleLocationEntity) {
                PeopleLocationResponse.PeopleLocationEntity person = (PeopleLocationResponse.PeopleLocationEntity) marker.getObject();
            }
            return false;
        }
    };

    public void postAbnormal(String url, String description, String type) {
        // Only the token and type are posted; the description appears only in the log line.
        LogUtils.e("上报异常", description + "---" + type);
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", LocalUser.getInstance().getToken())
                .add("type", type)
                .build();
        Request request = new Request.Builder().post(formBody).url(url).build();
        // The callback runs on an OkHttp background thread and only logs the body; failures are
        // ignored.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("---上报异常", response.body().string());
            }
        });
    }

    private void postHistoryTrace(String url, String staffId, String starDate, String endDate) {
        // A fresh list is assigned before the request, so points left from an earlier query are
        // discarded even if this one fails.
        points = new ArrayList<>();
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("staffId", staffId)
                .add("startDate", starDate)
                .add("endDate", endDate)
                .build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure still triggers message 5, which returns at once because the new list
                // is empty.
                handler.sendEmptyMessage(5);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                // Message 5 is sent only for a well-formed body with status 1 and a non-empty
                // trajectory; a null entry in the list is skipped.
                if (JsonUtil.isGoodJson(body)) {
                    MovingTrackBean movingTrackBean = JSONObject.parseObject(body).toJavaObject(MovingTrackBean.class);
                    if (movingTrackBean.getStatus() == 1) {
                        if (!movingTrackBean.getTrajectoryList().isEmpty()) {
                            for (MovingTrackBean.TrajectoryListBean trackBean : movingTrackBean.getTrajectoryList()) {
                                if (trackBean != null) {
                                    Double la = Double.parseDouble(trackBean.getLatitude());
                                    Double lo = Double.parseDouble(trackBean.getLongitude());
                                    LatLng latLng = new LatLng(la, lo);
                                    if (points != null) {
                                        points.add(latLng);
                                    }
                                }
                            }
                            handler.sendEmptyMessage(5);
                        }

                    }
                }
            }
        });

    }


    private void getDataMap() {
        // Token and groupId are added only when both cached beans exist; otherwise the request
        // goes out with no parameters.
        Object inf = PreUtils.getObject(getActivity(), "BaseInfoBean");
        Object object = PreUtils.getObject(getActivity(), "LoginBean");
        List<Param> list = new ArrayList<>();
        if (inf != null && object != null) {
            BaseInfoBean baseInfoBean = (BaseInfoBean) inf;
            int groupId = baseInfoBean.getGroupId();
            LoginBean loginBean = (LoginBean) object;
            list.add(new Param("token", loginBean.getToken()));
            list.add(new Param("groupId", groupId + ""));
        }
        OkHttpManager.getInstance().post(list, HttpUrls.staffArea, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                if (JsonUtil.isGoodJson(json.toString())) {
                    DataMapBean dataMapBean = JSONObject.parseObject(json.toString(), DataMapBean.class);
                    // The list is cleared before the status check, but message 4 is sent only on
                    // status 1, so on other statuses the map keeps showing the markers it already
                    // drew.
                    staffListEntities.clear();
                    if (1 == dataMapBean.getStatus()) {
                        List<DataMapBean.StaffListBean> staffList = dataMapBean.getStaffList();
                        staffListEntities.addAll(staffList);
                        handler.sendEmptyMessage(4);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });

    }


    private void startLocation() {
        // Needs mLocationClient, which initMapInfo creates; onActivityCreated and doLocation both
        // call it after initMapInfo has run.
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation event) {
        // Error code 0 marks a successful fix, and only then is the street address refreshed for
        // the sign-in requests.
        if (event != null) {
            if (event.getErrorCode() == 0) {
                address = event.getStreet() + event.getStreetNum();//定位成功回调信息，设置相关消息
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(0);
            }

            // Type and EventBus post happen for failed fixes too, so subscribers to AMapLocation
            // also receive fixes with an error code.
            locationType = event.getLocationType();

            EventBus.getDefault().post(event);

        }
    }


    /**
     * 获取当前员工的排班数据。getTodayWorkInfoBean
     */
    private void getWorkerTodayDispatch() {
        // The loading indicator is closed in both the response and the failure callback.
        mainActivity.showLoading();
        List<Param> list = new ArrayList<>();
        if (getActivity() != null) {
            Object object = PreUtils.getObject(getActivity(), "BaseInfoBean");
            if (object != null) {
                BaseInfoBean baseInfoBean = (BaseInfoBean) object;
                // userId is read here, so Handler message 8 has a user to query only after this
                // method has run once with the cached bean present.
                userId = baseInfoBean.getUserId();
            }

        }
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("date", TimeDateUtils.getDate()));

        OkHttpManager.getInstance().post(list, HttpUrls.TodayWorkInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                mainActivity.closeLoading();

                // Stored before runOnUiThread so that the sign button's click handler sees the new
                // schedule.
                getTodayWorkInfoBean = json.toJavaObject(GetTodayWorkInfoBean.class);
                if (getTodayWorkInfoBean != null && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int status = getTodayWorkInfoBean.getStatus();
                            // The server value is divided by 60 with integer division: 3600 gives
                            // 60 minutes and 90 gives 1, while 59 gives 0, a window whose start
                            // equals its end.
                            unusualTime = getTodayWorkInfoBean.getUnusualTime() / 60;
                            // Status 1 with getIsWork() 0 or 2 greys out the button; getIsWork() 1
                            // goes on to postArea, which leads to createGeofence. Status 4096 or
                            // 4097 sends the user back to login.
                            if (status == 1) {
                                if (getTodayWorkInfoBean.getIsWork() == 0) {
                                    tv_attention.setText("今天没有排班");
                                    ll_signclick.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_gray));
                                    ll_signclick.setClickable(false);
                                } else if (getTodayWorkInfoBean.getIsWork() == 2) {
                                    tv_attention.setText("从来没有排过班");
                                    ll_signclick.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_gray));
                                    ll_signclick.setClickable(false);
                                } else if (getTodayWorkInfoBean.getIsWork() == 1) {
                                    postArea();
                                }
                            } else if (status == 4096 || status == 4097) {
                                Toast.makeText(getActivity(), "账号密码可能失效,请重新登录!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                intent.putExtra("account", LocalUser.getInstance().getAccount());
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), "服务器响应失败!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed schedule request leaves the status line empty and the button in
                // whatever state it was in.
                mainActivity.closeLoading();
                tv_attention.setText("");

            }
        });

    }

    /*
    创建地理围栏
     */
    private void createGeofence(List<Area.AreaEntity> areaEntities) {
        // Resets the button to grey first; a key containing "outSign" turns it green, and under
        // the id == 2 condition it also sends the single automatic sign-in with the current
        // areaId.
        ll_signclick.setBackgroundResource(R.drawable.circle_gray);
        for (String key : listArea) {
            if (key.contains("outSign")) {
                Logger.e("", "outSign ==  区域外打卡");
                ll_signclick.setBackgroundResource(R.drawable.circle_green);
                if (id == 2 && !mSign && !isAllowMockLocation()) {
                    mSign = true;
                    addCheckWork(mylatitude + "", mylongitude + "", areaId);
                }

                break;
            }
        }
        // An existing client has its fences removed and is replaced, so repeated schedule
        // refreshes do not pile up old fences.
        if (mGeoFenceClient == null) {
            mGeoFenceClient = new GeoFenceClient(getActivity().getApplicationContext());
        } else {
            mGeoFenceClient.removeGeoFence();
            mGeoFenceClient = new GeoFenceClient(getActivity().getApplicationContext());
        }
        // Both enter and leave events are reported, matching the status 1 and 2 branches of the
        // receiver.
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN
                | GeoFenceClient.GEOFENCE_OUT);
        mGeoFenceClient.setGeoFenceListener(fenceListenter);
        if (areaEntities.size() > 0) {
            // Resetting the counter makes the next selfArea.size() broadcasts count as initial
            // state again.
            geoFenceCount = 0;
            for (Area.AreaEntity areaEntity : areaEntities) {
                // The area id travels with the fence and comes back as the broadcast's customId,
                // which becomes areaId on an inside event.
                String customID = areaEntity.getAreaId() + "";
                List<Area.AreaEntity.CoordinateEntity> coordinateEntities = areaEntity.getCoordinate();

                List<LatLng> polygonList = new ArrayList<>();
                List<DPoint> searchPoints = new ArrayList<>();
                for (int j = 0; j < coordinateEntities.size(); j++) {
                    // Coordinates arrive as strings and are parsed into both a map polygon point
                    // and a DPoint for the geofence.
                    double la = Double.parseDouble(coordinateEntities.get(j).getLatitude());
                    double lo = Double.parseDouble(coordinateEntities.get(j).getLongitude());
                    LatLng entity = new LatLng(la, lo);
                    DPoint pont = new DPoint(la, lo);
                    searchPoints.add(pont);
                    polygonList.add(entity);
                }


                if (polygonList.size() > 0) {
                    // "#3300a517" is ARGB, so the area is filled green at alpha 0x33 (about 20%)
                    // with a solid green outline.
                    aMap.addPolygon(new PolygonOptions().addAll(polygonList)
                            .fillColor(Color.parseColor("#3300a517")).strokeColor(Color.GREEN).strokeWidth(5));
                }
                // Each successful add calls back to fenceListenter with this customID.
                mGeoFenceClient.addGeoFence(searchPoints, customID);
            }

        } else {
            // With no areas there are no fences and no broadcasts, so the button stays grey and
            // unclickable.
            tv_attention.setTextColor(getResources().getColor(R.color.red400));
            tv_attention.setText("暂未设置考勤区域");
            ll_signclick.setClickable(false);
            ll_signclick.setBackground(getResources().getDrawable(R.drawable.circle_gray));
        }

    }

    /**
     * 弹出打卡签到记录窗口
     *
     * @param state 状态 (1:上班打卡，2：迟到打卡，3：早退打卡，4：下班打卡)
     */

    private void showSignDialog(final String sginTime, final String signID, int state) {
        // Built from the sign response. It cannot be cancelled by back or outside taps, so it
        // closes only through its buttons, its timer, or the immediate dismiss for in-area cases 1
        // and 4.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        View view = View.inflate(getActivity(), R.layout.dialog_signaction, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        LinearLayout ll_head = (LinearLayout) view.findViewById(R.id.ll_head);
        LinearLayout ll_body = (LinearLayout) view.findViewById(R.id.ll_body);
        ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
        TextView tv_head = (TextView) view.findViewById(R.id.tv_head);
        TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_personreason = (TextView) view.findViewById(R.id.tv_personreason);
        TextView tv_trafficreason = (TextView) view.findViewById(R.id.tv_trafficreason);
        TextView tv_otherreason = (TextView) view.findViewById(R.id.tv_otherreason);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        final EditText et_reason = (EditText) view.findViewById(R.id.et_reason);
        final EditText et_reason_why = (EditText) view.findViewById(R.id.et_reason_why);
        tv_time.setText(sginTime);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        // Width is 85% of the screen; for example, 1080 px gives (int)(918.0) = 918 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 设置宽度
        params.width = (int) (dm.widthPixels * (0.85));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        switch (state) {
            case 1:
                ll_head.setBackgroundColor(Color.parseColor("#EBFFE5"));
                iv_head.setImageResource(R.mipmap.sbdk);
                tv_head.setTextColor(Color.parseColor("#00A517"));
                tv_head.setText("上班打卡");
                // Inside an area the case 1 dialog is dismissed at once with a success message;
                // outside (areaId "0") the reason body opens and a reason is required.
                tv_area.setText(areaId.equals("0") ? "不在考勤区域内" : "在考勤区域内");
                ll_body.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                if (areaId.equals("0")) {
                    iv_head.setImageResource(R.mipmap.sbdk);
                    ll_head.setBackgroundColor(Color.parseColor("#FFE5E5"));
                    tv_head.setTextColor(Color.parseColor("#FF5400"));
                    tv_head.setText("上班打卡");
                    tv_area.setText("不在考勤区域内");
                    // The three reason labels act as a single choice: tapping one highlights it,
                    // resets the other two, and writes its label plus ":" into et_reason. The
                    // "other" label starts selected.
                    tv_personreason.setText("已通知上级");
                    tv_trafficreason.setText("未通知上级");
                    ll_body.setVisibility(View.VISIBLE);
                    tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                    tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                    tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                    tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                    tv_personreason.setTextColor(Color.parseColor("#999999"));
                    tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                    et_reason.setText(tv_otherreason.getText ().toString () + ":");
                    tv_personreason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_personreason.setTextColor(Color.parseColor("#FF5400"));
                            tv_personreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                            tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                            tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                            tv_otherreason.setTextColor(Color.parseColor("#999999"));
                            tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                            et_reason.setText(tv_personreason.getText ().toString () + ":");
                        }
                    });
                    tv_trafficreason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_trafficreason.setTextColor(Color.parseColor("#FF5400"));
                            tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                            tv_personreason.setTextColor(Color.parseColor("#999999"));
                            tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                            tv_otherreason.setTextColor(Color.parseColor("#999999"));
                            tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                            et_reason.setText(tv_trafficreason.getText ().toString () + ":");
                        }
                    });
                    tv_otherreason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                            tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                            tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                            tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                            tv_personreason.setTextColor(Color.parseColor("#999999"));
                            tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                            et_reason.setText(tv_otherreason.getText ().toString () + ":");
                        }
                    });
                    tv_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(et_reason_why.getText().toString().trim())) {
                                T.show(mainActivity, "请填写原因!", Toast.LENGTH_SHORT);
                                return;
                            }
                            // The description is the chosen label prefix plus the trimmed reason.
                            // For example, picking the person label and typing " bus late " sends
                            // the label, then ":", then "bus late".
                            String description = et_reason.getText().toString() + et_reason_why.getText().toString().trim();
                            updateCheckWorkDescription(signID, description);

                            // Under the id == 2 condition MainActivity switches to fragment 0
                            // after submitting.
                            if (id == 2) {
                                mainActivity.setFragment(0);
                            }
                            dialog.dismiss();

                        }
                    });
                } else {
                    LogUtils.e("1 .正常打卡且在区域内 ");
                    dialog.dismiss();
                    T.show(getActivity(), "上班打卡成功!", Toast.LENGTH_SHORT);
                }
                break;

            case 2:
                ll_head.setBackgroundColor(Color.parseColor("#FFECE3"));
                iv_head.setImageResource(R.mipmap.cddk);
                tv_head.setTextColor(Color.parseColor("#FF5400"));
                tv_head.setText("迟到打卡");
                tv_area.setText(areaId.equals("0") ? "不在考勤区域内" : "在考勤区域内");
                tv_time.setText("确认打卡？");
                tv_cancel.setText("取消");
                // A 120000 ms timer ticking every 1000 ms counts down on the cancel label, for
                // example "取消( 119s )", and dismisses the dialog when it ends.
                CountDownTimer countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_cancel.setText("取消( " + (millisUntilFinished / 1000) + "s )");
                    }

                    @Override
                    public void onFinish() {
                        dialog.dismiss();
                    }
                }.start();
                tv_personreason.setText("已通知上级");
                tv_trafficreason.setText("未通知上级");

                ll_body.setVisibility(View.VISIBLE);
                tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                tv_personreason.setTextColor(Color.parseColor("#999999"));
                tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                et_reason.setText(tv_otherreason.getText ().toString () + ":");
                tv_personreason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_personreason.setTextColor(Color.parseColor("#FF5400"));
                        tv_personreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                        tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                        tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                        tv_otherreason.setTextColor(Color.parseColor("#999999"));
                        tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                        et_reason.setText(tv_personreason.getText ().toString () + ":");
                    }
                });
                tv_trafficreason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_trafficreason.setTextColor(Color.parseColor("#FF5400"));
                        tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                        tv_personreason.setTextColor(Color.parseColor("#999999"));
                        tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                        tv_otherreason.setTextColor(Color.parseColor("#999999"));
                        tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                        et_reason.setText(tv_trafficreason.getText ().toString () + ":");
                    }
                });
                tv_otherreason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                        tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                        tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                        tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                        tv_personreason.setTextColor(Color.parseColor("#999999"));
                        tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                        et_reason.setText(tv_otherreason.getText ().toString () + ":");
                    }
                });
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a late sign-in a reason is required only outside an area; inside, an
                        // empty reason still submits the bare label prefix.
                        if (TextUtils.isEmpty(et_reason_why.getText().toString().trim()) && areaId.equals("0")) {
                            T.show(mainActivity, "请填写原因!", Toast.LENGTH_SHORT);
                            return;
                        }
                        String description = et_reason.getText().toString() + et_reason_why.getText().toString().trim();
                        updateCheckWorkDescription(signID, description);

                        if (id == 2) {
                            mainActivity.setFragment(0);
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case 3:
                ll_head.setBackgroundColor(Color.parseColor("#FFE5E5"));
                iv_head.setImageResource(R.mipmap.ztdk);
                tv_head.setTextColor(Color.parseColor("#FF5400"));
                tv_head.setText("早退打卡");
                tv_area.setText(areaId.equals("0") ? "不在考勤区域内" : "在考勤区域内");
                tv_time.setText("确认打卡？");
                tv_cancel.setText("取消");
                // Same two-minute auto-close as the late case, with a closing message written to
                // the cancel label just before dismissal.
                CountDownTimer downTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_cancel.setText("取消 （" + (millisUntilFinished / 1000) + "s ）");
                    }

                    @Override
                    public void onFinish() {
                        tv_cancel.setText("时间已到,自动关闭弹窗!!!");
                        dialog.dismiss();
                    }
                }.start();
                tv_personreason.setText("已通知上级");
                tv_trafficreason.setText("未通知上级");
                ll_body.setVisibility(View.VISIBLE);
                tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                tv_personreason.setTextColor(Color.parseColor("#999999"));
                tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                et_reason.setText(tv_otherreason.getText().toString() + ":");
                tv_personreason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_personreason.setTextColor(Color.parseColor("#FF5400"));
                        tv_personreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                        tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                        tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                        tv_otherreason.setTextColor(Color.parseColor("#999999"));
                        tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                        et_reason.setText(tv_personreason.getText ().toString () + ":");
                    }
                });
                tv_trafficreason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_trafficreason.setTextColor(Color.parseColor("#FF5400"));
                        tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                        tv_personreason.setTextColor(Color.parseColor("#999999"));
                        tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                        tv_otherreason.setTextColor(Color.parseColor("#999999"));
                        tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                        et_reason.setText(tv_trafficreason.getText ().toString () + ":");
                    }
                });
                tv_otherreason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                        tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                        tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                        tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                        tv_personreason.setTextColor(Color.parseColor("#999999"));
                        tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                        et_reason.setText(tv_otherreason.getText ().toString () + ":");
                    }
                });
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the late case: an empty reason is rejected only when areaId
                        // is "0".
                        if (TextUtils.isEmpty(et_reason_why.getText().toString().trim()) && areaId.equals("0")) {
                            T.show(mainActivity, "请填写原因!", Toast.LENGTH_SHORT);
                            return;
                        }
                        String description = et_reason.getText().toString() + et_reason_why.getText().toString().trim();
                        updateCheckWorkDescription(signID, description);

                        if (id == 2) {
                            mainActivity.setFragment(0);
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case 4:
                ll_head.setBackgroundColor(Color.parseColor("#FFE5E5"));
                tv_head.setTextColor(Color.parseColor("#00A517"));
                iv_head.setImageResource(R.mipmap.xbdk);
                tv_head.setText("下班打卡");
                tv_area.setText(areaId.equals("0") ? "不在考勤区域内" : "在考勤区域内");

                ll_body.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Mirrors case 1: inside an area the dialog closes at once with a success message,
                // and outside a reason must be given before submitting.
                if (areaId.equals("0")) {
                    ll_head.setBackgroundColor(Color.parseColor("#FFE5E5"));
                    tv_head.setTextColor(Color.parseColor("#FF5400"));
                    iv_head.setImageResource(R.mipmap.xbdk);
                    tv_head.setText("下班打卡");
                    tv_area.setText("不在考勤区域内");
                    ll_body.setVisibility(View.VISIBLE);
                    tv_personreason.setText("已通知上级");
                    tv_trafficreason.setText("未通知上级");
                    tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                    tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                    tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                    tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                    tv_personreason.setTextColor(Color.parseColor("#999999"));
                    tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                    et_reason.setText(tv_otherreason.getText ().toString () + ":");
                    tv_personreason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_personreason.setTextColor(Color.parseColor("#FF5400"));
                            tv_personreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                            tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                            tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                            tv_otherreason.setTextColor(Color.parseColor("#999999"));
                            tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                            et_reason.setText(tv_personreason.getText ().toString () + ":");
                        }
                    });
                    tv_trafficreason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_trafficreason.setTextColor(Color.parseColor("#FF5400"));
                            tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                            tv_personreason.setTextColor(Color.parseColor("#999999"));
                            tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                            tv_otherreason.setTextColor(Color.parseColor("#999999"));
                            tv_otherreason.setBackgroundResource(R.drawable.ll_reason_default);
                            et_reason.setText(tv_trafficreason.getText ().toString () + ":");
                        }
                    });
                    tv_otherreason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_otherreason.setTextColor(Color.parseColor("#FF5400"));
                            tv_otherreason.setBackgroundResource(R.drawable.ll_reason_pressed);
                            tv_trafficreason.setTextColor(Color.parseColor("#999999"));
                            tv_trafficreason.setBackgroundResource(R.drawable.ll_reason_default);
                            tv_personreason.setTextColor(Color.parseColor("#999999"));
                            tv_personreason.setBackgroundResource(R.drawable.ll_reason_default);
                            et_reason.setText(tv_otherreason.getText ().toString () + ":");
                        }
                    });
                    tv_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Outside an area the off-duty reason is always required, unlike the
                            // late and early cases.
                            if (TextUtils.isEmpty(et_reason_why.getText().toString().trim())) {
                                T.show(mainActivity, "请填写原因!", Toast.LENGTH_SHORT);
                                return;
                            }
                            String description = et_reason.getText().toString() + et_reason_why.getText().toString().trim();
                            updateCheckWorkDescription(signID, description);

                            if (id == 2) {
                                mainActivity.setFragment(0);
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    LogUtils.e("4 .正常打卡且在区域内 ");
                    dialog.dismiss();
                    T.show(getActivity(), "下班打卡成功!", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 计算一组点在纬向与经向上的跨度（米）
     *
     * @param points
     * @return
     */
    private float[] getCenter(List<LatLng> points) {
        // Returns two spans in metres. The first runs between the lowest and highest latitude
        // along the largest longitude; the second runs between the largest and smallest longitude
        // along the lowest latitude. The first point seeds the minimums through flag. Example:
        // (30.000, 120.000) and (30.001, 120.001) give about 111 m and 96 m.
        double maxLongitude = 0, minLongitude = 0, maxLatitude = 0, minLatitude = 0;
        boolean flag = true;
        for (int i = 0; i < points.size(); i++) {
            double lat = points.get(i).latitude;
            double lon = points.get(i).longitude;
            if (flag) {
                minLongitude = lon;
                minLatitude = lat;
                flag = false;
            }
            if (maxLongitude < lon) {
                maxLongitude = lon;
            }
            if (minLongitude > lon) {
                minLongitude = lon;
            }

            if (minLatitude > lat) {
                minLatitude = lat;
            }
            if (maxLatitude < lat) {
                maxLatitude = lat;
            }
        }
        //先求出经度差值和纬度差值
        LatLng minWE = new LatLng(minLatitude, maxLongitude);
        LatLng maxWE = new LatLng(maxLatitude, maxLongitude);
        LatLng minNS = new LatLng(minLatitude, minLongitude);

        // AMapUtils.calculateLineDistance returns metres between two LatLng points, which keeps
        // both results in the same unit as stay_distance.
        float distanceWE = AMapUtils.calculateLineDistance(minWE, maxWE);
        float distanceNS = AMapUtils.calculateLineDistance(minWE, minNS);
        return new float[]{distanceWE, distanceNS};
    }


    /**
     * 获取考勤配置。
     */
    protected void postArea() {
        // Sends only the token; a well-formed response with status 1 replaces selfArea and
        // rebuilds the fences. Other statuses and failures leave the current fences as they are.
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        OkHttpManager.getInstance().post(list, HttpUrls.workplace, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                if (JsonUtil.isGoodJson(json.toString())) {
                    Area area = json.toJavaObject(Area.class);
                    if (json.containsKey("status")) {
                        if (json.getIntValue("status") == 1) {
                            selfArea.clear();
                            List<Area.AreaEntity> areaEntities = area.getArea();
                            selfArea.addAll(areaEntities);
                            createGeofence(selfArea);


                        }
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * 打卡
     */
    protected void addCheckWork(String lat, String lognto, String areaId) {
        // Re-entry guard: the button stays disabled while a request is in flight. It is re-enabled
        // in the finally block or in onFailure, so each outcome frees it again.
        if (!ll_signclick.isEnabled()) {
            return;
        }
        ll_signclick.setEnabled(false);
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("latitude", lat));
        list.add(new Param("longitude", lognto));
        list.add(new Param("address", address == null ? "" : address));
        list.add(new Param("areaId", areaId));
        // isWait is always sent as "1" from this screen.
        list.add(new Param("isWait", "1"));
        OkHttpManager.getInstance().post(list, HttpUrls.daka, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    if (JsonUtil.isGoodJson(jsonObject.toString())) {
                        if (jsonObject.containsKey("status")) {
                            // Status 1 opens the sign dialog with the returned signTime, signId
                            // and signState (1 to 4, matching the dialog cases). Statuses 0, 6 and
                            // 2 show messages, 3 and 4 are only logged, and 4096, 4097 and 5 force
                            // a fresh login.
                            if (jsonObject.getIntValue("status") == 1) {

                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String time = jsonObject.getString("signTime");
                                            String id = jsonObject.getString("signId");
                                            int state = jsonObject.getIntValue("signState");
                                            showSignDialog(time, id, state);
                                        }
                                    });
                                }
                            } else if (jsonObject.getIntValue("status") == 0) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "失败,系统错误!", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else if (jsonObject.getIntValue("status") == 6) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "无排班!", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else if (jsonObject.getIntValue("status") == 2) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "不需要签到!", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else if (jsonObject.getIntValue("status") == 3) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtils.e("SignFragment" + ": 不匹配-" + jsonObject.toString());
                                        }
                                    });
                                }
                            } else if (jsonObject.getIntValue("status") == 4) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtils.e("SignFragment" + ": 参数不正确-" + jsonObject.toString());
                                        }
                                    });
                                }
                            } else if (jsonObject.getIntValue("status") == 4096 || jsonObject.getIntValue("status") == 4097 || jsonObject.getIntValue("status") == 5) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "账号密码可能失效,请重新登录!", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            intent.putExtra("account", LocalUser.getInstance().getAccount());
                                            startActivity(intent);
                                            getActivity().finish();
                                        }
                                    });
                                }
                            }
                        }
                    }
                } finally {
                    // Runs even if parsing or a branch throws, so the button cannot stay disabled
                    // after a response.
                    ll_signclick.setEnabled(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                ll_signclick.setEnabled(true);
            }
        });
    }

    /**
     * 提交打卡原因说明
     */
    protected void updateCheckWorkDescription(String signId, String description) {
        // Attaches the reason to an existing sign record by signId, sending the current map
        // position, address and areaId again with the description.
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("latitude", mylatitude + ""));
        list.add(new Param("longitude", mylongitude + ""));
        list.add(new Param("address", address == null ? "" : address));
        list.add(new Param("areaId", areaId));
        list.add(new Param("description", description));
        list.add(new Param("signId", signId));
        OkHttpManager.getInstance().post(list, HttpUrls.dakaDescribe, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject object) {
                if (JsonUtil.isGoodJson(object.toString())) {
                    if (object.containsKey("status")) {
                        // Only status 1 gives feedback; other statuses and failures are silent.
                        if (object.getIntValue("status") == 1) {
                            LogUtils.e("dakaDescribe.status ==  ", (object.getIntValue("status") == 1));
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The schedule is reloaded on every resume, which on a working day fetches the areas and
        // rebuilds all geofences, also restarting the initial-state counting.
        textureMapView.onResume();
        getWorkerTodayDispatch();
    }

    @Override
    public void onPause() {
        super.onPause();
        textureMapView.onPause();

    }

    /**
     * 保存Activity中的状态 。
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state along with the fragment's.
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all messages stops the self-rescheduling loops for messages 1 and 8; without
        // this they would keep running after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        textureMapView.onDestroy();
        if (mGeoFenceClient != null) {
            mGeoFenceClient.removeGeoFence();
        }
        // The receiver is registered only after a fence has been created, so unregistering one
        // that never was registered throws, and that is caught here.
        try {
            getActivity().unregisterReceiver(mGeoFenceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops and releases the location client created in initMapInfo; after this the fragment
        // must not call startLocation.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private child manager by reflection, so a later attach
            // builds a fresh one instead of reusing one bound to the old host. If the field is
            // absent, a RuntimeException is thrown at detach.
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
