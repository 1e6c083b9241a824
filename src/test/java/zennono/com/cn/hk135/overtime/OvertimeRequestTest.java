package zennono.com.cn.hk135.overtime;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MyOvertimeActivity;
import zennono.com.cn.hk135.activity.OvertimeRequestActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filing an overtime request from my list. */
public class OvertimeRequestTest extends OvertimeTestBase {

    @Test
    public void filesTheRequestAndListsIt() throws Exception {
        ActivityController<MyOvertimeActivity> listController = Robolectric.buildActivity(MyOvertimeActivity.class).setup();
        MyOvertimeActivity list = listController.get();
        ListView lv = list.findViewById(R.id.lv);
        int open = mine(MANAGER, true).size();
        waitRows(lv, open);
        click(list.findViewById(R.id.bt_create));
        OvertimeRequestActivity form = Robolectric.buildActivity(OvertimeRequestActivity.class,
                started(list, OvertimeRequestActivity.class)).setup().get();
        int before = overtimes().size();

        // no person yet: refused on the form
        click(form.findViewById(R.id.bt_submit));
        assertEquals("请选择加班人员", ShadowToast.getTextOfLatestToast());

        JSONObject a = staff(0);
        JSONObject b = staff(1);
        pickPerson(form, a);
        pickPerson(form, b);
        JSONObject type = pick(form, R.id.rl_type, 21);
        JSONObject work = pick(form, R.id.rl_work_type, 23);
        JSONObject receiver = pick(form, R.id.rl_receiver, 24);
        click(form.findViewById(R.id.rl_data));
        confirmPicker();
        String date = ((TextView) form.findViewById(R.id.tv_data)).getText().toString();
        for (int i = 0; i < 3; i++) {
            click(form.findViewById(R.id.btn_add));
        }
        click(form.findViewById(R.id.tv_haodian));
        ((EditText) form.findViewById(R.id.et_task_content)).setText("暴雨后清理积水");
        pickPhoto(form);
        assertEquals(2, rows((ListView) form.findViewById(R.id.lv_add_emergency_people)));
        click(form.findViewById(R.id.bt_submit));
        waitFor(finished(form));

        assertEquals(before + 1, overtimes().size());
        JSONObject saved = overtimes().get(before);
        assertEquals(MANAGER, saved.getIntValue("userId"));
        assertEquals(Arrays.asList(a.getInteger("staffId"), b.getInteger("staffId")), saved.getJSONArray("userIds"));
        assertEquals(type.getIntValue("itemId"), saved.getIntValue("typeId"));
        assertEquals(work.getIntValue("itemId"), saved.getIntValue("workId"));
        assertEquals(receiver.getIntValue("itemId"), saved.getIntValue("receiveId"));
        assertEquals(date, saved.getString("date"));
        assertEquals(3, saved.getIntValue("duration"));
        assertEquals(0, saved.getIntValue("settleType"));
        assertEquals("暴雨后清理积水", saved.getString("reason"));
        // the picked photo went with the request
        assertEquals(1, saved.getJSONArray("pictures").size());

        // back on my list, the new request is the first row
        listController.pause().resume();
        waitRows(lv, open + 1);
        assertEquals("加班3时", text(row(lv, 0), R.id.tv_name));
        assertEquals(date, text(row(lv, 0), R.id.tv_time));

        // a second request: the form opens with the last types and receiver, and files again
        click(list.findViewById(R.id.bt_create));
        OvertimeRequestActivity again = Robolectric.buildActivity(OvertimeRequestActivity.class,
                started(list, OvertimeRequestActivity.class)).setup().get();
        assertEquals(type.getString("itemName"), ((TextView) again.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(work.getString("itemName"), ((TextView) again.findViewById(R.id.tv_work_type)).getText().toString());
        assertEquals(receiver.getString("itemName"), ((TextView) again.findViewById(R.id.tv_receiver)).getText().toString());
        pickPerson(again, a);
        click(again.findViewById(R.id.rl_data));
        confirmPicker();
        click(again.findViewById(R.id.btn_add));
        ((EditText) again.findViewById(R.id.et_task_content)).setText("再次清理");
        click(again.findViewById(R.id.bt_submit));
        waitFor(finished(again));
        JSONObject second = overtimes().get(before + 1);
        assertEquals(Arrays.asList(type.getIntValue("itemId"), work.getIntValue("itemId"), receiver.getIntValue("itemId")),
                Arrays.asList(second.getIntValue("typeId"), second.getIntValue("workId"), second.getIntValue("receiveId")));
    }

    /** The album hands back one picture for the form's photo grid. */
    static void pickPhoto(Activity form) throws Exception {
        click(form.findViewById(R.id.iv_photo_one));
        AlbumFile picked = new AlbumFile();
        picked.setPath(File.createTempFile("overtime", ".png").getPath());
        AlbumActivity.sResult.onAction(686, new ArrayList<>(Arrays.asList(picked)));
    }

    private static void pickPerson(Activity form, JSONObject staff) {
        click(form.findViewById(R.id.rl_people));
        Intent request = started(form, PeopleSelectActivity.class);
        PeopleSelectEntity entity = new PeopleSelectEntity();
        entity.setStaffId(staff.getIntValue("staffId"));
        entity.setEmployeeId(staff.getIntValue("employeeId"));
        entity.setStaffName(staff.getString("staffName"));
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("people_entity", entity));
    }

    /** Opens a picker, checks its type and hands back the first item the server holds for it. */
    static JSONObject pick(Activity form, int rowId, int type) {
        click(form.findViewById(rowId));
        Intent request = started(form, SearchInspectActivity.class);
        assertEquals(type, request.getIntExtra("type", 0));
        JSONObject item = item(type);
        shadowOf(form).receiveResult(request, 2,
                new Intent().putExtra("id", item.getIntValue("itemId")).putExtra("name", item.getString("itemName")));
        return item;
    }

    static java.util.concurrent.Callable<Boolean> finished(final Activity activity) {
        return new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    static JSONObject staff(int index) {
        return server.store().table("staff").get(index);
    }

    /** A row the picker lists for the type: receivers (24) are the company's users; the worker is picked. */
    static JSONObject item(int searchType) {
        if (searchType == 24) {
            JSONObject worker = server.store().find("users", "userId", 2);
            return new JSONObject().fluentPut("itemId", worker.get("userId")).fluentPut("itemName", worker.get("userName"));
        }
        List<JSONObject> items = server.store().table("searchItems");
        for (JSONObject item : items) {
            if (item.getIntValue("searchType") == searchType) {
                return item;
            }
        }
        throw new AssertionError("no item of type " + searchType);
    }
}
