package zennono.com.cn.hk135.people;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeopleSelectTest extends AppTestBase {

    /** The leave/overtime forms' person picker lists the staff of the user's group and returns the one tapped. */
    @Test
    public void listsTheGroupsStaffAndReturnsThePickedPerson() {
        PeopleSelectActivity activity = Robolectric.buildActivity(PeopleSelectActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv_select_people);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter().getItemCount() == 2;
            }
        });
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View row = rv.getChildAt(1);
        JSONObject staff = server.store().find("staff", "staffId", 2);
        assertEquals(staff.getString("staffName"), ((TextView) row.findViewById(R.id.tv_item_people_select)).getText().toString());

        row.findViewById(R.id.rl_item_people_select).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PeopleSelectEntity picked = (PeopleSelectEntity) shadowOf(activity).getResultIntent().getSerializableExtra("people_entity");
        assertEquals(staff.getIntValue("staffId"), picked.getStaffId());
        assertEquals(staff.getIntValue("employeeId"), picked.getEmployeeId());
        assertEquals(staff.getString("staffName"), picked.getStaffName());
    }
}
