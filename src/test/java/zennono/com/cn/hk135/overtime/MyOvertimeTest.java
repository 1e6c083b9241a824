package zennono.com.cn.hk135.overtime;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MyOvertimeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My overtime requests, open and decided, refreshed by pulling down. */
public class MyOvertimeTest extends OvertimeTestBase {

    @Test
    public void listsOpenAndDecidedRequestsAndRefreshesEachPull() {
        MyOvertimeActivity activity = Robolectric.buildActivity(MyOvertimeActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv);
        List<JSONObject> open = mine(MANAGER, true);
        waitRows(lv, open.size());
        JSONObject newest = open.get(open.size() - 1);
        View first = row(lv, 0);
        assertEquals("加班" + newest.get("duration") + "时", text(first, R.id.tv_name));
        assertEquals(newest.getString("date"), text(first, R.id.tv_time));
        assertEquals("待审批", text(first, R.id.tv_status));

        click(activity.findViewById(R.id.rl_two));
        List<JSONObject> decided = mine(MANAGER, false);
        assertTrue(decided.size() > 0);
        waitRows(lv, decided.size());
        JSONObject last = decided.get(decided.size() - 1);
        assertEquals(last.getIntValue("result") == 1 ? "已通过" : "未通过", text(row(lv, 0), R.id.tv_status));

        // back on the open tab, each pull shows what was filed since
        click(activity.findViewById(R.id.rl_one));
        waitRows(lv, open.size());
        SmartRefreshLayout srl = activity.findViewById(R.id.srl);
        for (int i = 1; i <= 2; i++) {
            JSONObject filed = file(i, "补班 " + i);
            assertTrue("pull " + i + " refreshes", srl.autoRefresh());
            waitRows(lv, open.size() + i);
            assertEquals("加班" + filed.get("duration") + "时", text(row(lv, 0), R.id.tv_name));
        }
    }
}
