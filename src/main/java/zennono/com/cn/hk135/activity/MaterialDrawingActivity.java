package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

/**
 * 物品领用: the requisition form. The type, warehouse and material come from their pickers (each
 * replies 2); the count, destination and reason are typed in.
 */
public class MaterialDrawingActivity extends BaseActivity {
    private TextView tvType;
    private TextView tvWarehouse;
    private TextView tvMaterial;
    private EditText etCount;
    private EditText etGoto;
    private EditText etReason;
    private int typeValue;
    private int repositoryId;
    private int materialItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_material_drawing);
        ((TextView) findViewById(R.id.tv_title)).setText("物品领用");
        tvType = (TextView) findViewById(R.id.tv_type);
        tvWarehouse = (TextView) findViewById(R.id.tv_warehouse);
        tvMaterial = (TextView) findViewById(R.id.tv_material);
        etCount = (EditText) findViewById(R.id.et_count);
        etGoto = (EditText) findViewById(R.id.et_goto);
        etReason = (EditText) findViewById(R.id.et_reason);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.fl_back:
                        onBackPressed();
                        break;
                    case R.id.tv_type:
                        startActivityForResult(new Intent(MaterialDrawingActivity.this, MaterialTypeActivity.class), 1);
                        break;
                    case R.id.tv_warehouse:
                        startActivityForResult(new Intent(MaterialDrawingActivity.this, WareHouseActivity.class), 2);
                        break;
                    case R.id.tv_material:
                        if (repositoryId == 0) {
                            showMessage("请选择仓库");
                            return;
                        }
                        startActivityForResult(new Intent(MaterialDrawingActivity.this, MaterialItemsActivity.class).putExtra("repositoryId", repositoryId), 3);
                        break;
                    case R.id.bt_submit:
                        submit();
                        break;
                }
            }
        };
        findViewById(R.id.fl_back).setOnClickListener(click);
        tvType.setOnClickListener(click);
        tvWarehouse.setOnClickListener(click);
        tvMaterial.setOnClickListener(click);
        findViewById(R.id.bt_submit).setOnClickListener(click);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 2 || data == null) {
            return;
        }
        if (requestCode == 1) {
            tvType.setText(data.getStringExtra("caption"));
            typeValue = data.getIntExtra("value", 0);
        } else if (requestCode == 2) {
            tvWarehouse.setText(data.getStringExtra("name"));
            if (repositoryId != data.getIntExtra("id", 0)) {
                tvMaterial.setText("");
                materialItemId = 0;
            }
            repositoryId = data.getIntExtra("id", 0);
        } else if (requestCode == 3) {
            tvMaterial.setText(data.getStringExtra("name"));
            materialItemId = data.getIntExtra("id", 0);
        }
    }

    private void submit() {
        if (typeValue == 0) {
            showMessage("请选择领用类型");
            return;
        }
        if (materialItemId == 0) {
            showMessage("请选择物料");
            return;
        }
        if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
            showMessage("请填写领用数量");
            return;
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("requestType", String.valueOf(typeValue)));
        params.add(new Param("repositoryId", String.valueOf(repositoryId)));
        params.add(new Param("materialItemId", String.valueOf(materialItemId)));
        params.add(new Param("count", etCount.getText().toString().trim()));
        params.add(new Param("materialGoto", etGoto.getText().toString().trim()));
        params.add(new Param("requestReason", etReason.getText().toString().trim()));
        OkHttpManager.getInstance().post(params, HttpUrls.SubmitMaterialRequest, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (result.getIntValue("status") == 1) {
                    T.show(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT);
                    finish();
                } else {
                    showMessage("提交失败!");
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage("网络异常！");
            }
        });
    }
}
