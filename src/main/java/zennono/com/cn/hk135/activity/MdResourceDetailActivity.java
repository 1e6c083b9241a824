/*
 * Shows the details of one item from the item search, passed in as a serialized DataBean under
 * "ResourceDetail". It reuses the request-detail layout. The submit button is made visible only
 * when the "state" extra equals "1"; otherwise it keeps the layout's visibility. Submit opens
 * ResourceApprovalOpinionActivity with the integer id. A 213 result for request 204 is passed back
 * to this screen's caller, and then the screen closes.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetMaterialResourceListDataBean;

import com.apkfuns.logutils.LogUtils;

/**
 * 物品查询—物品详情页
 */
public class MdResourceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_applyfor_time)
    TextView tvApplyforTime;
    @BindView(R.id.tv_applyfor_department)
    TextView tvApplyforDepartment;
    @BindView(R.id.tv_warehouse_of_md)
    TextView tvWarehouseOfMd;
    @BindView(R.id.tv_md_name)
    TextView tvMdName;
    @BindView(R.id.tv_model_of_md)
    TextView tvModelOfMd;
    @BindView(R.id.tv_unit_of_md)
    TextView tvUnitOfMd;
    @BindView(R.id.tv_number_of_recipients)
    TextView tvNumberOfRecipients;
    @BindView(R.id.tv_material_to)
    TextView tvMaterialTo;
    @BindView(R.id.et_reason)
    TextView tvReason;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    /**
     * String state from the intent; only "1" makes the submit button visible.
     */
    private String state;
    private GetMaterialResourceListDataBean.DataBean dataBean;
    /**
     * Defaults to 0 when the intent has no "id" extra, and is passed on as is.
     */
    private int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_md_detail);
        ButterKnife.bind(this);
        tvTitle.setText("物品详情");
        state = getIntent().getStringExtra("state");
        LogUtils.e("state == 1 ? 未审核  "+state);
        id = getIntent().getIntExtra("id", 0);
        // TextUtils.equals returns false for a null state, so a missing extra leaves the button as
        // the layout defines it.
        if (TextUtils.equals(state, "1")) {
            btSubmit.setVisibility(View.VISIBLE);
            LogUtils.e("提交按钮出现");
        }
        // The extra is required; without it the next line throws a NullPointerException.
        dataBean = (GetMaterialResourceListDataBean.DataBean) getIntent().getSerializableExtra("ResourceDetail");
        tvApplyforTime.setText(dataBean.getCreated());//申请时间
        tvApplyforDepartment.setText(dataBean.getDepartmentName());//申请部门
        tvWarehouseOfMd.setText(dataBean.getRepositoryName());//所属仓库
        tvMdName.setText(dataBean.getMaterialItemName());//物料名称
        // Unlike the request-detail screen, the model row stays visible and is filled even when
        // the model is empty.
        tvModelOfMd.setText(dataBean.getMaterialItemModel());//物料型号
        tvUnitOfMd.setText(dataBean.getMaterialItemCountUnit());//物料单位
        // String.valueOf stops setText from treating the int count as a resource id.
        tvNumberOfRecipients.setText(String.valueOf(dataBean.getCount()));//领用数量
        tvMaterialTo.setText(dataBean.getMaterialGoto());//物料去向
        tvReason.setText(dataBean.getRequestReason());//申请理由
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only an approval result that has data; anything else keeps this screen open.
        if (requestCode == 204 && resultCode == 213 && data != null) {
            setResult(213, data);
            finish();
        }


    }

    @OnClick({R.id.fl_back, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.bt_submit:
                Intent intent = new Intent(this, ResourceApprovalOpinionActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 204);
                break;
        }
    }
}
