package zennono.com.cn.hk135.overtime;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MyOvertimeActivity;
import zennono.com.cn.hk135.activity.OvertimeDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One of my decided requests and its approval flow. */
public class OvertimeDetailMineTest extends OvertimeTestBase {

    @Test
    public void showsTheRequestAndItsFlowOnceEachVisit() {
        MyOvertimeActivity list = Robolectric.buildActivity(MyOvertimeActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv);
        waitRows(lv, mine(MANAGER, true).size());
        click(list.findViewById(R.id.rl_two));
        List<JSONObject> decided = mine(MANAGER, false);
        waitRows(lv, decided.size());
        JSONObject request = decided.get(decided.size() - 1);
        lv.performItemClick(row(lv, 0), 0, 0);
        Intent intent = started(list, OvertimeDetailActivity.class);
        assertEquals(1, intent.getIntExtra("mine", 0));

        OvertimeDetailActivity detail = Robolectric.buildActivity(OvertimeDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals(request.getIntValue("result") == 1 ? "通过" : "不通过", text(root, R.id.tv_status));
        assertEquals(request.getIntValue("settleType") == 1 ? "加班费" : "调休", text(root, R.id.tv_type));
        assertEquals(request.getString("reason"), text(root, R.id.tv_because));
        assertEquals(request.get("duration") + "小时", text(root, R.id.tv_work_time_long));
        assertEquals(View.GONE, root.findViewById(R.id.ll_un_checked).getVisibility());

        List<JSONObject> steps = approvals(request.get("id"));
        assertTrue(steps.size() > 0);
        ListView flow = detail.findViewById(R.id.ry_overtime_detail);
        for (int visit = 0; visit < 2; visit++) {
            ListAdapter before = flow.getAdapter();
            click(detail.findViewById(R.id.rl_two));
            waitNewAdapter(flow, before);
            assertEquals(steps.size(), rows(flow));
            click(detail.findViewById(R.id.rl_one));
        }
        JSONObject step = steps.get(0);
        JSONObject approver = server.store().find("users", "userId", step.get("userId"));
        View first = row(flow, 0);
        assertEquals(step.getIntValue("result") == 1 ? "通过" : "不通过", text(first, R.id.tv_oversc));
        assertTrue(text(first, R.id.tv_overpsc).endsWith(approver.getString("userName")));
        assertEquals(step.getString("time").substring(0, 10), text(first, R.id.tv_data));
        assertEquals(step.getString("time").substring(11, 16), text(first, R.id.tv_hour_min));
    }
}
