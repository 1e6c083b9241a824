package zennono.com.cn.hk135.emergency;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventActivity;
import zennono.com.cn.hk135.activity.EmergencyEventAllActivity;
import zennono.com.cn.hk135.activity.EmergencyEventDetailActivity;
import zennono.com.cn.hk135.activity.EmergencyEventDisposeActivity;
import zennono.com.cn.hk135.activity.EmergencyNoticeActivity;
import zennono.com.cn.hk135.activity.GongGaoDetailActivity;
import zennono.com.cn.hk135.activity.HistoricalEventsActivity;
import zennono.com.cn.hk135.activity.SelectTypeActivity;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.utils.HttpUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Emergency events from the month list the work menu opens, event records and notices. */
public class EmergencyEventTest extends EmergencyTestBase {

    static EmergencyEventBean.EventModelListBean event(int id) {
        for (Object e : call(HttpUrls.GetEmergencyEventList, "type", "1").getJSONArray("eventModelList")) {
            if (((JSONObject) e).getIntValue("Id") == id) {
                return ((JSONObject) e).toJavaObject(EmergencyEventBean.EventModelListBean.class);
            }
        }
        return null;
    }

    static EmergencyEventAllActivity open(int id) {
        return start(EmergencyEventAllActivity.class, new Intent().putExtra("eventBean", event(id)));
    }

    /** Waits for a new reply to fill the list, then gives its first row's title. */
    static String top(final ListView lv, final Object before) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter() != before && lv.getAdapter().getCount() > 0;
            }
        });
        return text(row(lv, 0), android.R.id.text1);
    }

    static void waitText(final View page, final int id, final String expected) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(page, id));
            }
        });
    }

    @Test
    public void browseMonthWithCounts() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 15);
        c.add(Calendar.MONTH, -1);
        newEvent("V1上月", new SimpleDateFormat("yyyy/MM/dd").format(c.getTime()));
        newEvent("V1本月甲", TODAY);
        newEvent("V1本月乙", TODAY);
        int count = 0;
        for (JSONObject e : server.store().table("emergencyEvents")) {
            count += e.getString("StartDate").startsWith(TODAY.substring(0, 8)) ? 1 : 0;
        }
        ActivityController<HistoricalEventsActivity> controller = Robolectric.buildActivity(HistoricalEventsActivity.class, new Intent()).setup();
        HistoricalEventsActivity a = controller.get();
        View page = a.getWindow().getDecorView();
        ListView lv = a.findViewById(R.id.lv_historical);
        assertEquals("V1本月乙", top(lv, null));
        assertEquals(String.valueOf(count), text(page, R.id.tv_sjzs));
        Object shown;

        shown = lv.getAdapter();
        tap(a.findViewById(R.id.ll_minus));
        assertEquals("V1上月", top(lv, shown));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(c.getTime()), text(page, R.id.tv_date));
        shown = lv.getAdapter();
        controller.pause().resume();
        assertEquals("V1上月", top(lv, shown));

        shown = lv.getAdapter();
        tap(a.findViewById(R.id.ll_plus));
        assertEquals("V1本月乙", top(lv, shown));
        tap(a.findViewById(R.id.ll_date));
        shown = lv.getAdapter();
        confirmPicker();
        assertEquals("V1本月乙", top(lv, shown));
    }

    @Test
    public void reportEventUnderPlanShowsInMonth() {
        ActivityController<HistoricalEventsActivity> controller = Robolectric.buildActivity(HistoricalEventsActivity.class, new Intent()).setup();
        HistoricalEventsActivity a = controller.get();
        tap(a.findViewById(R.id.bt_create_event));
        SelectTypeActivity s = next(a, SelectTypeActivity.class);
        ListView types = s.findViewById(R.id.lv_type);
        types.performItemClick(row(types, 1), 1, 1);
        final ListView plans = s.findViewById(R.id.lv_yuan);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return plans.getAdapter().getCount() == 2;
            }
        });
        assertEquals("暴雨积水应急预案", text(row(plans, 0), R.id.tv_yuan_name));
        tap(row(plans, 0).findViewById(R.id.tv_detail));
        EmergencyEventDetailActivity d = next(s, EmergencyEventDetailActivity.class);
        final EditText name = d.findViewById(R.id.et_event_name);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return name.getText().toString().endsWith("天气或不可抗力-暴雨积水应急预案");
            }
        });
        name.setText("V2暴雨积水");
        tap(d.findViewById(R.id.tv_start_date));
        confirmPicker();
        tap(d.findViewById(R.id.tv_end_date));
        confirmPicker();
        ((EditText) d.findViewById(R.id.et_remark)).setText("低洼路段积水");
        tap(d.findViewById(R.id.bt_submit));
        final EmergencyEventDetailActivity form = d;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        JSONObject e = server.store().find("emergencyEvents", "EventName", "V2暴雨积水");
        assertEquals("2|暴雨积水应急预案|" + TODAY + " 00:00:00|[1]", e.get("EventType") + "|" + e.get("PlanName") + "|" + e.get("StartDate") + "|" + e.get("HandlerIds"));
        ListView lv = a.findViewById(R.id.lv_historical);
        Object shown = lv.getAdapter();
        controller.pause().resume();
        assertEquals("V2暴雨积水", top(lv, shown));
    }

    @Test
    public void viewEventDetailFlowAndTasks() {
        int id = newEvent("V3事件", TODAY);
        newTask(id, "V3任务", "101");
        HistoricalEventsActivity a = start(HistoricalEventsActivity.class, new Intent());
        ListView lv = a.findViewById(R.id.lv_historical);
        assertEquals("V3事件", top(lv, null));
        lv.performItemClick(row(lv, 0), 0, 0);
        EmergencyEventAllActivity e = next(a, EmergencyEventAllActivity.class);
        View page = e.getWindow().getDecorView();
        assertEquals("V3事件|天气或不可抗力|暴雨积水应急预案|" + TODAY + "~" + TODAY, text(page, R.id.tv_event_name) + "|"
                + text(page, R.id.tv_event_type) + "|" + text(page, R.id.tv_plan_name) + "|" + text(page, R.id.tv_affect_cycle));
        final ListView flow = e.findViewById(R.id.lv_flow_path);
        final ListView tasks = e.findViewById(R.id.lv_handle_task);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return flow.getAdapter() != null && tasks.getAdapter() != null;
            }
        });
        assertEquals(1, flow.getAdapter().getCount());
        assertEquals("王建国", text(row(flow, 0), R.id.tv_operator));
        assertEquals(1, tasks.getAdapter().getCount());
        assertEquals("V3任务", text(row(tasks, 0), R.id.tv_task_name));
    }

    @Test
    public void approveAndPassEventOn() {
        int id = newEvent("V4事件", TODAY);
        EmergencyEventAllActivity e = open(id);
        View submit = e.findViewById(R.id.btn_emergency_submit);
        waitShown(submit);
        tap(submit);
        EmergencyEventDisposeActivity d = next(e, EmergencyEventDisposeActivity.class);
        assertEquals("提交到下一步", text(d.getWindow().getDecorView(), R.id.emergency_event_submit));
        tap(d.findViewById(R.id.ll_add_dispose_people));
        reply(d, android.app.Activity.RESULT_OK, EmergencyTaskTest.people(102, "李秀英"));
        ((EditText) d.findViewById(R.id.et_emergency_event)).setText("同意，转处置");
        tap(d.findViewById(R.id.emergency_event_submit));
        final EmergencyEventDisposeActivity form = d;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        JSONObject stored = stored("emergencyEvents", id);
        assertEquals("同意，转处置", server.store().table("emergencyHistory").get(server.store().table("emergencyHistory").size() - 1).getString("Remark"));
        assertEquals("2|[2]|事件处置", stored.get("NodeNo") + "|" + stored.get("HandlerIds") + "|" + stored.get("FlowNodeName"));
    }

    @Test
    public void leaveAndReadMessages() {
        int id = newEvent("V5事件", TODAY);
        EmergencyEventAllActivity e = open(id);
        final ListView lv = e.findViewById(R.id.lv_voice_message);
        ((EditText) e.findViewById(R.id.et_message_content)).setText("请加派两辆吸污车");
        tap(e.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() == 1;
            }
        });
        assertEquals("请加派两辆吸污车", text(row(lv, 0), android.R.id.text2));
        assertTrue(text(row(lv, 0), android.R.id.text1).startsWith("王建国（城市环卫服务公司）"));
        assertEquals(1, stored("emergencyEvents", id).getIntValue("MessageCount"));
    }

    @Test
    public void eventRecordsOpenAnEvent() {
        int id = newEvent("V6事件", TODAY);
        EmergencyEventActivity a = start(EmergencyEventActivity.class, new Intent());
        ListView lv = a.findViewById(R.id.lv_event);
        assertEquals("V6事件", top(lv, null));
        int count = 0;
        for (JSONObject e : server.store().table("emergencyEvents")) {
            count += e.getIntValue("companyId") == 1 ? 1 : 0;
        }
        assertEquals(count, lv.getAdapter().getCount());
        lv.performItemClick(row(lv, 0), 0, 0);
        EmergencyEventAllActivity e = next(a, EmergencyEventAllActivity.class);
        assertEquals(id, EmergencyEventAllActivity.getEventId());
        assertEquals("V6事件", ((TextView) e.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void readEmergencyNoticesAndOpenOne() {
        call(HttpUrls.CreateNotice, "noticeName", "V7防汛通知", "noticeDetail", "今晚有暴雨，各组待命。", "noticeType", "2", "allReciver", "1");
        EmergencyNoticeActivity a = start(EmergencyNoticeActivity.class, new Intent());
        ListView lv = a.findViewById(R.id.lv);
        assertEquals("V7防汛通知", top(lv, null));
        lv.performItemClick(row(lv, 0), 0, 0);
        GongGaoDetailActivity g = next(a, GongGaoDetailActivity.class);
        assertEquals("今晚有暴雨，各组待命。", text(g.getWindow().getDecorView(), R.id.tv_detail));
        final JSONObject notice = server.store().find("notices", "noticeName", "V7防汛通知");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return notice.getJSONArray("readBy") != null && notice.getJSONArray("readBy").contains(1);
            }
        });
        for (Object n : call(HttpUrls.GetNoticeLists, "type", "2", "page", "1", "pagesize", "99", "read", "0").getJSONArray("list")) {
            call(HttpUrls.GetCheckLook, "checkType", "1", "checkId", ((JSONObject) n).getString("noticeId"));
        }
        final View srl = a.findViewById(R.id.srl);
        tap(a.findViewById(R.id.rl_one));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return srl.getVisibility() == View.GONE;
            }
        });
        Object shown = lv.getAdapter();
        tap(a.findViewById(R.id.rl_two));
        assertEquals("V7防汛通知", top(lv, shown));
        assertEquals(View.VISIBLE, srl.getVisibility());
    }
}
