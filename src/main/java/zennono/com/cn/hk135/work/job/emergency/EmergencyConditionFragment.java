package zennono.com.cn.hk135.work.job.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.view.NestedListView;
import zennono.com.cn.hk135.work.job.emergency.adapter.EmergencyPutIntoAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyPutIntoResponse;

/**
 * 应急任务 执行状况 (street variant): the task from the host's "emergency_entity" extra, its plan
 * figures and its work inputs. Its handlers may add inputs and hand the task on.
 */
public class EmergencyConditionFragment extends BaseEmergencyFragment {
    private static final int ADD_EMERGENCY_REQUEST = 1002;
    private static final int ADD_DISPOSE_REQUEST = 1003;

    @BindView(R.id.tv_details_car_sun)
    TextView tv_details_car_sun;
    @BindView(R.id.tv_details_people_sum)
    TextView tv_details_people_sum;
    @BindView(R.id.tv_details_street)
    TextView tv_details_street;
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
    @BindView(R.id.tv_details_plan)
    TextView tv_details_plan;
    @BindView(R.id.lv_details_emergency_add)
    NestedListView lv_details_emergency_add;
    @BindView(R.id.btn_details_dispose)
    Button btn_details_dispose;
    @BindView(R.id.tv_details_emergency_add)
    TextView tv_details_emergency_add;

    private EmergencyMainEntity entity;
    private EmergencyPutIntoAdapter mAdapter;
    private Observable<String> refreshPutInto;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emergency_condition, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        entity = (EmergencyMainEntity) getActivity().getIntent().getSerializableExtra("emergency_entity");
        String[] types = {"", "[重大保障]", "[天气或不可抗力]", "[区域重大事故]", "[其他突发事件]"};
        tv_details_event_name.setText(entity.getEventType() > 0 && entity.getEventType() < 5 ? types[entity.getEventType()] : "");
        tv_details_event_content.setText(entity.getEventName());
        tv_details_task_name.setText(entity.getTaskName());
        tv_details_task_des.setText(entity.getRemark());
        tv_details_time_span.setText(day(entity.getStartDate()) + "~" + day(entity.getEndDate()));
        tv_details_street.setText(entity.getRegionLocaleName());
        tv_details_people_sum.setText(String.valueOf(entity.getPlanPeopleCount()));
        tv_details_car_sun.setText(String.valueOf(entity.getPlanVehicleCount()));
        tv_details_plan.setText(String.valueOf(entity.getPlanFinancial()));
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(getContext(), "BaseInfoBean");
        int shown = entity.getHandlerIds().contains(bif.getUserId()) ? View.VISIBLE : View.GONE;
        btn_details_dispose.setVisibility(shown);
        tv_details_emergency_add.setVisibility(shown);
        mAdapter = new EmergencyPutIntoAdapter(this, new ArrayList<EmergencyPutIntoEntity>(), entity, entity.getStatus());
        lv_details_emergency_add.setAdapter(mAdapter);
        initData();
        refreshPutInto = RxBus.get().register("emergency_put_into_refresh", String.class);
        refreshPutInto.subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                initData();
            }
        });
    }

    private static String day(String date) {
        return date == null ? "" : date.split(" ")[0];
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("emergencyTaskId", entity.getId());
        mainInteraction.addEmergencyPutInfo(map, new IBaseInteraction.BaseListener<EmergencyPutIntoResponse>() {
            @Override
            public void success(EmergencyPutIntoResponse response) {
                List<EmergencyPutIntoEntity> list = response.getTaskInputModelList();
                mAdapter.notifyData(list);
            }

            @Override
            public void error(String msg) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showMessage(msg);
                }
            }
        });
    }

    @OnClick({R.id.tv_details_emergency_add, R.id.btn_details_dispose})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_details_dispose) {
            Intent intent = new Intent(getContext(), EmergencyTaskDisposeActivity.class);
            intent.putExtra("emergency_entity", entity);
            startActivityForResult(intent, ADD_DISPOSE_REQUEST);
        } else {
            Intent intent = new Intent(getContext(), AddEmergencyIntoActivity.class);
            intent.putExtra("emergency_entity", entity);
            intent.putExtra("type", 0);
            startActivityForResult(intent, ADD_EMERGENCY_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("emergency_put_into_refresh", refreshPutInto);
    }
}
