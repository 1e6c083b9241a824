/*
 * Shows one emergency task's execution status and the inputs recorded for it. The fragment reads
 * the task entity from its host activity's intent, fills the header views, asks the server for the
 * task's unhandled flow node, and loads the recorded inputs into a DcEmergencyPutIntoAdapter. The
 * flow-node reply decides whether the dispose button and the add link are shown, either from the
 * handler ids directly or through a second request for the user's roles. Both controls open
 * activities for a result; a successful return, or a post on the "emergency_put_into_refresh"
 * RxBus channel, reloads the list through initData.
 */
package zennono.com.cn.hk135.work.job.emergency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetEmergencyTaskFlowNodeResultBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.view.NestedListView;
import zennono.com.cn.hk135.work.job.emergency.adapter.DcEmergencyPutIntoAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.GetUserRolesResponse;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应急任务   执行状况
 */
public class DcEmergencyConditionFragment extends BaseEmergencyFragment {

    /**
     * Bundle keys for the two optional string arguments that newInstance stores and onCreate reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request codes that let onActivityResult tell which launched screen returned; both lead to
     * the same list reload.
     */
    private static int ADD_EMERGENCY_REQUEST = 1002;
    private static int ADD_DISPOSE_REQUEST = 1003;

    /**
     * Set from the arguments in onCreate; they stay null when the fragment has no arguments.
     */
    private String mParam1;
    private String mParam2;

    @BindView(R.id.tv_details_time_span)
    TextView tv_details_time_span;
    @BindView(R.id.tv_details_task_des)
    TextView tv_details_task_des;
    @BindView(R.id.tv_details_task_name)
    TextView tv_details_task_name;
    @BindView(R.id.tv_details_event_content)
    TextView tv_details_event_content;
    @BindView(R.id.tv_details_event_name)
    TextView tv_details_event_name;
    @BindView(R.id.lv_details_emergency_add)
    NestedListView lv_details_emergency_add;
    @BindView(R.id.btn_details_dispose)
    Button btn_details_dispose;
    @BindView(R.id.tv_details_emergency_add)
    TextView tv_details_emergency_add;


    /**
     * Host context captured in onAttach; used to build intents, read the cached BaseInfoBean and
     * show error messages, so the fragment must be attached before any of those run.
     */
    private Context mContext;
    private DcEmergencyPutIntoAdapter mAdapter;
    /**
     * Task shown here, taken from the host intent extra "emergency_entity"; when it is null the
     * header and the list are never filled in onViewCreated.
     */
    private EmergencyMainEntity entity;
    /**
     * Current user's base info loaded from preferences; its user id is matched against the task's
     * handler ids when the flow condition is 3 or 4.
     */
    private BaseInfoBean bif;
    /**
     * Stream for the "emergency_put_into_refresh" channel, kept so the same instance can be passed
     * to unregister in onDestroy.
     */
    private Observable<String> refreshPutInto;
    /**
     * Flow condition from the last flow-node reply; it selects which visibility rule applies to
     * the two controls.
     */
    private int flowCondition;

    public DcEmergencyConditionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of this fragment.
     */
    public static DcEmergencyConditionFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so they are still there when the system recreates the
        // fragment through the empty constructor.
        DcEmergencyConditionFragment fragment = new DcEmergencyConditionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dc_emergency_condition, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the annotated views before any code below touches them.
        ButterKnife.bind(this, view);
        // The task comes from the host activity's intent, not from this fragment's own arguments.
        if (getActivity() != null)
            entity = (EmergencyMainEntity) getActivity().getIntent().getSerializableExtra("emergency_entity");
        // initView must run before initData because it creates mAdapter, which initData's success
        // callback fills.
        if (entity != null) {
            initView();
            initData();
        }
        // Read by the flow-node reply handler when it compares handler ids with the current user
        // id.
        bif = (BaseInfoBean) PreUtils.getObject(mContext, "BaseInfoBean");
        // Any post on this channel reloads the input list; the posted string itself is ignored.
        refreshPutInto = RxBus.get().register("emergency_put_into_refresh", String.class);
        refreshPutInto.subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                initData();
            }
        });
    }

    /**
     * Posts the token and task id to the flow-node endpoint and sets the dispose button and add
     * link visibility from the reply. Invalid JSON, a status other than 1 or a request failure
     * leaves both controls as they were.
     */
    private void JudgeEmergencyConditionFlowNode() {
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("token", LocalUser.getInstance().getToken())) ;
        paramList.add(new Param(  "id", entity.getId() + "")) ;
        OkHttpManager.getInstance().post(paramList, HttpUrls.GetEmergencyTaskFlowNode, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                String json = result.toString();
                // Replies that are not valid JSON are dropped without logging or changing the
                // view.
                if(!JsonUtil.isGoodJson(json))return;
                LogUtils.e("getEmergencyTaskFlowNodeResultBean. result == " + json);
                GetEmergencyTaskFlowNodeResultBean getEmergencyTaskFlowNodeResultBean = HttpUtils.parseJsonStr2Object(json, GetEmergencyTaskFlowNodeResultBean.class);
                if (getEmergencyTaskFlowNodeResultBean.getStatus() == 1) {
                    if (getEmergencyTaskFlowNodeResultBean.getUnHandlerNodeList() != null) {
                        List<GetEmergencyTaskFlowNodeResultBean.UnHandlerNodeListBean> nodeListBeans = getEmergencyTaskFlowNodeResultBean.getUnHandlerNodeList();
                        for (int i = 0; i < nodeListBeans.size(); i++) {
                            flowCondition = nodeListBeans.get(0).getFlowCondition();
                        }
                        // Conditions 1 and 2 hand the decision to the user's roles, 3 and 4
                        // compare the handler ids with the current user id, and any other value
                        // hides both controls; for example condition 3 with the user's id among
                        // the handler ids shows both.
                        if (flowCondition == 1 || flowCondition == 2) {
                            getUserRoles();
                        } else if (flowCondition == 3 || flowCondition == 4) {
                            LogUtils.e("=====modelLisBean.getHandlerIds()= : " + entity.getHandlerIds());
                            LogUtils.e("=====bif.getUserId()= : " + bif.getUserId());
                            if (entity.getHandlerIds().contains(bif.getUserId())) {
                                btn_details_dispose.setVisibility(View.VISIBLE);
                                tv_details_emergency_add.setVisibility(View.VISIBLE);
                            } else {
                                btn_details_dispose.setVisibility(View.GONE);
                                tv_details_emergency_add.setVisibility(View.GONE);
                            }
                        } else {
                            btn_details_dispose.setVisibility(View.GONE);
                            tv_details_emergency_add.setVisibility(View.GONE);
                        }

                    } else {
                        // With no unhandled-node list in the reply both controls are hidden.
                        btn_details_dispose.setVisibility(View.GONE);
                        tv_details_emergency_add.setVisibility(View.GONE);
                    }
                }
            }


            // Failures are only logged; the controls keep whatever visibility they had.
            @Override
            public void onFailure(String err) {
                LogUtils.e("ERR == " + err);
            }
        });
    }

    /**
     * Fills the header from the entity, starts the flow-node request and installs an empty adapter
     * for the input list.
     */
    private void initView() {
        // Only the text before the first space of each date is shown and a null date becomes
        // empty, so a start of "D T" with no end date displays "D~".
        String[] spans = new String[]{
                (entity.getStartDate() != null) ? entity.getStartDate().split(" ")[0] : "",
                (entity.getEndDate() != null) ? entity.getEndDate().split(" ")[0] : ""
        };
        tv_details_time_span.setText(spans[0] + "~" + spans[1]);
        tv_details_task_des.setText(entity.getRemark());
        tv_details_task_name.setText(entity.getTaskName());
        // Event types outside 1 to 4 leave the event-name label unchanged.
        switch (entity.getEventType()) {
            case 1:
                tv_details_event_name.setText("[重大保障]");
                break;
            case 2:
                tv_details_event_name.setText("[天气或不可抗力]");
                break;
            case 3:
                tv_details_event_name.setText("[区域重大事故]");
                break;
            case 4:
                tv_details_event_name.setText("[其他突发事件]");
                break;
        }
        tv_details_event_content.setText(entity.getEventName());

        LogUtils.e("getFlowCondition()= : " + entity.getHandlerIds());
        // This starts before the adapter exists; its reply touches only the two controls, not the
        // list.
        JudgeEmergencyConditionFlowNode();

        // Starts with no rows; initData's callback supplies them through notifyData.
        mAdapter = new DcEmergencyPutIntoAdapter(this, new ArrayList<>(), entity, entity.getStatus());
        lv_details_emergency_add.setAdapter(mAdapter);
    }

    /**
     * Requests the current user's roles and shows both controls once any role id is among the
     * task's handler ids. A null reply or an empty role list hides them; no match or an error
     * leaves them as they were.
     */
    private void getUserRoles() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        mainInteraction.GetUserRoles(map, new IBaseInteraction.BaseListener<GetUserRolesResponse>() {
            @Override
            public void success(GetUserRolesResponse response) {
                if (response == null) {
                    btn_details_dispose.setVisibility(View.GONE);
                    tv_details_emergency_add.setVisibility(View.GONE);
                    return;
                }
                List<GetUserRolesResponse.RoleList> roleListList = response.getRoleList();
                if (roleListList == null || roleListList.isEmpty()) {
                    btn_details_dispose.setVisibility(View.GONE);
                    tv_details_emergency_add.setVisibility(View.GONE);
                    return;
                }
                // Stops at the first matching role, since one match is enough to show both
                // controls.
                for (int i = 0; i < roleListList.size(); i++) {
                    if (entity.getHandlerIds().contains(roleListList.get(i).getRoleId())) {
                        btn_details_dispose.setVisibility(View.VISIBLE);
                        tv_details_emergency_add.setVisibility(View.VISIBLE);
                        return;
                    }
                }

            }

            @Override
            public void error(String errorMsg) {
            }
        });
    }

    /**
     * Fetches the inputs recorded for the task and hands the returned list to the adapter; an
     * error is shown as a message through the host activity.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        // Without an entity the request carries only the token.
        if (entity != null) {
            map.put("emergencyTaskId", entity.getId());
        }
        mainInteraction.addEmergencyPutInfo(map, new IBaseInteraction.BaseListener<EmergencyPutIntoResponse>() {
            @Override
            public void success(EmergencyPutIntoResponse response) {
                // A null reply keeps the rows already shown.
                if (response == null) {
                    return;
                }
                List<EmergencyPutIntoEntity> taskInputModelList = response.getTaskInputModelList();
                mAdapter.notifyData(taskInputModelList);
            }

            // Casting mContext requires the host activity to be a BaseActivity.
            @Override
            public void error(String errorMsg) {
                ((BaseActivity) mContext).showMessage(errorMsg);
            }
        });

    }

    /**
     * Both screens receive the same task under "emergency_entity" and are started for a result, so
     * a successful return reloads the list.
     */
    @OnClick({R.id.tv_details_emergency_add, R.id.btn_details_dispose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_details_dispose:
                Intent intentDispose = new Intent(mContext, EmergencyTaskDisposeActivity.class);
                intentDispose.putExtra("emergency_entity", entity);
                startActivityForResult(intentDispose, ADD_DISPOSE_REQUEST);
                break;
            case R.id.tv_details_emergency_add:
                Intent intent = new Intent(mContext, DcAddEmergencyIntoActivity.class);
                intent.putExtra("emergency_entity", entity);
                intent.putExtra("type", 0);
                startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or without RESULT_OK, are ignored.
        if (requestCode == ADD_EMERGENCY_REQUEST && resultCode == Activity.RESULT_OK) {
            initData();
        } else if (requestCode == ADD_DISPOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the stream registered in onViewCreated under the same channel name.
        RxBus.get().unregister("emergency_put_into_refresh", refreshPutInto);
    }
}
