package zennono.com.cn.hk135.leave;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.LeaveCreateActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveCreateTest extends LeaveTests {

    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    private static LeaveCreateActivity open() {
        return Robolectric.buildActivity(LeaveCreateActivity.class).setup().get();
    }

    /** Taps a date row and turns the picker's wheels to year/month/day, then confirms. */
    private static void pickDate(Activity activity, int id, int month, int day) {
        tap(activity.findViewById(id));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheelRow = (ViewGroup) root.getChildAt(2);
        for (int i = 0; i < wheelRow.getChildCount(); i++) {
            wheels.add((NumberPicker) wheelRow.getChildAt(i));
        }
        wheels.get(0).setValue(YEAR);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    /** Taps a row that opens SearchInspectActivity and returns what the picker returns for a tapped item. */
    private static void pick(Activity activity, int row, int type, int id, String name) {
        tap(activity.findViewById(row));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchInspectActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getIntExtra("type", 0));
        shadowOf(activity).receiveResult(started, 2, new Intent().putExtra("id", id).putExtra("name", name));
    }

    /** Every field filled, one photo uploaded; the server holds the leave for the approver. */
    @Test
    public void createsALeaveWithAPhoto() throws IOException {
        final LeaveCreateActivity activity = open();
        int before = server.store().table("leaves").size();

        tap(activity.findViewById(R.id.ll_person));
        Intent people = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PeopleSelectActivity.class.getName(), people.getComponent().getClassName());
        JSONObject staff = server.store().find("staff", "staffName", "张伟");
        PeopleSelectEntity picked = new PeopleSelectEntity();
        picked.setStaffId(staff.getIntValue("staffId"));
        picked.setEmployeeId(staff.getIntValue("employeeId"));
        picked.setStaffName(staff.getString("staffName"));
        shadowOf(activity).receiveResult(people, Activity.RESULT_OK, new Intent().putExtra("people_entity", picked));
        assertEquals("张伟", text(activity.getWindow().getDecorView(), R.id.tv_holidayperson));

        pick(activity, R.id.ll_type, 22, 2, "病假");
        pick(activity, R.id.ll_work_type, 23, 1, "道路清扫");
        pick(activity, R.id.ll_receiver, 24, 1, "王建国");
        pickDate(activity, R.id.tv_starttime, 3, 10);
        pickDate(activity, R.id.tv_endtime, 3, 12);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(activity.getWindow().getDecorView(), R.id.tv_holiday_num).equals("3");
            }
        });

        // the first photo slot: the album hands back one picture, which is uploaded at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        tap(activity.findViewById(R.id.iv_photo_one));
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File photo = File.createTempFile("leave", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        FileOutputStream out = new FileOutputStream(photo);
        out.write(bytes);
        out.close();
        AlbumFile file = new AlbumFile();
        file.setPath(photo.getPath());
        AlbumActivity.sResult.onAction(686, new ArrayList<>(Arrays.asList(file)));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.photo_one_del).getVisibility() == View.VISIBLE;
            }
        });

        ((EditText) activity.findViewById(R.id.et_resason)).setText("腰伤复查");
        tap(activity.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });

        List<JSONObject> leaves = server.store().table("leaves");
        assertEquals(before + 1, leaves.size());
        JSONObject leave = leaves.get(leaves.size() - 1);
        assertEquals("张伟", leave.getString("staffNames"));
        assertEquals("病假", leave.getString("typeName"));
        assertEquals("道路清扫", leave.getString("workName"));
        assertEquals(3, leave.getIntValue("count"));
        assertEquals(YEAR + "-03-10 00:00:00", leave.getString("startDate"));
        assertEquals("腰伤复查", leave.getString("reason"));
        assertEquals(1, leave.getIntValue("receiveId"));
        assertArrayEquals(bytes, server.store().file(leave.getJSONArray("pictureIds").getIntValue(0)).bytes);

        // it is in my list and in the approver's (王建国's) pending list
        assertTrue(ids(1).contains(leave.getIntValue("id")));
        assertTrue(ids(2).contains(leave.getIntValue("id")));

        // a second leave: the form opens with the last person, types and receiver, and files again
        final LeaveCreateActivity again = open();
        View form = again.getWindow().getDecorView();
        assertEquals("张伟", text(form, R.id.tv_holidayperson));
        assertEquals("病假", text(form, R.id.tv_type));
        assertEquals("道路清扫", text(form, R.id.tv_work_type));
        assertEquals("王建国", text(form, R.id.tv_receiver));
        pickDate(again, R.id.tv_starttime, 5, 6);
        pickDate(again, R.id.tv_endtime, 5, 6);
        ((EditText) again.findViewById(R.id.et_resason)).setText("复诊");
        tap(again.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.isFinishing();
            }
        });
        JSONObject second = leaves.get(before + 1);
        assertEquals("张伟|病假|道路清扫|1|复诊", second.getString("staffNames") + "|" + second.getString("typeName")
                + "|" + second.getString("workName") + "|" + second.getIntValue("receiveId") + "|" + second.getString("reason"));
    }

    private static List<Integer> ids(int type) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", "token-manager-0001"));
        params.add(new Param("page", "0"));
        params.add(new Param("type", String.valueOf(type)));
        params.add(new Param("state", "1"));
        params.add(new Param("id", "0"));
        List<Integer> ids = new ArrayList<>();
        for (Object o : post(params, HttpUrls.GetWorkHolidayList).getJSONArray("list")) {
            ids.add(((JSONObject) o).getIntValue("id"));
        }
        return ids;
    }

    /** An empty leave type is refused on the form: a toast, nothing sent, the form stays. */
    @Test
    public void refusesAnEmptyLeaveType() {
        LeaveCreateActivity activity = open();
        int before = server.store().table("leaves").size();
        pick(activity, R.id.ll_work_type, 23, 1, "道路清扫");
        pick(activity, R.id.ll_receiver, 24, 1, "王建国");
        pickDate(activity, R.id.tv_starttime, 4, 1);
        pickDate(activity, R.id.tv_endtime, 4, 1);
        tap(activity.findViewById(R.id.bt_submit));
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, server.store().table("leaves").size());
    }
}
