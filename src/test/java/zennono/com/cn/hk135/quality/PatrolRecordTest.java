package zennono.com.cn.hk135.quality;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.QualityCheckDcWeekIndexActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.utils.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PatrolRecordTest extends QualityTests {

    private static String monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        return DateUtil.dateToString(c.getTime(), "yyyy-MM-dd HH:mm");
    }

    /** Job 1: the week index lists this month's week checks, steps back a month, filters by company. */
    @Test
    public void browsesAMonthOfWeekChecks() {
        String now = monthsAgo(0);
        String before = monthsAgo(1);
        patrol("time", now, "typeId", "1", "templateId", "1", "companyId", "1", "weather", "晴");
        patrol("time", before, "typeId", "1", "templateId", "2", "companyId", "1", "weather", "雨");
        patrol("time", now, "typeId", "3", "templateId", "2", "companyId", "1", "weather", "阴");
        QualityCheckDcWeekIndexActivity activity = Robolectric.buildActivity(QualityCheckDcWeekIndexActivity.class).setup().get();
        ListView lv = (ListView) activity.findViewById(R.id.lv);
        waitForColumn(lv, R.id.tv_time, Collections.singletonList(now));
        assertEquals(Arrays.asList("道路保洁检查"), column(lv, R.id.tv_type));

        tap(activity.findViewById(R.id.ll_minus));
        waitForColumn(lv, R.id.tv_time, Collections.singletonList(before));
        assertEquals(Arrays.asList("公厕管理检查"), column(lv, R.id.tv_type));

        // another company has no records
        tap(activity.findViewById(R.id.rl_company));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchInspectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, 2, new Intent().putExtra("id", 2).putExtra("name", "其他公司"));
        assertEquals("其他公司", text(activity.getWindow().getDecorView(), R.id.tv_company));
        waitForColumn(lv, R.id.tv_time, Collections.<String>emptyList());

    }
}
