package zennono.com.cn.hk135.quality;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Patrol records and issues made through the server, and the lists read as a user sees them. */
abstract class QualityTests extends AppTestBase {

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of one view in every row the list shows, laid out on a tall screen. */
    static List<String> column(ListView lv, int id) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            out.add(text(lv.getChildAt(i), id));
        }
        return out;
    }

    static void waitForColumn(final ListView lv, final int id, final List<String> expected) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return column(lv, id).equals(expected);
            }
        });
    }

    static List<Param> params(String... kv) {
        List<Param> out = new ArrayList<>();
        out.add(new Param("token", LocalUser.getInstance().getToken()));
        for (int i = 0; i < kv.length; i += 2) {
            out.add(new Param(kv[i], kv[i + 1]));
        }
        return out;
    }

    /** A patrol record saved as the add forms save it; returns its id. */
    static int patrol(String... kv) {
        JSONObject reply = post(params(kv), HttpUrls.PostCheckResult);
        assertEquals(reply.toString(), 1, reply.getIntValue("status"));
        return reply.getIntValue("patrolRecordId");
    }

    /** An issue reported on the record (state 1), moved on by the steps given as type/receiver pairs. */
    static JSONObject issue(int patrolId, String detail, String... steps) {
        JSONObject reply = post(params("patrolRecordId", String.valueOf(patrolId), "issueId", "0", "typeId", "1",
                "streetId", "1", "pointId", "1", "level", "2", "limitTime", "48", "detail", detail,
                "pictureIdArray", "0,0,0"), HttpUrls.PostQuestion);
        String id = reply.getString("issueId");
        for (int i = 0; i < steps.length; i += 2) {
            String url = steps[i].startsWith("h") ? HttpUrls.PostFuChaWenTi : HttpUrls.PostAssign;
            JSONObject r = post(params("issueId", id, "type", steps[i].substring(1), "receiverId", steps[i + 1],
                    "detail", steps[i + 1], "pictureIdArray", "0"), url);
            assertEquals(r.toString(), 1, r.getIntValue("status"));
        }
        return server.store().find("issues", "issueId", id);
    }

    static int rowsOf(ListView lv) {
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    static final int TV_TIME = R.id.tv_time;
}
