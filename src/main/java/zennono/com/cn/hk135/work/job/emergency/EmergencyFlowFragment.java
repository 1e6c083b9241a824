package zennono.com.cn.hk135.work.job.emergency;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.emergency.adapter.EmergencyFlowAdapter;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyFlowEntity;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyFlowResponse;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;

/**
 * 应急任务 流程: the handling history of the host's "emergency_entity" task.
 */
public class EmergencyFlowFragment extends BaseEmergencyFragment {

    @BindView(R.id.rv_emergency_flow)
    RecyclerView rv_emergency_flow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emergency_flow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        final EmergencyFlowAdapter adapter = new EmergencyFlowAdapter(getContext(), new ArrayList<EmergencyFlowEntity>());
        rv_emergency_flow.setAdapter(adapter);
        EmergencyMainEntity entity = (EmergencyMainEntity) getActivity().getIntent().getSerializableExtra("emergency_entity");
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("id", entity.getId());
        mainInteraction.getEmergencyFlow(map, new IBaseInteraction.BaseListener<EmergencyFlowResponse>() {
            @Override
            public void success(EmergencyFlowResponse response) {
                adapter.notifyData(response.getList());
            }

            @Override
            public void error(String msg) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showMessage(msg);
                }
            }
        });
    }
}
