/*
 * Shows staff positions on an AMap map, with one status marker per person and that person's areas
 * drawn as polygons, and counts each status in four labels. onCreate sets up the map and its
 * location source, then asks the presenter for staff and area data. The presenter answers through
 * staffListAndArea, which redraws everything, and an RxBus message named people_group_entity
 * repeats that request. Tapping a status marker opens a detail dialog that links to the exception
 * and track screens. A person picked in the search screen comes back through onActivityResult and
 * the map recentres on that person's marker.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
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
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.present.IPeopleManagerPresent;
import zennono.com.cn.hk135.work.manage.people.present.Impl.PeopleManagerPresentImpl;
import zennono.com.cn.hk135.work.manage.people.view.PeopleManagerView;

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
import com.amap.api.maps.model.PolygonOptions;
import com.apkfuns.logutils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements LocationSource so the map asks it for location fixes, and PeopleManagerView so the
 * presenter can push staff lists back to it.
 */
public class PeopleManagerActivity extends BaseActivity implements GeoFenceListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener, AMap.OnMyLocationChangeListener, PeopleManagerView {
    @BindView(R.id.people_manager_map)
    MapView mMapView;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_person)
    TextView tv_person;
    AMap mAMap;

    private GeoFenceClient fenceClient = null;
    //定位需要的声明
    private AMapLocationClient mlocationClient;//定位发起端
    private AMapLocationClientOption mLocationOption;//定位参数
    //声明mListener对象，定位监听器
    private LocationSource.OnLocationChangedListener mListener;
    private float fenceRadius = 0; //围栏半径
    //触发地理围栏的行为，默认为进入提醒
    private int activatesAction = GeoFenceClient.GEOFENCE_IN;
    private MarkerOptions markerOption = null;
    /**
     * Holds only the status-icon markers from the latest refresh, each carrying its
     * PeopleLocationEntity as object, so onActivityResult can find a person by staff id; emptied
     * at the start of each refresh.
     */
    private List<Marker> markerList = new ArrayList<Marker>();
    /**
     * Last position reported by the map's own location layer in onMyLocationChange; both stay zero
     * until the first report.
     */
    double mylatitude = 0;
    double mylongitude = 0;
    private IPeopleManagerPresent mPresent;
    private Observable<GroupEntity> messageRsh;//消息订阅类
    /**
     * Number of people counted with status 1 or 2 in the latest refresh; for example 3 outside the
     * area plus 2 stayed too long gives 5.
     */
    int exPeopl = 0;
    /**
     * Last person chosen in the search screen; both start empty and can become null if the result
     * lacks the extra, which onResume checks for.
     */
    private String staffId = "";
    private String staffName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_manager);
        ButterKnife.bind(this);

        fenceClient = new GeoFenceClient(this);
        // The MapView must receive onCreate before init calls getMap, so this call has to come
        // first.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        markerOption = new MarkerOptions().
                draggable(true);
        // init runs before the presenter is created, so mAMap already exists when staffListAndArea
        // draws into it.
        init();
        mPresent = new PeopleManagerPresentImpl(this);
        mPresent.getStaffListAndAreaInfo_new();

        //在全局对象中注册订阅类，指定订阅名 和 响应体类型
        messageRsh = RxBus.get().register("people_group_entity", GroupEntity.class);
        // Each GroupEntity posted under that name makes the presenter fetch and redraw the staff
        // list again; the message content itself is not read.
        messageRsh.subscribe(new Consumer<GroupEntity>() {
            @Override
            public void accept(GroupEntity message) throws Exception {
                //消息响应实现
                mPresent.getStaffListAndAreaInfo_new();
            }
        });
    }

    private void init() {
        // The null check means the map is configured and its listeners attached only once, however
        // often init is called.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            // zoomBy raises the current zoom by six levels rather than setting an absolute level.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
    }


    private void setUpMap() {
        mAMap.setOnMapClickListener(this);
        // 设置定位监听
        mAMap.setLocationSource(this);
        //当定位结果改变时触发此接口回调
        mAMap.setOnMyLocationChangeListener(this);
        // 设置默认定位按钮是否显示
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));// 设置小蓝点的图标
        // A transparent stroke and fill with zero width hide the accuracy circle, leaving only the
        // custom icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0)); // 设置圆形的边框颜色
        myLocationStyle.strokeWidth((float) 0); // 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        mAMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer makes the map call activate on this LocationSource to start
        // fixes.
        mAMap.setMyLocationEnabled(true);
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @OnClick({R.id.rl_search, R.id.tv_yichang})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                // Launches the select screen from the activity package, not the one in this
                // package, with request code 1; onActivityResult reacts only when that screen
                // returns result code 1.
                startActivityForResult(new Intent(getApplicationContext(), zennono.com.cn.hk135.activity.PeopleSelectActivity.class), 1);
                break;
            case R.id.tv_yichang:
                startActivity(new Intent(getApplicationContext(), PeopleExceptionActivity.class));
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 1; any other result, including a cancel, leaves the map and the
        // chosen staff unchanged.
        if (resultCode == 1 && requestCode == 1) {
            staffId = data.getStringExtra("staffId");
            staffName = data.getStringExtra("staffName");
            LogUtils.e("staffId ==" + staffId);
            LogUtils.e("staffName ==" + staffName);
            // The map centres on the picked person's marker.
            for (Marker marker : markerList) {
                // The cast holds because every marker in markerList got its entity in
                // staffListAndArea. If several markers share the id, the camera moves for each one
                // and the last one wins.
                if (TextUtils.equals(staffId, ((PeopleLocationResponse.PeopleLocationEntity) marker.getObject()).getStaffId())) {
                    mAMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
            }
        }
    }

    @Override
    public void onGeoFenceCreateFinished(final List<GeoFence> geoFenceList, int errorCode,
                                         String customID) {
    }

    /**
     * Holds the most recently shown detail dialog so the close icon can dismiss it; each marker
     * tap replaces it with a new one.
     */
    private AlertDialog alertDialog;

    /**
     * 显示自定义 异常 弹框
     */
    private void showExceptionDialog(PeopleLocationResponse.PeopleLocationEntity entity) {
        // Builds a fresh dialog from dialog_people_info on every call, fills it from the entity
        // and wires its three actions.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.custom_dialog_style);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_people_info, null, false);
        ImageView iv_car_dialog_delete = (ImageView) view.findViewById(R.id.iv_car_dialog_delete);
        ImageView iv_car_dialog_head = (ImageView) view.findViewById(R.id.iv_car_dialog_head);
        TextView tv_car_dialog_title = (TextView) view.findViewById(R.id.tv_car_dialog_title);
        TextView tv_car_dialog_exception = (TextView) view.findViewById(R.id.tv_car_dialog_exception);
        TextView tv_car_dialog_look_exception = (TextView) view.findViewById(R.id.tv_car_dialog_look_exception);
        TextView tv_car_dialog_company_name = (TextView) view.findViewById(R.id.tv_car_dialog_company_name);
        TextView tv_car_dialog_department_name = (TextView) view.findViewById(R.id.tv_car_dialog_department_name);
        TextView tv_car_dialog_device_name = (TextView) view.findViewById(R.id.tv_car_dialog_device_name);
        TextView tv_car_dialog_driver_name = (TextView) view.findViewById(R.id.tv_car_dialog_driver_name);
        TextView tv_car_dialog_phone_name = (TextView) view.findViewById(R.id.tv_car_dialog_phone_name);
        TextView tv_car_dialog_work = (TextView) view.findViewById(R.id.tv_car_dialog_work);
        RelativeLayout ll_car_dialog_look_exception = (RelativeLayout) view.findViewById(R.id.ll_car_dialog_look_exception);
        RelativeLayout ll_car_dialog_look_track = (RelativeLayout) view.findViewById(R.id.ll_car_dialog_look_track);
        tv_car_dialog_title.setText(entity.getStaffName());

        // Status 0 to 3 map to normal, outside area, stayed too long and offline, each with its
        // own colour; any other value leaves the status text as the layout provides it.
        if (entity.getStaffStatus() == 0) {
            tv_car_dialog_exception.setText("正常");
            tv_car_dialog_exception.setTextColor(getResources().getColor(R.color.blue4f1));
        } else if (entity.getStaffStatus() == 1) {
            tv_car_dialog_exception.setText("区域外");
            tv_car_dialog_exception.setTextColor(getResources().getColor(R.color.red000));
        } else if (entity.getStaffStatus() == 2) {
            tv_car_dialog_exception.setText("滞留过长");
            tv_car_dialog_exception.setTextColor(getResources().getColor(R.color.orangee00));
        } else if (entity.getStaffStatus() == 3) {
            tv_car_dialog_exception.setText("离线");
            tv_car_dialog_exception.setTextColor(getResources().getColor(R.color.graydark));
        }
        // This person's own count, by the rule of the map-wide one (outside area or stayed too long).
        tv_car_dialog_look_exception.setText("查看异常(" + (entity.getStaffStatus() == 1 || entity.getStaffStatus() == 2 ? 1 : 0) + ")");
        // TextUtils.isEmpty is true for both null and empty, so a missing field shows as a blank
        // rather than the text null.
        tv_car_dialog_company_name.setText(TextUtils.isEmpty(entity.getCompanyName()) ? "" : entity.getCompanyName());
        tv_car_dialog_department_name.setText(TextUtils.isEmpty(entity.getGroupName()) ? "" : entity.getGroupName());
        tv_car_dialog_device_name.setText(TextUtils.isEmpty(entity.getWorkNumber()) ? "" : entity.getWorkNumber());
        tv_car_dialog_driver_name.setText(TextUtils.isEmpty(entity.getPostName()) ? "" : entity.getPostName());
        tv_car_dialog_phone_name.setText(TextUtils.isEmpty(entity.getPhoneNumber()) ? "" : entity.getPhoneNumber());
        tv_car_dialog_work.setText(TextUtils.isEmpty(entity.getWorkTime()) ? "" : entity.getWorkTime());

        ll_car_dialog_look_exception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PeopleManagerActivity.this, PeopleExceptionActivity.class);
                // The same entity object goes to the exception screen under the extra
                // people_entity; the track screen below reads the same key.
                it.putExtra("people_entity", entity);
                startActivity(it);
            }
        });

        ll_car_dialog_look_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PeopleManagerActivity.this, PeopleTrackActivity.class);
                it.putExtra("people_entity", entity);
                startActivity(it);
            }
        });

        iv_car_dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        // Tapping outside the dialog closes it, as the close icon does.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Only markers carrying a PeopleLocationEntity open the dialog, so the label markers added
     * next to them do nothing here. Returning false lets the map's default marker click handling
     * run as well.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker.getObject() instanceof PeopleLocationResponse.PeopleLocationEntity) {
                PeopleLocationResponse.PeopleLocationEntity list = (PeopleLocationResponse.PeopleLocationEntity) marker.getObject();
                Logger.e("TAG", "====list: " + list.getLatitude());
                showExceptionDialog(list);
            }
            return false;
        }
    };

    /**
     * 获取周边人员的位置信息回调
     *
     * @param list
     */
    @Override
    public void staffListAndArea(List<PeopleLocationResponse.PeopleLocationEntity> list) {

        // A null list leaves the previous markers, polygons and counts on screen; an empty list
        // clears the map and shows zero for every count.
        if (list == null) {
            return;
        }
        // Removes the overlays of the previous refresh before redrawing; markerList is emptied at
        // the same time so it never points at removed markers.
        mAMap.clear(true);
        markerList.clear();
        // Tallies per status: nor counts 0, deal counts 1, los counts 2 and leak counts 3; other
        // status values are drawn but not counted.
        int nor = 0;
        int los = 0;
        int deal = 0;
        int leak = 0;
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            PeopleLocationResponse.PeopleLocationEntity entity = list.get(i);
            LatLng position = new LatLng(entity.getLatitude(), entity.getLongitude());

            MarkerOptions options = new MarkerOptions();
            options.position(position);
            options.draggable(false);
            String staffId = entity.getStaffId();
            double latitude = entity.getLatitude();
            double longitude = entity.getLongitude();

            // The icon is chosen by status; a status outside 0 to 3 gets no icon, so the marker
            // uses the map's default.
            if (entity.getStaffStatus() == 0) {
                nor++;
                options.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_people_manager_a1)));
            } else if (entity.getStaffStatus() == 1) {
                deal++;
                options.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_people_manager_a2)));
            } else if (entity.getStaffStatus() == 2) {
                los++;
                options.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_people_manager_a3)));
            } else if (entity.getStaffStatus() == 3) {
                leak++;
                options.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_people_manager_a4)));
            }

            LatLng topLeft = new LatLng(latitude, longitude);
            // A second marker at the same spot carries the name and group as title and snippet.
            // period takes the staff id as an int, so the id must be decimal digits or parseInt
            // throws NumberFormatException.
            Marker label = mAMap.addMarker(new MarkerOptions()
                    .position(topLeft)
                    .setFlat(true)
                    .title("姓名：" + entity.getStaffName())
                    .snippet("部门：" + entity.getGroupName())
                    .period(Integer.parseInt(staffId)));

            options.setFlat(true);
            Marker marker = mAMap.addMarker(options);
            // Attaching the entity lets the click listener and onActivityResult find the person
            // behind this marker.
            marker.setObject(entity);
            markerList.add(marker);
            // The same listener is set on each pass; with an empty list it is never set.
            mAMap.setOnMarkerClickListener(markerClickListener);

            //区域去重
            List<PeopleLocationResponse.OurArea> area = entity.getArea();
            // Removes repeated areas by equals while keeping first-seen order, then writes the
            // result back into the entity's own list, so the entity is changed in place. Repeats
            // are removed only within one person, so an area shared by two people is drawn once
            // for each of them.
            List<PeopleLocationResponse.OurArea> areaSingle = new ArrayList<>(area.size());
            for (final PeopleLocationResponse.OurArea ourarea : area) {
                if (!areaSingle.contains(ourarea)) {
                    areaSingle.add(ourarea);
                }
            }
            area.clear();
            area.addAll(areaSingle);

            for (PeopleLocationResponse.OurArea item : area) {
                List<PeopleLocationResponse.OurLocation> coordinate = item.getCoordinate();
                List<LatLng> lingLngList = new ArrayList<>();
                for (int j = 0; j < coordinate.size(); j++) {
                    double lat = coordinate.get(j).getLatitude();
                    double lng = coordinate.get(j).getLongitude();
                    LatLng ltng = new LatLng(lat, lng);
                    lingLngList.add(ltng);
                }

                // Alpha 0x77 is put in front of a random RRGGBB, so each area gets about 47%
                // opacity and a new random colour on every refresh; for example 0A3FC2 becomes
                // #770A3FC2.
                String color = "#77" + getRandColorCode();
                //设置用户自定义区域多边形
                int polygonFillColor = Color.parseColor(color);
                // An area with no coordinates is skipped, since a polygon needs points.
                if (lingLngList.size() > 0) {
                    mAMap.addPolygon(new PolygonOptions().addAll(lingLngList).strokeWidth(5).fillColor(polygonFillColor).strokeColor(Color.BLACK));
                }
            }

        }


        tv_one.setText("正常：" + nor);
        tv_two.setText("滞留过长：" + los);
        tv_three.setText("区域外：" + deal);
        tv_four.setText("离线：" + leak);

        exPeopl = deal + los;
    }

    /**
     * Returns six uppercase hex digits for random red, green and blue. Each channel is 0 to 255
     * and a one-digit result is zero-padded, so 10 gives A and then 0A, and the string always has
     * length six.
     */
    public static String getRandColorCode() {

        Random random = new Random();

        String r, g, b;

        r = Integer.toHexString(random.nextInt(256)).toUpperCase();

        g = Integer.toHexString(random.nextInt(256)).toUpperCase();

        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        r = r.length() == 1 ? "0" + r : r;

        g = g.length() == 1 ? "0" + g : g;

        b = b.length() == 1 ? "0" + b : b;

        return r + g + b;

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix reaches the map only while the map has activated this source and the error code is
        // 0; a failure is only logged with its code and message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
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
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The client is built only when none exists; with setOnceLocation(true) it delivers a
        // single high-accuracy fix to onLocationChanged after startLocation.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops, destroys and nulls the client, so the next activate builds a new one; with no
        // client it only clears the listener.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only stores the coordinates; the map draws its own location dot.
        mylatitude = location.getLatitude();
        mylongitude = location.getLongitude();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle event passed on: onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy all forward to it.
        mMapView.onResume();

        // Shows the last picked person; staffName can be null if the result carried no staffName
        // extra.
        if (staffName != null) {
            tv_person.setText(staffName);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Tearing down location here means the location client does not keep running while the
        // screen is paused.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Unregisters with the same name and observable used in onCreate, so bus messages stop
        // triggering presenter requests once the screen is destroyed.
        RxBus.get().unregister("people_group_entity", messageRsh);
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
