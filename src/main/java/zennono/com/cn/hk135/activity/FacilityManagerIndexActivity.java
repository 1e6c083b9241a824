/*
 * Shows facilities on a map and lets the user filter, search and open details for each one. A
 * facility list is posted to the server for one category or for all of them, and addMarkersToMap
 * turns the reply into markers with per-type icons and per-type counts. Tapping a marker saves
 * that item as fblb, then fetches its details and shows one of four popup layouts in the shared
 * PopupWindow. A continuous location client keeps startLat current for distances and walking
 * navigation. A search result sets locationId, and the map is redrawn from fbn with a circle
 * around the matching facility.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.ConstrustBaseInfoBean;
import zennono.com.cn.hk135.bean.ControlListInfoBean;
import zennono.com.cn.hk135.bean.FacilityBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FacilityManagerIndexActivity extends BaseActivity implements LocationSource,
        AMapLocationListener, INaviInfoCallback {
    /**
     * Map widget bound by ButterKnife. It only works once mapView.onCreate runs, and it must get
     * the onResume, onPause and onDestroy calls below to follow the activity lifecycle.
     */
    @BindView(R.id.map)
    public TextureMapView mapView;
    public String TAG = "FacilityManagerIndexActivity";
    /**
     * Map controller taken from mapView once in onCreate. Every marker, circle and camera call
     * goes through it.
     */
    private AMap aMap;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.tv_all_fac)
    TextView tv_all_fac;
    @BindView(R.id.tv_fac_search)
    TextView tv_fac_search;
    /**
     * Current category code. It is 16 for all facilities and 11 to 15 for the five single
     * categories picked in onClick. It is sent as the "type" extra to the search and warning
     * screens, and it is a different scale from the server's "0" to "4" type strings.
     */
    public int type = 16;
    /**
     * Request code for the search screen. onActivityResult only acts when this value comes back
     * together with result code 2.
     */
    public int REQUESTCODE = 123;
    @BindView(R.id.ll_all_item)
    LinearLayout ll_all_item;
    /**
     * True while the category drop-down ll_all_item is visible. It is kept in step with the view
     * by the rl_all_fac toggle and by closeBottom.
     */
    public boolean isShow = false;
    @BindView(R.id.v_bg)
    View v_bg;
    /**
     * drawableLeft is replaced with the picked category's icon on each filter click. The two
     * right-hand drawables are loaded once in onCreate.
     */
    public Drawable drawableLeft, drawableRightOpen, drawableRightClose;
    @BindView(R.id.tv_type_zero)
    TextView tv_type_zero;
    @BindView(R.id.tv_type_one)
    TextView tv_type_one;
    @BindView(R.id.tv_type_two)
    TextView tv_type_two;
    @BindView(R.id.tv_type_three)
    TextView tv_type_three;
    @BindView(R.id.tv_type_four)
    TextView tv_type_four;
    /**
     * A single popup shared by every marker tap. getConstrustBaseInfo swaps its content view for
     * each detail layout before showing it.
     */
    private PopupWindow pop_photo;
    /**
     * The card view inside whichever popup layout was inflated last. The close handlers clear its
     * entry animation, so it must point at the layout on screen.
     */
    private RelativeLayout rl_dialog;
    private RelativeLayout rl_baojin;
    private RelativeLayout rl_jiankong;
    /**
     * Per-category totals, reset and recounted on every addMarkersToMap call. They only cover the
     * list that was last fetched, so after a single-category fetch the other four counts read 0.
     */
    private int type_0_count;
    private int type_1_count;
    private int type_2_count;
    private int type_3_count;
    private int type_4_count;
    /**
     * Latest successful fix, set only in onLocationChanged. It is null until the first fix
     * arrives. The distance label and the navigation start point both read it.
     */
    public LatLng startLat;
    public String startAddress;
    /**
     * Base info read from PreUtils in onCreate. When it is present its company id is sent with
     * each facility-list request. When it is null the first fetch is skipped.
     */
    public BaseInfoBean bifb;
    /**
     * Last successful facility-list reply. onActivityResult redraws from it without a new request.
     */
    private FacilityBean fbn;
    /**
     * Gateway values from the last entry of the control-list reply. They are stored to preferences
     * before EnvControlActivity starts.
     */
    private String wgMac;
    private String addr;
    private ControlListInfoBean.DataBean.EpListBean epListBean;
    /**
     * The facility whose marker was tapped last. The popup's video, detail and control handlers
     * read its id, so it must be set before getConstrustBaseInfo is called.
     */
    private FacilityBean.ListBean fblb;
    private ControlListInfoBean controlListInfoBean;
    /**
     * Gateway entries from the last successful control-list reply, walked to fill the stored
     * control preferences.
     */
    private List<ControlListInfoBean.DataBean> data;
    private int epNo;

    /**
     * Binds the views and sets up the map and its location layer. It then starts location updates,
     * loads the stored base info, fetches every category and prepares the popup. mapView.onCreate
     * has to run before getMap, or the map is not ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_manager_index);
        ButterKnife.bind(this);

        // Loaded here so the drop-down's open and close arrows are ready before the first toggle.
        drawableRightOpen = getResources().getDrawable(R.mipmap.open_icon);
        drawableRightClose = getResources().getDrawable(R.mipmap.close_icon);

        // Alpha runs from 0 to 255, so 12 leaves the background overlay almost fully transparent.
        v_bg.getBackground().setAlpha(12);

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        // aMap is null on a fresh instance, so this block runs once for each activity object.
        // Registering this class as the LocationSource makes the map call activate, which stores
        // mListener for the first-fix callback.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            aMap.setLocationSource(this);//设置定位监听
            uiSettings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        }

        // Starts the 2-second location updates. They feed startLat and centre the camera on the
        // first fix.
        location();

        // Reads the base info stored elsewhere under "BaseInfoBean". Without it, no facilities are
        // loaded until the user picks a category.
        bifb = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");

        if (bifb != null) {
            // "0,1,2,3,4" asks for all five server types at once, which matches the default type
            // 16 and the "all" label.
            getFacilityLocationFromServer("0,1,2,3,4");
        }

        // Builds the shared popup now so that marker taps only need to set its content.
        initPopWindowPhoto();

    }

    private int locationId = -1;
    private Bundle bundle;
    private ConstrustBaseInfoBean sbif;

    /**
     * One handler for the back button, the drop-down toggle, search, the six category rows and the
     * warning link. Each category row follows the same steps: set the type code, clear the map,
     * update the header icon and label, fetch that server type and close the drop-down.
     */
    @OnClick({R.id.iv_back, R.id.rl_all_fac, R.id.rl_fac_search, R.id.ll_item_all_fac,
            R.id.ll_item_zero, R.id.ll_item_one, R.id.ll_item_two,
            R.id.ll_item_three, R.id.ll_item_four, R.id.tv_warning})
    public void onClick(View v) {
        // Resetting the highlight id here means a category refetch draws no search circle. Only
        // onActivityResult sets a real id.
        locationId = -1;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_all_fac:
                // Flips the drop-down between shown and hidden, and isShow follows the new state.
                if (isShow) {
                    ll_all_item.setVisibility(View.GONE);
                } else {
                    ll_all_item.setVisibility(View.VISIBLE);
                }
                isShow = !isShow;
                break;
            case R.id.rl_fac_search:
                // The current type code goes along so the search can be scoped. The result returns
                // through onActivityResult under REQUESTCODE.
                Intent i = new Intent(getApplicationContext(), SearchInspectActivity.class);
                i.putExtra("type", type);
                startActivityForResult(i, REQUESTCODE);
                //关闭switchLayout
                closeBottom();
                break;
            case R.id.ll_item_all_fac:
                // Type 16 pairs with the server list "0,1,2,3,4". aMap.clear removes the old
                // markers and any circle before the new reply is drawn.
                type = 16;
                aMap.clear();
                drawableLeft = getResources().getDrawable(R.mipmap.all_fac_icon);
                tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                // Padding of 5 pixels between the new left icon and the label. Each category case
                // repeats it after swapping the drawable.
                tv_all_fac.setCompoundDrawablePadding(5);
                tv_all_fac.setText("全部设施");
                //获取设施固定点的位置信息
                getFacilityLocationFromServer("0,1,2,3,4");

                closeBottom();
                break;
            case R.id.ll_item_zero:
                // Each single category pairs a screen code with one server type: 11 with "0", 12
                // with "1", 13 with "2", 14 with "3" and 15 with "4".
                type = 11;
                aMap.clear();
                drawableLeft = getResources().getDrawable(R.mipmap.fac_zero_icon);
                tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_all_fac.setCompoundDrawablePadding(5);
                tv_all_fac.setText("小压站");
                //获取设施固定点的位置信息
                getFacilityLocationFromServer("0");

                closeBottom();
                break;
            case R.id.ll_item_one:
                type = 12;
                aMap.clear();
                drawableLeft = getResources().getDrawable(R.mipmap.fac_one_icon);
                tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_all_fac.setCompoundDrawablePadding(5);
                tv_all_fac.setText("公厕");
                //获取设施固定点的位置信息
                getFacilityLocationFromServer("1");

                closeBottom();
                break;
            case R.id.ll_item_two:
                type = 13;
                aMap.clear();
                drawableLeft = getResources().getDrawable(R.mipmap.fac_two_icon);
                tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_all_fac.setCompoundDrawablePadding(5);
                tv_all_fac.setText("粪便清运点");
                //获取设施固定点的位置信息
                getFacilityLocationFromServer("2");

                closeBottom();
                break;
            case R.id.ll_item_three:
                type = 14;
                aMap.clear();
                drawableLeft = getResources().getDrawable(R.mipmap.fac_three_icon);
                tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_all_fac.setCompoundDrawablePadding(5);
                tv_all_fac.setText("道班房");
                //获取设施固定点的位置信息
                getFacilityLocationFromServer("3");

                closeBottom();
                break;
            case R.id.ll_item_four:
                type = 15;
                aMap.clear();
                drawableLeft = getResources().getDrawable(R.mipmap.fac_four_icon);
                tv_all_fac.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                tv_all_fac.setCompoundDrawablePadding(5);
                tv_all_fac.setText("垃圾厢房");
                //获取设施固定点的位置信息
                getFacilityLocationFromServer("4");

                closeBottom();
                break;
            case R.id.tv_warning:
                // The warning screen gets the same type code as search, so it sees the category
                // currently shown.
                Intent warning = new Intent(getApplicationContext(), FacilityWarningActivity.class);
                warning.putExtra("type", type);
                startActivity(warning);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a search result with resultCode 2 is handled. The map is redrawn from fbn, the list
        // from the last fetch, without a new request. Before any fetch has filled fbn, only the
        // name is shown. The returned id, default 0, becomes locationId, and addMarkersToMap draws
        // the highlight circle for the matching item.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            // Clearing also removes any circle from an earlier search, so at most one highlight is
            // drawn after a redraw.
            aMap.clear();
            String name = data.getStringExtra("name");
            locationId = data.getIntExtra("id", 0);
            tv_fac_search.setText(name);//搜索结果
            //添加新的点
            if (fbn != null) {
                addMarkersToMap(fbn.getList());
            }
        }

    }


    /**
     * Configures the shared popup once. It fills the whole screen, takes focus and closes on an
     * outside touch, so the back key and outside taps dismiss it.
     */
    public void initPopWindowPhoto() {
        pop_photo = new PopupWindow(getApplicationContext());
        pop_photo.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The alpha byte 0xc0 (192 of 255) gives a mostly opaque dark grey backdrop behind the
        // popup card.
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0333333));
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
    }

    //关闭switchLayout
    public void closeBottom() {
        // Hides the drop-down and resets isShow together, so the next rl_all_fac tap opens it
        // again.
        ll_all_item.setVisibility(View.GONE);
        isShow = false;
    }

    /**
     * Posts the token, the server type list and, when known, the company id to the facility-list
     * endpoint. On a good reply it stores the bean in fbn and draws it through addMarkersToMap.
     * Callers clear the map first, because this method only adds markers.
     */
    public void getFacilityLocationFromServer(String type) {
        // The loading indicator is closed in both onResponse and onFailure, so it does not stay up
        // after the request ends.
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("type", type));
        if (bifb != null) {
            // Appending an empty string turns the company id into the parameter's string value.
            list.add(new Param("companyId", bifb.getCompanyId() + ""));
        }
        OkHttpManager.getInstance().post(list, HttpUrls.GetFacilityList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.d("result = " + result);

                // The reply is checked as JSON text before mapping, so a malformed body shows a
                // toast and leaves the map as it was.
                if (JsonUtil.isGoodJson(result.toString())) {
                    FacilityBean fb = result.toJavaObject(FacilityBean.class);
                    int status = fb.getStatus();
                    // Status 1 with a non-null list counts as success. Any other status is dropped
                    // without a message, and the map stays cleared.
                    if (status == 1 && fb.getList() != null) {
                        // fbn is replaced only on success, so an empty or failed reply keeps the
                        // previous list for onActivityResult.
                        fbn = result.toJavaObject(FacilityBean.class);
                        if (fbn != null && fbn.getList() != null && fbn.getList().size() > 0) {
                            addMarkersToMap(fbn.getList());
                        } else {
                            // An empty list for the chosen type shows a toast and adds no markers.
                            T.show(getApplicationContext(), "当前类型不存在", 0);
                        }
                    }
                } else {
                    showToast(FacilityManagerIndexActivity.this, "数据格式不正确");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures are only logged. The map stays cleared and fbn keeps its last value.
                closeLoading();
                LogUtils.d("msg = " + msg);
            }
        });
    }

    /**
     * Fetches one facility's details and shows a matching popup. The popup is chosen by the type
     * string the caller passed: "1" for the toilet layout, "0" for the compression station, "10"
     * for connected toilets and any other value for the plain layout. marker supplies the position
     * for the distance and navigation target in the "10" layout.
     */
    public void getConstrustBaseInfo(String type, String id, Marker marker) {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        // "10" is not a server type. It stands for a toilet with an iot value of 1 or 2, so the
        // server is asked for type "1" while the local type still selects the connected layout.
        if (type.equals("10")) {
            list.add(new Param("type", "1"));
        } else {
            list.add(new Param("type", type));
        }
        list.add(new Param("id", id));
        OkHttpManager.getInstance().post(list, HttpUrls.GetConstrustBaseInfo, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.e("GetConstrustBaseInfo.result == " + result.toString());
                    // The reply is kept in sbif so the popup handlers can still read the facility
                    // info when they are tapped later.
                    sbif = result.toJavaObject(ConstrustBaseInfoBean.class);
                    if (sbif == null) {
                        return;
                    }
                    // Stored under "ConstrustBaseInfoBean" for other screens to read.
                    PreUtils.saveObject(getApplicationContext(), "ConstrustBaseInfoBean", sbif);
                    // The view work is posted with runOnUiThread, so inflating, binding and
                    // showing the popup happen on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Toilet layout. It shows company, street, address, level and the
                            // three pit and stand counts from the facility info.
                            if (type.equals("1")) {
                                View parent = getLayoutInflater().inflate(R.layout.popwindow_wc_detail, null);
                                rl_dialog = (RelativeLayout) parent.findViewById(R.id.rl_dialog);
                                // The content view is swapped before the lookups and the show, so
                                // the shared popup shows this layout.
                                pop_photo.setContentView(parent);
                                RelativeLayout parentLayout = (RelativeLayout) parent.findViewById(R.id.parent);
                                rl_baojin = (RelativeLayout) parent.findViewById(R.id.rl_baojin);
                                rl_jiankong = (RelativeLayout) parent.findViewById(R.id.rl_jiankong);
                                ImageView iv_close = (ImageView) parent.findViewById(R.id.iv_close);
                                TextView tv_company = (TextView) parent.findViewById(R.id.tv_company);
                                TextView tv_street = (TextView) parent.findViewById(R.id.tv_street);
                                TextView tv_address = (TextView) parent.findViewById(R.id.tv_address);
                                TextView tv_type = (TextView) parent.findViewById(R.id.tv_type);
                                TextView tv_man_dun = (TextView) parent.findViewById(R.id.tv_man_dun);
                                TextView tv_man_zhan = (TextView) parent.findViewById(R.id.tv_man_zhan);
                                TextView tv_women_dun = (TextView) parent.findViewById(R.id.tv_women_dun);
                                TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
                                tv_company.setText("所属公司: " + sbif.getFacilityInfo().getCompanyName());
                                tv_street.setText("所属街道: " + sbif.getFacilityInfo().getStreetName());
                                tv_address.setText("地址: " + sbif.getFacilityInfo().getAddress());
                                tv_type.setText("公厕类型: " + sbif.getFacilityInfo().getLevel());
                                tv_man_dun.setText("男蹲位数: " + sbif.getFacilityInfo().getManPitCount());
                                tv_man_zhan.setText("男站位数: " + sbif.getFacilityInfo().getManStandCount());
                                tv_women_dun.setText("女蹲位数: " + sbif.getFacilityInfo().getWomanPitCount());
                                tv_title.setText(sbif.getFacilityInfo().getName());
                                iv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                // A tap on the outer layout closes the popup the same way as the
                                // close icon. Clearing the animation stops the card's entry
                                // animation.
                                parentLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                rl_baojin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                rl_jiankong.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                      // The popup closes before the video screen opens. The id
                                      // comes from fblb, the facility tapped to open this popup.
                                      pop_photo.dismiss();
                                      // The facility's cameras.
                                      Intent video = new Intent(FacilityManagerIndexActivity.this, VideoShowActivity.class);
                                      // The local type string is passed on as it stands, for
                                      // example "1" for this layout.
                                      video.putExtra("type", type);
                                      video.putExtra("id", String.valueOf(fblb.getId()));
                                      startActivity(video);
                                    }
                                });

                                // The card slides in through activity_translate_in. It starts
                                // before showAtLocation so the animation is already set when the
                                // popup appears.
                                rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
                                // Anchored to the root layout at its centre. Because the popup is
                                // full screen, the layout decides where the card sits.
                                pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
                            } else if (type.equals("0")) {
                                View parent = getLayoutInflater().inflate(R.layout.popwindow_wc_ya_detail, null);
                                rl_dialog = (RelativeLayout) parent.findViewById(R.id.rl_dialog);
                                pop_photo.setContentView(parent);
                                RelativeLayout parentLayout = (RelativeLayout) parent.findViewById(R.id.parent);
                                rl_baojin = (RelativeLayout) parent.findViewById(R.id.rl_baojin);
                                rl_jiankong = (RelativeLayout) parent.findViewById(R.id.rl_jiankong);
                                ImageView iv_close = (ImageView) parent.findViewById(R.id.iv_close);
                                TextView tv_company = (TextView) parent.findViewById(R.id.tv_company);
                                TextView tv_street = (TextView) parent.findViewById(R.id.tv_street);
                                TextView tv_address = (TextView) parent.findViewById(R.id.tv_address);
                                TextView tv_type = (TextView) parent.findViewById(R.id.tv_type);
                                TextView tv_man_dun = (TextView) parent.findViewById(R.id.tv_man_dun);
                                TextView tv_man_zhan = (TextView) parent.findViewById(R.id.tv_man_zhan);
                                TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
                                tv_company.setText("所属公司: " + sbif.getFacilityInfo().getCompanyName());
                                tv_street.setText("所属街道: " + sbif.getFacilityInfo().getStreetName());
                                tv_address.setText("地址: " + sbif.getFacilityInfo().getAddress());
                                tv_type.setText("压缩机数量: " + sbif.getFacilityInfo().getCompressCount());
                                tv_man_dun.setText("压缩机容器数: " + sbif.getFacilityInfo().getVesselCount());
                                tv_man_zhan.setText("垃圾卸点: " + sbif.getFacilityInfo().getUnloadName());
                                tv_title.setText(sbif.getFacilityInfo().getName());
                                iv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                parentLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                rl_baojin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                rl_jiankong.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        Intent video = new Intent(FacilityManagerIndexActivity.this, VideoShowActivity.class);
                                        video.putExtra("type", type);
                                        video.putExtra("id", String.valueOf(fblb.getId()));
                                        startActivity(video);
                                    }
                                });
                                rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
                                pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
                            } else if (type.equals("10")) {
                                View parent = getLayoutInflater().inflate(R.layout.popwindow_wc_smart_bottom, null);
                                rl_dialog = (RelativeLayout) parent.findViewById(R.id.rl_dialog);
                                pop_photo.setContentView(parent);
                                RelativeLayout parentLayout = (RelativeLayout) parent.findViewById(R.id.parent);
                                TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
                                TextView tv_meters = (TextView) parent.findViewById(R.id.tv_meters);
                                TextView tv_address = (TextView) parent.findViewById(R.id.tv_address);
                                ImageView iv_nav = (ImageView) parent.findViewById(R.id.iv_nav);
                                TextView tv_detail = (TextView) parent.findViewById(R.id.tv_detail);
                                TextView tv_control = (TextView) parent.findViewById(R.id.tv_control);
                                tv_title.setText(sbif.getFacilityInfo().getName());
                                tv_address.setText(sbif.getFacilityInfo().getAddress());
                                // The marker's position is read once for the distance label. The
                                // navigation handler reads it again when tapped.
                                LatLng target = marker.getPosition();
                                iv_nav.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The route runs from the last fix and its address to the
                                        // marker, in walking mode. This activity receives the
                                        // navigation callbacks.
                                        Poi start = new Poi(startAddress, startLat, "");
                                        Poi end = new Poi(sbif.getFacilityInfo().getName(), marker.getPosition(), "");
                                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                                                new AmapNaviParams(start, null, end, AmapNaviType.WALK), FacilityManagerIndexActivity.this);
                                    }
                                });
                                // calculateLineDistance returns straight-line metres as a float.
                                // The value is rounded to whole metres, so 152.6 shows as "153m |"
                                // and is also stored under "Dis". startLat is set only by a
                                // successful fix in onLocationChanged.
                                // Before the first fix there is no distance to show.
                                if (startLat != null) {
                                    float distance = AMapUtils.calculateLineDistance(startLat, target);
                                    int dis_start_end = (int) Math.round(distance);
                                    PreUtils.setParam(getApplicationContext(), "Dis", dis_start_end);
                                    tv_meters.setText(dis_start_end + "m" + " |");
                                }
                                tv_detail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The detail screen gets the facility info bean and the
                                        // tapped facility's id.
                                        Intent i = new Intent(FacilityManagerIndexActivity.this.getApplicationContext(), FacilityDetailActivity.class);
                                        i.putExtra("FacilityInfoBean", sbif.getFacilityInfo());
                                        i.putExtra("FacilityId", fblb.getId());
                                        startActivity(i);
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                // Posts a sensor-list request for the tapped facility, stores its
                                // gateway and endpoint values, then opens the control screen. The
                                // popup closes at once, without waiting for the reply.
                                tv_control.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int id = fblb.getId();
                                        //获取传感器
                                        OkHttpClient client = new OkHttpClient();
                                        // The facility id and the six equipment type codes 16 to
                                        // 21 are formatted into a JSON body. For id 42 the body is
                                        // {"facilityId":42,"equipmentTypes":[16,17,18,19,20,21]}.
                                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                String.format("{\"facilityId\":%s,\"equipmentTypes\":[%s,%s,%s,%s,%s,%s]}", id, 16, 17, 18, 19, 20, 21));
                                        Request request = new Request.Builder().url(HttpUrls.GetControlList).post(body).build();
                                        // The request is asynchronous. EnvControlActivity is
                                        // started once the reply's values are stored.
                                        client.newCall(request).enqueue(new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        T.show(getApplicationContext(), "网络异常", 0);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                // The body is read once into a string, and that
                                                // string is used for the JSON check and the parse.
                                                String resultData = response.body().string();

                                                if (JsonUtil.isGoodJson(resultData)) {
                                                    LogUtils.e("GetControlList.result == " + resultData);
                                                    // Parsed into a local bean that shadows the field of
                                                    // the same name, so the field is not updated here.
                                                    ControlListInfoBean controlListInfoBean = HttpUtils.parseJsonStr2Object(resultData, ControlListInfoBean.class);
                                                    if (controlListInfoBean != null) {
                                                        int status = controlListInfoBean.getStatus();
                                                        String msg = controlListInfoBean.getMsg();
                                                        List<ControlListInfoBean.DataBean> dataList = controlListInfoBean.getData();
                                                        // This endpoint reports success as status 0 with the
                                                        // message "Success", unlike the facility list, which
                                                        // uses status 1.
                                                        if (status == 0 && msg.equals("Success") && dataList != null) {
                                                            if (controlListInfoBean == null) {
                                                                return;
                                                            }
                                                            data = dataList;
                                                            // Each gateway entry overwrites addr, wgMac and the
                                                            // endpoint preferences, so only the last entry in
                                                            // data remains stored. Inside each entry, index 0 of
                                                            // epList is stored as the light state and number,
                                                            // and index 1 as the wind state and number. These are
                                                            // stored only when the list has at least two items.
                                                            for (int i = 0; i < data.size(); i++) {
                                                                addr = data.get(i).getAddr();
                                                                wgMac = data.get(i).getWgMac();
                                                                List<ControlListInfoBean.DataBean.EpListBean> epList = data.get(i).getEpList();
                                                                for (int j = 0; epList.size() > 1 && j < epList.size(); j++) {
                                                                    epListBean = epList.get(j);
                                                                    epNo = epListBean.getEpNo();
                                                                    boolean light = epList.get(0).isOn();
                                                                    boolean ventilation = epList.get(1).isOn();
                                                                    int epNoL = epList.get(0).getEpNo();
                                                                    int epNoW = epList.get(1).getEpNo();
                                                                    PreUtils.setIntValue("epNoL", epNoL, getApplicationContext());
                                                                    PreUtils.setIntValue("epNoW", epNoW, getApplicationContext());

                                                                    PreUtils.setBooleanValue("onLight", light, getApplicationContext());
                                                                    PreUtils.setBooleanValue("onWind", ventilation, getApplicationContext());

                                                                    LogUtils.e("onLight == " + light);
                                                                    LogUtils.e("onWind == " + ventilation);
                                                                }
                                                                // Written after the inner loop for each entry, so
                                                                // the last entry's address and MAC are what remain.
                                                                PreUtils.setValue("addr", addr, getApplicationContext());
                                                                PreUtils.setValue("wgMac", wgMac, getApplicationContext());

                                                            }
                                                            // Opened once this toilet's controls are stored.
                                                            final Intent i = new Intent(FacilityManagerIndexActivity.this.getApplicationContext(), EnvControlActivity.class);
                                                            i.putExtra("FacilityInfoBean", sbif.getFacilityInfo());
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    startActivity(i);
                                                                }
                                                            });
                                                        } else {
                                                            // A reply that is not a success shows the
                                                            // network-error toast, and the control screen does
                                                            // not open.
                                                            T.show(getApplicationContext(), "网络异常", 0);
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                        // Runs as soon as the request is queued, so the popup
                                        // closes before the reply arrives.
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                parentLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });
                                rl_dialog.startAnimation(AnimationUtils.loadAnimation(FacilityManagerIndexActivity.this.getApplicationContext(), R.anim.activity_translate_in));
                                pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
                            } else {
                                View parent = getLayoutInflater().inflate(R.layout.popwindow_wc_qita_detail, null);
                                rl_dialog = (RelativeLayout) parent.findViewById(R.id.rl_dialog);
                                pop_photo.setContentView(parent);
                                RelativeLayout parentLayout = (RelativeLayout) parent.findViewById(R.id.parent);
                                ImageView iv_close = (ImageView) parent.findViewById(R.id.iv_close);
                                TextView tv_company = (TextView) parent.findViewById(R.id.tv_company);
                                TextView tv_street = (TextView) parent.findViewById(R.id.tv_street);
                                TextView tv_address = (TextView) parent.findViewById(R.id.tv_address);
                                TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
                                tv_company.setText("所属公司: " + sbif.getFacilityInfo().getCompanyName());
                                tv_street.setText("所属街道: " + sbif.getFacilityInfo().getStreetName());
                                tv_address.setText("地址: " + sbif.getFacilityInfo().getAddress());
                                tv_title.setText(sbif.getFacilityInfo().getName());

                                iv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });

                                parentLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pop_photo.dismiss();
                                        rl_dialog.clearAnimation();
                                    }
                                });

                                rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
                                pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                LogUtils.d("msg = " + msg);
            }
        });
    }

    /**
     * Builds one MarkerOptions for each list item, with an icon chosen by type, iot and level. It
     * counts each category, draws a circle for the item whose id matches locationId, and adds all
     * the markers in one batch. Each marker carries its list item as its object, which the click
     * listener reads back.
     */
    private void addMarkersToMap(List<FacilityBean.ListBean> list) {
        type_0_count = 0;
        type_1_count = 0;
        type_2_count = 0;
        type_3_count = 0;
        type_4_count = 0;
        // The list stays index-aligned with the input list. Each item adds exactly one options
        // entry, including items without coordinates, so marker i can be tied to list.get(i)
        // below.
        List<MarkerOptions> markerOptionlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            FacilityBean.ListBean listBean = list.get(i);
            //取经纬度
            if (listBean != null) {
                // Every non-null item is saved under the same key; a marker tap saves the tapped
                // one again for the detail screen.
                PreUtils.saveObject(getApplicationContext(), "FacilityBean.ListBean", listBean);
                // Position and centre anchor are set only when both coordinate strings are
                // non-empty. An item missing either one still gets an options entry, but with no
                // position set here.
                if (!(TextUtils.isEmpty(listBean.getLatitude()) || TextUtils.isEmpty(listBean.getLongitude()))) {
                    double latitude = Double.parseDouble(listBean.getLatitude());
                    double longitude = Double.parseDouble(listBean.getLongitude());
                    LatLng latLng = new LatLng(latitude, longitude);
                    LogUtils.e("LatLang == " + latLng);
                    markerOption.position(latLng);
                    // Anchor (0.5, 0.5) centres the icon on the coordinate instead of placing its
                    // bottom edge there.
                    markerOption.anchor(0.5f, 0.5f);
                }
            }
            // Server types 0 to 4 each add to their own count and choose an icon. Any other type
            // is not counted and keeps the default icon, but it can still be highlighted.
            switch (listBean.getType()) {
                case 0:
                    type_0_count += 1;
                    // When the search returned this item's id, a 600 m circle is drawn at its
                    // coordinates alongside its marker.
                    if (listBean.getId() == locationId) {
                        selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                    }
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_zero_map));
                    break;
                case 1:
                    type_1_count += 1;
                    // Toilets are split first by iot: 2 and 1 each get their own connected icon.
                    // Any other iot value falls through to the level icons.
                    if (listBean.getIot() == 2) {//智能厕所
                        if (listBean.getId() == locationId) {
                            selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                        }
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.smart_wr_online));
                    } else if (listBean.getIot() == 1) {
                        if (listBean.getId() == locationId) {
                            selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                        }
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.smart_wc_leaving));
                    } else {
                        // Levels 0 to 3 pick one of four toilet icons. Any other level sets no
                        // icon, so the map's default marker is used.
                        switch (listBean.getLevel()) {
                            case 0:
                                if (listBean.getId() == locationId) {
                                    selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                                }
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_one_map));
                                break;
                            case 1:
                                if (listBean.getId() == locationId) {
                                    selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                                }
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_one_one_map));
                                break;
                            case 2:
                                if (listBean.getId() == locationId) {
                                    selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                                }
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_one_two_map));
                                break;
                            case 3:
                                if (listBean.getId() == locationId) {
                                    selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                                }
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_one_three_map));
                                break;
                        }
                    }
                    break;
                case 2:
                    type_2_count += 1;
                    if (listBean.getId() == locationId) {
                        selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                    }
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_two_map));
                    break;
                case 3:
                    type_3_count += 1;
                    if (listBean.getId() == locationId) {
                        selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                    }
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_three_map));
                    break;
                case 4:
                    type_4_count += 1;
                    if (listBean.getId() == locationId) {
                        selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                    }
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.fac_four_map));
                    break;
                default:
                    if (listBean.getId() == locationId) {
                        selectWeizhi(listBean.getLatitude(), listBean.getLongitude());
                    }
                    break;
            }
            // Added whatever branch ran, which keeps the options list aligned with the input list.
            markerOptionlist.add(markerOption);
        }
        // The drop-down labels show the totals from this list only. For example, items of types 1,
        // 1 and 4 give a toilet count of 2, a count of 1 for type 4 and 0 for the rest.
        tv_type_zero.setText("小压站:  " + type_0_count);
        tv_type_one.setText("公厕:  " + type_1_count);
        tv_type_two.setText("粪便清运点:  " + type_2_count);
        tv_type_three.setText("道班房:  " + type_3_count);
        tv_type_four.setText("垃圾厢房:  " + type_4_count);

        //多个标识
        ArrayList<Marker> markerList = aMap.addMarkers((ArrayList<MarkerOptions>) markerOptionlist, true);
        // Each marker gets the list item at the same index as its object, so a tap can recover the
        // facility. The second addMarkers argument true makes the camera move to fit the markers.
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).setObject(list.get(i));
        }

        // The listener is set again on each call, and the newest one replaces the old. A tap saves
        // the item as fblb and in preferences, then fetches its details. iot 1 or 2 uses the
        // connected layout "10", and iot 0 uses the facility's own type.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                FacilityBean.ListBean listBean = (FacilityBean.ListBean) marker.getObject();
                fblb = listBean;
                PreUtils.setParam(getApplicationContext(), "fblb", fblb);
                PreUtils.saveObject(getApplicationContext(), "FacilityBean.ListBean", listBean);
                // iot values other than 0, 1 or 2 fetch nothing. The tap still stores fblb.
                if (listBean.getIot() == 1 || listBean.getIot() == 2) {
                    getConstrustBaseInfo("10", String.valueOf(fblb.getId()), marker);
                } else if (listBean.getIot() == 0) {
                    getConstrustBaseInfo(String.valueOf(fblb.getType()), String.valueOf(fblb.getId()), marker);
                }
                // Returning false lets the map run its default marker-click handling after this
                // one.
                return false;
            }
        });
    }

    //在设施位置画圆标记
    private void selectWeizhi(String getLatitude, String getJitude) {
        // Both strings must be non-empty before they are parsed. The circle has a 600 m radius,
        // with a half-transparent blue fill and a 2-pixel outline of the same colour.
        if (!TextUtils.isEmpty(getLatitude) && !TextUtils.isEmpty(getJitude)) {
            double latitude = Double.parseDouble(getLatitude);
            double jitude = Double.parseDouble(getJitude);
            LatLng mapCenterLatLng = new LatLng(latitude, jitude);
            //创建圆点
            aMap.addCircle(new CircleOptions().center(mapCenterLatLng)
                    .radius(600).fillColor(Color.argb(127, 65, 105, 225))
                    .strokeColor(Color.argb(127, 65, 105, 225))
                    .strokeWidth(2));

        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////

    private AMapLocationClient mLocationClient = null;

    /**
     * Options for the continuous location client. Requests are every 2000 ms, in high-accuracy
     * mode, with address lookup on, mock locations off and an active Wi-Fi scan.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Map callback saved by activate. It must be non-null by the time the first fix arrives,
     * because onLocationChanged calls it then.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * Limits camera centring to the first good fix, so later updates do not pull the map away from
     * where the user panned.
     */
    private boolean isFirstLoc = true;

    /**
     * Creates the location client with this activity as its listener, applies the options and
     * starts it. Updates keep arriving until onDestroy stops the client.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        // 设置是否单次定位
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒

        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Destroys the map view, then stops and releases the location client. Both were created in
     * onCreate, so this assumes onCreate finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    /**
     * Resumes map rendering together with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    /**
     * Pauses map rendering together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mapView.onPause();
    }

    /**
     * Handles each location update. Error code 0 marks a good fix: it updates the location icon
     * style, startLat, startAddress and the stored "LocationAddress". On the first good fix only,
     * it zooms to level 17 and centres the map. A non-zero code logs the error and shows a toast,
     * and startLat keeps its previous value.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //设置定位图标
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.mylocation));
                // Type 0 together with the transparent stroke and fill shows only the custom icon,
                // with no accuracy circle.
                myLocationStyle.myLocationType(0);
                myLocationStyle.strokeColor(Color.TRANSPARENT);
                myLocationStyle.radiusFillColor(Color.TRANSPARENT);
                aMap.setMyLocationStyle(myLocationStyle);
                //调整控件位置
                aMap.getUiSettings().setZoomPosition(1);
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince(); //获取省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict(); //城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getAdCode();//地区编码

                // Every good fix refreshes the start point, so the distance and the route use the
                // newest position.
                startLat = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                startAddress = aMapLocation.getAddress();

                // Saves street plus street number as one string for other screens to read.
                PreUtils.saveObject(getApplicationContext(), "LocationAddress", aMapLocation.getStreet() + aMapLocation.getStreetNum());

                // zoomTo and changeLatLng are applied one after the other, which gives zoom 17
                // centred on the fix. mListener then hands the fix to the map's location layer.
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(aMapLocation);
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(aMapLocation.getCountry() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getCity() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getDistrict() + ""
                            + aMapLocation.getStreet() + ""
                            + aMapLocation.getStreetNum());
                    // Cleared only after a good fix has centred the map. A failed first fix leaves
                    // it true, so the next good fix still centres the map.
                    isFirstLoc = false;
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Each failed update shows its own toast. With updates every 2 seconds, toasts can
                // repeat while fixes keep failing.
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The map calls this when the location layer is enabled, and the listener is stored for the
     * first-fix callback.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    /**
     * Nothing is released here. The location client is stopped only in onDestroy.
     */
    @Override
    public void deactivate() {

    }

    /**
     * From here on, the walking-navigation page's callbacks are empty. The navigation page is only
     * opened and gets no further handling.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * Returning null supplies no custom navigation view. getCustomMiddleView and
     * getCustomNaviBottomView below do the same for their slots.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }
}
