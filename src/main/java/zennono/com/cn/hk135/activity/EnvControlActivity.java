/*
 * Shows one facility's name and address and lets the user switch its light and ventilation on or
 * off through a confirmation popup. Start-up state comes from stored preferences (end point
 * numbers, on/off states, node address, gateway MAC). When a FacilityId extra is present, that
 * state is replaced by a control-list request. Tapping a switch records in positon which device is
 * meant, sets the question text and shows the popup; confirming flips that device's icon and flag
 * and posts a device-control request. The flags, end point numbers, addr and wgMac are shared by
 * the loader, the popup handlers and ControlDevice.
 */
package zennono.com.cn.hk135.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.ConstrustBaseInfoBean;
import zennono.com.cn.hk135.bean.ControlListInfoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnvControlActivity extends BaseActivity {

    public String TAG = "EnvControlActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.iv_wind)
    ImageView iv_wind;
    @BindView(R.id.iv_light)
    ImageView iv_light;
    private PopupWindow pop_photo;
    private RelativeLayout rl_dialog;
    private TextView tv_back_desc;
    /**
     * Selects what the popup's confirm button acts on: 1 is the light, 2 the ventilation; at 0
     * (before any switch tap) confirm only closes the popup.
     */
    private int positon = 0;
    private boolean flag = false;
    /**
     * Current on/off states as the screen believes them; they decide both the question text and
     * which way confirm switches, so they are kept in step with the icons.
     */
    private boolean light_flag;
    private boolean wind_flag;
    ConstrustBaseInfoBean.FacilityInfoBean fib;


    private ControlListInfoBean.DataBean.EpListBean epListBean;
    private ControlListInfoBean.DataBean controlListInfoDataBean;
    private boolean on;
    private int epNo;
    /**
     * End point numbers of the light and ventilation on the node at addr; sent as epNo.
     */
    private int epNoL;
    private int epNoW;
    /**
     * Node address and gateway MAC; while either is null, ControlDevice sends nothing.
     */
    private String addr;
    private String wgMac;

    @OnClick(R.id.iv_back)
    public void back() {
        this.finish();
    }


    @OnClick(R.id.iv_light)
    public void setLight() {
        // Set before the popup opens so its confirm handler switches the light.
        positon = 1;
        // The question follows the current state: a light that is on asks whether to turn it off.
        if (light_flag) {
            tv_back_desc.setText("是否关闭灯光？");
        } else {
            tv_back_desc.setText("是否打开灯光？");
        }
        // Relies on initPopWindowPhoto having run, since rl_dialog, tv_back_desc and pop_photo are
        // created there.
        rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
        pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.iv_wind)
    public void setWind() {
        positon = 2;
        if (wind_flag) {
            tv_back_desc.setText("是否关闭通风？");
        } else {
            tv_back_desc.setText("是否打开通风？");
        }
        rl_dialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_translate_in));
        pop_photo.showAtLocation(rl_main, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_env_control);
        ButterKnife.bind(this);
        fib = (ConstrustBaseInfoBean.FacilityInfoBean) getIntent().getSerializableExtra("FacilityInfoBean");
        if (fib != null) {
            tvTitle.setText(fib.getName());
            tvAddress.setText(fib.getAddress());
        }
        // Stored values supply end points, states and addressing before any network answer;
        // loadControls may later overwrite all of them.
        epNoL = (int) PreUtils.getIntValue("epNoL", getApplicationContext());
        epNoW = (int) PreUtils.getIntValue("epNoW", getApplicationContext());
        LogUtils.e(" epNoL == " + epNoL);
        LogUtils.e(" epNoW == " + epNoW);
        boolean onLight = (boolean) PreUtils.getBooleanValue("onLight", getApplicationContext());
        boolean onWind = (boolean) PreUtils.getBooleanValue("onWind", getApplicationContext());
        LogUtils.e("onLight == " + onLight);
        LogUtils.e("onWind == " + onWind);
        addr = PreUtils.getValue("addr", getApplicationContext());
        wgMac = PreUtils.getValue("wgMac", getApplicationContext());
        LogUtils.e("addr == " + addr);
        LogUtils.e("wgMac == " + wgMac);
        // Icon and flag are set together so the first tap asks the matching question.
        if (onLight) {
            iv_light.setImageResource(R.mipmap.icon_switch_open);
            light_flag = true;
        } else {
            iv_light.setImageResource(R.mipmap.icon_switch_close);
            light_flag = false;
        }
        if (onWind) {
            iv_wind.setImageResource(R.mipmap.icon_switch_open);
            wind_flag = true;
        } else {
            iv_wind.setImageResource(R.mipmap.icon_switch_close);
            wind_flag = false;
        }
        // Must run before any switch can be tapped, because the tap handlers use the popup's
        // views.
        initPopWindowPhoto();
        // Opened from the detail screen: the toilet's controls are asked for here.
        if (getIntent().hasExtra("FacilityId")) {
            loadControls((Integer) getIntent().getSerializableExtra("FacilityId"));
        }
    }

    /** The toilet's light (first end point) and ventilation (second), as the facility map reads them. */
    private void loadControls(int facilityId) {
        Map<String, Object> body = new HashMap<>();
        body.put("facilityId", facilityId);
        // Asks only for equipment types 16 through 21.
        body.put("equipmentTypes", Arrays.asList(16, 17, 18, 19, 20, 21));
        OkHttpManager.getInstance().postJson(HttpUrls.GetControlList, body, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                ControlListInfoBean bean = result.toJavaObject(ControlListInfoBean.class);
                // A non-zero status or missing data leaves the preference-based state and icons as
                // they were.
                if (bean.getStatus() != 0 || bean.getData() == null) {
                    return;
                }
                // Every entry with at least two end points overwrites the fields, so the last such
                // entry wins; with entries A and B both qualifying, addr, wgMac, end points and
                // flags all end up from B's first two end points.
                for (ControlListInfoBean.DataBean data : bean.getData()) {
                    if (data.getEpList() == null || data.getEpList().size() < 2) {
                        continue;
                    }
                    addr = data.getAddr();
                    wgMac = data.getWgMac();
                    epNoL = data.getEpList().get(0).getEpNo();
                    epNoW = data.getEpList().get(1).getEpNo();
                    light_flag = data.getEpList().get(0).isOn();
                    wind_flag = data.getEpList().get(1).isOn();
                }
                // Icons are redrawn from the flags even when no entry qualified; they then show
                // the preference values again.
                iv_light.setImageResource(light_flag ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
                iv_wind.setImageResource(wind_flag ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
            }

            @Override
            public void onFailure(String message) {
                // On a failed request the stored state stays in use.
                showMessage("开关状态获取失败!");
            }
        });
    }

    public void initPopWindowPhoto() {
        pop_photo = new PopupWindow(getApplicationContext());
        // 设置布局文件
        View view = this.getLayoutInflater().inflate(R.layout.popwindow_back, null);
        rl_dialog = (RelativeLayout) view.findViewById(R.id.rl_dialog);
        pop_photo.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_photo.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen popup on an ARGB background with alpha 0xc0, a mostly opaque dark grey that
        // dims the screen behind the dialog.
        pop_photo.setBackgroundDrawable(new ColorDrawable(0xc0333333));
        // Focusable and outside-touchable so the back key and touches outside the popup close it.
        pop_photo.setFocusable(true);
        pop_photo.setOutsideTouchable(true);
        pop_photo.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView btnpaze = (TextView) view.findViewById(R.id.tv_confirm);
        TextView btncancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_back_desc = (TextView) view.findViewById(R.id.tv_back_desc);

        btnpaze.setText("确定");
        btncancel.setText("取消");

        // 主页面
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });

        // 确定：切换所选设备的开关状态
        btnpaze.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The request carries the new state, the opposite of the flag, and that device's
                // end point: with light_flag true and epNoL 3, the icon shows closed,
                // ControlDevice(false, 3) runs and light_flag becomes false.
                if (positon == 1) {
                    if (light_flag) {
                        iv_light.setImageResource(R.mipmap.icon_switch_close);
                        ControlDevice(false, epNoL);
                    } else {
                        iv_light.setImageResource(R.mipmap.icon_switch_open);
                        ControlDevice(true, epNoL);
                    }
                    // The flag flips at once, before the request answers; neither onFailure nor a
                    // non-zero status sets it back, so the icon shows the requested state.
                    light_flag = !(light_flag);
                } else if (positon == 2) {
                    if (wind_flag) {
                        iv_wind.setImageResource(R.mipmap.icon_switch_close);
                        ControlDevice(false, epNoW);
                    } else {
                        iv_wind.setImageResource(R.mipmap.icon_switch_open);
                        ControlDevice(true, epNoW);
                    }
                    wind_flag = !(wind_flag);
                }

                // positon is not reset; the next switch tap sets it again.
                pop_photo.dismiss();
                rl_dialog.clearAnimation();
            }
        });

        // Cancel only closes the popup; flags, icons and positon stay unchanged.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_photo.dismiss();
            }
        });


    }

    private class ControlData {
        private int status;
        private String msg;
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public class DataBean {
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }

    /*
     * 控制设备
     * */
    private void ControlDevice(boolean on, int epNo) {

        // Sends nothing unless both addr and wgMac are known; the caller has already changed the
        // icon and flag either way.
        if (addr != null && wgMac != null) {
            List<Param> params = new ArrayList<>();
            params.add(new Param("wgMac", wgMac)); //网关mac
            params.add(new Param("addr", addr));// 节点地址
            // Values go as strings: on as "true" or "false", epNo in decimal, so epNo 3 is sent as
            // "3".
            params.add(new Param("on", on + ""));
            params.add(new Param("epNo", epNo + ""));
            OkHttpManager.getInstance().post(params, HttpUrls.DeviceControl, new OkHttpManager.HttpCallBack() {
                @Override
                public void onResponse(JSONObject result) {
                    // A response that fails the JSON check produces no toast at all.
                    if (JsonUtil.isGoodJson(result.toString())) {
                        LogUtils.e("DeviceControl.result == " + result.toString());
                        // Only status 0 counts as success; a missing status or any other value
                        // gives the not-found toast.
                        if (result.containsKey("status") && result.getIntValue("status") == 0) {
                            T.showShort(EnvControlActivity.this.getApplicationContext(), "开关状态更改成功");
                        } else {
                            T.showShort(EnvControlActivity.this.getApplicationContext(), "没有找到该设备，状态更改失败！");
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    // On a transport failure, the icon and flag keep the requested state.
                    showMessage("开关状态更改失败!");
                }
            });
        }
    }

}
