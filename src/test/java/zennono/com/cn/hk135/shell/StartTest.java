package zennono.com.cn.hk135.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;
import zennono.com.cn.hk135.MockLocationOff;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.EmergencyEventActivity;
import zennono.com.cn.hk135.activity.HomeTitleActivity;
import zennono.com.cn.hk135.activity.LoginActivity;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.activity.ProtocolActivity;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.service.LocationService;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.emergency.CreateEmergencyTaskActivity;
import zennono.com.cn.hk135.work.job.emergency.EmergencyMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher (LoginActivity) to MainActivity's tabs. */
@Config(shadows = MockLocationOff.class)
public class StartTest extends ShellTests {

    /** Types the account and password as a user does, ticks the agreement, and taps log in. */
    static LoginActivity typeLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(account);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        tap(login.findViewById(R.id.cb_box));
        tap(login.findViewById(R.id.bt_submit));
        return login;
    }

    /** Logs in and opens the main screen the login screen starts; waits for the user's name. */
    static MainActivity start(String account) {
        final LoginActivity login = typeLogin(account, "123456");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(main.homeFragment.getView(), R.id.tv_info).length() > 0;
            }
        });
        return main;
    }

    /** A wrong password gets the app's message; the eye shows the password on the first tap; the right one opens the main screen with the user's menu. */
    @Test
    public void logsIn() {
        LoginActivity login = typeLogin("13800000001", "654321");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "账号密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        tap(login.findViewById(R.id.iv_passshow));
        assertTrue(((EditText) login.findViewById(R.id.et_pass)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(login.findViewById(R.id.tv_protocol));
        assertEquals(ProtocolActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // log in stays off until the login itself has answered: the replies are run one at a time
        LoginActivity once = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) once.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) once.findViewById(R.id.et_pass)).setText("123456");
        tap(once.findViewById(R.id.cb_box));
        once.findViewById(R.id.bt_submit).performClick();
        for (long end = System.currentTimeMillis() + 10000; !once.isFinishing() && System.currentTimeMillis() < end; ) {
            assertFalse("log in is on again before the login answered", once.findViewById(R.id.bt_submit).isEnabled());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(once.isFinishing());

        MainActivity main = start("13800000002");
        JSONObject worker = server.store().userByAccount("13800000002");
        assertEquals(worker.getString("token"), LocalUser.getInstance().getToken());
        LoginBean saved = (LoginBean) PreUtils.getObject(main, "LoginBean");
        assertEquals(worker.getJSONArray("levelList").toJavaList(String.class), saved.getLevelList());

        // the worker's work tab opens the street screens of emergencies: a street task form, the company's events
        tap(main.findViewById(R.id.btn_dock_work));
        GridView work = main.workFragment.getView().findViewById(R.id.gv_work);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < work.getAdapter().getCount(); i++) {
            String entry = text(work.getAdapter().getView(i, null, work), R.id.txt_icon);
            if (entry.equals("应急任务") || entry.equals("应急事件")) {
                work.performItemClick(null, i, i);
                opened.add(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
        assertEquals(Arrays.asList(EmergencyEventActivity.class.getName(), EmergencyMainActivity.class.getName()), opened);
        EmergencyMainActivity tasks = Robolectric.buildActivity(EmergencyMainActivity.class).setup().get();
        tap(tasks.findViewById(R.id.bt_create));
        assertEquals(CreateEmergencyTaskActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tabs, the header (name, group, today's shift, counts) and the start-up work. */
    @Test
    public void showsTheShell() {
        final MainActivity main = start("13800000001");
        JSONObject user = server.store().userByAccount("13800000001");
        View home = main.homeFragment.getView();
        assertEquals(user.getString("userName") + "   " + user.getString("groupName"), text(home, R.id.tv_info));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(main.homeFragment.getView(), R.id.tv_work_time).equals("08:00 -- 17:00");
            }
        });
        int count = 0;
        for (JSONObject b : server.store().table("backlogs")) {
            count += b.getIntValue("userId") == 1 && !b.getBooleanValue("done") ? 1 : 0;
        }
        final String pending = String.valueOf(count);
        final JSONObject saved = user;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(main.homeFragment.getView(), R.id.tv_upcoming).equals(pending)
                        && JPushInterface.getRegistrationID(main).equals(saved.getString("registrationId"));
            }
        });
        assertEquals(LocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        tap(main.findViewById(R.id.btn_dock_mine));
        assertTrue(main.mineFragment.isVisible());
        assertEquals(user.getString("companyName"), text(main.mineFragment.getView(), R.id.tv_company));
        tap(main.findViewById(R.id.btn_dock_work));
        assertTrue(main.workFragment.isVisible());
        tap(main.findViewById(R.id.btn_dock_sign));
        assertTrue(main.signFragment.isVisible());
        tap(main.findViewById(R.id.btn_dock_home));
        assertTrue(main.homeFragment.isVisible());
    }

    /** The update service finds nothing and the app says so. */
    @Test
    public void checksForAnUpdate() {
        MainActivity main = start("13800000001");
        tap(main.findViewById(R.id.btn_dock_mine));
        tap(main.mineFragment.getView().findViewById(R.id.ll_checkupdate));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** The four header tiles open the four lists with their counts. */
    @Test
    public void opensTheHomeLists() {
        MainActivity main = start("13800000001");
        int[] tiles = {R.id.ll_upcoming, R.id.ll_remind, R.id.ll_notice, R.id.ll_attention};
        String[] titles = {"待办", "提醒", "公告", "报警"};
        String[] counts = {"upComingNum", "remindNum", "noticeNum", "attentionNum"};
        int[] shown = {R.id.tv_upcoming, R.id.tv_remind, R.id.tv_notice, R.id.tv_attention};
        for (int i = 0; i < tiles.length; i++) {
            tap(main.homeFragment.getView().findViewById(tiles[i]));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(HomeTitleActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(titles[i], opened.getStringExtra("title"));
            assertEquals(text(main.homeFragment.getView(), shown[i]), String.valueOf(opened.getIntExtra(counts[i], -1)));
        }
    }

    /** A scanned device code the server knows signs the user in there and shows the sign tab. */
    @Test
    public void signsInByQrCode() {
        MainActivity main = start("13800000001");
        int before = server.store().table("deviceSigns").size();
        tap(main.homeFragment.getView().findViewById(R.id.iv_scan));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // the camera reads the code printed on the device
        Activity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan).putExtra(CodeUtils.RESULT_STRING, "WC-1001,101,20261217080000,ab12")).setup().get();
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "签到成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(before + 1, server.store().table("deviceSigns").size());
        assertTrue(main.signFragment.isVisible());
    }

    /** The cache size shows; clearing it says so; logging out empties the saved keys and opens login. */
    @Test
    public void clearsTheCacheAndLogsOut() {
        MainActivity main = start("13800000001");
        tap(main.findViewById(R.id.btn_dock_mine));
        View mine = main.mineFragment.getView();
        assertTrue(text(mine, R.id.tv_cachesize).length() > 0);
        tap(mine.findViewById(R.id.ll_clearcache));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // the start-up's profile replies (they save BaseInfoBean) are in before logging out
                java.lang.reflect.Field f = org.xutils.http.HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
                f.setAccessible(true);
                java.util.concurrent.ThreadPoolExecutor pool = ((org.xutils.common.task.PriorityExecutor) f.get(null)).getThreadPoolExecutor();
                return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
            }
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(mine.findViewById(R.id.btn_quite_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(null, PreUtils.getObject(main, "LoginBean"));
        assertEquals(null, PreUtils.getObject(main, "BaseInfoBean"));
        assertTrue(PreUtils.loadArrayListByKey(main, "listArea").isEmpty());
        assertEquals("", LocalUser.getInstance().getToken());
    }
}
