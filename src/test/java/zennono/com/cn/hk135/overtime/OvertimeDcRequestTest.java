package zennono.com.cn.hk135.overtime;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.OvertimeDcRequestActivity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The second overtime form (no starter in the app): the reason typed before submitting and the photo are sent. */
public class OvertimeDcRequestTest extends OvertimeTestBase {

    @Test
    public void sendsTheReasonAsTyped() throws Exception {
        OvertimeDcRequestActivity form = Robolectric.buildActivity(OvertimeDcRequestActivity.class).setup().get();
        JSONObject staff = OvertimeRequestTest.staff(0);
        click(form.findViewById(R.id.rl_people));
        Intent people = started(form, PeopleSelectActivity.class);
        PeopleSelectEntity entity = new PeopleSelectEntity();
        entity.setStaffId(staff.getIntValue("staffId"));
        entity.setEmployeeId(staff.getIntValue("employeeId"));
        entity.setStaffName(staff.getString("staffName"));
        shadowOf(form).receiveResult(people, Activity.RESULT_OK, new Intent().putExtra("people_entity", entity));
        OvertimeRequestTest.pick(form, R.id.rl_type, 21);
        OvertimeRequestTest.pick(form, R.id.rl_work_type, 23);
        OvertimeRequestTest.pick(form, R.id.rl_receiver, 24);
        click(form.findViewById(R.id.rl_data));
        confirmPicker();
        click(form.findViewById(R.id.btn_add));
        ((EditText) form.findViewById(R.id.et_task_content)).setText("节前突击保洁");
        OvertimeRequestTest.pickPhoto(form);
        int before = overtimes().size();
        click(form.findViewById(R.id.bt_submit));
        waitFor(OvertimeRequestTest.finished(form));
        assertEquals(before + 1, overtimes().size());
        assertEquals("节前突击保洁", overtimes().get(before).getString("reason"));
        assertEquals(1, overtimes().get(before).getJSONArray("pictures").size());
    }
}
