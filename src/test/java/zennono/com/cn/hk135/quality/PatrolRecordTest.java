package zennono.com.cn.hk135.quality;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.AddEcQualityCheckedActivity;
import zennono.com.cn.hk135.activity.AddYlQualityCheckActivity;
import zennono.com.cn.hk135.activity.ChoiceReceiverActivity;
import zennono.com.cn.hk135.activity.QualityCheckDcDailyIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckDcWeekIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckIndexActivity;
import zennono.com.cn.hk135.activity.QualityCheckYlIndexActivity;
import zennono.com.cn.hk135.activity.QualityDetailActivity;
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.activity.SearchEcTypeActivity;
import zennono.com.cn.hk135.activity.SearchInspectActivity;
import zennono.com.cn.hk135.activity.SearchYlDepartmentActivity;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.utils.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PatrolRecordTest extends QualityTests {

    private static String monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        return DateUtil.dateToString(c.getTime(), "yyyy-MM-dd HH:mm");
    }

    /** The week index lists this month's week checks, steps back a month, filters by company. */
    @Test
    public void browsesAMonthOfWeekChecks() {
        String now = monthsAgo(0);
        String before = monthsAgo(1);
        patrol("time", now, "typeId", "1", "templateId", "1", "companyId", "1", "weather", "晴");
        patrol("time", before, "typeId", "1", "templateId", "2", "companyId", "1", "weather", "雨");
        patrol("time", now, "typeId", "3", "templateId", "2", "companyId", "1", "weather", "阴");
        QualityCheckDcWeekIndexActivity activity = Robolectric.buildActivity(QualityCheckDcWeekIndexActivity.class).setup().get();
        ListView lv = (ListView) activity.findViewById(R.id.lv);
        waitForColumn(lv, R.id.tv_time, Collections.singletonList(now));
        assertEquals(Arrays.asList("道路保洁检查"), column(lv, R.id.tv_type));

        tap(activity.findViewById(R.id.ll_minus));
        waitForColumn(lv, R.id.tv_time, Collections.singletonList(before));
        assertEquals(Arrays.asList("公厕管理检查"), column(lv, R.id.tv_type));

        // another company has no records
        tap(activity.findViewById(R.id.rl_company));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchInspectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, 2, new Intent().putExtra("id", 2).putExtra("name", "其他公司"));
        waitForColumn(lv, R.id.tv_time, Collections.<String>emptyList());
        assertEquals("其他公司", text(activity.getWindow().getDecorView(), R.id.tv_company));

    }

    /** The Yl form refuses a record without a patrol type, saves a full one with the time picked on its wheels, and the index shows it under that month. */
    @Test
    public void addsAYlPatrolRecord() {
        QualityCheckYlIndexActivity index = Robolectric.buildActivity(QualityCheckYlIndexActivity.class).setup().get();
        tap(index.findViewById(R.id.btn_edit));
        Intent open = shadowOf(index).getNextStartedActivityForResult().intent;
        AddYlQualityCheckActivity form = Robolectric.buildActivity(AddYlQualityCheckActivity.class, open).setup().get();
        int before = server.store().table("patrols").size();
        tap(form.findViewById(R.id.btn_commit));
        assertEquals("请选择巡查类型", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("patrols").size());

        pick(form, R.id.rl_xuncha_type, SearchInspectActivity.class, 2, new Intent().putExtra("id", 2).putExtra("name", "专项巡查"));
        pick(form, R.id.rl_street, SearchInspectActivity.class, 2, new Intent().putExtra("id", 1).putExtra("name", "解放路街道"));
        pick(form, R.id.rl_people, ChoiceReceiverActivity.class, 2, new Intent().putExtra("id", 2).putExtra("name", "李秀英"));
        tap(form.findViewById(R.id.rl_department));
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        SearchYlDepartmentActivity departments = Robolectric.buildActivity(SearchYlDepartmentActivity.class, started).setup().get();
        ListView groups = (ListView) departments.findViewById(R.id.lv_result);
        waitForColumn(groups, R.id.tv_name, Arrays.asList("环卫一组", "清扫班"));
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        shadowOf(form).receiveResult(started, shadowOf(departments).getResultCode(), shadowOf(departments).getResultIntent());
        ((EditText) form.findViewById(R.id.et_address)).setText("解放路88号");
        // the picker offers today
        tap(form.findViewById(R.id.rl_time));
        turnWheels();
        assertEquals(DateUtil.dateToString(new java.util.Date(), "yyyy/MM/dd"), text(form.getWindow().getDecorView(), R.id.tv_time).substring(0, 10));
        tap(form.findViewById(R.id.rl_time));
        turnWheels(2025, 11, 3, 10, 30);
        tap(form.findViewById(R.id.btn_commit));
        waitFor(finished(form));
        assertEquals(2, shadowOf(form).getResultCode());
        JSONObject saved = server.store().table("patrols").get(before);
        assertEquals("专项巡查|解放路街道|李秀英|环卫一组|解放路88号|2025/11/03 10:30", saved.getString("typeName") + "|" + saved.getString("streetName")
                + "|" + saved.getString("userName") + "|" + saved.getString("departName") + "|" + saved.getString("address")
                + "|" + saved.getString("time"));

        shadowOf(index).receiveResult(open, 2, null);
        tap(index.findViewById(R.id.ll_date));
        turnWheels(2025, 11);
        ListView lv = (ListView) index.findViewById(R.id.lv);
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return column(lv, R.id.tv_person).contains("李秀英");
            }
        });
    }

    /** Dc daily: the add screen refuses a check without a check type, saves one with it, and the daily index shows it. */
    @Test
    public void addsADcDailyCheck() {
        QualityCheckDcDailyIndexActivity index = Robolectric.buildActivity(QualityCheckDcDailyIndexActivity.class).setup().get();
        tap(index.findViewById(R.id.btn_edit));
        Intent open = shadowOf(index).getNextStartedActivityForResult().intent;
        AddEcQualityCheckedActivity form = Robolectric.buildActivity(AddEcQualityCheckedActivity.class, open).setup().get();
        tap(form.findViewById(R.id.btn_commit));
        assertEquals("请选择检查类型", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.tv_xuncha_typ, SearchEcTypeActivity.class, 21, new Intent().putExtra("idDc", 2).putExtra("nameDc", "公厕管理检查"));
        ((EditText) form.findViewById(R.id.et_weather)).setText("多云");
        tap(form.findViewById(R.id.btn_commit));
        waitFor(finished(form));
        shadowOf(index).receiveResult(open, 2, null);
        final ListView lv = (ListView) index.findViewById(R.id.lv);
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return column(lv, R.id.tv_type).contains("公厕管理检查");
            }
        });
        JSONObject saved = server.store().table("patrols").get(server.store().table("patrols").size() - 1);
        assertEquals("2|多云", saved.getString("kind") + "|" + saved.getString("weather"));
    }

    /** Dc: searching the contents of a project by key lists only that project's contents. */
    @Test
    public void searchesContentsOfTheChosenProject() {
        server.store().table("qualityTemplates").add(JSONObject.parseObject("{\"id\":33,\"type\":3,\"pid\":22,\"content\":\"路面积水\"}"));
        SearchEcTypeActivity search = Robolectric.buildActivity(SearchEcTypeActivity.class,
                new Intent().putExtra("type", 3).putExtra("tid", 1).putExtra("pid", 21)).setup().get();
        ListView lv = (ListView) search.findViewById(R.id.lv_result);
        waitForColumn(lv, R.id.tv_name, Arrays.asList("路面有垃圾", "果皮箱满溢"));
        ((EditText) search.findViewById(R.id.et_input)).setText("路面");
        tap(search.findViewById(R.id.ll_search));
        waitForColumn(lv, R.id.tv_name, Collections.singletonList("路面有垃圾"));
    }

    /** A plain record opens from its index row; its issue tab lists the issue, which opens its steps. */
    @Test
    public void viewsARecordAndItsIssues() {
        int id = patrol("time", monthsAgo(0), "typeId", "1", "streetId", "2", "companyId", "1", "address", "人民路1号", "detail", "查看记录");
        JSONObject issue = issue(id, "垃圾桶破损");
        QualityCheckIndexActivity index = Robolectric.buildActivity(QualityCheckIndexActivity.class).setup().get();
        final ListView rows = (ListView) index.findViewById(R.id.lv);
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return column(rows, R.id.tv_time).size() > 0;
            }
        });
        shadowOf(rows).performItemClick(0);
        Intent open = shadowOf(index).getNextStartedActivity();
        assertEquals(QualityDetailActivity.class.getName(), open.getComponent().getClassName());
        QualityDetailActivity detail = Robolectric.buildActivity(QualityDetailActivity.class, open).setup().get();
        assertEquals("人民路街道", text(detail.getWindow().getDecorView(), R.id.tv_street));
        assertEquals("查看记录", text(detail.getWindow().getDecorView(), R.id.tv_content));

        tap(detail.findViewById(R.id.rl_two));
        ListView lv = (ListView) detail.findViewById(R.id.lv);
        waitForColumn(lv, R.id.tv_detail, Collections.singletonList("垃圾桶破损"));
        assertEquals(Arrays.asList("待分派"), column(lv, R.id.tv_state));
        shadowOf(lv).performItemClick(0);
        Intent steps = shadowOf(detail).getNextStartedActivity();
        assertEquals(RelProDetailActivity.class.getName(), steps.getComponent().getClassName());
        assertEquals(String.valueOf(id), steps.getStringExtra("patrolRecordId"));
        assertEquals(issue.getIntValue("issueId"), ((RelProListBean.IssueListBean) steps.getSerializableExtra("RelProListBean")).getIssueId());

        // the last issue is removed there: the list empties
        server.store().table("issues").remove(issue);
        shadowOf(detail).receiveResult(steps, 2, null);
        waitForColumn(lv, R.id.tv_detail, Collections.<String>emptyList());
    }
}
