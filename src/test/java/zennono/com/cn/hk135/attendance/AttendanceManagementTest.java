package zennono.com.cn.hk135.attendance;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.attendance.AttendanceManagementActivity;
import zennono.com.cn.hk135.work.manage.attendance.StaffAttendanceActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceManagementTest extends AppTestBase {

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(c.getTime());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the counts of the shown date are in (the leave count is set last). */
    private static void waitForCounts(final Activity a) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(a, R.id.tv_qjrs).length() > 0;
            }
        });
    }

    private static void assertCounts(Activity a, String... expected) {
        int[] ids = {R.id.tv_all_number, R.id.tv_cqrs, R.id.tv_zcdk, R.id.tv_wqdk, R.id.tv_ztrs,
                R.id.tv_qkrs, R.id.tv_cdrs, R.id.tv_kgrs, R.id.tv_qjrs};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("count " + i, expected[i], text(a, ids[i]));
        }
    }

    @Test
    public void showsTheDayCountsAndMovesADay() {
        AttendanceManagementActivity a = Robolectric.buildActivity(AttendanceManagementActivity.class).setup().get();
        assertEquals(day(0), text(a, R.id.tv_date));
        waitForCounts(a);
        // five seeded staff have a shift today (today's punches may change as other tests clock in)
        assertEquals("5", text(a, R.id.tv_all_number));

        ((TextView) a.findViewById(R.id.tv_qjrs)).setText("");
        a.findViewById(R.id.ll_minus).performClick();
        assertEquals(day(-1), text(a, R.id.tv_date));
        waitForCounts(a);
        // seed yesterday: all punched; two normal, two with a punch missing, one late
        assertCounts(a, "5", "5", "2", "0", "0", "2", "1", "0", "0");

        a.findViewById(R.id.bt_staff_attendance).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StaffAttendanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(day(-1), next.getStringExtra("date"));
    }
}
