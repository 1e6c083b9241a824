package zennono.com.cn.hk135.emergency;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.work.job.emergency.entity.EmergencyMainEntity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Emergency data made through the server as other users' screens would, and what a user sees. */
abstract class EmergencyTestBase extends AppTestBase {

    static final String TODAY = new SimpleDateFormat("yyyy/MM/dd").format(new Date());

    /** A form post with the signed-in user's token. */
    static JSONObject call(String url, String... kv) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        for (int i = 0; i < kv.length; i += 2) {
            params.add(new Param(kv[i], kv[i + 1]));
        }
        return post(params, url);
    }

    static int newEvent(String name, String startDate) {
        return call(HttpUrls.AddEmergencyEvent, "planId", "2", "eventName", name, "startDate", startDate, "endDate", startDate, "remark", "积水")
                .getIntValue("id");
    }

    /** A task of the event for the employee handlerId, street 1 and department 10. */
    static int newTask(int eventId, String name, String handlerId) {
        return call(HttpUrls.AddEmergencyTask, "emergencyEventId", "" + eventId, "name", name, "remark", "清淤", "startDate", TODAY,
                "endDate", TODAY, "regionLocaleId", "1", "departmentId", "10", "handlerId", handlerId, "planPeopleCount", "6",
                "planVehicleCount", "2", "planFinancial", "800").getIntValue("id");
    }

    static EmergencyMainEntity task(int id) {
        return call(HttpUrls.GetEmergencyTaskList, "taskId", "" + id).getJSONArray("emergencyTaskModelList")
                .getJSONObject(0).toJavaObject(EmergencyMainEntity.class);
    }

    static JSONObject stored(String table, int id) {
        return server.store().find(table, "Id", id);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the activity started last, started as the app started it. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The child screen closed: its result goes back to the screen that started it. */
    static void back(Activity from, Activity child) {
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A picker of another area answers the screen's last request as its list would. */
    static void reply(Activity from, int code, Intent data) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivity(), code, data);
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps "确定" on the picker dialog on screen. */
    static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(find(dialog.getWindow().getDecorView(), "确定"));
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Row i of a list as the user sees it. */
    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    static View row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The text with the given id in every row. */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            out.add(text(row(rv, i), id));
        }
        return out;
    }

    static List<String> column(ListView lv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            out.add(text(row(lv, i), id));
        }
        return out;
    }

    static void waitShown(final View v) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return v.getVisibility() == View.VISIBLE;
            }
        });
    }
}
