package zennono.com.cn.hk135.overtime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading the overtime screens and the server's overtime tables. */
abstract class OvertimeTestBase extends AppTestBase {

    static final int MANAGER = 1;

    static int rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        return a == null ? 0 : a.getCount();
    }

    static void waitRows(final ListView lv, final int n) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(lv) == n;
            }
        });
    }

    /** Waits until the list has been given a new adapter (each reply sets one). */
    static void waitNewAdapter(final ListView lv, final ListAdapter old) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != old;
            }
        });
    }

    /** The row view the list shows at a position. */
    static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the activity started last, checked to be of the given class. */
    static Intent started(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Confirms the picker dialog on screen with the values it shows. */
    static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(find(dialog.getWindow().getDecorView(), "确定"));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- server side ----

    static List<JSONObject> overtimes() {
        return server.store().table("overtimes");
    }

    static JSONObject overtime(Object id) {
        return server.store().find("overtimes", "id", id);
    }

    /** Requests of the user, open (pending) or decided. */
    static List<JSONObject> mine(int userId, boolean open) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject o : overtimes()) {
            if (o.getIntValue("userId") == userId && (o.getIntValue("result") == 0) == open) {
                out.add(o);
            }
        }
        return out;
    }

    /** Pending requests waiting for the user. */
    static List<JSONObject> waitingFor(int userId) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject o : overtimes()) {
            if (o.getIntValue("result") == 0 && o.getIntValue("receiveId") == userId) {
                out.add(o);
            }
        }
        return out;
    }

    /** Requests the user has decided on. */
    static List<JSONObject> decidedBy(int userId) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject o : overtimes()) {
            for (JSONObject a : approvals(o.get("id"))) {
                if (a.getIntValue("userId") == userId) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    static List<JSONObject> approvals(Object overtimeId) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject a : server.store().table("overtimeApprovals")) {
            if (String.valueOf(overtimeId).equals(a.getString("overtimeId"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** FlowCondition of the step a pending request waits at. */
    static int condition(JSONObject overtime) {
        for (JSONObject step : server.store().table("overtimeFlow")) {
            if (step.getIntValue("typeId") == overtime.getIntValue("typeId")
                    && step.getIntValue("Number") == overtime.getIntValue("node")) {
                return step.getIntValue("FlowCondition");
            }
        }
        throw new AssertionError("no flow step for " + overtime);
    }

    /** Position of the request in a list that shows the given rows newest first. */
    static int position(List<JSONObject> shown, JSONObject o) {
        return shown.size() - 1 - shown.indexOf(o);
    }

    /** Files a request through the server as the signed-in user. */
    static JSONObject file(int duration, String reason) {
        JSONObject any = overtimes().get(0);
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("typeId", any.getString("typeId")));
        params.add(new Param("workId", any.getString("workId")));
        params.add(new Param("receiveId", "2"));
        params.add(new Param("userIds", any.getJSONArray("userIds").getString(0)));
        params.add(new Param("settleType", "1"));
        params.add(new Param("date", "2026/06/01 18:00:00"));
        params.add(new Param("duration", String.valueOf(duration)));
        params.add(new Param("reason", reason));
        JSONObject reply = post(params, HttpUrls.AddIncreaseWork);
        assertEquals(1, reply.getIntValue("status"));
        return overtime(reply.get("id"));
    }
}
