/*
 * Shows the details of one request, chosen by the "id" intent extra. onCreate binds the views,
 * reads the id and at once fetches that record with the user's token. On a code-0 reply, the apply
 * object fills nine text views on the UI thread. The fetch runs once per creation; there is no
 * reload on resume.
 */
package zennono.com.cn.hk135.work.job.procurement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.procurement.bean.ReceiveInformationBean;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 领用详情
 */
public class DcReceiveInformationActivity extends BaseActivity {
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_claimant)
    TextView tv_claimant;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_material_describe)
    TextView tv_material_describe;
    @BindView(R.id.tv_material_name)
    TextView tv_material_name;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * Replaced in onCreate by the "id" extra. Intent.getStringExtra returns null when the extra is
     * missing, and that null is what gets sent.
     */
    private String id = "";

    /**
     * 返回
     */
    @OnClick(R.id.fl_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.ac_dc_receive_information);
        // The views must be bound before the title is set and before the response callback fills
        // the text views.
        ButterKnife.bind(this);
        tv_title.setText("领用详情");
        id = getIntent().getStringExtra("id");
        // Runs only after id has been read, so the request carries the extra's value and not the
        // "" default.
        getMaterialPurchaseApply();
    }

    private void getMaterialPurchaseApply() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", id);
        OkHttpManager.getInstance().postJson(HttpUrls.GetMaterialPurchaseApply, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The indicator is hidden before parsing. The text view updates are posted with
                // runOnUiThread so they run on the UI thread.
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ReceiveInformationBean receiveInformationBean = jsonObject.toJavaObject(ReceiveInformationBean.class);
                            // Only code 0 fills the views. Otherwise, or when the reply fails
                            // isGoodJson, the text views keep what the layout gave them.
                            if (receiveInformationBean != null && receiveInformationBean.getCode() == 0) {
                                // Each getter fills one text view. Note that the specification
                                // view shows getMaterialItemModel and the claimant view shows
                                // getCreator.
                                ReceiveInformationBean.DataBean.ApplyBean apply = receiveInformationBean.getData().getApply();
                                tv_time.setText(apply.getCreated());
                                tv_warehouse.setText(apply.getRepositoryName());
                                tv_claimant.setText(apply.getCreator());
                                tv_department.setText(apply.getDepartmentName());
                                tv_type.setText(apply.getRequestTypeName());
                                tv_material_describe.setText(apply.getMaterialDescription());
                                tv_material_name.setText(apply.getMaterialItemName());
                                tv_specification.setText(apply.getMaterialItemModel());
                                tv_unit.setText(apply.getMaterialItemCountUnit());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the loading indicator is hidden. No message is shown and nothing
                // is retried.
                closeLoading();
            }
        });
    }
}
