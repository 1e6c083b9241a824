package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetMaterialRequestsBean;

import com.apkfuns.logutils.LogUtils;

/**
 * 待办事宜——物品申请详情页
 */
public class MdDetailActivity extends BaseActivity {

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
    @BindView(R.id.rl_model_of_md)
    RelativeLayout rl_model_of_md;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    /*          intent传值
    * */
    private String id = "0";
    private int todoid;
    /**
     * Taken from the "flag" extra, which defaults to true, so an intent without it shows the
     * submit button.
     */
    private boolean flagDb;

    private GetMaterialRequestsBean.DataBean dataBean;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_md_detail);
        ButterKnife.bind(this);
        tvTitle.setText("物料详情");
        // This visibility is replaced by the flag check at the end of onCreate.
        if (getIntent().getIntExtra("type", 0) == 1) {
            bt_submit.setVisibility(View.VISIBLE);
        } else {
            bt_submit.setVisibility(View.GONE);
        }

        // Kept as a string and parsed with Integer.valueOf on submit: "12" gives 12, while a
        // missing or non-numeric extra throws NumberFormatException at that point.
        id = getIntent().getStringExtra("id");
        todoid = getIntent().getIntExtra("todoid", 0);
        // The "detail" extra is required; without it the first setter below throws a
        // NullPointerException.
        dataBean = (GetMaterialRequestsBean.DataBean) getIntent().getSerializableExtra("detail");
        //赋值
        tvApplyforTime.setText(dataBean.getCreated());
        tvApplyforDepartment.setText(dataBean.getDepartmentName());
        tvWarehouseOfMd.setText(dataBean.getRepositoryName());
        tvMdName.setText(dataBean.getMaterialItemName());
        // The model row is hidden when the model is null or the literal text "null", as can happen
        // when a null is turned into a string.
        if (dataBean.getMaterialItemModel()!=null&&!dataBean.getMaterialItemModel().equals("null")) {
            tvModelOfMd.setText(dataBean.getMaterialItemModel());
        } else {
            rl_model_of_md.setVisibility(View.GONE);
        }
        tvUnitOfMd.setText(dataBean.getMaterialItemCountUnit());
        // Converted to a String because setText(int) would treat the count as a resource id.
        tvNumberOfRecipients.setText(String.valueOf(dataBean.getCount()));
        tvMaterialTo.setText(dataBean.getMaterialGoto());
        tvReason.setText(dataBean.getRequestReason());

        flagDb = getIntent().getBooleanExtra("flag", true);
        LogUtils.e("flagDB:" + flagDb);
        if (flagDb) {
            bt_submit.setVisibility(View.VISIBLE);
        } else {
            bt_submit.setVisibility(View.GONE);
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
                intent.putExtra("id", Integer.valueOf(id));
                intent.putExtra("todoid", todoid);
                // Request code 204 is the value that onActivityResult checks.
                startActivityForResult(intent, 204);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approval result with data is passed upward; a cancel or any other code leaves
        // this screen open.
        if (requestCode == 204 && resultCode == 213 && data != null) {
            setResult(213, data);
            finish();
        }
    }
}
