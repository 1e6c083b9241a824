package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加任务变更申报：选择车辆和驾驶人员后提交
 */
public class AddTaskChangeActivity extends BaseActivity {

    private static final int REQUEST_CAR_CODE = 1003;    //车牌号码
    private static final int REQUEST_DRIVER_CODE = 1002; //驾驶人员

    @BindView(R.id.tv_carnum)
    TextView tv_carnum;
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;

    private int carId;
    private int driverId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task_change);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fl_back, R.id.ll_carnum, R.id.ll_drivername, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_carnum:
                Intent car = new Intent(getApplicationContext(), SearchInspectActivity.class);
                car.putExtra("type", 4);
                car.putExtra("title", "变更车辆");
                startActivityForResult(car, REQUEST_CAR_CODE);
                break;
            case R.id.ll_drivername:
                Intent driver = new Intent(getApplicationContext(), SearchInspectActivity.class);
                driver.putExtra("type", 9);
                startActivityForResult(driver, REQUEST_DRIVER_CODE);
                break;
            case R.id.bt_submit:
                if (carId == 0) {
                    Toast.makeText(this, "请选择车牌号码", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (driverId == 0) {
                    Toast.makeText(this, "请选择驾驶人员", Toast.LENGTH_SHORT).show();
                    break;
                }
                addMissionChangeReporting();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchInspectActivity returns result code 2 with "name" and int "id".
        if (resultCode != 2 || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAR_CODE) {
            carId = data.getIntExtra("id", 0);
            tv_carnum.setText(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_DRIVER_CODE) {
            driverId = data.getIntExtra("id", 0);
            tv_drivername.setText(data.getStringExtra("name"));
        }
    }

    private void addMissionChangeReporting() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("carId", String.valueOf(carId)));
        params.add(new Param("driverId", String.valueOf(driverId)));
        OkHttpManager.getInstance().post(params, HttpUrls.AddMissionChangeReporting, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.i("result = " + result);
                if (JsonUtil.isGoodJson(result.toString()) && result.getIntValue("status") == 1) {
                    finish();
                } else {
                    showMessage(result.getString("message"));
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), Toast.LENGTH_SHORT);
            }
        });
    }
}
