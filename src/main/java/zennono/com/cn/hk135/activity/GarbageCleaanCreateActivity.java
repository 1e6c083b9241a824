/*
 * Shows one trash task's cleaning points on a map and records unload trips for that task. Today's
 * points come from the server by task id and date and are drawn as markers coloured by state; they
 * also fill sbIds and extraPointList. Turning on temporary mode adds refuse stations within 800 m
 * of the last known position, and takes their state from extraPointList. Tapping a marker opens a
 * custom info window, and tapping the window opens the point screen. The add-car dialog posts a
 * new unload trip built from sbIds, the place picked in another screen, and the typed weight. The
 * loaders and the info window all write the shared pointId and pointTaskId fields.
 */
package zennono.com.cn.hk135.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SearchResultAdapter;
import zennono.com.cn.hk135.bean.AllRefuseStationListBean;
import zennono.com.cn.hk135.bean.GarbageTruckItemInfoBean;
import zennono.com.cn.hk135.bean.RefuseTypeBean;
import zennono.com.cn.hk135.bean.SearchResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.apkfuns.logutils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The map must get every lifecycle call of the Activity, so the overrides near the end pass each
 * one on to the MapView.
 */
public class GarbageCleaanCreateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.ll_tmpclean)
    LinearLayout ll_tmpclean;
    @BindView(R.id.tv_tmpclean)
    TextView tv_tmpclean;
    @BindView(R.id.ll_addcar)
    LinearLayout ll_addcar;
    @BindView(R.id.ll_indoor)
    LinearLayout ll_indoor;

    /**
     * Holds the add-car dialog now on screen. showAddcarDialog replaces it and dialogView on each
     * tap, and getCreateTrain and enableSubmit act on whichever pair is current.
     */
    private Dialog dialog;
    private View dialogView;

    AMap aMap;
    ListView lv_result;
    /**
     * Set to the add-car dialog's cancel button in showAddcarDialog. showAddcarDialogTest writes
     * the picked refuse type into it, so that text goes to the cancel button of the last add-car
     * dialog.
     */
    TextView tv_test;
    private TextView tv_cancel;
    @BindView(R.id.tv_cleanpointnum)
    TextView tv_cleanpointnum;
    @BindView(R.id.tv_cleancarnum)
    TextView tv_cleancarnum;


    private TextView tvCarNum;
    private TextView tvUploadPlace;
    private EditText etWeight;

    /**
     * Both stay 0 until the first location callback, so a station search made before then measures
     * distances from latitude 0, longitude 0.
     */
    double mylatitude = 0;
    double mylongitude = 0;
    /**
     * Read once in onCreate. getCreateTrain reads the token from LocalUser again instead of using
     * this field.
     */
    String token = "";
    String trashTaskId = "";
    InfoWindow windowAdapter;
    /**
     * Keeps the task's temporary points from the last good truck-info response. The refuse-station
     * search looks up each station's state and task id here by pointId.
     */
    List<GarbageTruckItemInfoBean.ExtraPointListBean> extraPointList;
        /**
         * True while temporary mode is on; the ll_tmpclean click flips it and picks which request
         * to send.
         */
        boolean ll_tmpclean_flag = false;
    /**
     * Both are set only by onActivityResult. Until a place is picked, the id is 0 and the name is
     * null, and "null" + "" is then sent as the name text.
     */
    private int unloadPointId;
    private String unloadPointName;
    private int unloadCount;
    /**
     * Task id from the launching Intent, 0 if it is absent. It is sent as text in every request
     * and passed on to each screen this one opens.
     */
    private int trashTaskIdint;
    /**
     * The loading loop and InfoWindow.initData both write these fields, and the info-window tap
     * reads them. They hold the last value written.
     */
    private String pointTaskId;
    private String pointId;
    private String pointIds;
    /**
     * Point task ids joined with a trailing comma, for example "11,12,". getCreateTrain sends it
     * as the pointIdList parameter.
     */
    private StringBuilder sbIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleancreate);
        // The view fields are null until bind runs, so listeners can only be attached after this
        // line.
        ButterKnife.bind(this);
        sbIds = new StringBuilder();
        token = LocalUser.getInstance().getToken();
        extraPointList = new ArrayList<>();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_tmpclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the mode off reloads the task points, and that reload clears the whole
                // map, station markers included. Turning it on adds station markers on top of the
                // task markers and does not clear the map first.
                if (ll_tmpclean_flag) {
                    ll_tmpclean_flag = false;
                    ll_tmpclean.setBackgroundResource(R.drawable.tmpclean_default);
                    tv_tmpclean.setTextColor(getResources().getColor(R.color.red000));
                    getGarbageTruckItemInfo_new(token, trashTaskId, new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
                } else {
                    ll_tmpclean_flag = true;
                    ll_tmpclean.setBackgroundResource(R.drawable.tmpclean_pressed);
                    tv_tmpclean.setTextColor(getResources().getColor(R.color.whitefff));
                    getAllRefuseStationList(token);
                }
            }
        });
        ll_addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddcarDialog(true);
            }
        });
        ll_indoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GarbageCleaanCreateActivity.this, GarbageCleanIndoorActivity.class);
                intent.putExtra("trashTaskId", trashTaskIdint + "");
                startActivity(intent);
            }
        });
        // The MapView must get this call with the saved state before getMap, or the map is not set
        // up.
        map.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = map.getMap();
        }
        //定义 Marker 点击事件监听
        AMap.OnMarkerClickListener markerClick = new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Saved so that a tap on empty map can hide this marker's window. showInfoWindow
                // builds the window through windowAdapter.
                oldMarker = marker;
                marker.showInfoWindow();
                return true;
            }

        };
        //绑定 Marker 被点击事件
        aMap.setOnMarkerClickListener(markerClick);
        AMap.OnMapClickListener mapClick = new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // oldMarker is null until the first marker tap, so map taps before then do
                // nothing.
                if (oldMarker != null) {
                    oldMarker.hideInfoWindow();
                }
            }

        };
        aMap.setOnMapClickListener(mapClick);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 将自定义的 myLocationStyle 对象添加到地图上
        myLocationStyle.myLocationType(4);
        // Asks for a location update every 10000 ms, and each update overwrites mylatitude and
        // mylongitude.
        myLocationStyle.interval(10000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // One adapter serves all markers. It builds a new view each time a window opens.
        windowAdapter = new InfoWindow();
        aMap.setInfoWindowAdapter(windowAdapter);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Only the latest fix is kept, so a station search uses the position from up to
                // one interval before.
                mylatitude = location.getLatitude();
                mylongitude = location.getLongitude();
            }
        });
        // The extra is read as an int here. The screens this one opens get it back as a String.
        trashTaskIdint = getIntent().getIntExtra("trashTaskId", 0);
        unloadCount = getIntent().getIntExtra("unloadCount", 1);
        // unloadCount defaults to 1 and a passed 0 is raised to 1. It is only shown in the "第N车"
        // label and sent in unloadName; a successful create increments it.
        if (unloadCount == 0) unloadCount=1;
        // First load of the task points, dated today in the pattern yyyy/MM/dd.
        getGarbageTruckItemInfo_new(token, trashTaskId, new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
    }

    /**
     * 查询垃圾清运车实时信息
     *
     * @param token      登录后获取
     * @param trashTaskId 未使用，请求中使用 trashTaskIdint
     * @param date       日期
     */
    protected void getGarbageTruckItemInfo_new(String token, String trashTaskId, String date) {
        // Both callbacks close the loading indicator, whether the request succeeds or fails.
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        params.add(new Param("trashTaskId", trashTaskIdint + ""));
        params.add(new Param("date", date));
        OkHttpManager.getInstance().post(params, HttpUrls.GetGarbageTruckItemInfo_new, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject response) {
                closeLoading();
                // The map and the counters change only for valid JSON with status 1. Any other
                // reply leaves the screen as it was, with no message.
                if (JsonUtil.isGoodJson(response.toString())) {
                    if (response.containsKey("status")) {
                        int status11 = response.getIntValue("status");
                        if (status11 == 1) {
                            // Every marker is removed before the new ones are added, so markers do
                            // not pile up on a reload.
                            aMap.clear();
                            final GarbageTruckItemInfoBean garbageTruckItemInfoBean = JSONObject.toJavaObject(response, GarbageTruckItemInfoBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both counters are shown with the suffix "次", for example 4
                                    // becomes "4次".
                                    tv_cleanpointnum.setText(garbageTruckItemInfoBean.getPointCount() + "次");
                                    tv_cleancarnum.setText(garbageTruckItemInfoBean.getUnloadCount() + "次");
                                }
                            });
                            sbIds.setLength(0);
                            // A response with no extra list keeps the earlier extraPointList, so a
                            // station search may still use the old states.
                            if (null != garbageTruckItemInfoBean.getExtraPointList()) {
                                extraPointList.clear();
                                extraPointList.addAll(garbageTruckItemInfoBean.getExtraPointList());
                            }

                            final List<GarbageTruckItemInfoBean.PointListBean> pointList = garbageTruckItemInfoBean.getPointList();
                            for (final GarbageTruckItemInfoBean.PointListBean pointListBean : pointList) {
                                // Only points in state 1 go into sbIds, each followed by a comma.
                                // getCreateTrain trims the last comma before sending. sbIds is
                                // emptied above, so a reload collects them afresh.
                                if (pointListBean.getState() == 1) {
                                    String pointTaskId = pointListBean.getPointTaskId();
                                    sbIds.append(pointTaskId);
                                    sbIds.append(",");
                                }
                                // Each pass overwrites these fields; a marker's info window sets
                                // them to its own point.
                                pointTaskId = pointListBean.getPointTaskId();
                                pointId = pointListBean.getPointId();
                                // A point with no marker text still adds its id to sbIds when its
                                // state is 1, but it is not drawn.
                                if (null != pointListBean.getMarker()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MarkerOptions markerOption = new MarkerOptions();
                                            // The marker text is "longitude,latitude". For
                                            // "120.1,30.2", latlon[1] = 30.2 becomes the latitude
                                            // and latlon[0] = 120.1 the longitude.
                                            String[] latlon = pointListBean.getMarker().split(",");
                                            markerOption.position(new LatLng(Double.parseDouble(latlon[1]), Double.parseDouble(latlon[0])));
                                            markerOption.title(pointListBean.getPointName()).
                                                    snippet(pointListBean.getPointId() + "," + pointListBean.getState());
                                            markerOption.draggable(false);
                                            // State 1 and state 2 get their own icons. Any other
                                            // state gets the not-cleaned icon.
                                            if (pointListBean.getState() == 1) {
                                                markerOption.icon(BitmapDescriptorFactory.
                                                        fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cleaning)));//正在清理
                                            } else if (pointListBean.getState() == 2) {
                                                markerOption.icon(BitmapDescriptorFactory.
                                                        fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cleaned)));//清理完毕
                                            } else {
                                                markerOption.icon(BitmapDescriptorFactory.
                                                        fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_noclean)));//未点击清理
                                            }
                                            markerOption.setFlat(true);//设置marker平贴地图效果
                                            // The point task id rides on the marker, and
                                            // InfoWindow.initData reads it back as a String.
                                            aMap.addMarker(markerOption).setObject(pointListBean.getPointTaskId());
                                        }
                                    });
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }
    /**
     * 临时清运
     *
     * @param token      登录后获取
     */
    protected void getAllRefuseStationList(String token) {
        // This request neither checks temporary mode nor clears the map. It only adds markers.
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        OkHttpManager.getInstance().post(params, HttpUrls.GetAllRefuseStationList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject response) {
                closeLoading();
                if (JsonUtil.isGoodJson(response.toString())) {
                    if (response.containsKey("status")) {
                        int status10 = response.getIntValue("status");
                        if (status10 == 1) {
                            final AllRefuseStationListBean allRefuseStationListBean = JSONObject.toJavaObject(response, AllRefuseStationListBean.class);
                            // Distances are measured from the position at the time the reply
                            // arrives, not at the time of the tap.
                            final LatLng tmpLatLng = new LatLng(mylatitude, mylongitude);
                            List<AllRefuseStationListBean.PointListBean> pointList = allRefuseStationListBean.getPointList();
                            for (final AllRefuseStationListBean.PointListBean pointListBean : pointList) {
                                // Stations use the same "longitude,latitude" text as task points,
                                // so index 1 is the latitude here too.
                                String[] latlon = pointListBean.getMarker().split(",");
                                final LatLng tmplatlng = new LatLng(Double.parseDouble(latlon[1]), Double.parseDouble(latlon[0]));
                                // AMapUtils.calculateLineDistance returns the straight-line
                                // distance in metres.
                                float distance = AMapUtils.calculateLineDistance(tmpLatLng, tmplatlng);
                                // Only stations under 800 m away are drawn. A station 799.9 m away
                                // is shown, and one at 800 m is not.
                                if (distance < 800) {
                                    // A station that is not in extraPointList keeps state 3 and
                                    // task id "0", so it is drawn with the not-cleaned icon.
                                    int tmppointstatus = 3;
                                    String tmpPointTaskId = "0";
                                    // The pointIds are compared with equals, and the first match
                                    // wins. A station listed twice in extraPointList takes the
                                    // first entry's state and task.
                                    for (GarbageTruckItemInfoBean.ExtraPointListBean bean : extraPointList) {
                                        if (bean.getPointId().equals(pointListBean.getPointId())) {
                                            tmppointstatus = bean.getState();
                                            tmpPointTaskId = bean.getPointTaskId();
                                            break;
                                        }
                                    }
                                    final String finalPointTaskId = tmpPointTaskId;
                                    final int finalTmppointstatus = tmppointstatus;//3未清理，4清理中，5清理完毕
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MarkerOptions markerOption = new MarkerOptions();
                                        markerOption.position(tmplatlng);
                                        markerOption.title(pointListBean.getPointName()).
                                                snippet(pointListBean.getPointId() + "," + finalTmppointstatus);
                                        markerOption.draggable(false);
                                        // State 4 and state 5 get their own icons. State 3 and any
                                        // other value get the not-cleaned icon.
                                        if (finalTmppointstatus == 4) {
                                            markerOption.icon(BitmapDescriptorFactory.
                                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_tmpcleaning)));//正在清理
                                        } else if (finalTmppointstatus == 5) {
                                            markerOption.icon(BitmapDescriptorFactory.
                                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_tmpcleaned)));//清理完毕
                                        } else {
                                            markerOption.icon(BitmapDescriptorFactory.
                                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_tmpnoclean)));//未点击清理
                                        }
                                        markerOption.setFlat(true);//设置marker平贴地图效果
                                        // For a station with no task, the marker carries "0", and
                                        // the point screen then gets pointTaskId "0".
                                        aMap.addMarker(markerOption).setObject(finalPointTaskId);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }

    private void showAddcarDialog(boolean keyBack) {
        // A new dialog and view are built on every tap. The dialog fields and the tvCarNum,
        // tvUploadPlace and etWeight fields now point at this one.
        dialog = new Dialog(GarbageCleaanCreateActivity.this, R.style.dialog_style);
        dialogView = View.inflate(GarbageCleaanCreateActivity.this, R.layout.dialog_addcarci, null);
        dialog.setContentView(dialogView);
        // With cancelable off, the back key does not close the dialog. Only the cancel button, or
        // a successful submit, dismisses it.
        dialog.setCancelable(false);
        final TextView tv_submit_dialog = (TextView) dialogView.findViewById(R.id.tv_submit);
        tvCarNum = (TextView) dialogView.findViewById(R.id.tv_car_num);
        tvUploadPlace = (TextView) dialogView.findViewById(R.id.tv_upload_place);
        etWeight = (EditText) dialogView.findViewById(R.id.et_weight);
        // The label shows today's date and the trip number, for example unloadCount 3 gives
        // "…第3车". getCreateTrain sends the same text as unloadName.
        tvCarNum.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "第" + (unloadCount) + "车");
        tv_test = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_submit_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a create request; the button is disabled until the request
                // ends, and the dialog closes on success.
                tv_submit_dialog.setEnabled(false);
                tv_submit_dialog.setTextColor(getResources().getColor(R.color.red000));
                //请求新增卸载车次接口
                getCreateTrain();
            }
        });
        tvUploadPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GarbageCleaanCreateActivity.this, GetUnloadPointListPlaceActivity.class);
                intent.putExtra("trashTaskId", trashTaskIdint + "");
                // onActivityResult checks the result code 2 and not this request code.
                startActivityForResult(intent, 2);
            }
        });
        // The window attributes are changed after show. The width is 85 percent of the screen, for
        // example 1080 px gives 918 px, and the height wraps the content.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85); // 宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(p);
    }

    private void showAddcarDialogTest(boolean keyBack) {
        // The local dialog hides the field of the same name, so the item click closes only this
        // list dialog.
        final Dialog dialog = new Dialog(GarbageCleaanCreateActivity.this, R.style.dialog_style);
        View dialogView = View.inflate(GarbageCleaanCreateActivity.this, R.layout.dialog_listview, null);
        dialog.setContentView(dialogView);
        // A fresh list is made before getRefuseType fills it, and the item click reads from it.
        searchResults = new ArrayList<>();
        lv_result = (ListView) dialogView.findViewById(R.id.lv_result);
        lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name and the id are joined with no separator, for example name "A" and id
                // "7" give "A7".
                tv_test.setText(searchResults.get(position).getName() + searchResults.get(position).getId());
                dialog.dismiss();
            }
        });
        getRefuseType();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85); // 宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(p);
    }

    List<SearchResultBean> searchResults;

    /**
     * Unlike the other requests, this one shows no loading indicator and has no status check, and
     * a failure is ignored.
     */
    protected void getRefuseType() {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", token));
        OkHttpManager.getInstance().post(params, HttpUrls.GetRefuseType, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject response) {
                if (JsonUtil.isGoodJson(response.toString())) {
                    RefuseTypeBean refuseTypeBean = JSONObject.toJavaObject(response, RefuseTypeBean.class);
                    LogUtils.e("refuseTypeBean == " + refuseTypeBean);
                    if (null != refuseTypeBean) {
                        // The list is emptied before it is refilled, so a repeated reply does not
                        // add entries twice. The adapter is then set again on the UI thread.
                        searchResults.clear();
                        for (RefuseTypeBean.TrashListBean trashListBean : refuseTypeBean.getTrashList()) {
                            SearchResultBean searchResultBean = new SearchResultBean();
                            searchResultBean.setName(trashListBean.getTrashName());
                            searchResultBean.setId(trashListBean.getTrashId() + "");
                            searchResults.add(searchResultBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lv_result.setAdapter(new SearchResultAdapter(GarbageCleaanCreateActivity.this, searchResults));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    Marker oldMarker;

    /**
     * Each lifecycle override calls super and then passes the same call on to the MapView, so the
     * map pauses, resumes, saves and frees itself with the Activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        map.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Reads sbIds, the picked unload place, unloadCount and the current dialog's weight field, so
     * it needs the truck info loaded and a dialog open.
     */
    private void getCreateTrain() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("trashTaskId", trashTaskIdint + ""));
        pointIds = sbIds.toString();
        if (!TextUtils.isEmpty(pointIds)) {
            pointIds = sbIds.toString();
            LogUtils.e("pointIdList ==" + pointIds);
            // Drops the trailing comma, for example "11,12," becomes "11,12".
            pointIds = pointIds.substring(0, pointIds.length() - 1);
            params.add(new Param("pointIdList", pointIds));
        } else {
            // With no points in state 1, the literal "0" is sent as the pointIdList.
            params.add(new Param("pointIdList", "0"));
        }
        params.add(new Param("unloadName", new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "第" + unloadCount + "车"));
        params.add(new Param("unloadPointId", unloadPointId + ""));
        params.add(new Param("unloadPointName", unloadPointName + ""));
        // The weight is sent as trimmed text with no number check, so an empty field is sent as
        // "".
        params.add(new Param("unloadWeight", etWeight.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.carCounts, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject response) {
                closeLoading();
                if (JsonUtil.isGoodJson(response.toString())) {
                    // On status 1, the count goes up and the dialog closes. The next dialog is
                    // built new, with the next trip number and an enabled button.
                    if (response.getIntValue("status") == 1) {
                        showMessage("新增卸载车次成功");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                unloadCount++;
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // A valid reply with a status other than 1 shows no message. It only
                        // enables the submit button again.
                        enableSubmit();
                    }
                } else {
                    showMessage("数据错误");
                    enableSubmit();
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("新增失败");
                enableSubmit();
            }
        });
    }

    /**
     * Finds the submit button through dialogView, so it acts on the latest dialog. It only turns
     * the button back on, and the red colour set in the submit click stays.
     */
    private void enableSubmit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogView.findViewById(R.id.tv_submit).setEnabled(true);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place data is read only when the result code is 2. It goes into the place field of
        // the latest dialog, and the id defaults to 0.
        if (2 == resultCode) {
            unloadPointName = data.getStringExtra("name");
            tvUploadPlace.setText(unloadPointName + "");
            unloadPointId = data.getIntExtra("id", 0);
        }
    }

    /**
     * Serves as both the map's info-window adapter and the click listener of each window's
     * background. The fields hold the data of the last marker whose window was built, and onClick
     * sends that data on.
     */
    class InfoWindow implements AMap.InfoWindowAdapter, View.OnClickListener {
        int period;
        String id;
        LatLng latLng;
        String tv_title;
        String tv_snip;
        LinearLayout ll_info;
        TextView tv_info1;
        TextView tv_info2;
        ImageView iv_info2;

        @Override
        public View getInfoWindow(Marker marker) {
            // initData must run first because initView reads tv_title, and onClick reads the
            // fields it fills.
            initData(marker);
            return initView(marker);
        }

        private View initView(Marker marker) {

            View view = View.inflate(getBaseContext(), R.layout.amap_infowindows, null);
            ll_info = (LinearLayout) view.findViewById(R.id.ll_background);
            ll_info.setOnClickListener(this);
            tv_info1 = (TextView) view.findViewById(R.id.tv_name);
            tv_info2 = (TextView) view.findViewById(R.id.tv_submit);
            iv_info2 = (ImageView) view.findViewById(R.id.iv_submit);
            tv_info1.setText(tv_title);
            // Uses the state part of the snippet. States 1 and 4 give blue, states 2 and 5 give
            // green, and any other value, such as 3, gives orange.
            if (marker.getSnippet().split(",")[1].equals("1") || marker.getSnippet().split(",")[1].equals("4")) {//蓝色
                ll_info.setBackgroundResource(R.mipmap.infobg_blue);
                tv_info2.setTextColor(getResources().getColor(R.color.bluedfd));
                iv_info2.setImageResource(R.mipmap.inforight_blue);
            } else if (marker.getSnippet().split(",")[1].equals("2") || marker.getSnippet().split(",")[1].equals("5")) {//绿色
                ll_info.setBackgroundResource(R.mipmap.infobg_green);
                tv_info2.setTextColor(getResources().getColor(R.color.green517));
                iv_info2.setImageResource(R.mipmap.inforight_green);
            } else {//黄色
                ll_info.setBackgroundResource(R.mipmap.infobg_orange);
                tv_info2.setTextColor(getResources().getColor(R.color.orange226));
                iv_info2.setImageResource(R.mipmap.inforight_orange);
            }
            return view;
        }

        private void initData(Marker marker) {
            latLng = marker.getPosition();
            tv_title = marker.getTitle();
            tv_snip = marker.getSnippet();
            id = marker.getId();
            // The marker's period value is stored here. onClick sends it on under the extra name
            // "staffId".
            period = marker.getPeriod();
            // The tapped point: its id from the snippet, its task from the marker.
            pointId = tv_snip.split(",")[0];
            // Both loaders put a String on each marker, so this cast holds for every marker they
            // draw.
            pointTaskId = (String) marker.getObject();
        }

        @Override
        public View getInfoContents(Marker marker) {
            //如果 getInfoWindow(Marker marker)方法返回 null,
            //则将会使用默认的 infowindow 风格，更新
            //Marker 内容，默认返回值为 null
            // 如果一个 Marker 对象的 infowindow 视图正在展示，调用 AMap.invalidateInfoWindow()将会调用该方法，
            return null;
        }

        @Override
        public void onClick(View v) {
            // Only the background layout registers this listener, so other views fall to the
            // default case.
            switch (v.getId()) {
                case R.id.ll_background:
                    Log.e("LYZ", "infowinfclick");
                    //跳转页面
                    Intent intent = new Intent(GarbageCleaanCreateActivity.this, GarbageCleanPointCreateActivity.class);
                    intent.putExtra("title", tv_title);
                    // The period read in initData goes out under the name "staffId".
                    intent.putExtra("staffId", period);
                    intent.putExtra("trashTaskId", trashTaskIdint + "");
                    // pointTaskId and pointId are the tapped marker's (initData).
                    intent.putExtra("pointTaskId", pointTaskId + "");
                    intent.putExtra("pointId", pointId + "");
                    // The position is that of the marker whose window was last built, sent as two
                    // doubles.
                    intent.putExtra("latitude", latLng.latitude);
                    intent.putExtra("longitude", latLng.longitude);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    }

}
