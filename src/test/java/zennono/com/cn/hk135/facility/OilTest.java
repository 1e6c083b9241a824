package zennono.com.cn.hk135.facility;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.OilIndexActivity;
import zennono.com.cn.hk135.activity.OilRecordCreateActivity;
import zennono.com.cn.hk135.activity.OilRecordDetailActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OilTest extends FacilityTestBase {

    private static String row(View v) {
        return text(v, R.id.tv_name) + "|" + text(v, R.id.tv_type) + "|" + text(v, R.id.tv_totalprice);
    }

    private static String expected(JSONObject g) {
        return g.getString("carName") + "|" + g.getString("driverName") + "|" + g.getDoubleValue("gasolineCost") + "元";
    }

    private static ListView openList(OilIndexActivity a) {
        ListView lv = a.findViewById(R.id.lv_garcleanlist);
        waitForCount(lv, server.store().table("gasolineRecords").size());
        return lv;
    }

    /** Picks a row of SearchInspectActivity as started by the form's picker, with the form paused meanwhile. */
    private static void pick(ActivityController<OilRecordCreateActivity> c, int viewId, int count, int row) {
        tap(c.get().findViewById(viewId));
        Intent search = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        c.pause();
        SearchInspectActivity s = Robolectric.buildActivity(SearchInspectActivity.class, search).setup().get();
        ListView lv = s.findViewById(R.id.lv_result);
        waitForCount(lv, count);
        lv.performItemClick(null, row, row);
        ShadowActivity shadow = shadowOf(s);
        shadowOf(c.get()).receiveResult(search, shadow.getResultCode(), shadow.getResultIntent());
        c.resume();
    }

    /** The company's fuel records, newest first, once each after a return; one opened. */
    @Test
    public void listsAndOpensFuelRecords() {
        ActivityController<OilIndexActivity> c = Robolectric.buildActivity(OilIndexActivity.class).setup();
        ListView lv = openList(c.get());
        c.pause().resume();
        lv = openList(c.get());
        List<JSONObject> held = server.store().table("gasolineRecords");
        assertEquals(expected(held.get(held.size() - 1)), row(rows(lv).get(0)));
        lv.performItemClick(null, 0, 0);
        Intent i = shadowOf(c.get()).getNextStartedActivity();
        OilRecordDetailActivity d = Robolectric.buildActivity(OilRecordDetailActivity.class, i).setup().get();
        assertEquals(held.get(held.size() - 1).getString("driverName"), text(d.getWindow().getDecorView(), R.id.tv_drivername));
    }

    /** A record with driver, car and card picked, the card's balance shown; an empty field is refused. */
    @Test
    public void createsFuelRecord() {
        ActivityController<OilIndexActivity> list = Robolectric.buildActivity(OilIndexActivity.class).setup();
        openList(list.get());
        tap(list.get().findViewById(R.id.bt_create));
        ActivityController<OilRecordCreateActivity> c = Robolectric.buildActivity(OilRecordCreateActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup();
        final OilRecordCreateActivity f = c.get();
        final int before = server.store().table("gasolineRecords").size();
        tap(f.findViewById(R.id.bt_submit));
        assertEquals("请选择驾驶人员", ShadowToast.getTextOfLatestToast());
        pick(c, R.id.ll_drivername, 2, 1);
        pick(c, R.id.ll_carnum, 3, 0);
        pick(c, R.id.ll_oilcardnum, 2, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) f.findViewById(R.id.et_moneybefore)).getText().toString().equals("350.5");
            }
        });
        ((EditText) f.findViewById(R.id.et_caroilnum)).setText("12100");
        ((EditText) f.findViewById(R.id.et_oilprice)).setText("6.5");
        ((EditText) f.findViewById(R.id.et_oilnum)).setText(".");
        ((EditText) f.findViewById(R.id.et_oilnum)).setText("7.2");
        assertEquals("46.8", ((TextView) f.findViewById(R.id.et_totalprice)).getText().toString());
        ((EditText) f.findViewById(R.id.et_oilnum)).setText("40");
        ((EditText) f.findViewById(R.id.et_oilprice)).setText("7.5");
        assertEquals("50.5", ((TextView) f.findViewById(R.id.et_moneyafter)).getText().toString());
        tap(f.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().table("gasolineRecords").size() == before + 1 && f.isFinishing();
            }
        });
        JSONObject g = server.store().table("gasolineRecords").get(before);
        assertEquals("刘师傅|沪A12345|300.0|油卡0002", g.getString("driverName") + "|" + g.getString("carName") + "|"
                + Double.parseDouble(g.getString("gasolineCost")) + "|" + g.getString("oilCardNumber"));
        assertEquals(50.5, server.store().find("oilCards", "oilCardId", 2).getDoubleValue("balance"), 1e-9);
        list.pause().resume();
        assertEquals(expected(g), row(rows(openList(list.get())).get(0)));
    }
}
