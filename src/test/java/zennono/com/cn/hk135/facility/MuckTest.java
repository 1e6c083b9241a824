package zennono.com.cn.hk135.facility;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ArchitectureActivity;
import zennono.com.cn.hk135.activity.CreateTransportPlanActivity;
import zennono.com.cn.hk135.activity.CreateTransportRecordActivity;
import zennono.com.cn.hk135.activity.CreateTransportRecordByPlanActivity;
import zennono.com.cn.hk135.activity.MuckIndexActivity;
import zennono.com.cn.hk135.activity.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MuckTest extends FacilityTestBase {

    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }

    /** The server's entries of a day and type, as "name|unload place|cars|tons". */
    private static List<String> held(int daysAgo, int muckType) {
        List<String> out = new ArrayList<>();
        for (JSONObject m : server.store().table("muckTransports")) {
            if (m.getString("date").equals(day(daysAgo)) && m.getIntValue("muckType") == muckType) {
                out.add(m.getString("name") + "|" + m.getString("unloadName") + "|" + m.get("carCount") + "|" + m.get("tonWeight"));
            }
        }
        return out;
    }

    private static List<String> shown(ListView lv, boolean records) {
        List<String> out = new ArrayList<>();
        for (View row : rows(lv)) {
            out.add(text(row, R.id.tv_name) + "|" + text(row, R.id.tv_xiedian)
                    + (records ? "|" + text(row, R.id.tv_all_number) : ""));
        }
        return out;
    }

    private static List<String> expected(int daysAgo, int muckType) {
        List<String> out = new ArrayList<>();
        for (String h : held(daysAgo, muckType)) {
            String[] f = h.split("\\|");
            out.add(f[0] + "|" + f[1] + (muckType == 1 ? "|" + f[2] + "车-" + f[3] + "吨" : ""));
        }
        return out;
    }

    private static void waitForRows(final ListView lv, final List<String> rows, final boolean records) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && shown(lv, records).equals(rows);
            }
        });
    }

    /** Picks a row of SearchActivity as started from the view, and hands the pick back. */
    private static void pick(Activity form, int viewId, int row) {
        tap(form.findViewById(viewId));
        Intent search = shadowOf(form).getNextStartedActivityForResult().intent;
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ListView lv = s.findViewById(R.id.lv_result);
        waitForCount(lv, 2);
        lv.performItemClick(null, row, row);
        ShadowActivity shadow = shadowOf(s);
        shadowOf(form).receiveResult(search, shadow.getResultCode(), shadow.getResultIntent());
    }

    private static void submit(final Activity form, final int before) {
        tap(form.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().table("muckTransports").size() == before + 1 && form.isFinishing();
            }
        });
    }

    private static JSONObject last() {
        List<JSONObject> t = server.store().table("muckTransports");
        return t.get(t.size() - 1);
    }

    /** Today's plans, then records, then the day before, read only. */
    @Test
    public void architectureShowsPlansAndRecordsByDay() {
        ArchitectureActivity a = Robolectric.buildActivity(ArchitectureActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_architecture);
        waitForRows(lv, expected(0, 0), false);
        tap(a.findViewById(R.id.rl_two));
        waitForRows(lv, expected(0, 1), true);
        tap(a.findViewById(R.id.rl_one));
        waitForRows(lv, expected(0, 0), false);
        tap(a.findViewById(R.id.ll_minus));
        waitForRows(lv, expected(1, 0), false);
    }

    /** The transport screen's plans and records of today and of the day before. */
    @Test
    public void muckIndexShowsPlansAndRecordsByDay() {
        MuckIndexActivity a = Robolectric.buildActivity(MuckIndexActivity.class).setup().get();
        waitForRows((ListView) a.findViewById(R.id.lv_transplan), expected(0, 0), false);
        waitForRows((ListView) a.findViewById(R.id.lv_transrecord), expected(0, 1), true);
        tap(a.findViewById(R.id.ll_minus));
        waitForRows((ListView) a.findViewById(R.id.lv_transplan), expected(1, 0), false);
        waitForRows((ListView) a.findViewById(R.id.lv_transrecord), expected(1, 1), true);
    }

    /** A new plan from the three pickers, and a copy of a listed plan; both show on the day. */
    @Test
    public void createsAndCopiesPlan() {
        MuckIndexActivity a = Robolectric.buildActivity(MuckIndexActivity.class).setup().get();
        tap(a.findViewById(R.id.ll_createtransplan));
        CreateTransportPlanActivity p = Robolectric.buildActivity(CreateTransportPlanActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        int before = server.store().table("muckTransports").size();
        tap(p.findViewById(R.id.bt_submit));
        assertEquals(before, server.store().table("muckTransports").size());
        pick(p, R.id.tv_name, 1);
        pick(p, R.id.tv_type, 1);
        pick(p, R.id.tv_xiedian, 1);
        ((EditText) p.findViewById(R.id.et_address)).setText("人民路口");
        submit(p, before);
        assertEquals("地铁三号线站点|南湖回填点|null|null", held(0, 0).get(held(0, 0).size() - 1));
        a = Robolectric.buildActivity(MuckIndexActivity.class).setup().get();
        ListView plans = a.findViewById(R.id.lv_transplan);
        waitForRows(plans, expected(0, 0), false);
        tap(rows(plans).get(0).findViewById(R.id.bt_copy));
        Intent copy = shadowOf(a).getNextStartedActivity();
        assertEquals("1", copy.getStringExtra("status"));
        p = Robolectric.buildActivity(CreateTransportPlanActivity.class, copy).setup().get();
        submit(p, before + 1);
        assertEquals(held(0, 0).get(0), held(0, 0).get(held(0, 0).size() - 1));
    }

    /** Records from a listed plan, unplanned, and as a copy of a record, with cars and tons. */
    @Test
    public void createsRecords() {
        MuckIndexActivity a = Robolectric.buildActivity(MuckIndexActivity.class).setup().get();
        tap(a.findViewById(R.id.ll_createtransrecord));
        Intent byPlan = shadowOf(a).getNextStartedActivity();
        CreateTransportRecordByPlanActivity b = Robolectric.buildActivity(CreateTransportRecordByPlanActivity.class, byPlan).setup().get();
        ListView plans = b.findViewById(R.id.lv_planlist);
        waitForCount(plans, held(0, 0).size());
        tap(rows(plans).get(0).findViewById(R.id.ll_create_jilu));
        Intent fromPlan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CreateTransportRecordActivity r = Robolectric.buildActivity(CreateTransportRecordActivity.class, fromPlan).setup().get();
        int before = server.store().table("muckTransports").size();
        ((EditText) r.findViewById(R.id.et_carnum)).setText("3");
        ((EditText) r.findViewById(R.id.et_weight)).setText("45");
        submit(r, before);
        String plan = held(0, 0).get(0).split("\\|")[0];
        assertEquals(plan + "|东郊消纳场|3|45", held(0, 1).get(held(0, 1).size() - 1));
        tap(b.findViewById(R.id.bt_submit));
        Intent unplanned = shadowOf(b).getNextStartedActivity();
        assertEquals("0", unplanned.getStringExtra("status"));
        r = Robolectric.buildActivity(CreateTransportRecordActivity.class, unplanned).setup().get();
        pick(r, R.id.tv_name, 1);
        pick(r, R.id.tv_type, 0);
        pick(r, R.id.tv_xiedian, 1);
        ((EditText) r.findViewById(R.id.et_carnum)).setText("2");
        ((EditText) r.findViewById(R.id.et_weight)).setText("30");
        submit(r, before + 1);
        assertEquals("地铁三号线站点|南湖回填点|2|30", held(0, 1).get(held(0, 1).size() - 1));
        assertEquals(1, last().getIntValue("muckType"));
        a = Robolectric.buildActivity(MuckIndexActivity.class).setup().get();
        ListView records = a.findViewById(R.id.lv_transrecord);
        waitForRows(records, expected(0, 1), true);
        tap(rows(records).get(0).findViewById(R.id.bt_copy));
        r = Robolectric.buildActivity(CreateTransportRecordActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("6", ((TextView) r.findViewById(R.id.et_carnum)).getText().toString());
        submit(r, before + 2);
        assertEquals(held(0, 1).get(0), held(0, 1).get(held(0, 1).size() - 1));
    }
}
