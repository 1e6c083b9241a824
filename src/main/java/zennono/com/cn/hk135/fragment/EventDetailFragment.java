/*
 * Shows the details of one emergency event taken from the host EmergencyEventAllActivity and
 * decides whether the submit button appears. onViewCreated binds the views, fetches the event and
 * reads stored BaseInfoBean and listArea values. It then runs initView to fill the texts and up to
 * three photos, and initData to request the event's flow nodes. The last handled node's flow
 * condition decides the button, either directly from the user's id or through getUserRoles.
 * initData stores the pending nodes for onClick, which opens the dispose screen with request
 * 10001; an OK result reruns initData.
 */
package zennono.com.cn.hk135.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventAllActivity;
import zennono.com.cn.hk135.activity.EmergencyEventDisposeActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.common.APIConstants;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.TimeDateUtils;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyEventDisposeResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.GetUserRolesResponse;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：事件详情Fragmet
 */
public class EventDetailFragment extends Fragment {
    @BindView(R.id.tv_event_type)
    TextView tv_event_type;
    @BindView(R.id.tv_event_name)
    TextView tv_event_name;
    @BindView(R.id.tv_affect_cycle)
    TextView tv_affect_cycle;
    @BindView(R.id.tv_plan_name)
    TextView tv_plan_name;
    @BindView(R.id.tv_note_added)
    TextView tv_note_added;

    @BindView(R.id.btn_emergency_submit)
    Button btn_emergency_submit;

    @BindView(R.id.photo_one)
    ImageView iv_one;
    @BindView(R.id.photo_two)
    ImageView iv_two;
    @BindView(R.id.photo_three)
    ImageView iv_three;

    @BindView(R.id.ll_persons)
    LinearLayout ll_persons;
    @BindView(R.id.tv_persons_name)
    TextView tv_persons_name;

    /**
     * Host screen, which must be an EmergencyEventAllActivity or the cast in onViewCreated throws;
     * it supplies the event and the context for Glide.
     */
    private EmergencyEventAllActivity eventAllActivity;
    /**
     * The event being shown, taken from the host; initView does nothing when it is null.
     */
    private EmergencyEventBean.EventModelListBean modelLisBean;

    private IEmergencyMainInteraction mainInteraction;

    private BaseInfoBean bif;
    /**
     * Pending flow nodes from the latest successful response. It is null until then, and its size
     * is sent to the dispose screen.
     */
    private List<EmergencyEventDisposeResponse.UnHandlerNodeList> unHandlerNodeLists;
    private Context mContext;
    /**
     * Becomes "emergencyTask" when the stored listArea holds that entry, and only then is the
     * persons row shown.
     */
    private String emergencyTask = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound in onViewCreated, not here.
        View view = inflater.inflate(R.layout.fragment_event_detail, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first, because initView and both requests write to the bound views.
        ButterKnife.bind(this, view);
        eventAllActivity = (EmergencyEventAllActivity) getActivity();
        modelLisBean = eventAllActivity.getEventModelLisBean();
        mainInteraction = new EmergencyMainInteractionImpl();
        // mContext was set in onAttach, which runs before onViewCreated.
        bif = (BaseInfoBean) PreUtils.getObject(mContext, "BaseInfoBean");
        ArrayList<String> listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");
        // Any match sets the same value, so duplicates change nothing; if the entry is absent the
        // string stays empty.
        for (int i = 0; i < listArea.size(); i++) {
            String s = listArea.get(i);
            if ("emergencyTask".equals(s)) {
                emergencyTask = listArea.get(i);
            }
        }
        // initView must follow the loop because it reads emergencyTask.
        initView();

        initData();
    }

    /**
     * Requests the event's flow nodes with the user token and event id, then sets the submit
     * button from the last handled node.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", modelLisBean.getId());
        mainInteraction.GetEmergencyEventFlowNode(map, new IBaseInteraction.BaseListener<EmergencyEventDisposeResponse>() {
            @Override
            public void success(EmergencyEventDisposeResponse response) {
                if (response == null) {
                    return;
                }
                // The button is hidden unless both the pending and the handled node lists are
                // non-empty.
                if (response.getUnHandlerNodeList().size() > 0 && response.getHandlerNodeList().size() > 0) {
                    // The most recent handled node is the last one; with three handled nodes this
                    // is index 2.
                    EmergencyEventDisposeResponse.HandlerNodeList handlerNodeList = response.getHandlerNodeList().get(response.getHandlerNodeList().size() - 1);
                    // Conditions 1 and 2 hand the choice to the role check, 3 and 4 compare the
                    // user's own id, and any other value hides the button.
                    if (handlerNodeList.getFlowCondition() == 1 || handlerNodeList.getFlowCondition() == 2) {
                        /**
                         * ===判断是否有权限，如果有给予反馈权力，没有给予隐藏反馈权力===
                         */
                        getUserRoles();
                    } else if (handlerNodeList.getFlowCondition() == 3 || handlerNodeList.getFlowCondition() == 4) {
                        Logger.e("TAG", "=====modelLisBean.getHandlerIds()= : " + modelLisBean.getHandlerIds());
                        Logger.e("TAG", "=====bif.getUserId()= : " + bif.getUserId());
                        // The button is visible only when the event's handler ids contain the
                        // current user's id from the stored BaseInfoBean.
                        if (modelLisBean.getHandlerIds().contains(bif.getUserId())) {
                            btn_emergency_submit.setVisibility(View.VISIBLE);
                        } else {
                            btn_emergency_submit.setVisibility(View.GONE);
                        }
                    } else {
                        /**
                         * ===隐藏该按钮，不执行任何操作===
                         */
                        btn_emergency_submit.setVisibility(View.GONE);
                    }
                } else {
                    btn_emergency_submit.setVisibility(View.GONE);
                }
                // Stored whatever the button's state, so a later click can report how many nodes
                // are pending.
                unHandlerNodeLists = response.getUnHandlerNodeList();
            }

            // Request errors leave the button and the pending list unchanged.
            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Fetches the user's roles and shows the submit button if any role id appears in the event's
     * handler ids, stopping at the first match. If roles are present but none matches, the
     * visibility is left as it was.
     */
    private void getUserRoles() {
        Map<String, Object> map0 = new HashMap<>();
        map0.put("token", LocalUser.getInstance().getToken());
        mainInteraction.GetUserRoles(map0, new IBaseInteraction.BaseListener<GetUserRolesResponse>() {
            @Override
            public void success(GetUserRolesResponse response) {
                if (response == null) {
                    btn_emergency_submit.setVisibility(View.GONE);
                    return;
                }
                List<GetUserRolesResponse.RoleList> roleList = response.getRoleList();
                // A null or empty role list hides the button.
                if (roleList == null || roleList.isEmpty()) {
                    btn_emergency_submit.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < roleList.size(); i++) {
                        if (modelLisBean.getHandlerIds().contains(roleList.get(i).getRoleId())) {
                            btn_emergency_submit.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Opens the dispose screen for this event with request code 10001, the code onActivityResult
     * checks before refreshing.
     */
    @OnClick({R.id.btn_emergency_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_emergency_submit:
                Intent intent = new Intent(mContext, EmergencyEventDisposeActivity.class);
                // Reads unHandlerNodeLists, so a successful initData response must come before the
                // click.
                intent.putExtra("unHandler_node_lists_length", unHandlerNodeLists.size());
                intent.putExtra("id", modelLisBean.getId());
                startActivityForResult(intent, 10001);
                break;
        }
    }

    /**
     * Fills the text views and photo slots from the event bean.
     */
    private void initView() {
        if (modelLisBean == null) return;

        // Event types 1 to 4 have fixed labels; any other value leaves the text from the layout.
        switch (modelLisBean.getEventType()) {
            case 1:
                tv_event_type.setText("重大保障");
                break;
            case 2:
                tv_event_type.setText("天气或不可抗力");
                break;
            case 3:
                tv_event_type.setText("区域重大事故");
                break;
            case 4:
                tv_event_type.setText("其他突发事件");
                break;
        }

        tv_event_name.setText(modelLisBean.getEventName());
        // Both dates are parsed with the full date-time pattern and printed back without the time,
        // so the range reads "start~end".
        long stringToDate = TimeDateUtils.getStringToDate(modelLisBean.getStartDate(), "yyyy/MM/dd HH:mm:ss");
        long stringToDate1 = TimeDateUtils.getStringToDate(modelLisBean.getEndDate(), "yyyy/MM/dd HH:mm:ss");
        tv_affect_cycle.setText(TimeDateUtils.getDateToString(stringToDate, "yyyy/MM/dd") + "~" + TimeDateUtils.getDateToString(stringToDate1, "yyyy/MM/dd"));
        tv_plan_name.setText(modelLisBean.getPlanName());
        tv_note_added.setText(modelLisBean.getRemark());
        // Persons are shown only when listArea held "emergencyTask".
        if (!emergencyTask.isEmpty()) {
            ll_persons.setVisibility(View.VISIBLE);
            tv_persons_name.setText(modelLisBean.getPersons());
        }
        // Without pictures the image views keep their visibility from the layout.
        if (modelLisBean.getPictures() == null) return;
        LogUtils.e("modelLisBean.getPictures() == " + APIConstants.getErpUrl() + modelLisBean.getPictures());
        // Only one, two or three pictures are shown. Each path is prefixed with the ERP base URL,
        // and a failed load shows icon_nophoto. Zero or more than three pictures show none.
        switch (modelLisBean.getPictures().size()) {
            case 1:
                iv_one.setVisibility(View.VISIBLE);
                Glide.with(eventAllActivity).load(APIConstants.getErpUrl() + modelLisBean.getPictures().get(0)).error(R.mipmap.icon_nophoto).into(iv_one);
                break;
            case 2:
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                Glide.with(eventAllActivity).load(APIConstants.getErpUrl() + modelLisBean.getPictures().get(0)).error(R.mipmap.icon_nophoto).into(iv_one);
                Glide.with(eventAllActivity).load(APIConstants.getErpUrl() + modelLisBean.getPictures().get(1)).error(R.mipmap.icon_nophoto).into(iv_two);
                break;
            case 3:
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                Glide.with(eventAllActivity).load(APIConstants.getErpUrl() + modelLisBean.getPictures().get(0)).error(R.mipmap.icon_nophoto).into(iv_one);
                Glide.with(eventAllActivity).load(APIConstants.getErpUrl() + modelLisBean.getPictures().get(1)).error(R.mipmap.icon_nophoto).into(iv_two);
                Glide.with(eventAllActivity).load(APIConstants.getErpUrl() + modelLisBean.getPictures().get(2)).error(R.mipmap.icon_nophoto).into(iv_three);
                break;
        }
    }

    /**
     * Keeps the context used for preferences and for the dispose screen's intent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * ====上报事件在该事件详情页面，需要更新该页面====
         */
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
