package zennono.com.cn.hk135.work.job.HK135Module;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityExamineBean;

/** What the tabbed examination, problem and audit lists share: tab colours, task list, count badge. */
class PatrolLists {

    interface Tasks {
        void onTasks(QualityExamineBean bean);
    }

    /** Marks the first tab chosen and the second not. */
    static void tabs(BaseActivity a, View on, TextView onText, View onLine, View off, TextView offText, View offLine) {
        on.setBackgroundColor(a.getResources().getColor(R.color.greenfe6));
        onText.setTextColor(a.getResources().getColor(R.color.green517));
        onLine.setVisibility(View.VISIBLE);
        off.setBackgroundColor(a.getResources().getColor(R.color.white));
        offText.setTextColor(a.getResources().getColor(R.color.black000));
        offLine.setVisibility(View.INVISIBLE);
    }

    /** GetPatrolTaskList of one state (0 to inspect, 1 notified, 2 dispatched). */
    static void tasks(final BaseActivity a, String state, String key, final Tasks tasks) {
        a.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("state", state);
        map.put("key", key);
        map.put("page", "1");
        map.put("pagesize", "1000");
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolTaskList, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                a.closeLoading();
                QualityExamineBean bean = jsonObject.toJavaObject(QualityExamineBean.class);
                if (bean != null && bean.getCode() == 200) {
                    tasks.onTasks(bean);
                } else {
                    a.showToast(a, jsonObject.getString("Message"));
                }
            }

            @Override
            public void onFailure(String message) {
                a.closeLoading();
            }
        });
    }

    /** Shows one count of GetPatrolCount on the badge, or hides it when 0. */
    static void count(BaseActivity a, final TextView badge, final String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        OkHttpManager.getInstance().postJson(HttpUrls.GetPatrolCount, map, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                JSONObject data = jsonObject.getJSONObject("Data");
                int n = data == null ? 0 : data.getIntValue(name);
                badge.setText(String.valueOf(n));
                badge.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
