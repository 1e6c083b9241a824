package zennono.com.cn.hk135.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;

import static org.robolectric.Shadows.shadowOf;

/** Screens of the materials area driven as a user does, and the rows the server holds. */
abstract class MaterialTests extends AppTestBase {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows once it shows the given number of them. */
    static List<String> rows(final ListView lv, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() == count;
            }
        });
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** Waits until a recycler list shows the given number of rows, each holding the given text. */
    static void waitForRows(final RecyclerView rv, final int count, final String each) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (rv.getAdapter() == null || rv.getAdapter().getItemCount() != count) {
                    return false;
                }
                for (int i = 0; i < count; i++) {
                    RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
                    rv.getAdapter().bindViewHolder(h, i);
                    if (!((TextView) h.itemView.findViewById(R.id.tv_name)).getText().toString().contains(each)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Clicks a row of a recycler list, as its own item view. */
    static void clickRow(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, position);
        tap(h.itemView);
    }

    static void clickRow(ListView lv, int position) {
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Taps the view that opens a picker, picks the given row there once the list shows at least
     * that many, and hands the picker's reply back to the screen.
     */
    static <T extends Activity> T pick(Activity from, int viewId, Class<T> picker, final int row) {
        tap(from.findViewById(viewId));
        Intent intent = next(from);
        T p = open(picker, intent);
        final ListView lv = p.findViewById(R.id.lv_result);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() > row;
            }
        });
        clickRow(lv, row);
        reply(from, intent, p);
        return p;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void reply(Activity from, Intent started, Activity finished) {
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static List<JSONObject> table(String name) {
        return server.store().table(name);
    }

    /** Rows of a table whose field holds the value (compared as text). */
    static List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (String.valueOf(value).equals(row.getString(field))) {
                out.add(row);
            }
        }
        return out;
    }
}
