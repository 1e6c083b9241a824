package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.MuckTransportBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.TimeDateUtils;

/**
 * A new muck transport plan for today: project, kind and unload place picked through
 * SearchActivity (types 1, 2, 3), address typed. With status "1" and a muckArrayBean extra the
 * form starts as a copy of that entry.
 */
public class CreateTransportPlanActivity extends BaseActivity implements View.OnClickListener {
    private static final int[] PICKERS = {R.id.tv_name, R.id.tv_type, R.id.tv_xiedian};
    protected TextView[] picked = new TextView[3];
    /** Picked ids of project (type 1), kind (type 2) and unload place (type 3). */
    protected String[] ids = new String[3];
    protected EditText et_address;
    protected EditText et_carnum;
    protected EditText et_weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_transport);
        for (int i = 0; i < 3; i++) {
            picked[i] = (TextView) findViewById(PICKERS[i]);
            picked[i].setOnClickListener(this);
        }
        et_address = (EditText) findViewById(R.id.et_address);
        et_carnum = (EditText) findViewById(R.id.et_carnum);
        et_weight = (EditText) findViewById(R.id.et_weight);
        findViewById(R.id.bt_submit).setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);
        int records = muckType() == 1 ? View.VISIBLE : View.GONE;
        findViewById(R.id.ll_record).setVisibility(records);
        ((TextView) findViewById(R.id.tv_title)).setText(muckType() == 1 ? "新增运输记录" : "新增运输计划");
        MuckTransportBean.MuckArrayBean copy = (MuckTransportBean.MuckArrayBean) getIntent().getSerializableExtra("muckArrayBean");
        if ("1".equals(getIntent().getStringExtra("status")) && copy != null) {
            setPicked(0, copy.getName(), copy.getNameId());
            setPicked(1, copy.getTypeName(), copy.getTypeId());
            setPicked(2, copy.getUnloadName(), copy.getUnloadId());
            et_address.setText(copy.getAddress());
            et_carnum.setText(copy.getCarCount());
            et_weight.setText(copy.getTonWeight());
        }
    }

    /** 0 for a plan, 1 for a record. */
    protected int muckType() {
        return 0;
    }

    private void setPicked(int i, String name, String id) {
        picked[i].setText(name);
        ids[i] = id;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < 3; i++) {
            if (v.getId() == PICKERS[i]) {
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", i + 1);
                startActivityForResult(intent, i + 1);
                return;
            }
        }
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.bt_submit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && data != null && requestCode >= 1 && requestCode <= 3) {
            setPicked(requestCode - 1, data.getStringExtra("name"), String.valueOf(data.getIntExtra("id", 0)));
        }
    }

    private void submit() {
        for (int i = 0; i < 3; i++) {
            if (TextUtils.isEmpty(ids[i])) {
                showMessage("请选择" + picked[i].getHint());
                return;
            }
        }
        if (muckType() == 1 && (TextUtils.isEmpty(et_carnum.getText()) || TextUtils.isEmpty(et_weight.getText()))) {
            showMessage("请填写车数和吨数");
            return;
        }
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("muckType", String.valueOf(muckType())));
        params.add(new Param("date", TimeDateUtils.getDate()));
        params.add(new Param("nameId", ids[0]));
        params.add(new Param("typeId", ids[1]));
        params.add(new Param("unloadId", ids[2]));
        params.add(new Param("address", et_address.getText().toString().trim()));
        if (muckType() == 1) {
            params.add(new Param("carCount", et_carnum.getText().toString().trim()));
            params.add(new Param("tonWeight", et_weight.getText().toString().trim()));
        }
        OkHttpManager.getInstance().post(params, HttpUrls.AddMuckTransport, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (result.getIntValue("status") == 1) {
                    showMessage("提交成功");
                    finish();
                } else {
                    showMessage(result.getString("message"));
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }
}
