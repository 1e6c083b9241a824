package zennono.com.cn.hk135.shell;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ChangePasswordActivity;
import zennono.com.cn.hk135.activity.MyDispatchListActivity;
import zennono.com.cn.hk135.activity.SignRecordActivity;
import zennono.com.cn.hk135.utils.TimeDateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the mine tab: my attendance records, change password, my schedule. */
public class MineScreensTest extends ShellTests {

    /** This month's punches by day; a day's row shows that day's shifts. */
    @Test
    public void showsMyMonthAndADay() {
        SignRecordActivity activity = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        final ListView month = activity.findViewById(R.id.lv_month);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return month.getAdapter().getCount() > 0;
            }
        });
        String prefix = TimeDateUtils.getDate().substring(0, 8);
        List<String> expected = new ArrayList<>();
        for (JSONObject r : server.store().table("checkWorks")) {
            if (r.getIntValue("staffId") == 1 && r.getString("date").startsWith(prefix)) {
                expected.add(r.getString("date") + "|" + (r.get("getupTime") == null ? "未打卡" : r.getString("getupTime")));
            }
        }
        List<String> shown = new ArrayList<>();
        for (View row : rows(month)) {
            shown.add(text(row, R.id.tv_title).split(" ")[0] + "|" + text(row, R.id.tv_time).replace("打卡时间：", ""));
        }
        assertEquals(expected.size(), shown.size());
        assertTrue(shown + " " + expected, shown.containsAll(expected));

        month.performItemClick(rows(month).get(0), 0, 0);
        final ListView day = activity.findViewById(R.id.lv_day);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return day.getAdapter().getCount() > 0;
            }
        });
        String date = shown.get(0).split("\\|")[0];
        assertEquals(date, text(activity.getWindow().getDecorView(), R.id.tv_day).split(" ")[0]);
        int shifts = 0;
        for (JSONObject r : server.store().table("checkWorks")) {
            shifts += r.getIntValue("staffId") == 1 && r.getString("date").equals(date) ? 1 : 0;
        }
        assertEquals(shifts, rows(day).size());
    }

    /** My schedule lists the server's dispatches for me. */
    @Test
    public void listsMySchedule() {
        MyDispatchListActivity activity = Robolectric.buildActivity(MyDispatchListActivity.class).setup().get();
        final ListView lv = activity.findViewById(R.id.lv_schedule);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null;
            }
        });
        List<String> expected = new ArrayList<>();
        for (JSONObject d : server.store().table("dispatches")) {
            if (d.getIntValue("userId") == 1) {
                expected.add(d.getString("workName") + "|" + d.getString("workArea"));
            }
        }
        List<String> shown = new ArrayList<>();
        for (View row : rows(lv)) {
            shown.add(text(row, R.id.tv_title) + "|" + text(row, R.id.tv_content));
        }
        assertEquals(expected, shown);
    }

    /** A wrong old password is refused with the server's message; the right one changes it. */
    @Test
    public void changesThePassword() {
        signInAs("13800000002");
        final JSONObject worker = server.store().userByAccount("13800000002");
        try {
            final ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_old)).setText("654321");
            ((EditText) activity.findViewById(R.id.et_new)).setText("abc12345");
            ((EditText) activity.findViewById(R.id.et_confirm)).setText("abc12345");
            tap(activity.findViewById(R.id.bt_submit));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return "原密码错误".equals(ShadowToast.getTextOfLatestToast());
                }
            });
            assertEquals("123456", worker.getString("password"));

            ((EditText) activity.findViewById(R.id.et_old)).setText("123456");
            tap(activity.findViewById(R.id.bt_submit));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return activity.isFinishing();
                }
            });
            assertEquals("abc12345", worker.getString("password"));
        } finally {
            worker.put("password", "123456");
        }
    }
}
