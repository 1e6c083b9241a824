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
import java.util.concurrent.Callable;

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

    /** Picks a facility type in the drop-down and waits for the alarms it shows. */
    private static void pick(FacilityWarningActivity a, int item, final String alarms) {
        tap(a.findViewById(R.id.rl_all_fac));
        tap(a.findViewById(item));
        final ListView lv = a.findViewById(R.id.lv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(lv).toString().equals(alarms);
            }
        });
    }

    /** The last 30 days' alarms of all facilities, then of toilets only, a pull, each type's own alarms, and a search pick. */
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
        pick(a, R.id.ll_item_zero, "[五一路小压站|压缩机故障]");
        // 粪便清运点 asks for nothing; a later pick still loads its own alarms
        tap(a.findViewById(R.id.rl_all_fac));
        tap(a.findViewById(R.id.ll_item_two));
        pick(a, R.id.ll_item_four, "[韶山路垃圾厢房|满溢]");
        tap(a.findViewById(R.id.rl_fac_search));
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(a).receiveResult(search, 2, new Intent().putExtra("name", "解放路公厕").putExtra("id", 202));
        assertEquals("解放路公厕", text(a.getWindow().getDecorView(), R.id.tv_fac_search));
    }
}
