/*
 * Shows the messages of an emergency event and posts new ones. The host activity is cast to
 * EmergencyEventAllActivity and used for the loading indicator and for UI-thread hand-off. The
 * event comes from the activity intent's "eventBean" extra. The list is reloaded on every onResume
 * and after every successful submit, and submissions go through IEmergencyMainInteraction.
 */
package zennono.com.cn.hk135.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventAllActivity;
import zennono.com.cn.hk135.adapter.VoiceMessageAdapter;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.bean.VoiceMessageBean;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.HttpUtils;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.work.job.emergency.model.IEmergencyMainInteraction;
import zennono.com.cn.hk135.work.job.emergency.model.Impl.EmergencyMainInteractionImpl;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VoiceMessageFragment extends Fragment {

    @BindView(R.id.lv_voice_message)
    ListView lv_voice_message;
    @BindView(R.id.et_message_content)
    EditText et_message_content;

    /**
     * Kept so network callbacks, which run off the main thread, can show and close loading and
     * post UI work.
     */
    private EmergencyEventAllActivity eventAllActivity;
    private VoiceMessageAdapter messageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_message, container, false);
        ButterKnife.bind(this, view);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        eventAllActivity = (EmergencyEventAllActivity) getActivity();
        return view;
    }

    /**
     * Null when the intent has no "eventBean" extra; in that case submit does nothing and loading
     * falls back to the static event id.
     */
    private EmergencyEventBean.EventModelListBean bean;
    private IEmergencyMainInteraction mainInteraction;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = getActivity().getIntent();
        // getSerializableExtra returns null when the key is absent.
        bean = (EmergencyEventBean.EventModelListBean) intent.getSerializableExtra("eventBean");
        mainInteraction = new EmergencyMainInteractionImpl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back to the foreground.
        getEmergencyEventMessageList();
    }

    @OnClick(R.id.bt_submit)
    public void submit() {
        // Trimming makes whitespace-only input such as "   " count as empty and trigger the prompt
        // toast.
        String content = et_message_content.getText().toString().trim();
        if ("".equals(content)) {
            Toast.makeText(getContext(), "请输入留言内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.e("TAG","====:  " + bean);
        // Without an event there is no id to post under, so the method returns silently after
        // logging.
        if (bean == null) return;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("detail", content);
        // The message is posted, and the list fetched, under the intent bean's id.
        hashMap.put("emergencyId", bean.getId());
        hashMap.put("token", LocalUser.getInstance().getToken());
        mainInteraction.AddEmergencyMessage(hashMap, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse result) {
                // Clears the input only on success, so failed text stays for retry, then reloads
                // to show the new message.
                et_message_content.setText("");
                Toast.makeText(getContext(), "留言成功", Toast.LENGTH_SHORT).show();
                getEmergencyEventMessageList();
            }

            @Override
            public void error(String error) {
                Toast.makeText(getContext(), "留言失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void getEmergencyEventMessageList() {
        // Every request path, both failure and response, calls closeLoading to match this call.
        eventAllActivity.showLoading();
        // With an intent bean of id 7 the query uses 7, otherwise it uses
        // EmergencyEventAllActivity.getEventId().
        int eventId = bean != null ? bean.getId() : EmergencyEventAllActivity.getEventId();
        OkHttpClient client = new OkHttpClient();
        // A GET whose query is built by concatenation, so token t and id 7 give
        // "?token=t&emergencyId=7".
        Request request = new Request.Builder()
                .url(HttpUrls.GetEmergencyEventMessageList + "?token="
                        + LocalUser.getInstance().getToken() + "&" + "emergencyId" + "=" + eventId)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                eventAllActivity.closeLoading();
                LogUtils.i("IOException");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                eventAllActivity.closeLoading();
                // The body can be read only once, so the string is kept and reused for logging and
                // parsing.
                String resultEmergencyEventMessage = response.body().string();
                if (JsonUtil.isGoodJson(resultEmergencyEventMessage)) {
                    LogUtils.i("resultEmergencyEventMessage = " + resultEmergencyEventMessage);
                    final VoiceMessageBean messageBean = HttpUtils.parseJsonStr2Object(resultEmergencyEventMessage, VoiceMessageBean.class);
                    // A non-1 status or an unparsable body leaves the existing adapter in place.
                    if (messageBean != null && messageBean.getStatus() == 1) {
                        // OkHttp's enqueue callbacks run on a worker thread, and ListView must be
                        // changed on the main thread.
                        eventAllActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                messageAdapter = new VoiceMessageAdapter(getActivity(), messageBean.getEventMessageList());
                                lv_voice_message.setAdapter(messageAdapter);
                            }
                        });
                    }
                }
            }
        });
    }

}
