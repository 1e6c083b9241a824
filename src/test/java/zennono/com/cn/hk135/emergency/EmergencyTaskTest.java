package zennono.com.cn.hk135.emergency;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.HistoricalEventsActivity;
import zennono.com.cn.hk135.activity.SelectStreetActivity;
import zennono.com.cn.hk135.common.APIConstants;
import zennono.com.cn.hk135.work.job.emergency.AddEmergencyIntoActivity;
import zennono.com.cn.hk135.work.job.emergency.CreateEmergencyTaskActivity;
import zennono.com.cn.hk135.work.job.emergency.DcAddEmergencyIntoActivity;
import zennono.com.cn.hk135.work.job.emergency.DcCreateEmergencyTaskActivity;
import zennono.com.cn.hk135.work.job.emergency.DcDispatchPersonnelActivity;
import zennono.com.cn.hk135.work.job.emergency.DcEmergencyTaskDetailActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyMainActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyTaskDetailsActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyTaskDisposeActivity;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-8 of the emergency tasks, from the task list the work menu opens. */
public class EmergencyTaskTest extends EmergencyTestBase {

    static final String APPROVE = APIConstants.getErpUrl() + "appapi/app/EmergencyTaskApprove";

    static void waitRows(final RecyclerView rv, final List<String> top) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> names = column(rv, R.id.item_emergency_task_content);
                return names.size() >= top.size() && names.subList(0, top.size()).equals(top);
            }
        });
    }

    static void waitCount(final ListView lv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() == count;
            }
        });
    }

    /** The picker's reply: what its list hands back for the worker (employee 102) or car 1. */
    static Intent people(int employeeId, String name) {
        PeopleSelectEntity p = new PeopleSelectEntity();
        p.setEmployeeId(employeeId);
        p.setStaffName(name);
        return new Intent().putExtra("people_entity", p).putExtra("name", name).putExtra("id", employeeId);
    }

    static Intent car() {
        CarSelectListEntity c = new CarSelectListEntity();
        c.setItemId("1");
        c.setItemName("沪A12345");
        return new Intent().putExtra("car_entity", c);
    }

    static List<JSONObject> inputs(int taskId) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject in : server.store().table("emergencyInputs")) {
            if (in.getIntValue("taskId") == taskId) {
                out.add(in);
            }
        }
        return out;
    }

    @Test
    public void listMyTasksOpenAndDoneWithRefreshAndLoadMore() {
        int event = newEvent("E1事件", TODAY);
        String[] open = new String[11];
        for (int i = 0; i < 11; i++) {
            newTask(event, "E1任务" + i, "101");
            open[10 - i] = "E1任务" + i;
        }
        int done = newTask(event, "E1已完成", "101");
        call(APPROVE, "id", "" + done, "remark", "已清淤", "nextHandlerIds", "101");
        call(APPROVE, "id", "" + done, "remark", "复核通过");
        EmergencyMainActivity a = start(EmergencyMainActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_emergency_main);
        SmartRefreshLayout srl = a.findViewById(R.id.srl_emergency_main);
        waitRows(rv, Arrays.asList(open).subList(0, 10));
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(srl.autoLoadmore());
        waitRows(rv, Arrays.asList(open));

        tap(a.findViewById(R.id.rl_emergency_main_two));
        waitRows(rv, Arrays.asList("E1已完成"));
        int later = newTask(event, "E1新完成", "101");
        call(APPROVE, "id", "" + later, "remark", "已清淤", "nextHandlerIds", "101");
        call(APPROVE, "id", "" + later, "remark", "复核通过");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(srl.autoRefresh());
        waitRows(rv, Arrays.asList("E1新完成", "E1已完成"));
    }

    @Test
    public void createStreetTaskShowsInList() {
        signInAs("13800000002");
        newEvent("E2事件", TODAY);
        EmergencyMainActivity main = start(EmergencyMainActivity.class, new Intent());
        tap(main.findViewById(R.id.bt_create));
        CreateEmergencyTaskActivity a = next(main, CreateEmergencyTaskActivity.class);

        tap(a.findViewById(R.id.ll_select_incident));
        HistoricalEventsActivity events = next(a, HistoricalEventsActivity.class);
        final ListView lv = events.findViewById(R.id.lv_historical);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() > 0;
            }
        });
        assertEquals("E2事件", text(row(lv, 0), android.R.id.text1));
        lv.performItemClick(row(lv, 0), 0, 0);
        back(a, events);

        tap(a.findViewById(R.id.ll_select_street));
        SelectStreetActivity streets = next(a, SelectStreetActivity.class);
        ListView lvStreet = streets.findViewById(R.id.lv_street);
        waitCount(lvStreet, 3);
        lvStreet.performItemClick(row(lvStreet, 1), 1, 1);
        back(a, streets);

        tap(a.findViewById(R.id.ll_dispose_people));
        reply(a, Activity.RESULT_OK, people(102, "李秀英"));
        tap(a.findViewById(R.id.rl_task_start_time));
        confirmPicker();
        tap(a.findViewById(R.id.rl_task_stop_time));
        confirmPicker();
        ((EditText) a.findViewById(R.id.et_set_name)).setText("E2清淤任务");
        ((EditText) a.findViewById(R.id.et_set_des)).setText("清理积水");
        ((EditText) a.findViewById(R.id.et_plan_people)).setText("8");
        ((EditText) a.findViewById(R.id.et_plan_car)).setText("3");
        ((EditText) a.findViewById(R.id.et_plan_money_number)).setText("1200");
        tap(a.findViewById(R.id.btn_task_submit));
        final RecyclerView rv = main.findViewById(R.id.rv_emergency_main);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().find("emergencyTasks", "TaskName", "E2清淤任务") != null;
            }
        });
        JSONObject task = server.store().find("emergencyTasks", "TaskName", "E2清淤任务");
        assertEquals("湘江街道|E2事件|8|3|1200|[2]", task.getString("RegionLocaleName") + "|" + task.getString("EventName") + "|"
                + task.get("PlanPeopleCount") + "|" + task.get("PlanVehicleCount") + "|" + task.get("planFinancial") + "|" + task.get("HandlerIds"));
        back(main, a);
        waitRows(rv, Arrays.asList("E2清淤任务"));
        assertEquals("湘江街道", text(row(rv, 0), R.id.item_emergency_street_content));
    }

    @Test
    public void createDepartmentTask() {
        newEvent("E3事件", TODAY);
        EmergencyMainActivity main = start(EmergencyMainActivity.class, new Intent());
        tap(main.findViewById(R.id.bt_create));
        DcCreateEmergencyTaskActivity a = next(main, DcCreateEmergencyTaskActivity.class);
        tap(a.findViewById(R.id.ll_select_incident));
        HistoricalEventsActivity events = next(a, HistoricalEventsActivity.class);
        final ListView lv = events.findViewById(R.id.lv_historical);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() > 0;
            }
        });
        lv.performItemClick(row(lv, 0), 0, 0);
        back(a, events);

        tap(a.findViewById(R.id.ll_select_street));
        GroupEntity group = new GroupEntity();
        group.setGroupId(11);
        group.setGroupName("清扫班");
        reply(a, Activity.RESULT_OK, new Intent().putExtra("kao_he_object_entity", group));

        tap(a.findViewById(R.id.ll_dispose_people));
        DcDispatchPersonnelActivity staff = next(a, DcDispatchPersonnelActivity.class);
        ListView lvStaff = staff.findViewById(R.id.lv_staff);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lvStaff.getAdapter() != null;
            }
        });
        int worker = -1;
        for (int i = 0; i < lvStaff.getAdapter().getCount(); i++) {
            worker = find(row(lvStaff, i), "李秀英") != null ? i : worker;
        }
        lvStaff.performItemClick(row(lvStaff, worker), worker, worker);
        back(a, staff);
        tap(a.findViewById(R.id.rl_task_start_time));
        confirmPicker();
        tap(a.findViewById(R.id.rl_task_stop_time));
        confirmPicker();
        ((EditText) a.findViewById(R.id.et_set_name)).setText("E3部门任务");
        ((EditText) a.findViewById(R.id.et_set_des)).setText("清扫");
        tap(a.findViewById(R.id.btn_task_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        JSONObject task = server.store().find("emergencyTasks", "TaskName", "E3部门任务");
        assertEquals("清扫班|E3事件|[2]", task.getString("DepartmentName") + "|" + task.getString("EventName") + "|" + task.get("HandlerIds"));
        back(main, a);
        waitRows((RecyclerView) main.findViewById(R.id.rv_emergency_main), Arrays.asList("E3部门任务"));
    }
}
