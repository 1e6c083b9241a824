package zennono.com.cn.hk135.people;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.PeopleSelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactsTreeTest extends AppTestBase {

    /** The tree row showing this name, after laying the list out; null when not shown. */
    private static View row(RecyclerView rv, String name) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tvName);
            if (tv != null && name.equals(tv.getText().toString())) {
                return tv;
            }
        }
        return null;
    }

    private static View waitForRow(final RecyclerView rv, final String name) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(rv, name) != null;
            }
        });
        return row(rv, name);
    }

    /** The user's group shows its sub-groups and staff; opening a sub-group loads its staff; a staff tap returns result 1. */
    @Test
    public void opensASubGroupAndReturnsThePickedStaff() {
        PeopleSelectActivity activity = Robolectric.buildActivity(PeopleSelectActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_people_department);
        JSONObject sub = server.store().find("groups", "groupId", 11);
        JSONObject inSub = server.store().find("staff", "groupId", 11);
        waitForRow(rv, server.store().find("staff", "staffId", 1).getString("staffName"));
        assertEquals(null, row(rv, inSub.getString("staffName")));

        waitForRow(rv, sub.getString("groupName")).performClick();
        waitForRow(rv, inSub.getString("staffName")).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(inSub.getString("staffId"), shadowOf(activity).getResultIntent().getStringExtra("staffId"));
        assertEquals(inSub.getString("staffName"), shadowOf(activity).getResultIntent().getStringExtra("staffName"));
    }
}
