package zennono.com.cn.hk135.ledger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.AppTestBase;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.CreateWorkParameterActivity;
import zennono.com.cn.hk135.activity.WorkParameterActivity;
import zennono.com.cn.hk135.activity.WorkParameterDetailsActivity;
import zennono.com.cn.hk135.activity.WorkParameterManagerActivity;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LedgerTest extends AppTestBase {

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Ledger rows in the store, newest first, that the filter accepts. */
    private static List<JSONObject> ledgers(Integer staffId, String date) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : server.store().table("ledgers")) {
            if ((staffId == null || l.getIntValue("staffId") == staffId) && (date == null || date.equals(l.getString("date")))) {
                out.add(0, l);
            }
        }
        return out;
    }

    private static void waitForRows(final ListView list, final List<JSONObject> expected) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                    return false;
                }
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
                return count == expected.size() && (count == 0 || expected.get(0).getString("workRecordTitle")
                        .equals(rowTitle(list)));
            }
        });
    }

    private static String rowTitle(ListView list) {
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_work_title)).getText().toString();
    }

    private static void text(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myLedgerListShowsMyLedgersAndOpensOne() {
        WorkParameterActivity activity = Robolectric.buildActivity(WorkParameterActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_worklist);
        List<JSONObject> mine = ledgers(1, null);
        waitForRows(list, mine);

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkParameterDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mine.get(0).getString("workRecordId"), next.getStringExtra("workRecordId"));
    }

    @Test
    public void filesTodaysLedgerWithTodaysIssueCounts() {
        server.store().table("ledgerIssues").add(JSONObject.parseObject(
                "{\"issueId\":101,\"staffId\":1,\"date\":\"" + today() + "\",\"selfHandled\":true,\"finished\":false}"));
        server.store().table("ledgerIssues").add(JSONObject.parseObject(
                "{\"issueId\":102,\"staffId\":1,\"date\":\"" + today() + "\",\"selfHandled\":false,\"finished\":false}"));
        final WorkParameterActivity list = Robolectric.buildActivity(WorkParameterActivity.class).setup().get();
        list.findViewById(R.id.bt_create_work).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(list).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateWorkParameterActivity.class.getName(), next.getComponent().getClassName());

        final CreateWorkParameterActivity form = Robolectric.buildActivity(CreateWorkParameterActivity.class, next).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(form, R.id.tv_sbwt).equals("2");
            }
        });
        assertEquals("1", shown(form, R.id.tv_zxjjwt));
        assertEquals("0", shown(form, R.id.tv_yzgwt));
        text(form, R.id.et_name, "幸福里小区");
        text(form, R.id.et_maodun, "夜间噪声投诉");
        text(form, R.id.et_yijian, "调整清运时间");
        form.findViewById(R.id.bt_confirm).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });

        List<JSONObject> todays = ledgers(1, today());
        assertEquals(1, todays.size());
        JSONObject saved = todays.get(0);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()) + "工作台账", saved.getString("workRecordTitle"));
        assertEquals("2", saved.getString("reportIssueNumber"));
        assertEquals("1", saved.getString("selfHandleIssueNumber"));
        assertEquals("幸福里小区", saved.getString("communityName"));
        assertEquals("调整清运时间", saved.getString("suggest"));
    }

    // A second ledger the same day is refused by the list screen and by the server
    @Test
    public void aSecondLedgerTheSameDayIsRefused() {
        signInAs("13800000002");
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("workRecordTitle", "今日台账"));
        params.add(new Param("communityName", "光明新村"));
        assertEquals(1, post(params, HttpUrls.CreateLedger).getIntValue("status"));

        final WorkParameterActivity list = Robolectric.buildActivity(WorkParameterActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        list.findViewById(R.id.bt_create_work).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "今天已填写过台账".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertNull(shadowOf(list).getNextStartedActivity());

        assertEquals(0, post(params, HttpUrls.CreateLedger).getIntValue("status"));
        assertEquals(1, ledgers(2, today()).size());
    }

    @Test
    public void detailShowsTheStoredLedger() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkParameterDetailsActivity.class);
        intent.putExtra("workRecordId", "2");
        final WorkParameterDetailsActivity activity = Robolectric.buildActivity(WorkParameterDetailsActivity.class, intent).setup().get();
        final JSONObject ledger = server.store().find("ledgers", "workRecordId", 2);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(activity, R.id.tv_title).equals(ledger.getString("workRecordTitle"));
            }
        });
        assertEquals(ledger.getString("reportIssueNumber"), shown(activity, R.id.tv_sbwt));
        assertEquals(ledger.getString("selfHandleIssueNumber"), shown(activity, R.id.tv_zxjjwt));
        assertEquals(ledger.getString("finishIssueNumber"), shown(activity, R.id.tv_yzgwt));
        assertEquals(ledger.getString("mainConflict"), shown(activity, R.id.tv_maodun));
        assertEquals(ledger.getString("suggest"), shown(activity, R.id.tv_jianyi));
    }

    @Test
    public void managementListFollowsTheDateLine() {
        WorkParameterManagerActivity activity = Robolectric.buildActivity(WorkParameterManagerActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_worklist);
        waitForRows(list, ledgers(null, today()));

        activity.findViewById(R.id.ll_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, texts);
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(3);
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        assertEquals("2024年06月03日", shown(activity, R.id.tv_date));
        waitForRows(list, ledgers(null, "2024-06-03"));
        assertEquals(2, list.getAdapter().getCount());

        activity.findViewById(R.id.ll_plus).performClick();
        assertEquals("2024年06月04日", shown(activity, R.id.tv_date));
        waitForRows(list, ledgers(null, "2024-06-04"));
        assertEquals(1, list.getAdapter().getCount());

        activity.findViewById(R.id.ll_minus).performClick();
        assertEquals("2024年06月03日", shown(activity, R.id.tv_date));
        waitForRows(list, ledgers(null, "2024-06-03"));
    }

    private static void collect(View v, List<NumberPicker> wheels, List<TextView> texts) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof TextView) {
            texts.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels, texts);
            }
        }
    }
}
