package zennono.com.cn.hk135.leave;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.HolidayDetailActivity;
import zennono.com.cn.hk135.activity.HolidayManageActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HolidayManageTest extends LeaveTests {

    /** Leaves the manager (user 1) decides now (pending) or has decided. */
    private static List<JSONObject> toApprove(boolean pending) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : server.store().table("leaves")) {
            boolean decided = false;
            for (Object a : l.getJSONArray("approvals")) {
                decided |= ((JSONObject) a).getIntValue("userId") == 1;
            }
            if (pending ? l.getIntValue("result") == 0 && l.getIntValue("receiveId") == 1 : decided) {
                out.add(l);
            }
        }
        return out;
    }

    private static ActivityController<HolidayManageActivity> open() {
        ActivityController<HolidayManageActivity> c = Robolectric.buildActivity(HolidayManageActivity.class).setup();
        waitForRows((ListView) c.get().findViewById(R.id.lv), expected(toApprove(true)));
        return c;
    }

    /** Lets any reply still on its way arrive. */
    private static void settle() {
        final long until = System.currentTimeMillis() + 600;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > until;
            }
        });
    }

    private static int rowOf(ListView lv, String staffNames) {
        List<String> rows = shown(lv);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(staffNames + "|")) {
                return i;
            }
        }
        throw new AssertionError(staffNames + " not in " + rows);
    }

    /** Pending requests to me, then the ones I decided, as the server holds them. */
    @Test
    public void listsPendingAndDecidedLeaves() {
        HolidayManageActivity activity = open().get();
        ListView lv = activity.findViewById(R.id.lv);
        assertFalse(toApprove(true).isEmpty());
        // pending rows carry the pass / reject buttons
        assertEquals(View.VISIBLE, rows(lv).get(0).findViewById(R.id.ll_chose).getVisibility());

        tap(activity.findViewById(R.id.rl_two));
        waitForRows(lv, expected(toApprove(false)));
        assertFalse(toApprove(false).isEmpty());
        assertEquals(View.GONE, rows(lv).get(0).findViewById(R.id.ll_chose).getVisibility());
    }

    /** 通过 on a pending row whose step ends the flow: the leave passes and the row goes. */
    @Test
    public void passesALeaveFromItsRow() {
        HolidayManageActivity activity = open().get();
        final ListView lv = activity.findViewById(R.id.lv);
        final int before = lv.getAdapter().getCount();
        tap(rows(lv).get(rowOf(lv, "刘芳")).findViewById(R.id.tv_pass));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter().getCount() == before - 1;
            }
        });
        JSONObject leave = server.store().find("leaves", "staffNames", "刘芳");
        assertEquals(1, leave.getIntValue("result"));
        JSONObject approval = leave.getJSONArray("approvals").getJSONObject(0);
        assertEquals("王建国", approval.getString("staffNames"));
        assertEquals(leave.getString("reason"), approval.getString("detail"));
        assertEquals(expected(toApprove(true)), shown(lv));
    }

    /**
     * 通过 in the detail of a leave whose step hands it on: the receiver picked is sent, the
     * leave goes to them, and the list comes back once (no doubled rows).
     */
    @Test
    public void passesALeaveOnToAPickedReceiverFromItsDetail() {
        ActivityController<HolidayManageActivity> manage = open();
        ListView lv = manage.get().findViewById(R.id.lv);
        int position = rowOf(lv, "张伟");
        lv.performItemClick(rows(lv).get(position), position, position);
        ShadowActivity.IntentForResult opened = shadowOf(manage.get()).getNextStartedActivityForResult();
        assertEquals(HolidayDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1000, opened.requestCode);

        final HolidayDetailActivity detail = Robolectric.buildActivity(HolidayDetailActivity.class, opened.intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_un_checked).getVisibility());
        tap(detail.findViewById(R.id.btn_yes));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(detail).peekNextStartedActivityForResult() != null;
            }
        });
        ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(SearchInspectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(24, picker.intent.getIntExtra("type", 0));
        JSONObject leave = server.store().find("leaves", "staffNames", "张伟");
        assertTrue(leave.getJSONArray("approvals").isEmpty());   // nothing is sent before the pick

        shadowOf(detail).receiveResult(picker.intent, 2, new Intent().putExtra("id", 2).putExtra("name", "李秀英"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        assertEquals(1001, shadowOf(detail).getResultCode());
        assertEquals(0, leave.getIntValue("result"));
        assertEquals(2, leave.getIntValue("receiveId"));
        JSONArray approvals = leave.getJSONArray("approvals");
        assertEquals(1, approvals.size());
        assertEquals(1, approvals.getJSONObject(0).getIntValue("result"));

        // back on the list: onActivityResult and onResume both reload
        shadowOf(manage.get()).receiveResult(opened.intent, 1001, null);
        manage.pause().resume();
        waitForRows(lv, expected(toApprove(true)));
        settle();
        assertEquals(expected(toApprove(true)), shown(lv));
        assertFalse(shown(lv).toString().contains("张伟"));
    }
}
