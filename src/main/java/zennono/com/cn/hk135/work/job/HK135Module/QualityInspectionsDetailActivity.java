/*
 * Shows a single quality-inspection record passed in the launching Intent and lets the user choose
 * a unit and submit the record. onCreate reads the "type" extra to show or hide the question and
 * unit sections. It then copies the serialized "patrolBean" into the text views and loads its
 * image URLs into a horizontal list. itemId and companyId come from that bean; companyId can be
 * replaced by the result of UnitActivity. submitPatrolQuality posts both, with the suggestion text
 * and a state, and closes the screen when the reply carries code 200.
 */
package zennono.com.cn.hk135.work.job.HK135Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import zennono.com.cn.hk135.view.SpaceItemDecoration;
import zennono.com.cn.hk135.work.job.HK135Module.adapter.PhotoAlbumAdapter;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityInspectionsDetailActivity extends BaseActivity {
    /**
     * Matched in onActivityResult so only the result of the UnitActivity launch updates the
     * company.
     */
    private static final int REQUEST_CODE = 1001;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_patrol_staff)
    TextView tv_patrol_staff;//巡查人员
    @BindView(R.id.tv_patrol_unit)
    TextView tv_patrol_unit;//巡查单位
    @BindView(R.id.tv_accept_units)
    TextView tv_accept_units;//受理单位
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_sample)
    TextView tv_sample;
    @BindView(R.id.tv_detail_address)
    TextView tv_detail_address;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_situation)
    TextView tv_situation;
    @BindView(R.id.tv_question_type)
    TextView tv_question_type;
    @BindView(R.id.tv_suggest)
    TextView tv_suggest;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.ll_question)
    LinearLayout ll_question;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;

    /**
     * type is overwritten with the extra, which may be null. itemId and companyId stay empty
     * strings when no bean is passed, and are sent that way on submit.
     */
    private String type = "";
    private String itemId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_quality_inspections_detail);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        tv_title.setText("质量问题");
        type = getIntent().getStringExtra("type");
        // A null or unrecognised type leaves both sections with the visibility the layout gives
        // them.
        if (type != null) {
            switch (type) {
                case "toQuestion"://待整改
                    ll_question.setVisibility(View.VISIBLE);
                    ll_unit.setVisibility(View.VISIBLE);
                    break;
                case "beenQuestion"://已整改
                case "patrol"://巡查
                    ll_question.setVisibility(View.GONE);
                    ll_unit.setVisibility(View.GONE);
                    break;
            }
        }
        // The cast throws ClassCastException if the extra holds another type; a missing extra
        // yields null and the text views stay unset.
        QualityInspectionsBean.DataBean.ListBeanX patrolBean = (QualityInspectionsBean.DataBean.ListBeanX) getIntent().getSerializableExtra("patrolBean");
        if (patrolBean != null) {
            itemId = String.valueOf(patrolBean.getItemId());
            companyId = patrolBean.getCompanyId();
            tv_patrol_staff.setText(patrolBean.getPatrolPerson());
            tv_patrol_unit.setText(patrolBean.getPatrolUnit());
            tv_time.setText(patrolBean.getPatrolTime());
            tv_sample.setText(patrolBean.getSampleName());
            tv_detail_address.setText(patrolBean.getSampleAddress());
            tv_content.setText(patrolBean.getPatrolContent());
            tv_situation.setText(patrolBean.getCases());
            tv_suggest.setText(patrolBean.getSuggest());
            tv_company.setText(patrolBean.getCompanyName());
            // Names are joined with a trailing comma, then the last character is cut, so names A
            // and B give "A,B," and then "A,B". The size check guarantees at least one comma to
            // cut; with no projects the question-type text is left unset.
            if (patrolBean.getProjectList() != null && patrolBean.getProjectList().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < patrolBean.getProjectList().size(); i++) {
                    stringBuffer.append(patrolBean.getProjectList().get(i).getProjectName() + ",");
                }
                tv_question_type.setText(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            }
        }
        // The adapter is attached only when the bean has images, so with none rv_image shows
        // nothing.
        if (patrolBean != null && patrolBean.getList() != null && patrolBean.getList().size()>0){
            List<String> imageList = new ArrayList<>();
            for (int i=0;i<patrolBean.getList().size();i++){
                imageList.add(patrolBean.getList().get(i).getUrl());
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv_image.setLayoutManager(linearLayoutManager);
            // The orientation is set after attaching the manager and takes effect on the next
            // layout pass.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            final PhotoAlbumAdapter photoAlbumAdapter = new PhotoAlbumAdapter(this, rv_image);
            photoAlbumAdapter.setData(imageList);
            rv_image.setAdapter(photoAlbumAdapter);
            rv_image.addItemDecoration(new SpaceItemDecoration(15));//间距
            rv_image.setItemAnimator(new DefaultItemAnimator());
        }
    }

    @OnClick({R.id.fl_back, R.id.ll_unit, R.id.tv_save, R.id.tv_dispatch_handling})
    public void onClick(View view) {
        // A new Intent is built on every click, but only the unit case uses it.
        Intent data = new Intent();
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.ll_unit:
                data.setClass(this, UnitActivity.class);
                // The chosen unit comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(data, REQUEST_CODE);
                break;
            case R.id.tv_save:
                // Save and dispatch call the same request and differ only in the state string
                // sent, "1" or "2".
                submitPatrolQuality("1");
                break;
            case R.id.tv_dispatch_handling:
                submitPatrolQuality("2");
                break;
        }
    }

    private void submitPatrolQuality(String state) {
        // The loading indicator opened here is closed in both the response and failure callbacks.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("itemId", itemId);
        map.put("companyId", companyId);
        map.put("state", state);
        // The suggestion is read from the view at submit time, not when the screen was filled.
        map.put("suggest", tv_suggest.getText().toString());
        OkHttpManager.getInstance().postJson(HttpUrls.SubmitPatrolQuality, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                closeLoading();
                Log.i("TAG", jsonObject.toString());
                // A reply that fails the JSON check only closes the loader, with no message shown.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    // The toast and finish are posted to the UI thread, since the callback may not
                    // run on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On code 200 the server message is shown and the screen closes; any
                            // other code shows the message and keeps the screen open for another
                            // try.
                            if (jsonObject.getIntValue("Code") == 200) {
                                showToast(QualityInspectionsDetailActivity.this, jsonObject.getString("Message"));
                                finish();
                            } else {
                                showToast(QualityInspectionsDetailActivity.this, jsonObject.getString("Message"));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String failure) {
                // On failure only the loading indicator is closed; the failure text is not shown.
                closeLoading();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2 with data replaces companyId and the company label, using the "id" and
        // "name" extras; any other result keeps the previous company.
        if (requestCode == REQUEST_CODE && resultCode == 2 && data != null) {
            companyId = data.getStringExtra("id");
            tv_company.setText(data.getStringExtra("name"));
        }

    }

}
