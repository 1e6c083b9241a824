package zennono.com.cn.hk135.quality;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.bean.RelProListBean;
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

    /** Taps a row that opens a picker, checks which, and hands back its result. */
    static void pick(Activity activity, int row, Class<?> picker, int resultCode, Intent result) {
        tap(activity.findViewById(row));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the open picker dialog's wheels to the given positions and confirms. */
    static void turnWheels(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        all(dialog.getWindow().getDecorView(), views);
        int i = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && i < values.length) {
                ((NumberPicker) v).setValue(values[i++]);
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                tap(v);
            }
        }
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The issue's steps screen as a list row opens it. */
    static RelProDetailActivity steps(JSONObject issue) {
        JSONObject listed = post(params("patrolRecordId", issue.getString("patrolRecordId"), "scoreId", "0"), HttpUrls.GetQuestionList);
        RelProListBean bean = listed.toJavaObject(RelProListBean.class);
        RelProListBean.IssueListBean row = null;
        for (RelProListBean.IssueListBean b : bean.getIssueList()) {
            row = b.getIssueId() == issue.getIntValue("issueId") ? b : row;
        }
        Intent intent = new Intent().putExtra("patrolRecordId", issue.getString("patrolRecordId")).putExtra("RelProListBean", row);
        return Robolectric.buildActivity(RelProDetailActivity.class, intent).setup().get();
    }

    /** Shows a page of the steps screen through its step icon. */
    static View page(RelProDetailActivity activity, int icon, int index) {
        tap(activity.findViewById(icon));
        ViewPager vp = (ViewPager) activity.findViewById(R.id.vp);
        assertEquals(index, vp.getCurrentItem());
        return activity.al_fragments.get(index).getView();
    }

    static Callable<Boolean> finished(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }
}
