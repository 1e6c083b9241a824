package zennono.com.cn.hk135.shell;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;
import zennono.com.cn.hk135.MockLocationOff;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventAllActivity;
import zennono.com.cn.hk135.activity.GarbageCleanIndexActivity;
import zennono.com.cn.hk135.activity.GongGaoDetailActivity;
import zennono.com.cn.hk135.activity.HomeTitleActivity;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.activity.MaterialDrawingActivity;
import zennono.com.cn.hk135.activity.MdDetailActivity;
import zennono.com.cn.hk135.activity.MonthCheckedDcDetailActivity;
import zennono.com.cn.hk135.activity.PurchaseHistoryDetailActivity;
import zennono.com.cn.hk135.activity.PurchasingApplyActivity;
import zennono.com.cn.hk135.activity.PurchasingApprovalActivity;
import zennono.com.cn.hk135.activity.RelProDcDetailActivity;
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.activity.RelProYlDetailActivity;
import zennono.com.cn.hk135.activity.TiXinAndJinBaoDetailActivity;
import zennono.com.cn.hk135.bean.EmergencyEventBean;
import zennono.com.cn.hk135.bean.HomeGongGaoBean;
import zennono.com.cn.hk135.bean.TiXinBean;
import zennono.com.cn.hk135.work.job.emergency.EmergencyTaskDetailsActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.KouFenXiangChaKanDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menus, the home lists and push notifications, from the main screen. */
@Config(shadows = MockLocationOff.class)
public class StartListsTest extends ShellTests {

    private static HomeTitleActivity open(String title) {
        return Robolectric.buildActivity(HomeTitleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeTitleActivity.class).putExtra("title", title)).setup().get();
    }

    private static List<String> loaded(final ListView lv, final int rows) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter() != null && lv.getAdapter().getCount() == rows;
            }
        });
        return titles(lv);
    }

    /** Rows of a table for user 1, newest first: the titles the lists show. */
    private static List<String> expected(String table, String field, String flag, boolean value) {
        List<String> out = new ArrayList<>();
        for (JSONObject r : server.store().table(table)) {
            if (r.getIntValue("userId") == 1 && r.getBooleanValue(flag) == value) {
                out.add(0, r.getString(field));
            }
        }
        return out;
    }

    /** Every menu entry the keys hold opens a screen (trashCleanRecord too); a used one shows as recent on Home. */
    @Test
    public void opensEveryMenuEntryAndRecentOnes() {
        MainActivity main = StartTest.start("13800000001");
        tap(main.findViewById(R.id.btn_dock_work));
        int opened = 0;
        for (int grid : new int[]{R.id.gv_work, R.id.gv_manager}) {
            GridView gv = main.workFragment.getView().findViewById(grid);
            for (int i = 0; i < gv.getAdapter().getCount(); i++) {
                gv.performItemClick(null, i, i);
                assertNotNull("entry " + i, shadowOf(main).getNextStartedActivity());
                opened++;
            }
        }
        List<String> keys = server.store().userByAccount("13800000001").getJSONArray("levelList").toJavaList(String.class);
        assertTrue(opened >= 50);
        assertTrue(keys.contains("trashCleanRecord"));
        GridView work = main.workFragment.getView().findViewById(R.id.gv_work);
        int last = work.getAdapter().getCount() - 1;
        work.performItemClick(null, last, last);
        assertEquals(GarbageCleanIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        for (int i = 0; i < work.getAdapter().getCount(); i++) {
            if ("采购申请".equals(text(work.getAdapter().getView(i, null, work), R.id.txt_icon))) {
                work.performItemClick(null, i, i);
                shadowOf(main).getNextStartedActivity();
            }
        }

        MainActivity again = StartTest.start("13800000001");
        GridView recent = again.homeFragment.getView().findViewById(R.id.gv_recentused);
        recent.performItemClick(null, 0, 0);
        assertEquals(PurchasingApplyActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // the entry used just before it comes second
        recent.performItemClick(null, 1, 1);
        assertEquals(GarbageCleanIndexActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pending and done to-dos; purchase, material-request and event to-dos open their screens; a handled one leaves the list. */
    @Test
    public void worksTheToDoList() {
        StartTest.start("13800000001");
        final HomeTitleActivity activity = open("待办");
        final ListView lv = activity.findViewById(R.id.lv);
        List<String> pending = expected("backlogs", "title", "done", false);
        assertEquals(pending, loaded(lv, pending.size()));
        tap(activity.findViewById(R.id.rl_two));
        List<String> done = expected("backlogs", "title", "done", true);
        assertEquals(done, loaded(lv, done.size()));
        tap(activity.findViewById(R.id.rl_one));
        loaded(lv, pending.size());

        JSONObject purchase = server.store().find("backlogs", "backlogId", 1);
        int row = pending.size() - 1 - server.store().table("backlogs").indexOf(purchase);
        lv.performItemClick(null, row, row);
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PurchaseHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("todoid", 0));

        // approved there: the to-do is done on the server, and the detail screen answers 0xcd
        purchase.put("done", true);
        shadowOf(activity).receiveResult(detail, 0xcd, new Intent());
        assertEquals(expected("backlogs", "title", "done", false), loaded(lv, pending.size() - 1));
        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        loaded(lv, pending.size() - 1);

        // a material request (type 50) opens its approval with the request the server holds
        Intent request = opened(activity, titles(lv).indexOf("物品领用审批"));
        assertEquals(MdDetailActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("1", request.getStringExtra("id"));

        // an emergency event (type 2) opens the event screen with the event the server holds
        Intent event = opened(activity, titles(lv).indexOf("应急事件审批"));
        assertEquals(EmergencyEventAllActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("暴雨积水应急事件", ((EmergencyEventBean.EventModelListBean) event.getSerializableExtra("eventBean")).getEventName());
        purchase.put("done", false);
    }

    /** Every other to-do type opens its screen on the item the server holds; a handled one is gone on the next pull. */
    @Test
    public void opensEachToDoType() {
        StartTest.start("13800000001");
        HomeTitleActivity activity = open("待办");
        final ListView lv = activity.findViewById(R.id.lv);
        loaded(lv, expected("backlogs", "title", "done", false).size());
        Object[][] types = {
                {"应急任务处置", EmergencyTaskDetailsActivity.class, "emergency_entity", "暴雨积水清淤任务"},
                {"考核扣分处置", KouFenXiangChaKanDetailActivity.class, "deduction_item_entity", "路面有烟头纸屑"},
                {"质量问题处置", RelProDetailActivity.class, "RelProListBean", "解放路垃圾桶满溢"},
                {"考核问题分派", MonthCheckedDcDetailActivity.class, "monthDatalist", "公交站台垃圾未清"},
                {"周查问题分派", RelProDcDetailActivity.class, "RelProListBean", "中转站地面污水"},
                {"日查问题分派", RelProDcDetailActivity.class, "RelProListBean", "公厕洗手台积水"},
                {"巡检问题分派", RelProDcDetailActivity.class, "RelProListBean", "收集点桶身破损"},
                {"养护问题处置", RelProYlDetailActivity.class, "RelProListBean", "公园步道落叶未清"}};
        Activity screen = null;
        for (Object[] type : types) {
            Intent intent = opened(activity, titles(lv).indexOf(type[0]));
            assertEquals(((Class<?>) type[1]).getName(), intent.getComponent().getClassName());
            assertNotNull(intent.getSerializableExtra((String) type[2]));
            screen = Robolectric.buildActivity((Class<? extends Activity>) type[1], intent).setup().get();
            final View root = screen.getWindow().getDecorView();
            final String item = (String) type[3];
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shows(root, item);
                }
            });
        }

        // the park issue (type 30) is handled on its page; the next pull leaves it out
        RelProYlDetailActivity yl = (RelProYlDetailActivity) screen;
        tap(yl.findViewById(R.id.iv_three));
        ((EditText) yl.disposeYlFragment.getView().findViewById(R.id.et_content)).setText("落叶已清扫");
        tap(yl.disposeYlFragment.getView().findViewById(R.id.btn_commit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().find("backlogs", "backlogId", 8).getBooleanValue("done");
            }
        });
        assertEquals(3, server.store().find("issues", "issueId", 902).getIntValue("state"));
        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        assertEquals(expected("backlogs", "title", "done", false), loaded(lv, expected("backlogs", "title", "done", false).size()));
        assertTrue(!titles(lv).contains("养护问题处置"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a list row and returns the screen it opens (for a result or not) once the server has answered. */
    private static Intent opened(final HomeTitleActivity activity, int row) {
        while (shadowOf(activity).getNextStartedActivityForResult() != null || shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        ((ListView) activity.findViewById(R.id.lv)).performItemClick(null, row, row);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivityForResult() != null || shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(activity).peekNextStartedActivityForResult() != null
                ? shadowOf(activity).getNextStartedActivityForResult().intent : shadowOf(activity).getNextStartedActivity();
    }

    /** Unread and read reminders; opening one marks it read; warnings and announcements likewise. */
    @Test
    public void readsRemindersWarningsAndAnnouncements() {
        StartTest.start("13800000001");
        HomeTitleActivity reminders = open("提醒");
        ListView lv = reminders.findViewById(R.id.lv);
        List<String> unread = expected("reminds", "RemindContent", "read", false);
        assertEquals(unread, contents(lv, unread.size()));
        lv.performItemClick(null, 0, 0);
        Intent detail = shadowOf(reminders).getNextStartedActivity();
        assertEquals(TiXinAndJinBaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(unread.get(0), ((TiXinBean.ListBean.RemindlistBean) detail.getSerializableExtra("TiXinBean")).getRemindContent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().find("reminds", "RemindContent", unread.get(0)).getBooleanValue("read");
            }
        });
        tap(reminders.findViewById(R.id.rl_two));
        List<String> read = expected("reminds", "RemindContent", "read", true);
        assertEquals(read, contents(lv, read.size()));
        Robolectric.buildActivity(TiXinAndJinBaoDetailActivity.class, detail).setup();

        HomeTitleActivity warnings = open("报警");
        List<String> warns = expected("warns", "WarnContent", "read", false);
        assertEquals(warns, contents((ListView) warnings.findViewById(R.id.lv), warns.size()));

        HomeTitleActivity notices = open("公告");
        ListView nl = notices.findViewById(R.id.lv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nl.getAdapter() != null && nl.getAdapter().getCount() > 0;
            }
        });
        final String first = ((HomeGongGaoBean.ListBean) nl.getAdapter().getItem(0)).getNoticeName();
        nl.performItemClick(null, 0, 0);
        Intent gongGao = shadowOf(notices).getNextStartedActivity();
        assertEquals(GongGaoDetailActivity.class.getName(), gongGao.getComponent().getClassName());
        assertEquals(first, text(Robolectric.buildActivity(GongGaoDetailActivity.class, gongGao).setup().get().getWindow().getDecorView(), R.id.tv_title));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().find("notices", "noticeName", first).getJSONArray("readBy").contains(1);
            }
        });
    }

    private static List<String> contents(ListView lv, int rows) {
        loaded(lv, rows);
        List<String> out = new ArrayList<>();
        for (View row : rows(lv)) {
            out.add(text(row, R.id.tv_content));
        }
        return out;
    }

    /** An opened push opens the screen its text and the user's keys name. */
    @Test
    public void opensAPushNotification() {
        StartTest.start("13800000001");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一条请购单待审批"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(PurchasingApprovalActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_ALERT, "您的请购申请已通过，请购成功"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(PurchasingApplyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_ALERT, "您的领用申请已通过，领用成功"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MaterialDrawingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
