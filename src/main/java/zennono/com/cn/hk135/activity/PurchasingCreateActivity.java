/*
 * Collects a purchase request on one screen and posts it to the server. The purchase type,
 * subclass, warehouse and department are chosen in other screens and come back through
 * onActivityResult, keyed by request code. Each is kept both as display text and as an int id.
 * Material lines build up in a list, which is turned into a JSON string again every time a line is
 * added. The create click checks the shown texts and that string, then getMaterialPurchaseApply
 * sends every value with the session token, and the screen closes on status 1. onCreate must run
 * first, because it reads the cached user info and builds the list and its adapter.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.MdCreateAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.SearchTypeMaterialInforListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.ScrollListView;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购申请界面
 */
public class PurchasingCreateActivity extends BaseActivity {
    /**
     * Request code for the department picker. Its result is accepted with RESULT_OK, while the
     * type, subclass and warehouse pickers must return result code 2.
     */
    private static final int REQUEST_OBJECT_CODE = 1006;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_fine_son_classification)
    TextView tvFineSonClassification;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_person_desc)
    TextView tvPersonDesc;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_model_brand)
    EditText etModelBrand;
    @BindView(R.id.et_tel_index)
    EditText etTelIndex;
    @BindView(R.id.tv_md_details)
    TextView tvMdDetails;

    @BindView(R.id.ll_model_brand)
    LinearLayout llModelBrand;
    @BindView(R.id.ll_tel_index)
    LinearLayout llTelIndex;

    @BindView(R.id.et_use_point)
    EditText etUsePoint;
    @BindView(R.id.ll_use_point)
    LinearLayout llUsePoint;


    @BindView(R.id.lv_md_detail)
    ScrollListView lv_md_detail;
    @BindView(R.id.ll_md)
    LinearLayout ll_md;

    private BaseInfoBean bif;

    /**
     * Type id from picker 1. It stays 0 until something is chosen, and the value 3 switches the
     * form to the use-point field. valueSonId, wareId and groupId below also stay 0 until their
     * pickers return.
     */
    private int valueId;
    private int valueSonId;
    private int wareId;
    private GroupEntity groupEntity;
    private int groupId;


    private MdCreateAdapter mdCreateAdapter;

    private StringBuilder sbUserIds;
    /**
     * JSON array of all material lines. It is null until the first line is added, and create
     * refuses to submit while it is null or empty.
     */
    private String s;
    /**
     * The material lines in the order they were added; this same list is fed to the adapter and
     * serialized into s.
     */
    private List<SearchTypeMaterialInforListResultBean.ListBean> lists;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchasing_create);
        ButterKnife.bind(this);
        tvTitle.setText("采购申请");
        bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        String userName = bif.getUserName();
        tvPersonDesc.setText(userName);
        lists = new ArrayList<>();
        // The adapter starts with an empty list and is then given lists, so both begin empty.
        mdCreateAdapter = new MdCreateAdapter(PurchasingCreateActivity.this, new ArrayList<>());
        lv_md_detail.setAdapter(mdCreateAdapter);
        mdCreateAdapter.notifyData(lists);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Type picker result. When valueId is 3, only the use-point row is shown and the
        // model/brand and technical-index rows are hidden; any other value reverses this. For
        // example, valueId 3 leaves only usePoint visible. Hidden fields keep their text and are
        // still sent on submit.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            String caption = data.getStringExtra("caption");
            tvType.setText(caption);
            valueId = data.getIntExtra("valueId", 0);
            if (valueId == 3) {
                llUsePoint.setVisibility(View.VISIBLE);
                llModelBrand.setVisibility(View.GONE);
                llTelIndex.setVisibility(View.GONE);
            } else {
                llUsePoint.setVisibility(View.GONE);
                llModelBrand.setVisibility(View.VISIBLE);
                llTelIndex.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == 2 && resultCode == 2 && data != null) {
            String caption = data.getStringExtra("caption");
            tvFineSonClassification.setText(caption);
            valueSonId = data.getIntExtra("valueId", 0);
        }
        // Warehouse result: the name is shown and the id is kept for repositoryId.
        if (requestCode == 3 && resultCode == 2 && data != null) {
            String name = data.getStringExtra("name");
            tvWarehouse.setText(name);
            wareId = data.getIntExtra("id", 0);
        }
        // Department result: it returns a serialized GroupEntity, whose name is shown and whose id
        // becomes departId.
        if (requestCode == REQUEST_OBJECT_CODE && resultCode == RESULT_OK && data != null) {
            groupEntity = (GroupEntity) data.getSerializableExtra("kao_he_object_entity");
            tvDeptName.setText(groupEntity.getGroupName());
            groupId = groupEntity.getGroupId();
        }
        // Material line result, under request 209 and result 207. contains relies on ListBean's
        // equals, so whether a line counts as a duplicate depends on that method.
        if (requestCode == 209 && resultCode == 207 && data != null) {
            ll_md.setVisibility(View.VISIBLE);
            SearchTypeMaterialInforListResultBean.ListBean list = (SearchTypeMaterialInforListResultBean.ListBean) data.getSerializableExtra("materialInfo");
            if (!lists.contains(list)) {
                lists.add(list);
                mdCreateAdapter.notifyData(lists);
                // The whole JSON is rebuilt from every line, not only the new one, so s always
                // matches lists. For example, lines with ids 5 and 8 give
                // [{"materialItemId":"5","count":…,"reason":…},{"materialItemId":"8",…}], and
                // LinkedHashMap keeps each object's keys in insertion order.
                sbUserIds = new StringBuilder();
                List<Map<String, String>> maps = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    Map<String, String> hash = new LinkedHashMap<String, String>();
                    hash.put("materialItemId", lists.get(i).getId() + "");
                    hash.put("count", lists.get(i).getBuyQuantity());
                    hash.put("reason", lists.get(i).getBuyReason());
                    maps.add(hash);
                }
                s = new Gson().toJson(maps);
                LogUtils.e("s:" + s);

            }
        }
    }


    /**
     * One handler serves seven views and branches on the clicked view's id.
     */
    @OnClick({R.id.fl_back, R.id.ll_type, R.id.ll_fine_son_classification, R.id.ll_warehouse, R.id.ll_dept_name, R.id.ll_md_details, R.id.ll_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_type:
                // The "type" extra tells SelectPcTypeActivity which list to show: 1 for the
                // purchase type, 2 for the subclass, where 2 also passes the chosen valueId.
                startActivityForResult(new Intent(PurchasingCreateActivity.this, SelectPcTypeActivity.class).putExtra("type", 1), 1);
                break;
            case R.id.ll_fine_son_classification:
                // The subclass can only be picked after a type has been shown, and this check
                // trims the text before testing it.
                if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                    showMessage("请选择请购类型");
                    return;
                }
                startActivityForResult(new Intent(PurchasingCreateActivity.this, SelectPcTypeActivity.class).putExtra("type", 2).putExtra("valueId", valueId), 2);
                break;
            case R.id.ll_warehouse:
                startActivityForResult(new Intent(PurchasingCreateActivity.this, SearchMaterialDetailsListActivity.class).putExtra("type", 3), 3);
                break;
            case R.id.ll_dept_name:
                // The company id from the cached user info is passed as a String.
                startActivityForResult(new Intent(this, KaoHeObjectActivity.class).putExtra("company_id", String.valueOf(bif.getCompanyId())), REQUEST_OBJECT_CODE);
                break;
            case R.id.ll_md_details:
                startActivityForResult(new Intent(PurchasingCreateActivity.this, AddMaterialDetailsActivity.class), 209);
                break;
            case R.id.ll_create:
                // The checks run in on-screen order and stop at the first missing value. The type,
                // subclass and warehouse texts are tested untrimmed, while department and amount
                // are trimmed first.
                if (TextUtils.isEmpty(tvType.getText().toString())) {
                    showMessage("请选择请购类型");
                    return;
                }
                if (TextUtils.isEmpty(tvFineSonClassification.getText().toString())) {
                    showMessage("请选择细分子类");
                    return;
                }
                if (TextUtils.isEmpty(tvWarehouse.getText().toString())) {
                    showMessage("请选择请购仓库");
                    return;
                }
                if (TextUtils.isEmpty(tvDeptName.getText().toString().trim())) {
                    showMessage("请选择请购部门");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    showMessage("请填写请购金额");
                    return;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so this blocks submission
                // until at least one material line has been added.
                if (TextUtils.isEmpty(s)) {
                    showMessage("请新增一条物料");
                    return;
                }
                getMaterialPurchaseApply();
                break;
        }
    }

    /**
     * Sends every form value as a string. Ids that were never chosen go as "0", and the text of
     * hidden rows is sent as well.
     */
    private void getMaterialPurchaseApply() {
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("purchaseType", String.valueOf(valueId)));
        params.add(new Param("moleculeType", String.valueOf(valueSonId)));
        params.add(new Param("repositoryId", String.valueOf(wareId)));
        params.add(new Param("departId", String.valueOf(groupId)));
        params.add(new Param("amount", "" + etMoney.getText().toString().trim()));
        params.add(new Param("model", "" + etModelBrand.getText().toString().trim()));
        params.add(new Param("technicalIndex", "" + etTelIndex.getText().toString().trim()));
        params.add(new Param("usePoint", "" + etUsePoint.getText().toString().trim()));
        params.add(new Param("strDetails", s));

        // Both callbacks close the loading indicator before anything else. Status 1 shows a
        // success toast and finishes the screen, status 0 shows a failure toast, and any other
        // status only closes the loading indicator.
        OkHttpManager.getInstance().post(params, HttpUrls.MaterialPurchaseApply, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                // A response whose text does not pass JsonUtil.isGoodJson skips the status check
                // and shows a data-error toast.
                if (JsonUtil.isGoodJson(result.toString())) {
                    LogUtils.d("result = " + result);
                    if (result.getIntValue("status") == 1) {//提交成功
                        T.show(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT);
                        finish();
                    } else if (result.getIntValue("status") == 0) {//失败
                        T.show(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT);
                    }
                } else
                    T.show(getApplicationContext(), "数据异常", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFailure(String result) {
                closeLoading();
                T.show(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
            }
        });
    }
}
