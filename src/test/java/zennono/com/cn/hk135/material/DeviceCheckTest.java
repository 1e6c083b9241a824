package zennono.com.cn.hk135.material;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.CheckStatusActivity;
import zennono.com.cn.hk135.activity.DeviceCheckActivity;
import zennono.com.cn.hk135.activity.EditDeviceCheckActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DeviceCheckTest extends MaterialTests {

    private static ListView list(DeviceCheckActivity a) {
        final ListView lv = a.findViewById(R.id.lv_result);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter().getCount() == table("carInspections").size();
            }
        });
        return lv;
    }

    /** Each vehicle check with its own normal and abnormal counts. */
    @Test
    public void listsVehicleChecksWithTheirCounts() {
        ListView lv = list(open(DeviceCheckActivity.class, new Intent()));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            shown.append(((TextView) row.findViewById(R.id.tv_named)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_problem_num)).getText()).append('/')
                    .append(((TextView) row.findViewById(R.id.tv_score_num)).getText()).append(';');
        }
        assertEquals("湘A67890 0/7;湘A12345 6/1;", shown.toString());
    }

    /** An unchecked item is refused; once set, the record is saved item by item. */
    @Test
    public void editsAVehicleCheck() {
        DeviceCheckActivity a = open(DeviceCheckActivity.class, new Intent());
        clickRow(list(a), 2);
        final JSONObject row = where("carInspections", "Id", 3).get(0);
        Intent editIntent = next(a);
        EditDeviceCheckActivity edit = open(EditDeviceCheckActivity.class, editIntent);
        tap(edit.findViewById(R.id.tv_sub_title));
        tap(edit.findViewById(R.id.bt_submit));
        waitForToast("请重新编辑刹车设备状况");
        assertEquals(-1, row.getIntValue("Break"));

        tap(edit.findViewById(R.id.ll_brake_car));
        Intent checkIntent = next(edit);
        assertEquals("刹车", checkIntent.getStringExtra("check_position"));
        CheckStatusActivity check = open(CheckStatusActivity.class, checkIntent);
        tap(check.findViewById(R.id.rb_normal));
        ((EditText) check.findViewById(R.id.et_remark)).setText("已修好");
        tap(check.findViewById(R.id.bt_submit));
        reply(edit, checkIntent, check);
        assertEquals("正常（已修好）", text(edit, R.id.tv_brake_car));
        tap(edit.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row.getIntValue("Break") == 1 && edit.isFinishing();
            }
        });
        assertEquals("正常（已修好）", row.getString("BreakRemark"));
        assertTrue(edit.isFinishing());
        reply(a, editIntent, edit);
    }
}
