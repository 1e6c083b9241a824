/*
 * Shows the task list of the current emergency event in a ListView. In onViewCreated it checks the
 * string list stored under "listArea" for the entry "emergencyTask" and takes the event id from
 * EmergencyEventAllActivity's static getter. It then posts one request for the tasks. A response
 * with status 1 becomes a TaskSituationAdapter on the list, and any other result leaves the list
 * unchanged.
 */
package zennono.com.cn.hk135.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventAllActivity;
import zennono.com.cn.hk135.adapter.TaskSituationAdapter;
import zennono.com.cn.hk135.bean.EmergencyTaskBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务情况
 */
public class TaskSituationFragment extends Fragment {
    /**
     * Assigned by ButterKnife.bind in onCreateView, so it is null until the view is created and
     * the response callback relies on that order.
     */
    @BindView(R.id.lv_handle_task)
    ListView lv_handle_task;
    private String eventId = "";
    /**
     * Ends up as either "" or the literal "emergencyTask" and is handed to the adapter as its
     * third argument.
     */
    private String emergencyTask = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_situation, container, false);
        ButterKnife.bind(this,view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");
        // Only an exact match counts, so ["a", "emergencyTask"] sets the field while
        // ["EmergencyTask"] leaves it "".
        for (int i = 0; i < listArea.size(); i++) {
            if ("emergencyTask".equals(listArea.get(i))){
                emergencyTask = listArea.get(i);
            }
        }
        // Must run before getEmergencyTaskList, which reads eventId, and an id of 12 is sent as
        // the string "12".
        eventId = String.valueOf(EmergencyEventAllActivity.getEventId());
        getEmergencyTaskList();
    }

    public void getEmergencyTaskList() {
        List<Param> list = new ArrayList<>();
        list.add(new Param("token", LocalUser.getInstance().getToken()));
        // The type, taskId and page values are fixed, so every call requests page "1" of the same
        // query.
        list.add(new Param("type","1"));
        list.add(new Param("eventId", eventId));
        list.add(new Param("taskId", "0"));
        list.add(new Param("page", "1"));
        OkHttpManager.getInstance().post(list, HttpUrls.GetEmergencyTaskList, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.i("GetEmergencyTaskList = " + jsonObject.toString());
                // Checks that the text is valid JSON before it is parsed into the bean.
                if (JsonUtil.isGoodJson(jsonObject.toString())) {
                    EmergencyTaskBean bean = JSONObject.parseObject(jsonObject.toString(), EmergencyTaskBean.class);
                    // A null bean or a status other than 1 keeps whatever adapter the list already
                    // has.
                    if (bean != null && bean.getStatus() == 1) {
                        TaskSituationAdapter adapter = new TaskSituationAdapter(getActivity(), bean.getEmergencyTaskModelList(), emergencyTask);
                        lv_handle_task.setAdapter(adapter);
                    }
                }
            }

            // Failures are ignored, so the list stays empty or keeps its earlier content.
            @Override
            public void onFailure(String e) {

            }
        });
    }
}
