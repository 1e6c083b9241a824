package zennono.com.cn.hk135.overtime;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.OvertimeDetailActivity;
import zennono.com.cn.hk135.activity.OvertimeManageActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Requests waiting for me and those I decided; coming back after a decision lists each once. */
public class OvertimeManageTest extends OvertimeTestBase {

    @Test
    public void listsBothTabsAndEachRowOnceAfterADecision() {
        ActivityController<OvertimeManageActivity> controller = Robolectric.buildActivity(OvertimeManageActivity.class).setup();
        OvertimeManageActivity manage = controller.get();
        ListView lv = manage.findViewById(R.id.lv);
        List<JSONObject> waiting = waitingFor(MANAGER);
        waitRows(lv, waiting.size());
        assertEquals("待审批", text(row(lv, 0), R.id.tv_status));

        click(manage.findViewById(R.id.rl_two));
        List<JSONObject> decided = decidedBy(MANAGER);
        waitRows(lv, decided.size());
        // a detail opened from this tab and closed leaves this tab's rows on screen
        lv.performItemClick(row(lv, 0), 0, 0);
        Intent intent = started(manage, OvertimeDetailActivity.class);
        controller.pause().resume();
        waitRows(lv, decided.size());
        assertEquals(decided.get(decided.size() - 1).getIntValue("result") == 1 ? "已通过" : "未通过",
                text(row(lv, 0), R.id.tv_status));

        // decide a request at its last step in the detail, then come back
        click(manage.findViewById(R.id.rl_one));
        waitRows(lv, waiting.size());
        JSONObject request = null;
        for (JSONObject o : waiting) {
            if (condition(o) <= 2) {
                request = o;
            }
        }
        lv.performItemClick(row(lv, position(waiting, request)), position(waiting, request), 0);
        intent = started(manage, OvertimeDetailActivity.class);
        OvertimeDetailActivity detail = Robolectric.buildActivity(OvertimeDetailActivity.class, intent).setup().get();
        click(detail.findViewById(R.id.btn_no));
        waitFor(OvertimeRequestTest.finished(detail));
        assertEquals(1001, shadowOf(detail).getResultCode());
        assertEquals(2, overtime(request.get("id")).getIntValue("result"));

        controller.pause();
        shadowOf(manage).receiveResult(intent, 1001, null);
        controller.resume();
        waitRows(lv, waiting.size() - 1);
        // both replies of a double load would be in by now
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Thread.sleep(300);
                return true;
            }
        });
        assertEquals(waitingFor(MANAGER).size(), rows(lv));
    }
}
