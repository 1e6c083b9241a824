/*
 * Lists quality patrol items in states 0, 1 and 2, narrowed by an optional keyword, and opens the
 * matching screen for a tapped item. onResume rebuilds the state filter and loads the list. Search
 * reloads it with the current keyword, and the add button opens an empty question form. Each
 * response replaces the shared inspectionsList, rebinds the ListView and installs an item click
 * handler that reads from that same list, so rows and click targets stay aligned.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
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
import zennono.com.cn.hk135.work.job.HK135Module.adapter.QualityInspectionsAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 质量巡查页面
 */

public class QualityInspectionsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_key)
    EditText et_key;
    @BindView(R.id.lv_inspection)
    ListView lv_inspection;
    /**
     * Reassigned to the server's list on success; the click handler looks items up here by row
     * position.
     */
    private List<QualityInspectionsBean.DataBean.ListBeanX> inspectionsList = new ArrayList<>();
    private QualityInspectionsAdapter inspectionsAdapter;
    /**
     * State filter sent with every request; it is filled in onResume and reused by search.
     */
    private List<Integer> stateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_inspections);
        ButterKnife.bind(this);
        tv_title.setText("质量巡查");
        inspectionsAdapter = new QualityInspectionsAdapter(QualityInspectionsActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before refilling because onResume runs on every return; without the clear, the
        // second resume would send [0, 1, 2, 0, 1, 2].
        stateList.clear();
        stateList.add(0);
        stateList.add(1);
        stateList.add(2);
        // Reloads on every resume, so an item added or handled in another screen shows its new
        // state on return.
        getPatrolQualityList(stateList, et_key.getText().toString().trim());
    }

    @OnClick({R.id.fl_back, R.id.fl_search, R.id.tv_add_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.fl_search:
                getPatrolQualityList(stateList, et_key.getText().toString().trim());
                break;
            case R.id.tv_add_question:
                // Starts the question form with no extras, unlike the item click for state 0,
                // which passes the tapped item.
                startActivity(new Intent(QualityInspectionsActivity.this, AddInspectionsQuestionActivity.class));
                break;
        }
    }

    private void getPatrolQualityList(List<Integer> stateList, String key) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        // The Integer list itself goes into the map as the state value, not a single string as on
        // the other screen's request.
        map.put("state", stateList);
        map.put("key", key);
        map.put("page", "1");
        // Only the first page, with up to 1000 items, is requested.
        map.put("pagesize", "1000");
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolQualityList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                // The loading indicator closes for every response and every failure, before the
                // body is checked.
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first. The list view gets the adapter again on every parsed
                            // response, so it never shows rows the list no longer holds.
                            inspectionsList.clear();
                            QualityInspectionsBean inspectionsBean = jsonObject.toJavaObject(QualityInspectionsBean.class);
                            if (inspectionsBean != null && inspectionsBean.getCode() == 200) {
                                inspectionsList = inspectionsBean.getData().getList();
                                inspectionsAdapter.setData(inspectionsList);
                                lv_inspection.setAdapter(inspectionsAdapter);
                            } else {
                                // On a non-200 code or a null parse result, the adapter gets the
                                // just-cleared list, so the screen empties, and the server's
                                // Message field is shown as a toast.
                                inspectionsAdapter.setData(inspectionsList);
                                lv_inspection.setAdapter(inspectionsAdapter);
                                showToast(QualityInspectionsActivity.this, jsonObject.getString("Message"));
                            }

                            // The handler is set again after each response. It reads
                            // inspectionsList at tap time, so it matches the rows last given to
                            // the adapter.
                            lv_inspection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // State 0 reopens the question form with the tapped item; any
                                    // other state opens the detail screen, marked with type
                                    // "patrol".
                                    if (inspectionsList.get(position).getState() == 0) {
                                        /*巡查*/
                                        Intent intent = new Intent(QualityInspectionsActivity.this, AddInspectionsQuestionActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The cast requires the item class to implement
                                        // Serializable; otherwise the tap throws
                                        // ClassCastException.
                                        bundle.putSerializable("inspectionsBean", (Serializable) inspectionsList.get(position));
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        /*处理，已完成*/
                                        Intent intent = new Intent(QualityInspectionsActivity.this, QualityInspectionsDetailActivity.class);
                                        intent.putExtra("type", "patrol");
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("patrolBean", (Serializable) inspectionsList.get(position));
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    });

                }
            }

            @Override
            public void onFailure(String str) {
                // Failure only closes the indicator; the list keeps its previous rows.
                closeLoading();
            }
        });
    }


}
