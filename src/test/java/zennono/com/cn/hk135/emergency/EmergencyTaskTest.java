package zennono.com.cn.hk135.emergency;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** The emergency tasks, from the task list the work menu opens. */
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

    static final String ADD_INPUT = APIConstants.getErpUrl() + "appapi/app/AddEmergencyTaskInput";

    static void waitFinished(final Activity a) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    static String input(View row) {
        return text(row, R.id.item_emergency_date) + "|" + text(row, R.id.item_emergency_time) + "|" + text(row, R.id.item_emergency_people)
                + "|" + text(row, R.id.item_emergency_car) + "|" + text(row, R.id.item_emergency_plan_money);
    }

    /** Date, shift, a car and a person picked, and the amount, as on both input forms. */
    static void fillInput(Activity add, String money) {
        tap(add.findViewById(R.id.ll_add_emergency_date));
        confirmPicker();
        ((CheckBox) add.findViewById(R.id.cb_add_emergency_morning)).setChecked(true);
        tap(add.findViewById(R.id.ll_add_emergency_car));
        reply(add, Activity.RESULT_OK, car());
        tap(add.findViewById(R.id.ll_add_emergency_people));
        reply(add, Activity.RESULT_OK, people(102, "李秀英"));
        ((EditText) add.findViewById(R.id.et_add_emergency_money)).setText(money);
    }

    @Test
    public void viewStreetTaskWithInputsAndFlow() {
        signInAs("13800000002");
        int task = newTask(newEvent("E4事件", TODAY), "E4任务", "102");
        call(ADD_INPUT, "emergencyTaskId", "" + task, "inputId", "0", "date", TODAY, "workTime", "早", "employeeIds", "102", "vehicleIds", "1", "planFinancial", "500");
        EmergencyMainActivity main = start(EmergencyMainActivity.class, new Intent());
        RecyclerView rv = main.findViewById(R.id.rv_emergency_main);
        waitRows(rv, Arrays.asList("E4任务"));
        tap(row(rv, 0).findViewById(R.id.item_emergency_root));
        EmergencyTaskDetailsActivity d = next(main, EmergencyTaskDetailsActivity.class);
        ListView lv = d.findViewById(R.id.lv_details_emergency_add);
        waitCount(lv, 1);
        View page = d.getWindow().getDecorView();
        assertEquals("E4任务|E4事件|东风街道|6|2", text(page, R.id.tv_details_task_name) + "|" + text(page, R.id.tv_details_event_content) + "|"
                + text(page, R.id.tv_details_street) + "|" + text(page, R.id.tv_details_people_sum) + "|" + text(page, R.id.tv_details_car_sun));
        assertEquals(TODAY + "|早|李秀英|沪A12345|500.0", input(row(lv, 0)));
        tap(d.findViewById(R.id.rl_emergency_main_two));
        final RecyclerView flow = d.findViewById(R.id.rv_emergency_flow);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return flow.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("创建任务|李秀英", text(row(flow, 0), R.id.tv_node_name) + "|" + text(row(flow, 0), R.id.tv_operator));
    }

    @Test
    public void viewDepartmentTask() {
        int task = newTask(newEvent("E5事件", TODAY), "E5任务", "101");
        call(ADD_INPUT, "emergencyTaskId", "" + task, "inputId", "0", "date", TODAY, "workTime", "晚", "employeeIds", "101",
                "vehicleIds", "1", "planFinancial", "0", "weight", "9", "total", "3");
        EmergencyMainActivity main = start(EmergencyMainActivity.class, new Intent());
        RecyclerView rv = main.findViewById(R.id.rv_emergency_main);
        waitRows(rv, Arrays.asList("E5任务"));
        assertEquals("环卫一组", text(row(rv, 0), R.id.item_emergency_street_content));
        tap(row(rv, 0).findViewById(R.id.item_emergency_root));
        DcEmergencyTaskDetailActivity d = next(main, DcEmergencyTaskDetailActivity.class);
        ListView lv = d.findViewById(R.id.lv_details_emergency_add);
        waitCount(lv, 1);
        waitShown(d.findViewById(R.id.btn_details_dispose));
        assertEquals("E5任务", text(d.getWindow().getDecorView(), R.id.tv_details_task_name));
        assertEquals("晚|王建国|9|3", text(row(lv, 0), R.id.item_emergency_time) + "|" + text(row(lv, 0), R.id.item_emergency_people)
                + "|" + text(row(lv, 0), R.id.tv_ljt_number) + "|" + text(row(lv, 0), R.id.tv_styj_number));
    }

    @Test
    public void addEditCopyDeleteStreetWorkInput() {
        signInAs("13800000002");
        final int task = newTask(newEvent("E6事件", TODAY), "E6任务", "102");
        EmergencyTaskDetailsActivity d = start(EmergencyTaskDetailsActivity.class, new Intent().putExtra("emergency_entity", task(task)));
        ListView lv = d.findViewById(R.id.lv_details_emergency_add);
        tap(d.findViewById(R.id.tv_details_emergency_add));
        AddEmergencyIntoActivity add = next(d, AddEmergencyIntoActivity.class);
        fillInput(add, "300");
        tap(add.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(add);
        back(d, add);
        waitCount(lv, 1);
        assertEquals(TODAY + "|早|李秀英|沪A12345|300.0", input(row(lv, 0)));

        tap(row(lv, 0).findViewById(R.id.item_emergency_edit));
        AddEmergencyIntoActivity edit = next(d, AddEmergencyIntoActivity.class);
        ((EditText) edit.findViewById(R.id.et_add_emergency_money)).setText("450");
        tap(edit.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(edit);
        back(d, edit);
        final ListView list = lv;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 1 && input(row(list, 0)).endsWith("|450.0");
            }
        });

        tap(row(lv, 0).findViewById(R.id.item_emergency_copy));
        AddEmergencyIntoActivity copy = next(d, AddEmergencyIntoActivity.class);
        assertEquals("450.0", text(copy.getWindow().getDecorView(), R.id.et_add_emergency_money));
        tap(copy.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(copy);
        back(d, copy);
        waitCount(lv, 2);
        assertEquals(input(row(lv, 0)), input(row(lv, 1)));

        tap(row(lv, 1).findViewById(R.id.item_emergency_delete));
        waitCount(lv, 1);
        assertEquals(1, inputs(task).size());
    }

    @Test
    public void editKeepsEveryShift() {
        signInAs("13800000002");
        int task = newTask(newEvent("E9事件", TODAY), "E9任务", "102");
        call(ADD_INPUT, "emergencyTaskId", "" + task, "inputId", "0", "date", TODAY, "workTime", "早,晚", "employeeIds", "102", "vehicleIds", "1", "planFinancial", "500");
        EmergencyTaskDetailsActivity d = start(EmergencyTaskDetailsActivity.class, new Intent().putExtra("emergency_entity", task(task)));
        ListView lv = d.findViewById(R.id.lv_details_emergency_add);
        waitCount(lv, 1);
        tap(row(lv, 0).findViewById(R.id.item_emergency_edit));
        AddEmergencyIntoActivity edit = next(d, AddEmergencyIntoActivity.class);
        tap(edit.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(edit);
        assertEquals("早,晚", inputs(task).get(0).getString("WorkTime"));
    }

    @Test
    public void addEditCopyDepartmentWorkInputReloadsTask() {
        int task = newTask(newEvent("E7事件", TODAY), "E7任务", "101");
        DcEmergencyTaskDetailActivity d = start(DcEmergencyTaskDetailActivity.class, new Intent().putExtra("emergency_entity", task(task)));
        ListView lv = d.findViewById(R.id.lv_details_emergency_add);
        waitShown(d.findViewById(R.id.tv_details_emergency_add));
        tap(d.findViewById(R.id.tv_details_emergency_add));
        DcAddEmergencyIntoActivity add = next(d, DcAddEmergencyIntoActivity.class);
        fillInput(add, "200");
        ((EditText) add.findViewById(R.id.et_garbage_cans_number)).setText("12");
        ((EditText) add.findViewById(R.id.et_yinjing_number)).setText("4");
        tap(add.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(add);
        back(d, add);
        waitCount(lv, 1);
        assertEquals("12|4", text(row(lv, 0), R.id.tv_ljt_number) + "|" + text(row(lv, 0), R.id.tv_styj_number));

        tap(row(lv, 0).findViewById(R.id.item_emergency_edit));
        DcAddEmergencyIntoActivity edit = next(d, DcAddEmergencyIntoActivity.class);
        ((EditText) edit.findViewById(R.id.et_add_emergency_money)).setText("260");
        ((EditText) edit.findViewById(R.id.et_garbage_cans_number)).setText("15");
        ((EditText) edit.findViewById(R.id.et_yinjing_number)).setText("5");
        tap(edit.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(edit);
        back(d, edit);
        final ListView list = lv;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 1 && text(row(list, 0), R.id.tv_ljt_number).equals("15");
            }
        });

        tap(row(lv, 0).findViewById(R.id.item_emergency_copy));
        DcAddEmergencyIntoActivity copy = next(d, DcAddEmergencyIntoActivity.class);
        ((EditText) copy.findViewById(R.id.et_add_emergency_money)).setText("260");
        ((EditText) copy.findViewById(R.id.et_garbage_cans_number)).setText("15");
        ((EditText) copy.findViewById(R.id.et_yinjing_number)).setText("5");
        tap(copy.findViewById(R.id.btn_add_emergency_submit));
        waitFinished(copy);
        back(d, copy);
        waitCount(lv, 2);
    }

    @Test
    public void handTaskOnWithRemarkAndPhoto() throws Exception {
        int task = newTask(newEvent("E8事件", TODAY), "E8任务", "101");
        EmergencyTaskDisposeActivity a = start(EmergencyTaskDisposeActivity.class, new Intent().putExtra("emergency_entity", task(task)));
        tap(a.findViewById(R.id.ll_add_dispose_people));
        reply(a, Activity.RESULT_OK, people(102, "李秀英"));
        tap(a.findViewById(R.id.iv_photo_one));
        File photo = new File(a.getCacheDir(), "scene.png");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        a.postFileToServer(photo);
        tap(a.findViewById(R.id.iv_photo_two));
        waitShown(a.findViewById(R.id.photo_one_del));
        ((EditText) a.findViewById(R.id.help_set_detail_et_content)).setText("现场已清理");
        tap(a.findViewById(R.id.bt_submit));
        waitFinished(a);
        JSONObject t = stored("emergencyTasks", task);
        assertEquals("[2]|2|任务复核", t.get("HandlerIds") + "|" + t.get("NodeNo") + "|" + t.get("FlowNodeName"));
        List<JSONObject> history = server.store().table("emergencyHistory");
        JSONObject last = history.get(history.size() - 1);
        assertEquals("现场已清理", last.getString("Remark"));
        assertEquals(1, JSONArray.parseArray(last.getString("Pictures")).size());
    }
}
