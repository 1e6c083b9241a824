package zennono.com.cn.hk135.attendance;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.attendance.AttendanceDetailsActivity;
import zennono.com.cn.hk135.work.manage.attendance.MovingTrackActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceDetailsTest extends AppTestBase {

    @Test
    public void showsOnePersonsDayAndMonthAndOpensTheTrack() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String date = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(c.getTime());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceDetailsActivity.class);
        intent.putExtra("staffId", "2");
        intent.putExtra("staffName", "李秀英");
        intent.putExtra("date", date);
        final AttendanceDetailsActivity a = Robolectric.buildActivity(AttendanceDetailsActivity.class, intent).setup().get();
        final ListView list = a.findViewById(R.id.lv_attendance);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0 && ((TextView) a.findViewById(R.id.tv_group)).length() > 0
                        && ((TextView) a.findViewById(R.id.tv_cdcs)).length() > 0;
            }
        });
        assertEquals("环卫一组", ((TextView) a.findViewById(R.id.tv_group)).getText().toString());

        // yesterday's one shift: clocked in on time, never clocked out
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("排班时间: 08:00 -- 17:00", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("打卡时间: 07:59:30", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("打卡时间: 未打卡", ((TextView) row.findViewById(R.id.tv_timesc)).getText().toString());

        // the month's late punches, as the server holds them
        int late = 0;
        for (JSONObject r : server.store().table("checkWorks")) {
            if (r.getIntValue("staffId") == 2 && r.getString("date").startsWith(date.substring(0, 8))
                    && r.get("getupTime") != null && r.getIntValue("getupState") == 2) {
                late++;
            }
        }
        assertEquals(String.valueOf(late), ((TextView) a.findViewById(R.id.tv_cdcs)).getText().toString());

        a.findViewById(R.id.bt_track).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MovingTrackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("staffId"));
    }
}
