/*
 * Shows one saved vehicle inspection record, received as the "detail" extra, and lets the user
 * edit it and send it back to the server. The seven status ids start from the record's values.
 * Tapping the subtitle enters edit mode. Each row tap records which item it is in position and
 * opens CheckStatusActivity; onActivityResult uses position to store the returned status id and
 * display text for that item. Submit checks that no id is "-1", then posts every id and the
 * current text of each row; on a 200 Code it returns result 1001 and closes.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetCarInspectionListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑设备检查详情
 */
public class EditDeviceCheckActivity extends BaseActivity {

    /**
     * One request code serves all seven rows, so onActivityResult cannot tell the rows apart by it
     * and relies on the position field instead.
     */
    private static final int REQUEST_CODE_CHECK_STATUS = 200;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * Holds the intent built by the last row tap; the same object is passed to setResult after a
     * successful submit, so it is null there if no row was opened in this session.
     */
    private Intent intent;
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_brake_car)
    TextView tvBrakeCar;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.tv_turn)
    TextView tvTurn;
    @BindView(R.id.tv_tyre)
    TextView tvTyre;
    @BindView(R.id.ll_work_area)
    LinearLayout llWorkArea;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.ll_brake_car)
    LinearLayout llBrakeCar;
    @BindView(R.id.ll_light)
    LinearLayout llLight;
    @BindView(R.id.ll_veer)
    LinearLayout llVeer;
    @BindView(R.id.ll_tyre)
    LinearLayout llTyre;
    @BindView(R.id.ll_battery_line)
    LinearLayout llBatteryLine;
    @BindView(R.id.tv_battery_line)
    TextView tvBatteryLine;
    @BindView(R.id.ll_frame_shape)
    LinearLayout llFrameShape;
    @BindView(R.id.tv_frame_shape)
    TextView tvFrameShape;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.ll_checked_icon)
    LinearLayout llCheckedIcon;
    @BindView(R.id.ll_turn_icon)
    LinearLayout llTurnIcon;
    @BindView(R.id.ll_tyre_icon)
    LinearLayout llTyreIcon;
    @BindView(R.id.ll_brake_car_icon)
    LinearLayout llBrakeCarIcon;
    @BindView(R.id.ll_tv_light_icon)
    LinearLayout llTvLightIcon;
    @BindView(R.id.ll_battery_line_icon)
    LinearLayout llBatteryLineIcon;
    @BindView(R.id.ll_frame_shape_icon)
    LinearLayout llFrameShapeIcon;
    /**
     * Record passed in by the caller under the "detail" extra; onCreate reads it without a null
     * check, so the extra must be present.
     */
    private GetCarInspectionListBean.DataBean detail;
    private int recordId;
    /**
     * Status ids are kept as strings because they go straight into request params; "-1" means no
     * status, and submit refuses to send while any id still equals it.
     */
    private String breakId = "-1";
    private String lightId = "-1";
    private String turnId = "-1";
    private String tyreId = "-1";
    private String BatteryLineId = "-1";
    private String FrameShapeId = "-1";
    private String ChargeId = "-1";
    /**
     * Which row (1 to 7) opened CheckStatusActivity most recently; it must be set before the
     * activity starts, because the result handler switches on it.
     */
    private int position;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_device_check);
        ButterKnife.bind(this);
        tvTitle.setText("设备检查详情");
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText("编辑");

        // Every field of the screen is filled from this record, so a missing extra ends onCreate
        // with an exception at the next line.
        detail = (GetCarInspectionListBean.DataBean) getIntent().getSerializableExtra("detail");

        recordId = detail.getId();
        tvWorkArea.setText(detail.getAreaName());
        tvCarNum.setText(detail.getCarName());
        tvBrakeCar.setText(detail.getBreakRemark());
        tvLight.setText(detail.getLightingRemark());
        tvTurn.setText(detail.getTurnRemark());
        tvTyre.setText(detail.getTypeRemark());
        tvBatteryLine.setText(detail.getBaCRemark());
        tvFrameShape.setText(detail.getFaSRemark());
        tvCharge.setText(detail.getChargeRemark());
        //初始化 Id
        breakId = String.valueOf(detail.getBreak());
        // Seeding the ids from the record means an item the user never re-picks is submitted with
        // its saved value rather than failing the "-1" check.
        lightId = String.valueOf(detail.getLighting());
        turnId = String.valueOf(detail.getTurn());
        tyreId = String.valueOf(detail.getType());
        BatteryLineId = String.valueOf(detail.getBaC());
        FrameShapeId = String.valueOf(detail.getFaS());
        ChargeId = String.valueOf(detail.getCharge());
        //设置view无效
        llBrakeCar.setClickable(false);
        // Rows begin read-only and only the subtitle click turns them back on, so status pickers
        // cannot open before edit mode.
        llLight.setClickable(false);
        llVeer.setClickable(false);
        llTyre.setClickable(false);
        llBatteryLine.setClickable(false);
        llFrameShape.setClickable(false);
        llCharge.setClickable(false);
    }

    /**
     * One handler serves every bound view; the row cases differ only in the position they record
     * and the item label sent to CheckStatusActivity.
     */
    @OnClick({R.id.fl_back, R.id.ll_brake_car, R.id.ll_light, R.id.ll_veer, R.id.ll_tyre, R.id.ll_battery_line, R.id.ll_frame_shape, R.id.ll_charge, R.id.tv_sub_title, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_brake_car:
                // For example, a brake row tap sets position 1, so the returned status lands in
                // breakId and tvBrakeCar.
                position = 1;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "刹车");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.ll_light:
                position = 2;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "灯光");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.ll_veer:
                position = 3;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "转向");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.ll_tyre:
                position = 4;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "轮胎");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.ll_battery_line:
                position = 5;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "电瓶线路");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.ll_frame_shape:
                position = 6;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "车况车架");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.ll_charge:
                position = 7;
                intent = new Intent(this, CheckStatusActivity.class);
                intent.putExtra("check_position", "充拔电情况");
                startActivityForResult(intent, REQUEST_CODE_CHECK_STATUS);
                break;
            case R.id.tv_sub_title:
                // Entering edit mode shows the row icons, enables the rows and reveals submit;
                // nothing in this class switches back to read-only.
                llBatteryLineIcon.setVisibility(View.VISIBLE);
                llCheckedIcon.setVisibility(View.VISIBLE);
                llTurnIcon.setVisibility(View.VISIBLE);
                llTyreIcon.setVisibility(View.VISIBLE);
                llBrakeCarIcon.setVisibility(View.VISIBLE);
                llTvLightIcon.setVisibility(View.VISIBLE);
                llFrameShapeIcon.setVisibility(View.VISIBLE);
                //设置可点击
                llBrakeCar.setClickable(true);
                llLight.setClickable(true);
                llVeer.setClickable(true);
                llTyre.setClickable(true);
                llBatteryLine.setClickable(true);
                llFrameShape.setClickable(true);
                llCharge.setClickable(true);
                //显示提交按钮
                btSubmit.setVisibility(View.VISIBLE);
                break;

            case R.id.bt_submit:
                // Ids are checked in screen order and only the first one still at "-1" is
                // reported, so the user fixes one item per submit attempt.
                if (breakId.equals("-1")) {
                    showMessage("请重新编辑刹车设备状况");
                    return;
                } else if (lightId.equals("-1")) {
                    showMessage("请重新编辑灯光设备状况");
                    return;
                } else if (turnId.equals("-1")) {
                    showMessage("请重新编辑转向设备状况");
                    return;
                } else if (tyreId.equals("-1")) {
                    showMessage("请重新编辑轮胎设备状况");
                    return;
                } else if (BatteryLineId.equals("-1")) {
                    showMessage("请重新编辑电瓶线路设备状况");
                    return;
                } else if (FrameShapeId.equals("-1")) {
                    showMessage("请重新编辑车况车架设备状况");
                    return;
                } else if (ChargeId.equals("-1")) {
                    showMessage("请重新编辑充拔电设备状况");
                    return;
                }
                // Reached only after all seven ids hold a value other than "-1".
                EditCarInspectionData();
                break;
        }
    }

    /**
     * 编辑设备检查数据提交
     */
    private void EditCarInspectionData() {
        // The loading indicator is closed in both onResponse and onFailure, so each path of the
        // request ends it.
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        // The record id from the incoming detail tells the server which inspection to overwrite.
        params.add(new Param("id", String.valueOf(recordId)));  //记录Id
        params.add(new Param("Break", breakId));   //刹车0是不正常1是正常
        // Remarks are read from the row text, not from the record; after a re-pick that text
        // carries the display prefix, e.g. "正常（X）", so that full string is what gets sent.
        params.add(new Param("BreakRemark", tvBrakeCar.getText().toString().trim()));
        params.add(new Param("Lighting", lightId));//灯光0是不正常1是正常
        params.add(new Param("LightingRemark", tvLight.getText().toString().trim()));
        params.add(new Param("Turn", turnId));//转向0是不正常1是正常
        params.add(new Param("TurnRemark", tvTurn.getText().toString().trim()));
        params.add(new Param("Type", tyreId));//轮胎0是不正常1是正常
        params.add(new Param("TypeRemark", tvTyre.getText().toString().trim()));
        params.add(new Param("BaC", BatteryLineId));//电瓶线路0是不正常1是正常
        params.add(new Param("BaCRemark", tvBatteryLine.getText().toString().trim()));
        params.add(new Param("FaS", FrameShapeId));//车况车架0是不正常1是正常
        params.add(new Param("FaSRemark", tvFrameShape.getText().toString().trim()));
        params.add(new Param("Charge", ChargeId));//充拔电0是不正常1是正常
        params.add(new Param("ChargeRemark", tvCharge.getText().toString().trim()));

        // The server reply arrives in callbacks, so finish and setResult happen only after it
        // answers, not when this method returns.
        OkHttpManager.getInstance().post(params, HttpUrls.EditCarInspection, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject json) {
                closeLoading();

                // When the reply fails this check, the loading indicator closes but no message is
                // shown and the screen stays open.
                if (JsonUtil.isGoodJson(json.toString())) {
                    LogUtils.e("EditCarInspection.json == " + json.toString());
                    // A missing Code key counts as failure, the same as any value other than 200.
                    if (json.containsKey("Code") && json.getIntValue("Code") == 200) {
                        showMessage("提交成功！");
                        // Result code 1001 is how the calling screen learns the record was
                        // changed.
                        setResult(1001, intent);
                        finish();

                    } else {
                        showMessage("提交失败！");
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when CheckStatusActivity returned code 201; cancelled or other
        // results leave all ids and texts as they were, and data is read without a null check.
        if (resultCode == 201 && requestCode == REQUEST_CODE_CHECK_STATUS) {
            String status = data.getStringExtra("status");
            String statusDc = data.getStringExtra("statusDc");
            switch (position) {
                case 1:
                    // The raw description is set first so that a status other than "1" or "0"
                    // still shows it; with status "1" and statusDc "X" the row ends as "正常（X）",
                    // with "0" as "异常（X）".
                    breakId = status;
                    tvBrakeCar.setText(statusDc);
                    if (breakId.equals("1")) {
                        tvBrakeCar.setText("正常（" + statusDc + "）");
                    } else if (breakId.equals("0")) {
                        tvBrakeCar.setText("异常（" + statusDc + "）");
                    }
                    break;
                case 2:
                    // Same pattern as the brake case, applied to the lighting id and row.
                    lightId = status;
                    tvLight.setText(statusDc);
                    if (lightId.equals("1")) {
                        tvLight.setText("正常（" + statusDc + "）");
                    } else if (lightId.equals("0")) {
                        tvLight.setText("异常（" + statusDc + "）");
                    }
                    break;
                case 3:
                    // Same pattern, for the steering id and row.
                    turnId = status;
                    tvTurn.setText(statusDc);
                    if (turnId.equals("1")) {
                        tvTurn.setText("正常（" + statusDc + "）");
                    } else if (turnId.equals("0")) {
                        tvTurn.setText("异常（" + statusDc + "）");
                    }
                    break;
                case 4:
                    // Same pattern, for the tyre id and row.
                    tyreId = status;
                    tvTyre.setText(statusDc);
                    if (tyreId.equals("1")) {
                        tvTyre.setText("正常（" + statusDc + "）");
                    } else if (tyreId.equals("0")) {
                        tvTyre.setText("异常（" + statusDc + "）");
                    }
                    break;
                case 5:
                    // Same pattern, for the battery wiring id and row.
                    BatteryLineId = status;
                    tvBatteryLine.setText(statusDc);
                    if (BatteryLineId.equals("1")) {
                        tvBatteryLine.setText("正常（" + statusDc + "）");
                    } else if (BatteryLineId.equals("0")) {
                        tvBatteryLine.setText("异常（" + statusDc + "）");
                    }
                    break;
                case 6:
                    // Same pattern, for the frame condition id and row.
                    FrameShapeId = status;
                    tvFrameShape.setText(statusDc);
                    if (FrameShapeId.equals("1")) {
                        tvFrameShape.setText("正常（" + statusDc + "）");
                    } else if (FrameShapeId.equals("0")) {
                        tvFrameShape.setText("异常（" + statusDc + "）");
                    }
                    break;
                case 7:
                    // Same pattern, for the charging id and row; position values outside 1 to 7
                    // fall through the switch and change nothing.
                    ChargeId = status;
                    tvCharge.setText(statusDc);
                    if (ChargeId.equals("1")) {
                        tvCharge.setText("正常（" + statusDc + "）");
                    } else if (ChargeId.equals("0")) {
                        tvCharge.setText("异常（" + statusDc + "）");
                    }
                    break;
            }
        }
    }

}
