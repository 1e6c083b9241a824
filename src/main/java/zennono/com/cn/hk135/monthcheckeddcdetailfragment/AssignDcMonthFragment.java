package zennono.com.cn.hk135.monthcheckeddcdetailfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MonthCheckedDcDetailActivity;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.adapter.AssMonthDcAdapter;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetAssessmentQuestionProcessListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for continuing to report or assigning a monthly-check issue. It lets the user pick a
 * receiver and shows the process list. Every submission goes through the hosting
 * activity's postAssign.
 */
public class AssignDcMonthFragment extends Fragment {

    /**
     * Request code for ReceiverAllSelectActivity; onActivityResult only handles this code.
     */
    public static final int SELECT_PEOPLE_RESULT = 1004;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_two_part)
    LinearLayout ll_two_part;
    @BindView(R.id.ll_btn_three)
    LinearLayout ll_btn_three;
    @BindView(R.id.btn_three)
    Button btn_three;
    @BindView(R.id.btn_assign)
    Button btn_assign;
    @BindView(R.id.ll_ass)
    LinearLayout ll_ass;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.rl_ass)
    RelativeLayout rl_ass;
    private GetAssessmentQuestionProcessListResultBean getTypeFlow;
    private BaseInfoBean bif;
    private List<GetAssessmentQuestionProcessListResultBean.DataBean> mDatas;
    private AssMonthDcAdapter assMonthDcAdapter;

    public MonthCheckedDcDetailActivity monthCheckedDcDetailActivity;

    private List<PeopleSelectEntity> peopleDatas = new ArrayList<>();

    /**
     * 1:继续上报；2：分派；
     */
    public int isUpOrDown = 1;

    public int REQUESTCODE = 213;

    /**
     * Receiver sent with postAssign. It stays 0 until a person is picked or a stored staffId is
     * restored, so posting before picking sends "0".
     */
    public int receiverId = 0;

    //选择人员
    @OnClick(R.id.rl_ass)
    public void getPoepleId() {
        Intent intent = new Intent(monthCheckedDcDetailActivity, ReceiverAllSelectActivity.class);
        startActivityForResult(intent, SELECT_PEOPLE_RESULT);
    }

    private PeopleSelectEntity entity;

    @OnClick(R.id.btn_assign)
    public void assign() {
        // Always sends action "2", whatever mode isUpOrDown holds.
        monthCheckedDcDetailActivity.postAssign("2", String.valueOf(receiverId));
    }

    @OnClick(R.id.btn_one)
    public void countiuePost() {
        // Only switches to mode 1 and shows the receiver row; nothing is posted until tv_continue
        // is tapped.
        isUpOrDown = 1;
        ll_ass.setVisibility(View.VISIBLE);
        ll_two_part.setVisibility(View.VISIBLE);
        ll_btn_three.setVisibility(View.INVISIBLE);
        tv_continue.setText("继续上报");
    }

    @OnClick(R.id.tv_bottom_back)
    public void fanhui() {
        // Hides the receiver row. btn_three comes back only when the latest process entry's
        // receiver is the current user, so getTypeFlow must already hold a non-empty list from
        // postDispose.
        ll_ass.setVisibility(View.GONE);
        ll_two_part.setVisibility(View.INVISIBLE);
        //是否是协办人
        if (getTypeFlow != null && getTypeFlow.getData() != null && getTypeFlow.getData().size() > 0) {
            if (getTypeFlow.getData().get(getTypeFlow.getData().size() - 1).getReceiverId() == bif.getUserId()) {
                ll_btn_three.setVisibility(View.VISIBLE);
                btn_three.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick(R.id.tv_continue)
    public void postContine() {
        // Mode 1 posts "1" and mode 2 posts "2"; any other mode value posts nothing.
        if (isUpOrDown == 1) {
            monthCheckedDcDetailActivity.postAssign("1", String.valueOf(receiverId));
        } else if (isUpOrDown == 2) {
            monthCheckedDcDetailActivity.postAssign("2", String.valueOf(receiverId));
        }
    }

    @OnClick(R.id.btn_two)
    public void fenPai() {
        // Same layout change as countiuePost; only the mode and the label differ.
        isUpOrDown = 2;
        ll_ass.setVisibility(View.VISIBLE);
        ll_two_part.setVisibility(View.VISIBLE);
        ll_btn_three.setVisibility(View.INVISIBLE);
        tv_continue.setText("继续分配");
    }

    @OnClick(R.id.btn_three)
    public void myChuli() {
        monthCheckedDcDetailActivity.postAssign("4", "3");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_assign, container, false);
        // On first creation this adapter wraps mDatas before any response has arrived; the list
        // view gets its own adapter in postDispose.
        assMonthDcAdapter = new AssMonthDcAdapter(mDatas, getActivity());
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Reloads the process list for the activity's issue, then derives which action rows are
     * visible. The activity and bif must already be set.
     */
    public void postDispose() {
        if (assMonthDcAdapter != null) {
            assMonthDcAdapter.clear();
        }
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("issueId", String.valueOf(monthCheckedDcDetailActivity.ilb.getId())));

        OkHttpManager.getInstance().post(params, HttpUrls.GetAssessmentQuestionProcessList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                LogUtils.d("result = " + result);
                if (JsonUtil.isGoodJson(result.toString())) {
                    if (result.getIntValue("Code") == 200) {
                        getTypeFlow = result.toJavaObject(GetAssessmentQuestionProcessListResultBean.class);
                        mDatas = getTypeFlow.getData();
                        // The update is posted to the activity so view changes run on the main
                        // thread whichever thread delivers the response.
                        monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getTypeFlow.getData() != null && getTypeFlow.getData().size() > 0) {
                                    ll_ass.setVisibility(View.GONE);
                                    lv.setVisibility(View.VISIBLE);
                                    lv.setAdapter(new AssMonthDcAdapter(mDatas, getActivity()));
                                }
                                // Only state 1 offers actions. With no entries, return and assign
                                // show. If the latest receiver is the current user, return and
                                // btn_three show. Otherwise everything is hidden. Other states
                                // hide all action rows.
                                if (monthCheckedDcDetailActivity.ilb.getState() == 1) {
                                    //是否有处理人
                                    if (getTypeFlow.getData() == null || getTypeFlow.getData().size() == 0) {
                                        monthCheckedDcDetailActivity.tv_return.setVisibility(View.VISIBLE);
                                        btn_assign.setVisibility(View.VISIBLE);
                                        ll_two_part.setVisibility(View.INVISIBLE);
                                        ll_btn_three.setVisibility(View.INVISIBLE);
                                    } else if (getTypeFlow.getData().size() > 0) {
                                        //是否是协办人
                                        if (getTypeFlow.getData().get(getTypeFlow.getData().size() - 1).getReceiverId() == bif.getUserId()) {
                                            monthCheckedDcDetailActivity.tv_return.setVisibility(View.VISIBLE);
                                            btn_assign.setVisibility(View.INVISIBLE);
                                            ll_btn_three.setVisibility(View.VISIBLE);
                                            btn_three.setVisibility(View.VISIBLE);
                                            ll_two_part.setVisibility(View.INVISIBLE);
                                        } else {
                                            //其他人显示
                                            monthCheckedDcDetailActivity.tv_return.setVisibility(View.GONE);
                                            btn_assign.setVisibility(View.INVISIBLE);
                                            ll_btn_three.setVisibility(View.INVISIBLE);
                                            btn_three.setVisibility(View.INVISIBLE);
                                            ll_two_part.setVisibility(View.INVISIBLE);
                                        }

                                    }
                                } else {
                                    ll_two_part.setVisibility(View.INVISIBLE);
                                    ll_btn_three.setVisibility(View.INVISIBLE);
                                    btn_assign.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    } else {
                        monthCheckedDcDetailActivity.showMessage(result.getString("Message"));
                    }
                }
            }

            @Override
            public void onFailure(final String message) {
                monthCheckedDcDetailActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        monthCheckedDcDetailActivity.showMessage(message);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before postDispose, which reads ilb from the activity and compares receivers against
        // bif's user id.
        monthCheckedDcDetailActivity = (MonthCheckedDcDetailActivity) getActivity();
        // Restores the picked person after the view is recreated, since staffName and staffId live
        // on the fragment. Only picks returned with result code 3 store staffId. A non-numeric id
        // makes parseInt throw NumberFormatException.
        tv_people.setText(staffName);
        if (staffId != null) {
            receiverId = Integer.parseInt(staffId);
        }
        bif = (BaseInfoBean) PreUtils.getObject(monthCheckedDcDetailActivity, "BaseInfoBean");
        postDispose();
    }

    private String staffName;
    private String staffId;
    private int userId;
    private int employeeId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PEOPLE_RESULT:
                // Result 3 carries staffName and a string staffId. Result 123 carries name and an
                // int userId, which becomes the receiver; employeeId is only logged. Both branches
                // need a non-null Intent.
                if (resultCode == 3 && data != null) {
                    staffName = data.getStringExtra("staffName");
                    staffId = data.getStringExtra("staffId");
                    tv_people.setText(staffName);
                    receiverId = Integer.parseInt(staffId);
                    LogUtils.e("staffName :" + staffName + ", staffId: " + staffId);
                }
                if (resultCode == 123 && data != null) {
                    staffName = data.getStringExtra("name");
                    userId = data.getIntExtra("userId", 0);
                    employeeId = data.getIntExtra("employeeId", 0);
                    tv_people.setText(staffName);
                    receiverId = userId;
                    LogUtils.e("staffName :" + staffName + ", userId: " + userId + ", employeeId: " + employeeId);
                }
                break;
            default:
                break;
        }
    }
}
