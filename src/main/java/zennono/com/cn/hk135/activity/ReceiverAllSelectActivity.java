/*
 * Lets the user pick one person from a company's user list and returns that person to the calling
 * screen. onCreate reads the stored BaseInfoBean, and every list refresh then goes through
 * getUserLists. That method posts companyId, department, position and the search box text to the
 * user-list endpoint, then rebuilds the ListView adapter on the UI thread. The department
 * (groupEntity) and position (idDc_st) filters are set in onActivityResult from two picker
 * screens, and are ignored when type is 1 or 2, which use the user's own group id instead. Tapping
 * a row finishes with result code 123 carrying userId, employeeId and name.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.UserListAllAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.UserListBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiverAllSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_people_department)
    ListView lv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.et_input)
    EditText etInput;

    /**
     * Request code for the department picker (KaoHeObjectActivity); onActivityResult accepts its
     * reply only with RESULT_OK.
     */
    private static final int REQUEST_OBJECT_CODE = 1006;
    /**
     * Department chosen in the picker; null until the first accepted reply, after which its group
     * id is sent as departId.
     */
    private GroupEntity groupEntity;
    private int companyId;
    /**
     * Request code for the position picker (CheckedActivity), whose reply is accepted only with
     * result code 21.
     */
    private static final int REQUEST_CHECKED_STATION_CODE = 186;
    private UserListAllAdapter userListAllAdapter;
    /**
     * Position id from the position picker; 0 means no position filter, and it is reset to 0
     * whenever a new department is chosen.
     */
    private int idDc_st;
    /**
     * Mode from the "type" extra, default 0; values 1 and 2 pin every query to the stored group id
     * instead of the chosen department.
     */
    private int type;
    private BaseInfoBean bif;
    /**
     * Bumped on each getUserLists call so that only the reply to the latest request is applied.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver_select_department);
        ButterKnife.bind(this);

        tv_title.setText("分派人员");
        type = getIntent().getIntExtra("type",0);

          // Stored user info supplies the company id for every query and the group id used when
          // type is 1 or 2.
          bif = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
         companyId = bif.getCompanyId();
        //listview显示
         lv.setVisibility(View.VISIBLE);

        //网络请求人员
        if(type == 1 ||type == 2){
            // Initial load: types 1 and 2 filter by the user's own group, while other types start
            // with no department or position filter, sending empty strings for both.
            getUserLists(String.valueOf(bif.getGroupId()),"");
        }else{
            getUserLists("","");
        }


        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                //查询
                if(type == 1||type == 2){
                    getUserLists(String.valueOf(bif.getGroupId()),"");
                }else{
                    // Department plus position when both are set, department alone when no
                    // position was picked, otherwise the whole company.
                    if(groupEntity != null && idDc_st != 0){
                        getUserLists(String.valueOf(groupEntity.getGroupId()),String.valueOf(idDc_st));
                    }else if(groupEntity != null){
                        getUserLists(String.valueOf(groupEntity.getGroupId()),"");
                    }else {
                        getUserLists("","");
                    }
                }



            }
        });




    }


    /**
     * 根据部门和职位显示
     */
    public void getUserLists(String departId, String postId) {

        // Clearing first empties the visible list at once; if the reply has no rows or a non-200
        // code, no new adapter is set and the list stays empty.
        if (userListAllAdapter != null) {
            userListAllAdapter.clear();
        }
        showLoading();
        // Example: two keystrokes send requests with seq 1 and 2; if reply 1 arrives last, seq 1
        // differs from requestSeq 2 and run() below drops it.
        final int seq = ++requestSeq;
        List<Param> list = new ArrayList<>();
        list.add(new Param("companyId", String.valueOf(bif.getCompanyId())));
        list.add(new Param("departId", String.valueOf(departId)));
        list.add(new Param("postId", String.valueOf(postId)));
        // The text is trimmed, so a box holding only spaces sends an empty key.
        list.add(new Param("key", etInput.getText().toString().trim()));
        OkHttpManager.getInstance().post(list, HttpUrls.GetUserList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.e("GetUserList.result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    final UserListBean userListBean = result.toJavaObject(UserListBean.class);
                    if (userListBean.getCode() == 200) {
                        if (userListBean.getData().size() > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // getUserLists is called from UI callbacks, so requestSeq is
                                    // incremented on the same thread as this check and it sees the
                                    // latest value.
                                    if (seq != requestSeq) {
                                        return;
                                    }
                                    // A fresh adapter per reply; the click listener below captures
                                    // this reply's userListBean, so position indexes the same list
                                    // the adapter shows.
                                    userListAllAdapter = new UserListAllAdapter(ReceiverAllSelectActivity.this, userListBean.getData());
                                    lv.setAdapter(userListAllAdapter);
                                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            int dataUserId = userListBean.getData().get(position).getUserId();

                                            int employeeId = userListBean.getData().get(position).getEmployeeId();
                                            String name = userListBean.getData().get(position).getName();
                                            Intent intent = new Intent();
                                            intent.putExtra("userId", dataUserId);
                                            intent.putExtra("employeeId", employeeId);
                                            intent.putExtra("name", name);
                                            // Callers must check result code 123; the extras
                                            // describe the tapped row.
                                            setResult(123, intent);
                                            finish();
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
                // Runs for every parsed reply, including stale ones and those that rebuild
                // nothing, so the loading indicator is hidden once per response.
                closeLoading();
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the list stays cleared and a toast is shown.
                closeLoading();
                T.show(getApplicationContext(), getString(R.string.wangluobujia), 0);
            }
        });


    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.iv_back,R.id.iv_del,R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                //选择部门
                if (type == 1||type == 2) {
                    // For types 1 and 2 the picker gets company_id "0" and no request code, so its
                    // result never reaches onActivityResult and the department filter stays
                    // unchanged.
                    Intent intent = new Intent(ReceiverAllSelectActivity.this, KaoHeObjectActivity.class).putExtra("company_id", "0");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ReceiverAllSelectActivity.this, KaoHeObjectActivity.class).putExtra("company_id", String.valueOf(companyId));
                    startActivityForResult(intent, REQUEST_OBJECT_CODE);
                }
                break;
            case R.id.tv_two:
                //选择职位
                if(tvOne.getText().toString().equals("请选择部门")){
                    showMessage("请先选择部门");
                }else{
                    startActivityForResult(new Intent(ReceiverAllSelectActivity.this, CheckedActivity.class)
                            .putExtra("checkedType", 1).putExtra("departId", groupEntity.getGroupId()), REQUEST_CHECKED_STATION_CODE);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_del:
                // Clearing the box fires afterTextChanged, which reloads the list with an empty
                // key.
                etInput.setText("");
                break;
            case R.id.iv_search:
                if(type == 1||type == 2){
                    getUserLists(String.valueOf(bif.getGroupId()),"");
                }else{
                    // Unlike the text watcher, this also treats a group id of 0 as no department.
                    if(groupEntity != null && groupEntity.getGroupId() != 0 && idDc_st != 0){
                        getUserLists(String.valueOf(groupEntity.getGroupId()),String.valueOf(idDc_st));
                    }else if(groupEntity != null && groupEntity.getGroupId() != 0){
                        getUserLists(String.valueOf(groupEntity.getGroupId()),"");
                    }else {
                        getUserLists("","");
                    }
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OBJECT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // On a new department the position is reset to 0 so the old position filter does
                // not carry over, then the label is updated and the list is reloaded by department
                // only.
                groupEntity = (GroupEntity) data.getSerializableExtra("kao_he_object_entity");
                idDc_st = 0;
                tvOne.setText(groupEntity.getGroupName());
                getUserLists(String.valueOf(groupEntity.getGroupId()),"");
            }
        }

        if (requestCode == REQUEST_CHECKED_STATION_CODE && resultCode == 21) {
            String nameDc = data.getStringExtra("nameDc");
            // A missing idDc extra yields -1, which is then sent as postId.
            idDc_st = data.getIntExtra("idDc", -1);
            LogUtils.e("idDc_st == "+idDc_st);
            tvTwo.setText(nameDc);
            getUserLists(String.valueOf(groupEntity.getGroupId()),String.valueOf(idDc_st));
        }
    }
}
