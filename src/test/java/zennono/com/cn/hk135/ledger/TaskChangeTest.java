package zennono.com.cn.hk135.ledger;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.AddTaskChangeActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.bean.SearchTypeResultBean;
import zennono.com.cn.hk135.activity.TaskChangeActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TaskChangeTest extends AppTestBase {

    private static int mine() {
        int n = 0;
        for (JSONObject c : server.store().table("missionChanges")) {
            n += c.getIntValue("staffId") == 1 ? 1 : 0;
        }
        return n;
    }

    private static void waitForCount(final ListView list, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == count;
            }
        });
    }

    private static String row(ListView list, int id) {
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Opens the picker the form started, taps the row with the given name and hands its result back. */
    private static void pick(AddTaskChangeActivity form, int type, String name) {
        ShadowActivity shadowForm = shadowOf(form);
        Intent request = shadowForm.getNextStartedActivity();
        assertEquals(SearchInspectActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(type, request.getIntExtra("type", 0));
        SearchInspectActivity picker = Robolectric.buildActivity(SearchInspectActivity.class, request).setup().get();
        final ListView result = picker.findViewById(R.id.lv_result);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result.getAdapter() != null && result.getAdapter().getCount() > 0;
            }
        });
        for (int i = 0; i < result.getAdapter().getCount(); i++) {
            if (name.equals(((SearchTypeResultBean.SearchListBean) result.getAdapter().getItem(i)).getItemName())) {
                result.performItemClick(null, i, i);
            }
        }
        shadowForm.receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void listsMyTaskChangesAndAddsOne() {
        ActivityController<TaskChangeActivity> controller = Robolectric.buildActivity(TaskChangeActivity.class).setup();
        TaskChangeActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lv_taskchange);
        int before = mine();
        waitForCount(list, before);
        assertEquals("沪B67890", row(list, R.id.tv_car_ame));

        activity.findViewById(R.id.bt_create).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddTaskChangeActivity.class.getName(), next.getComponent().getClassName());
        final AddTaskChangeActivity form = Robolectric.buildActivity(AddTaskChangeActivity.class, next).setup().get();
        form.findViewById(R.id.ll_carnum).performClick();
        pick(form, 4, "沪C24680");
        form.findViewById(R.id.ll_drivername).performClick();
        pick(form, 9, "刘师傅");
        assertEquals("沪C24680", ((TextView) form.findViewById(R.id.tv_carnum)).getText().toString());
        form.findViewById(R.id.bt_submit).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        List<JSONObject> all = server.store().table("missionChanges");
        JSONObject added = all.get(all.size() - 1);
        assertEquals(3, added.getIntValue("carId"));
        assertEquals(2, added.getIntValue("driverId"));

        controller.pause().resume();
        waitForCount(list, before + 1);
        assertEquals("沪C24680", row(list, R.id.tv_car_ame));
        assertEquals("驾驶员：刘师傅", row(list, R.id.tv_driver));
    }
}
