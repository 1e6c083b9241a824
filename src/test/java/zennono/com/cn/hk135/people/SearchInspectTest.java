package zennono.com.cn.hk135.people;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.bean.SearchTypeResultBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchInspectTest extends AppTestBase {

    private static List<String> names(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            out.add(((SearchTypeResultBean.SearchListBean) lv.getAdapter().getItem(i)).getItemName());
        }
        return out;
    }

    /** Started as LeaveCreateActivity's 请假类型 row starts it: lists the server's leave types, a keyword filters, a tap returns the pick. */
    @Test
    public void leaveTypePickerListsTheServersTypesAndReturnsThePick() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInspectActivity.class);
        intent.putExtra("type", 22);
        SearchInspectActivity activity = Robolectric.buildActivity(SearchInspectActivity.class, intent).setup().get();
        final ListView lv = activity.findViewById(R.id.lv_result);
        final List<String> expected = new ArrayList<>();
        for (JSONObject row : server.store().table("searchItems")) {
            if (row.getIntValue("searchType") == 22) {
                expected.add(row.getString("itemName"));
            }
        }
        assertTrue(expected.size() > 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return names(lv).equals(expected);
            }
        });

        ((EditText) activity.findViewById(R.id.et_input)).setText("病");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return names(lv).size() == 1;
            }
        });
        assertEquals("病假", names(lv).get(0));

        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(2, shadow.getResultCode());
        JSONObject sick = server.store().find("searchItems", "itemName", "病假");
        assertEquals(sick.getIntValue("itemId"), shadow.getResultIntent().getIntExtra("id", -1));
        assertEquals("病假", shadow.getResultIntent().getStringExtra("name"));
    }
}
