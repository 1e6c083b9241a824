/*
 * Shows each vehicle the presenter returns as a status-specific marker on an AMap map, with a
 * running total per status and the company name above it. Setup starts only once fine location
 * permission is held: initMapInfo configures the map, then asks CarManagerPresentImpl for vehicle
 * statuses and counts. Those results come back through the CarManagerView callbacks. Each marker
 * keeps its vehicle record as its object, so tapping one opens a detail dialog whose fields the
 * presenter later fills through setDialogInfo and showException, and picking a plate in
 * CarSelectListActivity recentres the map on the matching marker. The map's location layer is fed
 * by a one-shot location client that activate starts and deactivate tears down.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.work.manage.car.entity.CarVehiclesStatusResponse;
import zennono.com.cn.hk135.work.manage.car.present.ICarManagerPresent;
import zennono.com.cn.hk135.work.manage.car.present.impl.CarManagerPresentImpl;
import zennono.com.cn.hk135.work.manage.car.view.CarManagerView;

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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CarManagerActivity extends BaseActivity implements GeoFenceListener,AMap.OnMapClickListener,
                                                        LocationSource,AMapLocationListener, AMap.OnMyLocationChangeListener, CarManagerView {
    //声明AMapLocationClient类对象，定位发起端
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象，定位参数
    private AMapLocationClientOption mLocationOption;
    // 声明mListener对象，定位监听器
    private OnLocationChangedListener mListener;

    /**
     * Null until init runs; the null check there makes map setup happen at most once.
     */
    AMap mAMap;
    @BindView(R.id.car_manager_map)
    MapView mMapView;  //地图控件
    @BindView(R.id.tv_one)
    TextView tv_one;  //行驶
    @BindView(R.id.tv_two)
    TextView tv_two; //停车
    @BindView(R.id.tv_three)
    TextView tv_three; //离线
    @BindView(R.id.tv_four)
    TextView tv_four; //熄火
    @BindView(R.id.tv_car_company_name)
    TextView tv_car_company_name; //公司名称
    private GeoFenceClient fenceClient = null;  // 地理围栏客户端
    private float fenceRadius = 0; // 地理围栏的半径
    //触发地理围栏的行为，默认为进入提醒
    private int activatesAction = 1;
    private MarkerOptions markerOption = null;
    /**
     * Holds every marker that makerCarLocation adds, each carrying its vehicle record as its
     * object; onActivityResult searches this list by plate number.
     */
    private List<Marker> markerList = new ArrayList<>();
    private ImageView delete ;
    /**
     * Each run of showExceptionDialog reassigns these dialog views, so setDialogInfo and
     * showException write into the dialog opened most recently.
     */
    private TextView title,exception,company,tvDepartment,device,tvDriver,tvPhone,tvException;
    private RelativeLayout dialogTrack,lookException,lookVideo;
    private AlertDialog alertDialog;

    private ICarManagerPresent mPresent;
    /**
     * Last position reported by the map's location layer, written in onMyLocationChange; it stays
     * 0.0 until the first fix arrives.
     */
    double mylatitude = 0.0d;
    double mylongitude = 0.0d;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_manager);
        ButterKnife.bind(this);
        // Without the permission, map setup waits for doLocation, which PermissionGen calls for
        // request code 106 once the user grants it.
        if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, 106,
                    new String[] {
                            Manifest.permission.ACCESS_FINE_LOCATION
                    }
            );
        }else{
            initMapInfo();
        }
        //必须要写
        mMapView.onCreate(savedInstanceState);
    }

    // 初始化地图信息
    private void initMapInfo() {
        init();
        fenceClient = new GeoFenceClient(CarManagerActivity.this);  //创建一个围栏客户端
        markerOption = new MarkerOptions().draggable(true);
        // The vehicles load once the map exists: makerCarLocation draws on mAMap.
        initData();
    }

    // 初始化数据
    private void initData() {
        // The presenter takes this activity as its CarManagerView, so its results arrive through
        // makerCarLocation, the count setters and setCompanyName.
        mPresent = new CarManagerPresentImpl(this);
        // Two separate requests: one for the marker list and one for the per-status totals.
        mPresent.getVehiclesStatus();
        mPresent.vehicleCount();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            // zoomBy is relative, so this raises the current zoom level by six steps instead of
            // setting an absolute level.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen calls the method annotated with the matching request code: doLocation on
        // grant, doFailLocation on denial.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 106)
    public void doLocation() {
        initMapInfo();
    }

    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        showMessage("定位权限打开失败！");
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        mAMap.setOnMapClickListener(this);
        // Registering this activity as the location source makes the map call activate and
        // deactivate to start and stop fixes.
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.setOnMyLocationChangeListener(this);
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        // Zero alpha in both the stroke and fill colours hides the accuracy circle, which leaves
        // only the gps_point icon visible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // 设置定位的类型为定位模式
        mAMap.setMyLocationType(1);

    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @OnClick({R.id.tv_yichang,R.id.rl_search})
    public void onClick(View view){
        // The generated binding class wires both of these ids to this method.
        switch (view.getId()){
            case R.id.tv_yichang:
                startActivity(new Intent(CarManagerActivity.this,CarExceptionListActivity.class));
                break;
            case R.id.rl_search:
                // 10011 is the request code that onActivityResult checks before it reads the
                // picked plate.
                startActivityForResult(new Intent(getApplicationContext(),CarSelectListActivity.class), 10011);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked plate centres the map on that vehicle's marker.
        if (requestCode == 10011 && resultCode == RESULT_OK) {
            // The cast holds because makerCarLocation attaches a vehicle record to every marker it
            // adds. The "name" extra is matched against each plate, and if several markers share a
            // plate, the camera ends on the last one.
            for (Marker marker : markerList) {
                if (TextUtils.equals(data.getStringExtra("name"),
                        ((CarVehiclesStatusResponse.CarVehiclesStatusList) marker.getObject()).getVehicleNo())) {
                    mAMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
            }
        }
    }

    /**
     * 自定义点击车辆弹出的Dailog
     * @param list 点击地图上的车辆对象
     */
    private void showExceptionDialog(final CarVehiclesStatusResponse.CarVehiclesStatusList list){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.custom_dialog_style);
        //填充布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_car_exception,null,false);
        //初始化对象
        delete = (ImageView) view.findViewById(R.id.iv_car_dialog_delete);
        title = (TextView) view.findViewById(R.id.tv_car_dialog_title);
        exception = (TextView) view.findViewById(R.id.tv_car_dialog_exception);
        company = (TextView) view.findViewById(R.id.tv_car_dialog_company_name);
        tvDepartment = (TextView) view.findViewById(R.id.tv_car_dialog_department_name);
        device = (TextView) view.findViewById(R.id.tv_car_dialog_device_name);
        tvDriver = (TextView) view.findViewById(R.id.tv_car_dialog_driver_name);
        tvPhone = (TextView) view.findViewById(R.id.tv_car_dialog_phone_name);
        lookException = (RelativeLayout) view.findViewById(R.id.ll_car_dialog_look_exception);
        lookVideo = (RelativeLayout) view.findViewById(R.id.ll_car_dialog_look_video);
        dialogTrack = (RelativeLayout) view.findViewById(R.id.ll_car_dialog_look_track);
        tvException = (TextView) view.findViewById(R.id.tv_car_dialog_look_exception);

        title.setText(list.getVehicleNo());
        company.setText(list.getCompanyName());
        // The detail request uses the ERP vehicle number, while the alarm request uses the plate
        // number.
        mPresent.getCarInfoByCarNumber(list.getErpVehicleNo());
        mPresent.pagingAlarms(list.getVehicleNo());

        // Status codes map to labels: "1" running, "2" parked, "0" offline, "3" engine off. Any
        // other value keeps the layout's default text and colour.
        if(TextUtils.equals("1",list.getStatus())){
            exception.setTextColor(getResources().getColor(R.color.green517));
            exception.setText("行驶");
        }else if(TextUtils.equals("2",list.getStatus())){
            exception.setTextColor(getResources().getColor(R.color.red000));
            exception.setText("停车");
        }else if(TextUtils.equals("0",list.getStatus())){
            exception.setTextColor(getResources().getColor(R.color.black999));
            exception.setText("离线");
        }else if(TextUtils.equals("3",list.getStatus())){
            exception.setTextColor(getResources().getColor(R.color.orangee00));
            exception.setText("熄火");
            mPresent.pagingAlarms(list.getVehicleNo());
        }
        // 删除弹框
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // 查看轨迹
        dialogTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three action rows opens its own screen and passes the plate in the
                // "vehicle_no" extra.
                Intent intent = new Intent(CarManagerActivity.this, CarTrackActivity.class);
                intent.putExtra("vehicle_no",list.getVehicleNo());
                startActivity(intent);
            }
        });
        // 查看异常
        lookException.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarManagerActivity.this,CarExceptionListActivity.class);
                intent.putExtra("vehicle_no",list.getVehicleNo());
                startActivity(intent);
            }
        });
        // 看视频
        lookVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarManagerActivity.this,CarLookVideoActivity.class);
                intent.putExtra("vehicle_no",list.getVehicleNo());
                startActivity(intent);
            }
        });

        builder.setView(view);
        alertDialog = builder.create();
        // Touching outside the dialog closes it, as the delete icon does.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * 定位成功回调信息，设置相关消息
     * @param amapLocation 位置信息类
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate find mListener null and are dropped.
        if (mListener != null && amapLocation != null) {
            // Only error code 0 reaches the map; any other code is logged with its message and the
            // blue dot stays where it was.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The null check stops a repeated activate from starting a second client while one exists.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            // Because setOnceLocation is true, the client is configured to report a single fix
            // rather than a stream of updates.
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // onDestroy releases the client, and nulling it below lets the next activate build a
            // fresh one.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onMyLocationChange(Location location) {
        mylatitude = location.getLatitude();
        mylongitude = location.getLongitude();
        Logger.e("TAG","=================mylatitude: ====="+mylatitude);
        Logger.e("TAG","=================mylongitude: ====="+mylongitude);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops and releases the location client every time the screen is paused.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView stores its own state in the same bundle that onCreate later passes back to it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setCarOnline(Integer count) {
        // Each count setter replaces its label with a fixed prefix plus the count; for example, 5
        // gives "行驶: 5", and a null Integer prints as "null".
        tv_one.setText("行驶: "+count);
    }

    @Override
    public void setOffLine(Integer count) {
        tv_three.setText("离线: "+count);
    }

    @Override
    public void setparkLine(Integer count) {
        tv_two.setText("停车: "+count);
    }

    @Override
    public void setExceptionCar(Integer count) {
        tv_four.setText("熄火："+count);
    }

    @Override
    public void setDialogInfo(String department, String deviceName, String driver, String phone) {
        // Empty or null values fall back to placeholder texts: one for department and device,
        // another for driver and phone.
        tvDepartment.setText(TextUtils.isEmpty(department)?"暂无内容":department);
        device.setText(TextUtils.isEmpty(deviceName)?"暂无内容":deviceName);
        tvDriver.setText(TextUtils.isEmpty(driver)?"暂未同步排班":driver);
        tvPhone.setText(TextUtils.isEmpty(phone)?"暂未同步排班":phone);
    }

    @Override
    public void showException(String text, Integer count) {
        // Replaces the status label set in showExceptionDialog and shows the alarm count in the
        // exception row; for example, 3 gives "查看异常(3)".
        exception.setText(text);
        tvException.setText("查看异常("+count+")");
    }

    @Override
    public TextView setCompanyName() {
        // Returns the label itself so the presenter can write the company name into it.
        return tv_car_company_name;
    }

    @Override
    public void makerCarLocation(final List<CarVehiclesStatusResponse.CarVehiclesStatusList> list) {
        // A null list draws nothing. Each other call appends markers and keeps the ones already on
        // the map and in markerList.
        if(list==null)
            return;
        for (int i = 0,size = list.size(); i < size; i++) {
            final CarVehiclesStatusResponse.CarVehiclesStatusList statusList = list.get(i);
            LatLng latLng = new LatLng(statusList.getLat(), statusList.getLng());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(false);
            // The icon depends on the status code; a status outside "0" to "3" sets no icon on the
            // options.
            if(TextUtils.equals("1",statusList.getStatus())){
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car_manager_online)));
            }else if(TextUtils.equals("2",statusList.getStatus())){
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car_manager_excepion)));
            }else if(TextUtils.equals("0",statusList.getStatus())){
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car_manager_offline)));
            }else if(TextUtils.equals("3",statusList.getStatus())){
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car_manager_park)));
            }
            markerOptions.setFlat(true);
            Marker marker = mAMap.addMarker(markerOptions);
            // Attaching the record lets the click listener and onActivityResult recover the
            // vehicle from the marker.
            marker.setObject(statusList);
            markerList.add(marker);
            // The heading string is parsed as a float rotation angle; a non-numeric value throws
            // NumberFormatException.
            if(statusList.getHx()!=null){
                marker.setRotateAngle(Float.valueOf(statusList.getHx()));
            }
            // The same listener object is registered on every pass, so the map keeps one marker
            // click listener.
            mAMap.setOnMarkerClickListener(markerClickListener);
        }
    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        /**
         * 点击实现实现方法，返回true给开发者处理，
         * 返回false则会按照默认方式，在点击该点标的时候，设置地图中心点为该点Marker的position，
         * 并弹出之前在MarkerOption设置的InfoWindow
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            // 如果Marker被点击，则返回Marker关联的Object，否则返回null.
            Logger.e("TAG","====: "+marker.getPosition().latitude);
            // A marker whose object is not a vehicle record opens no dialog.
            if(marker.getObject() instanceof CarVehiclesStatusResponse.CarVehiclesStatusList){
                CarVehiclesStatusResponse.CarVehiclesStatusList list = (CarVehiclesStatusResponse.CarVehiclesStatusList) marker.getObject();
                Logger.e("TAG","====list: "+list.getLat());
                showExceptionDialog(list);
            }
            return false;
        }
    };

}
