package zennono.com.cn.hk135.facility;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.FacilityWarningActivity;
import zennono.com.cn.hk135.activity.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FacilityWarningTest extends FacilityTestBase {

    private static List<String> shown(ListView lv) {
        List<String> out = new ArrayList<>();
        for (View row : rows(lv)) {
            out.add(text(row, R.id.tv_name) + "|" + text(row, R.id.tv_type));
        }
        return out;
    }

    /** Job 6: the last 30 days' alarms of all facilities, then of toilets only, a pull, and a search pick. */
    @Test
    public void listsAlarmsByTypePullAndSearch() {
        FacilityWarningActivity a = Robolectric.buildActivity(FacilityWarningActivity.class,
                new Intent().putExtra("type", 16)).setup().get();
        ListView lv = a.findViewById(R.id.lv);
        waitForCount(lv, 3);
        assertEquals("芙蓉广场智能公厕|氨气超标", shown(lv).get(0));
        tap(a.findViewById(R.id.rl_all_fac));
        tap(a.findViewById(R.id.ll_item_one));
        waitForCount(lv, 1);
        assertEquals("[芙蓉广场智能公厕|氨气超标]", shown(lv).toString());
        server.store().find("facilityAlarms", "alarmType", "水管漏水").put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        ((SmartRefreshLayout) a.findViewById(R.id.srl)).autoRefresh();
        waitForCount(lv, 2);
        tap(a.findViewById(R.id.rl_fac_search));
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(a).receiveResult(search, 2, new Intent().putExtra("name", "解放路公厕").putExtra("id", 202));
        assertEquals("解放路公厕", text(a.getWindow().getDecorView(), R.id.tv_fac_search));
    }
}
