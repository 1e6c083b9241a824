package zennono.com.cn.hk135.scoring;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.work.job.HK135Module.AddInspectionsQuestionActivity;
import zennono.com.cn.hk135.work.job.HK135Module.PatrolTemplateActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityInspectionsActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityInspectionsDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityPatrolQuestionActivity;
import zennono.com.cn.hk135.work.job.HK135Module.SelectSampleActivity;
import zennono.com.cn.hk135.work.job.HK135Module.UnitActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Patrol quality records, reporting and dispatching an issue, patrol problems. */
public class PatrolTest extends ScoringTestBase {

    static int count(String table, String field, int value) {
        int n = 0;
        for (JSONObject row : server.store().table(table)) {
            n += row.getIntValue(field) == value ? 1 : 0;
        }
        return n;
    }

    static JSONObject last(String table) {
        List<JSONObject> rows = server.store().table(table);
        return rows.get(rows.size() - 1);
    }

    static void untilExactly(final ListView list, final int n) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == n;
            }
        });
    }

    static void untilExactly(final RecyclerView rv, final int n) {
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n;
            }
        });
    }

    /** A patrol issue reported and sent on for dispatch (state 1). */
    static int notifiedIssue() {
        call("App/AddPatrolQuality", "itemId", "0", "sampleId", "102", "sampleType", "2", "sampleAddress", "人民公园东门",
                "patrolTime", "2026/12/01 09:00", "patrolContent", "公厕卫生", "cases", "地面湿滑", "projectId", "3", "state", "1");
        return last("patrolQualities").getIntValue("ItemId");
    }

    /** Taps the row named in a picker list. */
    static void pickRow(ListView list, int i) {
        untilCount(list, i + 1);
        list.performItemClick(null, i, i);
    }

    @Test
    public void listsPatrolRecordsAndSearches() {
        QualityInspectionsActivity screen = Robolectric.buildActivity(QualityInspectionsActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_inspection);
        untilExactly(list, server.store().table("patrolQualities").size());
        ((EditText) screen.findViewById(R.id.et_key)).setText("西山小压站");
        click(screen, R.id.fl_search);
        untilExactly(list, 0);
        ((EditText) screen.findViewById(R.id.et_key)).setText("人民公园");
        click(screen, R.id.fl_search);
        untilCount(list, 1);
        assertEquals("人民公园公厕", ((QualityInspectionsBean.DataBean.ListBeanX) list.getAdapter().getItem(0)).getSampleName());
        // A search refused once the session has run out leaves no stale row to tap.
        LocalUser.getInstance().setToken("expired");
        click(screen, R.id.fl_search);
        final ListView rows = list;
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getChildCount() == 0;
            }
        });
    }

    @Test
    public void reportsAPatrolIssueAndOpensItAgain() {
        QualityInspectionsActivity records = Robolectric.buildActivity(QualityInspectionsActivity.class).setup().get();
        click(records, R.id.tv_add_question);
        AddInspectionsQuestionActivity form = next(records, AddInspectionsQuestionActivity.class);
        click(form, R.id.rl_sample);
        SelectSampleActivity samples = next(form, SelectSampleActivity.class);
        untilCount((ListView) samples.findViewById(R.id.lv_sample), 1);
        click(samples, R.id.rl_gc);
        pickRow((ListView) samples.findViewById(R.id.lv_sample), 1);
        back(form, samples);
        click(form, R.id.rl_question_type);
        PatrolTemplateActivity types = next(form, PatrolTemplateActivity.class);
        pickRow((ListView) types.findViewById(R.id.lv_unit), 1);
        back(form, types);
        grantPermissions();
        click(form, R.id.iv_add_image);
        pickPhoto();
        untilRows((RecyclerView) form.findViewById(R.id.rv_image), 1);
        ((EditText) form.findViewById(R.id.et_patrol_content)).setText("路面保洁");
        ((EditText) form.findViewById(R.id.et_patrol_condition)).setText("井盖破损");
        click(form, R.id.tv_save);
        untilFinished(form);
        JSONObject saved = last("patrolQualities");
        assertEquals(0, saved.getIntValue("State"));
        assertEquals("解放路公厕", saved.getString("SampleName"));
        assertEquals("设施破损", saved.getJSONArray("ProjectList").getJSONObject(0).getString("ProjectName"));
        assertEquals(1, saved.getJSONArray("List").size());

        records = Robolectric.buildActivity(QualityInspectionsActivity.class).setup().get();
        ListView list = records.findViewById(R.id.lv_inspection);
        untilExactly(list, server.store().table("patrolQualities").size());
        list.performItemClick(null, 0, 0);
        form = next(records, AddInspectionsQuestionActivity.class);
        assertEquals("井盖破损", text(form, R.id.et_patrol_condition));
        assertEquals("设施破损", text(form, R.id.tv_question_type));
    }

    @Test
    public void choosesTheUnitAndDispatchesAPatrolIssue() {
        int id = notifiedIssue();
        int handles = server.store().table("patrolHandles").size();
        QualityPatrolQuestionActivity problems = Robolectric.buildActivity(QualityPatrolQuestionActivity.class).setup().get();
        RecyclerView rv = problems.findViewById(R.id.rv_audit);
        untilRows(rv, 1);
        click(rvRow(rv, 0).findViewById(R.id.item_root));
        QualityInspectionsDetailActivity detail = next(problems, QualityInspectionsDetailActivity.class);
        assertEquals("地面湿滑", text(detail, R.id.tv_situation));
        click(detail, R.id.ll_unit);
        UnitActivity units = next(detail, UnitActivity.class);
        pickRow((ListView) units.findViewById(R.id.lv_unit), 1);
        back(detail, units);
        assertEquals("东区环卫分公司", text(detail, R.id.tv_company));
        click(detail, R.id.tv_dispatch_handling);
        untilFinished(detail);
        JSONObject issue = row("patrolQualities", "ItemId", id);
        assertEquals(2, issue.getIntValue("State"));
        assertEquals("东区环卫分公司", issue.getString("CompanyName"));
        assertEquals(handles + 1, server.store().table("patrolHandles").size());
        assertEquals("东区环卫分公司", last("patrolHandles").getString("SampleCompany"));
        assertEquals(0, call("App/SubmitPatrolQuality", "itemId", String.valueOf(id), "state", "2").getIntValue("Code"));
        assertEquals(handles + 1, server.store().table("patrolHandles").size());

        // Once the session has run out the unit list stays empty instead of crashing.
        LocalUser.getInstance().setToken("expired");
        units = Robolectric.buildActivity(UnitActivity.class).setup().get();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertNull(((ListView) units.findViewById(R.id.lv_unit)).getAdapter());
    }

    @Test
    public void patrolProblemsToRectifyAndRectified() {
        notifiedIssue();
        QualityPatrolQuestionActivity problems = Robolectric.buildActivity(QualityPatrolQuestionActivity.class).setup().get();
        RecyclerView rv = problems.findViewById(R.id.rv_audit);
        untilExactly(rv, count("patrolQualities", "State", 1));
        click(problems, R.id.rl_have_audit);
        untilExactly(rv, count("patrolQualities", "State", 2));
    }
}
