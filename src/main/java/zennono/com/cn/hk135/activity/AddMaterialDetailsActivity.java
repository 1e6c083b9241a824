package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.SearchTypeMaterialInforListResultBean;

/**
 * 新增物料: picks a material, takes the quantity to buy and the reason, and replies 207 with
 * materialInfo.
 */
public class AddMaterialDetailsActivity extends BaseActivity {
    private SearchTypeMaterialInforListResultBean.ListBean material;
    private TextView tvMaterial;
    private EditText etCount;
    private EditText etReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_material_details);
        ((TextView) findViewById(R.id.tv_title)).setText("新增物料");
        tvMaterial = (TextView) findViewById(R.id.tv_material);
        etCount = (EditText) findViewById(R.id.et_count);
        etReason = (EditText) findViewById(R.id.et_reason);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.fl_back:
                        onBackPressed();
                        break;
                    case R.id.tv_material:
                        startActivityForResult(new Intent(AddMaterialDetailsActivity.this, SearchMaterialDetailsListActivity.class).putExtra("type", 4), 1);
                        break;
                    case R.id.bt_submit:
                        submit();
                        break;
                }
            }
        };
        findViewById(R.id.fl_back).setOnClickListener(click);
        tvMaterial.setOnClickListener(click);
        findViewById(R.id.bt_submit).setOnClickListener(click);
    }

    private void submit() {
        if (material == null) {
            showMessage("请选择物料");
            return;
        }
        if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
            showMessage("请填写请购数量");
            return;
        }
        material.setBuyQuantity(etCount.getText().toString().trim());
        material.setBuyReason(etReason.getText().toString().trim());
        setResult(207, new Intent().putExtra("materialInfo", material));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2 && data != null) {
            material = (SearchTypeMaterialInforListResultBean.ListBean) data.getSerializableExtra("materialInfo");
            tvMaterial.setText(material.getName());
        }
    }
}
