package zennono.com.cn.hk135.scoring;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.ExecuteTaskActivity;
import zennono.com.cn.hk135.work.job.HK135Module.GiveNoticeDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityExamineActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityQuestionActivity;
import zennono.com.cn.hk135.work.job.HK135Module.SelectSampleActivity;
import zennono.com.cn.hk135.work.job.HK135Module.UnitActivity;

import static org.junit.Assert.assertEquals;
import static zennono.com.cn.hk135.scoring.PatrolTest.count;
import static zennono.com.cn.hk135.scoring.PatrolTest.last;
import static zennono.com.cn.hk135.scoring.PatrolTest.pickRow;
import static zennono.com.cn.hk135.scoring.PatrolTest.untilExactly;

/** Examination tasks, carrying one out, the notice detail, assessment problems. */
public class ExamineTest extends ScoringTestBase {

    /** A new task scored on one sample and notified (state 1). */
    private static int notifiedTask() {
        call("App/AddPatrolTask");
        String id = last("patrolTasks").getString("Taskid");
        call("App/SavePatrolTaskByImteId", "taskId", id, "sampleId", "103", "sampleType", "1", "projectId", "1,2", "content", "站内脏乱");
        call("App/SubmitPatrolTask", "taskId", id, "state", "1", "suggest", "限期整改");
        return Integer.parseInt(id);
    }

    private static Callable<Boolean> badge(final QualityExamineActivity screen, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(screen, R.id.tv_patrol_count).equals(String.valueOf(n));
            }
        };
    }

    @Test
    public void tasksToInspectAndNotifiedAndAddsOne() {
        QualityExamineActivity screen = Robolectric.buildActivity(QualityExamineActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_examine);
        final int open = count("patrolTasks", "State", 0);
        untilExactly(rv, open);
        until(badge(screen, open));
        click(screen, R.id.rl_have_notified);
        untilExactly(rv, count("patrolTasks", "State", 1));
        click(screen, R.id.bt_add_task);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count("patrolTasks", "State", 0) > open;
            }
        });
        click(screen, R.id.rl_to_inspect);
        untilExactly(rv, open + 1);
        until(badge(screen, open + 1));
        assertEquals("城市环卫服务公司", text(rvRow(rv, 0), R.id.tv_unit));
    }

    @Test
    public void carriesOutATask() {
        call("App/AddPatrolTask");
        final int id = last("patrolTasks").getIntValue("Taskid");
        QualityExamineActivity tasks = Robolectric.buildActivity(QualityExamineActivity.class).setup().get();
        RecyclerView rv = tasks.findViewById(R.id.rv_examine);
        untilExactly(rv, count("patrolTasks", "State", 0));
        click(rvRow(rv, 0).findViewById(R.id.item_root));
        ExecuteTaskActivity task = next(tasks, ExecuteTaskActivity.class);
        click(task, R.id.rl_sample);
        SelectSampleActivity samples = next(task, SelectSampleActivity.class);
        pickRow((ListView) samples.findViewById(R.id.lv_sample), 0);
        back(task, samples);
        assertEquals("解放路", text(task, R.id.tv_sample));
        ListView projects = task.findViewById(R.id.lv_project);
        untilCount(projects, 3);
        projects.setItemChecked(1, true);
        click(task, R.id.btn_add);
        final ExecuteTaskActivity screen = task;
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "97.0".equals(text(screen, R.id.tv_score));
            }
        });
        ((EditText) task.findViewById(R.id.et_suggest)).setText("注意设施维护");
        click(task, R.id.btn_submit);
        untilFinished(task);
        JSONObject stored = row("patrolTasks", "Taskid", id);
        assertEquals(1, stored.getIntValue("State"));
        assertEquals("注意设施维护", stored.getString("Suggest"));
        assertEquals("设施破损", stored.getJSONArray("SampleList").getJSONObject(0).getJSONArray("ProjectList")
                .getJSONObject(0).getString("ProjectName"));
    }

    @Test
    public void dispatchesAnExaminedTaskToItsUnit() {
        int id = notifiedTask();
        int handles = server.store().table("patrolHandles").size();
        QualityQuestionActivity problems = Robolectric.buildActivity(QualityQuestionActivity.class).setup().get();
        RecyclerView rv = problems.findViewById(R.id.rv_question);
        untilExactly(rv, count("patrolTasks", "State", 1));
        click(rvRow(rv, 0).findViewById(R.id.item_root));
        GiveNoticeDetailActivity notice = next(problems, GiveNoticeDetailActivity.class);
        assertEquals("限期整改", text(notice, R.id.tv_suggest));
        RecyclerView samples = notice.findViewById(R.id.rv_detail);
        untilRows(samples, 1);
        assertEquals("95.0", text(notice, R.id.tv_score));
        click(rvRow(samples, 0).findViewById(R.id.ll_unit));
        UnitActivity units = next(notice, UnitActivity.class);
        pickRow((ListView) units.findViewById(R.id.lv_unit), 1);
        back(notice, units);
        assertEquals("东区环卫分公司", text(notice, R.id.tv_accept_units));
        click(notice, R.id.tv_dispatch_handling);
        untilFinished(notice);
        assertEquals(2, row("patrolTasks", "Taskid", id).getIntValue("State"));
        assertEquals(handles + 1, server.store().table("patrolHandles").size());
        assertEquals("西山小压站", last("patrolHandles").getString("SampleName"));
        assertEquals("东区环卫分公司", last("patrolHandles").getString("SampleCompany"));
        assertEquals(0, call("App/SubmitPatrolTask", "taskId", String.valueOf(id), "state", "2").getIntValue("Code"));
        assertEquals(handles + 1, server.store().table("patrolHandles").size());

        click(problems, R.id.rl_have_dispatch);
        untilExactly(rv, count("patrolTasks", "State", 2));
    }
}
