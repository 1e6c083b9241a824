package zennono.com.cn.hk135.leave;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;

import static org.robolectric.Shadows.shadowOf;

/** What the leave screens show, read as a user sees it, and the leaves the server holds. */
abstract class LeaveTests extends AppTestBase {

    /** The rows a tall screen shows, laid out. */
    static List<View> rows(ListView lv) {
        lv.forceLayout();
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            out.add(lv.getChildAt(i));
        }
        return out;
    }

    /** A click, then the main looper runs (ButterKnife takes the next click only after that). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each list row as "person|type|status". */
    static List<String> shown(ListView lv) {
        List<String> out = new ArrayList<>();
        for (View row : rows(lv)) {
            out.add(text(row, R.id.tv_person) + "|" + text(row, R.id.tv_type) + "|" + text(row, R.id.tv_status));
        }
        return out;
    }

    /** The same for leaves of the store, newest first. */
    static List<String> expected(List<JSONObject> leaves) {
        List<String> out = new ArrayList<>();
        for (JSONObject l : leaves) {
            int r = l.getIntValue("result");
            out.add(0, l.getString("staffNames") + "|" + l.getString("typeName") + "|" + (r == 0 ? "待审批" : r == 1 ? "已通过" : "未通过"));
        }
        return out;
    }

    /** Leaves for or by the signed-in manager (user 1, staff 1). */
    static List<JSONObject> mine(boolean pending) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : server.store().table("leaves")) {
            boolean mine = l.getIntValue("creatorId") == 1 || l.getJSONArray("staffIds").contains(1);
            if (mine && (l.getIntValue("result") == 0) == pending) {
                out.add(l);
            }
        }
        return out;
    }

    static void waitForRows(final ListView lv, final List<String> rows) {
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return lv.getAdapter() != null && lv.getAdapter().getCount() == rows.size() && shown(lv).equals(rows);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("expected " + rows + " but the list shows " + shown(lv), e);
        }
    }

    static void waitForCount(final ListView lv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() == count;
            }
        });
    }

    /** A finger pulling the view's content down by 300 px. */
    static void pull(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 320; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 320, 0));
    }
}
