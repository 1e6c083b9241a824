package zennono.com.cn.hk135.overtime;

import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.OvertimeManageActivity;

import static org.junit.Assert.assertEquals;

/** Passing a request from its row; a step that must name the next receiver is refused there. */
public class OvertimeRowApprovalTest extends OvertimeTestBase {

    @Test
    public void passesALastStepRowAndKeepsAStepThatNeedsAReceiver() {
        OvertimeManageActivity manage = Robolectric.buildActivity(OvertimeManageActivity.class).setup().get();
        ListView lv = manage.findViewById(R.id.lv);
        List<JSONObject> waiting = waitingFor(MANAGER);
        waitRows(lv, waiting.size());
        JSONObject last = null;
        JSONObject forward = null;
        for (JSONObject o : waiting) {
            if (condition(o) <= 2) {
                last = o;
            } else {
                forward = o;
            }
        }

        int stepsBefore = approvals(forward.get("id")).size();
        click(row(lv, position(waiting, forward)).findViewById(R.id.tv_pass));
        waitFor(toast("请求失败"));
        assertEquals(waiting.size(), rows(lv));
        assertEquals(0, overtime(forward.get("id")).getIntValue("result"));
        assertEquals(stepsBefore, approvals(forward.get("id")).size());

        click(row(lv, position(waiting, last)).findViewById(R.id.tv_pass));
        waitRows(lv, waiting.size() - 1);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = overtime(last.get("id"));
        assertEquals(1, saved.getIntValue("result"));
        assertEquals(saved.getIntValue("duration"), saved.getIntValue("actualTime"));
        List<JSONObject> steps = approvals(last.get("id"));
        assertEquals(MANAGER, steps.get(steps.size() - 1).getIntValue("userId"));
    }

    static java.util.concurrent.Callable<Boolean> toast(final String text) {
        return new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }
}
