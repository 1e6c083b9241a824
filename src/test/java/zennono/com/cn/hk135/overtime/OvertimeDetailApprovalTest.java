package zennono.com.cn.hk135.overtime;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.OvertimeDetailActivity;
import zennono.com.cn.hk135.activity.OvertimeManageActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Passing a request in its detail at a step whose approver names the next receiver. */
public class OvertimeDetailApprovalTest extends OvertimeTestBase {

    @Test
    public void sendsThePickedReceiverWithTheDecision() {
        OvertimeManageActivity manage = Robolectric.buildActivity(OvertimeManageActivity.class).setup().get();
        ListView lv = manage.findViewById(R.id.lv);
        List<JSONObject> waiting = waitingFor(MANAGER);
        waitRows(lv, waiting.size());
        JSONObject request = null;
        for (JSONObject o : waiting) {
            if (condition(o) >= 3) {
                request = o;
            }
        }
        int node = request.getIntValue("node");
        lv.performItemClick(row(lv, position(waiting, request)), position(waiting, request), 0);
        Intent intent = started(manage, OvertimeDetailActivity.class);
        assertEquals(0, intent.getIntExtra("mine", 0));

        OvertimeDetailActivity detail = Robolectric.buildActivity(OvertimeDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_un_checked).getVisibility());
        click(detail.findViewById(R.id.btn_yes));
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(detail).peekNextStartedActivity() != null;
            }
        });
        Intent picker = started(detail, SearchInspectActivity.class);
        assertEquals(24, picker.getIntExtra("type", 0));
        // nothing is decided until the receiver is picked
        assertEquals(node, overtime(request.get("id")).getIntValue("node"));
        assertFalse(detail.isFinishing());

        JSONObject receiver = OvertimeRequestTest.item(24);
        shadowOf(detail).receiveResult(picker, 2,
                new Intent().putExtra("id", receiver.getIntValue("itemId")).putExtra("name", receiver.getString("itemName")));
        // the loading dialog covers the screen until the save answers
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        waitFor(OvertimeRequestTest.finished(detail));
        assertFalse(loading.isShowing());
        assertEquals(1001, shadowOf(detail).getResultCode());
        JSONObject saved = overtime(request.get("id"));
        assertEquals(0, saved.getIntValue("result"));
        assertEquals(node + 1, saved.getIntValue("node"));
        assertEquals(receiver.getIntValue("itemId"), saved.getIntValue("receiveId"));
        List<JSONObject> steps = approvals(request.get("id"));
        assertEquals(1, steps.get(steps.size() - 1).getIntValue("result"));
    }
}
