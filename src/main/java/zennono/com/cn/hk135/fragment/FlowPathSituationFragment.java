/*
 * Lists the flow history of the current emergency event. Each onResume calls
 * getEmergencyEventHistory, which sends an OkHttp GET with the user token and the event id from
 * EmergencyEventAllActivity. The response arrives on a background thread, is checked as JSON and
 * parsed into FlowPathSituationBean. When the status is 1 the list view gets a new
 * FlowPathSituationAdapter on the UI thread. Failures, bad JSON and other statuses leave the list
 * as it was.
 */
package zennono.com.cn.hk135.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventAllActivity;
import zennono.com.cn.hk135.adapter.FlowPathSituationAdapter;
import zennono.com.cn.hk135.bean.FlowPathSituationBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description：流转情况Fragmet
 */
public class FlowPathSituationFragment extends Fragment {

    @BindView(R.id.lv_flow_path)
    ListView lv_flow_path;

    private FlowPathSituationAdapter situationAdapter;
    private List<FlowPathSituationBean.ListBean> listBeanArrayList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_path_situation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Refetches on every resume, so the list reloads each time the fragment comes back to the
        // front.
        super.onResume();
        getEmergencyEventHistory();
    }

    public void getEmergencyEventHistory() {
        final EmergencyEventAllActivity eventAllActivity = (EmergencyEventAllActivity) getActivity();
        // Stays 0 when the fragment is detached; the id itself comes from a static getter on the
        // activity class.
        int eventId =0;
        if(eventAllActivity!=null){
            eventId = EmergencyEventAllActivity.getEventId();
        }
        // A new client is made for each request.
        OkHttpClient client= new OkHttpClient();
        Request request = new Request.Builder()
                .url(HttpUrls.GetEmergencyEventHistory
                        +"?token="+ LocalUser.getInstance().getToken()+"&id="+eventId).build();

        // enqueue runs the callbacks on a background thread, so view updates go through
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body can be read only once, and string() consumes it.
                String string = response.body().string();
                // A body that is not valid JSON is dropped without changing the list.
                if (!JsonUtil.isGoodJson(string)) return;
                LogUtils.i("resultEmergencyEventHistory = "+string);
                    final FlowPathSituationBean situationBean = HttpUtils.parseJsonStr2Object(string, FlowPathSituationBean.class);
                if (situationBean != null) {
                    // Only status 1 updates the list.
                    if (situationBean.getStatus() == 1) {
                        eventAllActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The first loop copies each entry's arrive time; the second
                                // starts at index 1 and copies the operation fields, so 3 entries
                                // add 3 + 2 = 5 items to listBeanArrayList.
                                for (int i=0;i<situationBean.getList().size();i++){
                                    FlowPathSituationBean.ListBean listBean=new FlowPathSituationBean.ListBean();
                                    listBean.setArriveTime(situationBean.getList().get(i).getArriveTime());
                                    listBeanArrayList.add(listBean);
                                }

                                for (int i=1;i<situationBean.getList().size();i++){
                                    FlowPathSituationBean.ListBean listBean=new FlowPathSituationBean.ListBean();
                                    listBean.setOperationTime(situationBean.getList().get(i).getOperationTime());
                                    listBean.setOperator(situationBean.getList().get(i).getOperator());
                                    listBean.setRemark(situationBean.getList().get(i).getRemark());
                                    listBean.setOperationType(situationBean.getList().get(i).getOperationType());
                                    listBeanArrayList.add(listBean);
                                }
                                // The adapter is given the parsed list, replacing any earlier
                                // adapter.
                                situationAdapter=new FlowPathSituationAdapter(getActivity(),situationBean.getList());
                                lv_flow_path.setAdapter(situationAdapter);
                            }
                        });
                    }
                }
            }
        });
    }
}
