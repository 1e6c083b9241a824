package zennono.com.cn.hk135.jd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.activity.SelectCompanyActivity;
import zennono.com.cn.hk135.activity.jd.JdAddQualityWorkRecordActivity;
import zennono.com.cn.hk135.activity.jd.JdAddQuestionDescribeActivity;
import zennono.com.cn.hk135.activity.jd.JdAddQuestionDetailActivity;
import zennono.com.cn.hk135.activity.jd.JdDepartmentSelectActivity;
import zennono.com.cn.hk135.activity.jd.JdQualityWorkActivity;
import zennono.com.cn.hk135.activity.jd.JdQuestionDetailActivity;
import zennono.com.cn.hk135.activity.jd.JdTypeSelectActivity;
import zennono.com.cn.hk135.utils.HttpUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class JdTest extends JdTestBase {

    private static String record(String employeeIds, String type) {
        return ok(post(params("time", "2026/12/15", "employeeIds", employeeIds, "companyId", "1", "type", type, "typeId", "0", "streetId", "0",
                "departId", "0", "carId", "0", "weather", "0", "address", "0", "detail", "0"), HttpUrls.PostCheckResult))
                .getString("patrolRecordId");
    }

    private static JSONObject question(String recordId, String desc) {
        String id = ok(post(params("patrolRecordId", recordId, "issueId", "0", "type", "1", "typeItemId", "12", "desc", desc,
                "departmentId", "10", "employeeIds", "101", "patrolTime", "09:30:00", "peopleCount", "4",
                "pictureIdArray", "0,0,0"), HttpUrls.PostQuestion)).getString("issueId");
        return server.store().find("issues", "issueId", id);
    }

    private static Activity screen(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the picker the row starts, chooses the row showing the text, and hands its result back. */
    private static void choose(Activity form, int row, Class<? extends Activity> picker, int column, String text) {
        tap(form.findViewById(row));
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity p = screen(picker, started);
        ListView lv = (ListView) p.findViewById(R.id.lv_result);
        clickRow(lv, waitForRow(lv, column, text));
        shadowOf(form).receiveResult(started, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The question as its record's question list opens it. */
    private static JdQuestionDetailActivity open(JSONObject question) {
        JdQualityWorkActivity list = (JdQualityWorkActivity) screen(JdQualityWorkActivity.class,
                new Intent().putExtra("type", "zlxc").putExtra("patrolRecordId", question.getString("patrolRecordId")));
        ListView lv = (ListView) list.findViewById(R.id.lv);
        clickRow(lv, waitForRow(lv, 0, question.getString("questionDesc")));
        return (JdQuestionDetailActivity) screen(JdQuestionDetailActivity.class, nextStarted(list, JdQuestionDetailActivity.class));
    }

    private static View page(JdQuestionDetailActivity activity, int icon, int index) {
        tap(activity.findViewById(icon));
        ViewPager vp = (ViewPager) activity.findViewById(R.id.vp);
        assertEquals(index, vp.getCurrentItem());
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView();
    }

    /** Each menu lists its own Jd records with their counts; a row opens that record's questions. */
    @Test
    public void listsInspectionsForBothMenus() {
        String[] ids = {record("105", "zlxc"), record("106", "zyjc")};
        String[] names = {"陈强", "赵敏"};
        String[] types = {"zlxc", "zyjc"};
        for (int i = 0; i < types.length; i++) {
            JdQualityWorkActivity list = (JdQualityWorkActivity) screen(JdQualityWorkActivity.class, new Intent().putExtra("type", types[i]));
            assertEquals(i == 0 ? "质量巡查" : "作业检查", text(list.getWindow().getDecorView(), R.id.tv_title));
            ListView lv = (ListView) list.findViewById(R.id.lv);
            int row = waitForRow(lv, 0, names[i]);
            assertFalse(rows(lv, 0).toString().contains(names[1 - i]));
            clickRow(lv, row);
            assertEquals(ids[i], nextStarted(list, JdQualityWorkActivity.class).getStringExtra("patrolRecordId"));
            tap(list.findViewById(R.id.btn_add));
            assertEquals(types[i], nextStarted(list, JdAddQualityWorkRecordActivity.class).getStringExtra("type"));
        }
    }

    /** A record with no inspector is refused; with one picked and a company it is stored and listed. */
    @Test
    public void addsAnInspectionRecord() {
        JdAddQualityWorkRecordActivity form = (JdAddQualityWorkRecordActivity) screen(JdAddQualityWorkRecordActivity.class,
                new Intent().putExtra("type", "zyjc"));
        ListView people = (ListView) form.findViewById(R.id.lv_person);
        assertEquals("王建国  ✕", rows(people, android.R.id.text1).get(0));
        tap(people.getAdapter().getView(0, null, people));
        tap(form.findViewById(R.id.btn_commit));
        assertEquals("请选择巡查人", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("patrols", "employeeNames", "李秀英、王建国"));
        pick(form, form.findViewById(R.id.rl_people), ReceiverAllSelectActivity.class, 123,
                new Intent().putExtra("userId", 2).putExtra("employeeId", 102).putExtra("name", "李秀英"));
        pick(form, form.findViewById(R.id.rl_people), ReceiverAllSelectActivity.class, 123,
                new Intent().putExtra("userId", 1).putExtra("employeeId", 101).putExtra("name", "王建国"));
        choose(form, R.id.rl_company, SelectCompanyActivity.class, R.id.tv_name, "城市环卫服务公司");
        tap(form.findViewById(R.id.btn_commit));
        waitFor(finished(form));
        JSONObject stored = server.store().find("patrols", "employeeNames", "李秀英、王建国");
        assertEquals("jd|城市环卫服务公司", stored.getString("kind") + "|" + stored.getString("companyName"));
        ListView lv = (ListView) screen(JdQualityWorkActivity.class, new Intent().putExtra("type", "zyjc")).findViewById(R.id.lv);
        waitForRow(lv, 0, "李秀英、王建国");
    }

    /** A question with type, address, description, department, people, patrol time and a photo is stored on the record; its problem page shows the photo row alone. */
    @Test
    public void addsAQuestion() throws Exception {
        String recordId = record("101", "zlxc");
        JdAddQuestionDetailActivity form = (JdAddQuestionDetailActivity) screen(JdAddQuestionDetailActivity.class,
                new Intent().putExtra("patrolRecordId", recordId));
        choose(form, R.id.rl_type, JdTypeSelectActivity.class, 0, "道路保洁");
        choose(form, R.id.rl_address, JdTypeSelectActivity.class, 0, "解放路");
        tap(form.findViewById(R.id.rl_describe));
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        JdAddQuestionDescribeActivity describe = (JdAddQuestionDescribeActivity) screen(JdAddQuestionDescribeActivity.class, started);
        tap(describe.findViewById(R.id.rbt_ywt));
        ((EditText) describe.findViewById(R.id.et_question)).setText("路面有烟头");
        tap(describe.findViewById(R.id.btn_save));
        shadowOf(form).receiveResult(started, shadowOf(describe).getResultCode(), shadowOf(describe).getResultIntent());
        choose(form, R.id.rl_department, JdDepartmentSelectActivity.class, 0, "环卫一组");
        pick(form, form.findViewById(R.id.rl_people), ReceiverAllSelectActivity.class, 123,
                new Intent().putExtra("userId", 2).putExtra("employeeId", 102).putExtra("name", "李秀英"));
        ((EditText) form.findViewById(R.id.et_people_number)).setText("5");
        tap(form.findViewById(R.id.rl_time));
        turnWheels(2026, 12, 15, 9, 30);
        photo(form.findViewById(R.id.iv_photo_one), null);
        tap(form.findViewById(R.id.btn_commit));
        waitFor(finished(form));
        JSONObject q = server.store().find("issues", "questionDesc", "路面有烟头");
        assertEquals("2026-12-15 09:30", q.getString("patrolTime"));
        assertEquals(recordId + "|道路保洁|解放路|环卫一组|王建国、李秀英|5|1", q.getString("patrolRecordId") + "|" + q.getString("typeName") + "|"
                + q.getString("typeItemName") + "|" + q.getString("departmentName") + "|" + q.getString("employeeNames") + "|"
                + q.getString("peopleCount") + "|" + q.getJSONArray("pictureIds").size());
        View problem = ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) open(q).findViewById(R.id.vp)).getAdapter())
                .getItem(0).getView();
        assertEquals(View.VISIBLE + "|" + View.GONE, problem.findViewById(R.id.ll_photo).getVisibility() + "|"
                + problem.findViewById(R.id.ll_no_photo).getVisibility());
    }

    /** A question is viewed, assigned, handled and reviewed on its four pages. */
    @Test
    public void walksAQuestionThroughItsSteps() throws Exception {
        JSONObject q = question(record("101", "zlxc"), "公厕门口积水");
        JdQuestionDetailActivity activity = open(q);
        View problem = ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp)).getAdapter())
                .getItem(0).getView();
        assertEquals("道路保洁|人民路|公厕门口积水|4", text(problem, R.id.tv_type) + "|" + text(problem, R.id.tv_address) + "|"
                + text(problem, R.id.tv_describe) + "|" + text(problem, R.id.tv_people_number));
        assertEquals(View.GONE + "|" + View.VISIBLE, problem.findViewById(R.id.ll_photo).getVisibility() + "|"
                + problem.findViewById(R.id.ll_no_photo).getVisibility());
        View assign = page(activity, R.id.iv_two, 1);
        pick(activity, assign.findViewById(R.id.rl_ass), ReceiverAllSelectActivity.class, 123,
                new Intent().putExtra("userId", 1).putExtra("name", "王建国"));
        tap(assign.findViewById(R.id.btn_assign));
        waitFor(finished(activity));
        assertEquals(2, q.getIntValue("state"));

        activity = open(q);
        View dispose = page(activity, R.id.iv_three, 2);
        ((EditText) dispose.findViewById(R.id.et_content)).setText("已疏通排水");
        tap(dispose.findViewById(R.id.btn_commit));
        waitFor(finished(activity));
        assertEquals(3, q.getIntValue("state"));

        activity = open(q);
        View review = page(activity, R.id.iv_four, 3);
        photo(review.findViewById(R.id.photo_one), null);
        tap(review.findViewById(R.id.photo_one_del));
        photo(review.findViewById(R.id.photo_one), review.findViewById(R.id.photo_one_del));
        ((EditText) review.findViewById(R.id.et_content)).setText("复查无积水");
        tap(review.findViewById(R.id.btn_commit));
        waitFor(finished(activity));
        assertEquals("4|已疏通排水|复查无积水", q.getIntValue("state") + "|" + q.getJSONArray("steps").getJSONObject(0).getString("detail")
                + "|" + q.getJSONArray("steps").getJSONObject(1).getString("detail"));
    }
}
