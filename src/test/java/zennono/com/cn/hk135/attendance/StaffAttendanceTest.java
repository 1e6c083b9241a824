package zennono.com.cn.hk135.attendance;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.view.WheelView;
import zennono.com.cn.hk135.work.manage.attendance.AttendanceDetailsActivity;
import zennono.com.cn.hk135.work.manage.attendance.StaffAttendanceActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StaffAttendanceTest extends AppTestBase {

    /** The names of the tree rows as laid out. */
    private static List<String> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private static void waitForRows(final RecyclerView rv, final List<String> expected) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(rv).equals(expected);
            }
        });
    }

    @Test
    public void listsTheGroupByAttendanceStateOfTheDayAndOpensAPerson() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String date = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(c.getTime());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffAttendanceActivity.class);
        intent.putExtra("date", date);
        StaffAttendanceActivity a = Robolectric.buildActivity(StaffAttendanceActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // the manager's group: its two teams, then its two staff
        waitForRows(rv, Arrays.asList("清扫班", "收运班", "王建国", "李秀英"));

        // 下班未打卡 on that day: only 李秀英 clocked in without clocking out
        a.findViewById(R.id.rl_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) popup.getContentView().findViewById(R.id.wheel)).setCenterItem(4);
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitForRows(rv, Arrays.asList("清扫班", "收运班", "李秀英"));
        assertEquals("下班未打卡", ((TextView) a.findViewById(R.id.tv_three)).getText().toString());

        rv.getChildAt(2).findViewById(R.id.tvName).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AttendanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("staffId"));
        assertEquals("李秀英", next.getStringExtra("staffName"));
        assertEquals(date, next.getStringExtra("date"));
    }
}
