package zennono.com.cn.hk135.leave;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.HolidayDetailActivity;
import zennono.com.cn.hk135.activity.MyHolidayActivity;
import zennono.com.cn.hk135.activity.MyHolidayListActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyHolidayTest extends LeaveTests {

    /** Both tabs list my leaves as the server holds them; a pull reloads the tab shown. */
    @Test
    public void myLeavesUnderBothTabsAndPullToRefresh() {
        MyHolidayActivity activity = Robolectric.buildActivity(MyHolidayActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv);
        waitForRows(lv, expected(mine(true)));
        assertFalse(mine(true).isEmpty());

        // A colleague files a leave for me (staff 1); pulling the first tab shows it on top.
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", "token-worker-0002"));
        params.add(new Param("typeId", "3"));
        params.add(new Param("workId", "1"));
        params.add(new Param("userId", "1"));
        params.add(new Param("receiveId", "2"));
        params.add(new Param("startDate", "2030/01/02"));
        params.add(new Param("endDate", "2030/01/03"));
        params.add(new Param("reason", "代为申请"));
        params.add(new Param("pictures", "0"));
        assertEquals(1, post(params, HttpUrls.AddWorkHoliday).getIntValue("status"));
        ViewGroup srl = activity.findViewById(R.id.srl);
        pull(srl);
        waitForRows(lv, expected(mine(true)));
        assertEquals("王建国|年假|待审批", shown(lv).get(0));
        assertEquals("请假2天", text(rows(lv).get(0), R.id.tv_name));
        // the refresh header is gone again, so the next pull works
        assertEquals(View.GONE, srl.getChildAt(0).getVisibility());

        tap(activity.findViewById(R.id.rl_two));
        waitForRows(lv, expected(mine(false)));
        assertFalse(mine(false).isEmpty());
    }

    /** A row of the second tab opens the leave; its flow tab lists the server's decisions. */
    @Test
    public void myLeaveAndItsApprovalFlow() {
        MyHolidayActivity list = Robolectric.buildActivity(MyHolidayActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv);
        waitForRows(lv, expected(mine(true)));
        tap(list.findViewById(R.id.rl_two));
        waitForRows(lv, expected(mine(false)));
        JSONObject leave = server.store().find("leaves", "id", 1);
        int position = expected(mine(false)).indexOf("王建国|年假|已通过");
        lv.performItemClick(rows(lv).get(position), position, position);

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HolidayDetailActivity.class.getName(), intent.getComponent().getClassName());
        HolidayDetailActivity detail = Robolectric.buildActivity(HolidayDetailActivity.class, intent).setup().get();
        assertEquals("通过", text(detail.getWindow().getDecorView(), R.id.tv_status));
        assertEquals(leave.getString("staffNames"), text(detail.getWindow().getDecorView(), R.id.tv_person));
        assertEquals(leave.getString("typeName"), text(detail.getWindow().getDecorView(), R.id.tv_work_type));
        assertEquals("3", text(detail.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("2024-05-06 ~ 2024-05-08", text(detail.getWindow().getDecorView(), R.id.tv_work_time_long));
        assertEquals(leave.getString("reason"), text(detail.getWindow().getDecorView(), R.id.tv_because));
        // my own request: no pass / reject buttons
        assertEquals(View.GONE, detail.findViewById(R.id.ll_un_checked).getVisibility());

        tap(detail.findViewById(R.id.ll_change_two));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.nsc_two).getVisibility());
        ListView flow = detail.findViewById(R.id.ry_overtime_detail);
        JSONArray approvals = leave.getJSONArray("approvals");
        waitForCount(flow, approvals.size());
        JSONObject first = approvals.getJSONObject(0);
        View row = rows(flow).get(0);
        assertEquals("通过", text(row, R.id.tv_oversc));
        assertEquals(first.getString("companyName") + "  " + first.getString("groupName") + " " + first.getString("staffNames"),
                text(row, R.id.tv_overpsc));
        assertEquals(first.getString("time").substring(0, 10), text(row, R.id.tv_data));

        tap(detail.findViewById(R.id.ll_change_one));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.nsc_one).getVisibility());
        assertTrue(detail.findViewById(R.id.nsc_two).getVisibility() == View.GONE);
    }

    /** The older leave list (no starter in the app) shows my newest leave on top. */
    @Test
    public void olderLeaveListShowsMyLeaves() {
        MyHolidayListActivity activity = Robolectric.buildActivity(MyHolidayListActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv_garcleanlist);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
            }
        });
        List<JSONObject> leaves = mine(true);
        leaves.addAll(mine(false));
        JSONObject newest = leaves.get(0);
        for (JSONObject l : leaves) {
            newest = l.getIntValue("id") > newest.getIntValue("id") ? l : newest;
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        View first = rv.getChildAt(0);
        assertEquals(expected(Arrays.asList(newest)).get(0),
                text(first, R.id.tv_person) + "|" + text(first, R.id.tv_type) + "|" + text(first, R.id.tv_status));
    }
}
