/*
 * Lets the user pick a purchase type or, for a given type, one of its sub-categories, and returns
 * the pick to the caller. The 'type' extra picks the mode: 1 loads purchase types from
 * HttpUrls.GetPurchaseTypes, and 2 reads 'valueId' and loads sub-categories from
 * HttpUrls.GetMoleculeTypes. Both requests parse the reply into GetPurchaseTypesResultBean and
 * show its list through PurchaseTypesAdapter when status is 1. On a tap they return the item's
 * caption and value under 'caption' and 'valueId' with result code 2. The fl_back button calls
 * onBackPressed.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.PurchaseTypesAdapter;
import zennono.com.cn.hk135.bean.GetPurchaseTypesResultBean;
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

public class SelectPcTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_result)
    ListView lvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_street);
        ButterKnife.bind(this);
        // The mode defaults to 0 when the extra is absent; any value other than 1 or 2 leaves the
        // title unset and sends no request.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("请购类型");
            getSelectPcTypeList();
        } else if (type == 2) {
            tvTitle.setText("细子分类");
            // Only mode 2 reads this extra; if it is missing the value is 0, which is still sent
            // as purchaseType "0".
            valueId = getIntent().getIntExtra("valueId", 0);
            getSelectSonTypeList();
        }

    }

    /**
     * The purchase type whose sub-categories are loaded; it stays 0 in mode 1.
     */
    private int valueId = 0;

    private void getSelectSonTypeList() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        // Sent as text: for example, valueId 7 becomes "7".
        list.add(new Param("purchaseType", valueId + ""));
        // Both requests send showSelectOption as the string "false".
        list.add(new Param("showSelectOption", "false"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetMoleculeTypes, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.e("GetMoleculeTypes" + ".result = " + result);
                // The reply's string form is checked with JsonUtil.isGoodJson before any parsing;
                // if the check fails, the final else branch runs.
                if (JsonUtil.isGoodJson(result.toString())) {
                    // Parsed before the status is read, so the bean exists whatever the status,
                    // though only status 1 uses it.
                    final GetPurchaseTypesResultBean strb = result.toJavaObject(GetPurchaseTypesResultBean.class);
                    // fastjson's getIntValue yields 0 when 'status' is missing, so such a reply
                    // takes the status-0 branch.
                    int status = result.getIntValue("status");
                    if (1 == (status)) {
                        // All list handling runs on the main thread, so the nested runOnUiThread
                        // below runs its body at once instead of posting it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (strb != null) {
                                    if (strb.getList() != null) {
                                        // A null bean, a null list or an empty list leaves the
                                        // ListView as it was.
                                        if (strb.getList().size() > 0) {
                                            final PurchaseTypesAdapter purchaseTypesAdapter = new PurchaseTypesAdapter(getApplicationContext(), strb.getList());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    lvResult.setAdapter(purchaseTypesAdapter);
                                                    lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            Intent intent = new Intent();
                                                            // position indexes the same list the adapter shows,
                                                            // so the caption and value returned are the tapped
                                                            // row's.
                                                            intent.putExtra("caption", strb.getList().get(position).getCaption());
                                                            // The item's value returns under 'valueId', the same
                                                            // key this activity reads when started in mode 2.
                                                            intent.putExtra("valueId", strb.getList().get(position).getValue());
                                                            setResult(2, intent);
                                                            finish();
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        });

                    } else if (0 == status) {
                        // A status other than 1 or 0 reaches neither branch.
                        T.show(getApplicationContext(), "返回失败", 0);
                    }
                } else {
                    T.show(getApplicationContext(), "数据异常", 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request only stops the loading indicator; the list stays empty.
                closeLoading();
            }
        });
    }

    /**
     * Same flow as getSelectSonTypeList, except that no purchaseType is sent and the endpoint is
     * HttpUrls.GetPurchaseTypes; a tap returns caption and value in the same way.
     */
    public void getSelectPcTypeList() {
        showLoading();
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        list.add(new Param("showSelectOption", "false"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetPurchaseTypes, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                LogUtils.e("GetPurchaseTypes" + ".result = " + result);
                // The same JSON check, status branches and result keys as in the sub-category
                // request apply here.
                if (JsonUtil.isGoodJson(result.toString())) {
                    final GetPurchaseTypesResultBean strb = result.toJavaObject(GetPurchaseTypesResultBean.class);
                    int status = result.getIntValue("status");
                    if (1 == (status)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (strb != null) {
                                    if (strb.getList() != null) {
                                        if (strb.getList().size() > 0) {
                                            final PurchaseTypesAdapter purchaseTypesAdapter = new PurchaseTypesAdapter(getApplicationContext(), strb.getList());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    lvResult.setAdapter(purchaseTypesAdapter);
                                                    lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            Intent intent = new Intent();
                                                            intent.putExtra("caption", strb.getList().get(position).getCaption());
                                                            intent.putExtra("valueId", strb.getList().get(position).getValue());
                                                            setResult(2, intent);
                                                            finish();
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        });

                    } else if (0 == status) {
                        T.show(getApplicationContext(), "返回失败", 0);
                    }
                } else {
                    T.show(getApplicationContext(), "数据异常", 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
            }
        });
    }

    @OnClick(R.id.fl_back)
    public void onViewClicked() {
        // Leaves through onBackPressed; no result intent is set on this path.
        onBackPressed();
    }
}
