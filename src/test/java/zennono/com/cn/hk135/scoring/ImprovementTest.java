package zennono.com.cn.hk135.scoring;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.AmendImprovementActivity;
import zennono.com.cn.hk135.work.job.HK135Module.ImprovementDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityAuditActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityAuditInspectActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityImprovementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zennono.com.cn.hk135.scoring.PatrolTest.count;
import static zennono.com.cn.hk135.scoring.PatrolTest.last;
import static zennono.com.cn.hk135.scoring.PatrolTest.notifiedIssue;
import static zennono.com.cn.hk135.scoring.PatrolTest.untilExactly;

/** Rectifications with their badge, rectifying, the audit log, audits. */
public class ImprovementTest extends ScoringTestBase {

    /** A patrol issue dispatched to a unit: a new rectification (State 1). */
    private static int newHandle() {
        call("App/SubmitPatrolQuality", "itemId", String.valueOf(notifiedIssue()), "companyId", "1", "state", "2", "suggest", "及时处理");
        return last("patrolHandles").getIntValue("ItemId");
    }

    @Test
    public void rectifiesFromTheListWithItsBadge() {
        int id = newHandle();
        QualityImprovementActivity list = Robolectric.buildActivity(QualityImprovementActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_improvement);
        int open = count("patrolHandles", "State", 1);
        untilExactly(rv, open);
        final QualityImprovementActivity screen = list;
        final int badge = open;
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(screen, R.id.tv_improvement_count).equals(String.valueOf(badge));
            }
        });
        click(rvRow(rv, 0).findViewById(R.id.item_root));
        AmendImprovementActivity amend = next(list, AmendImprovementActivity.class);
        assertEquals("人民公园公厕", text(amend, R.id.tv_sample));
        ((EditText) amend.findViewById(R.id.et_describe)).setText("已铺设防滑垫");
        click(amend, R.id.iv_add_image);
        pickPhoto();
        untilRows((RecyclerView) amend.findViewById(R.id.rv_image), 1);
        click(amend, R.id.btn_submit);
        untilFinished(amend);
        JSONObject handle = row("patrolHandles", "ItemId", id);
        assertEquals(2, handle.getIntValue("State"));
        assertEquals(1, handle.getIntValue("ApprovalState"));
        assertEquals("已铺设防滑垫", handle.getString("Describe"));
        assertEquals(1, handle.getJSONArray("List").size());
        click(list, R.id.rl_has_improvement);
        untilExactly(rv, count("patrolHandles", "State", 2));
    }

    @Test
    public void showsARectifiedIssueWithItsAuditLog() {
        int id = newHandle();
        call("App/SaveHandle", "itemId", String.valueOf(id), "patrolType", "2", "describe", "已处理");
        call("App/SubmitApproval", "itemId", String.valueOf(id), "patrolType", "2", "approvalState", "2", "suggest", "合格");
        QualityImprovementActivity list = Robolectric.buildActivity(QualityImprovementActivity.class).setup().get();
        final RecyclerView rv = list.findViewById(R.id.rv_improvement);
        untilExactly(rv, count("patrolHandles", "State", 1));
        click(list, R.id.rl_has_improvement);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter() != null && text(rvRow(rv, 0), R.id.tv_approval_state).equals("审核通过");
            }
        });
        click(rvRow(rv, 0).findViewById(R.id.item_root));
        ImprovementDetailActivity detail = next(list, ImprovementDetailActivity.class);
        assertEquals("已处理", text(detail, R.id.tv_describe));
        ListView log = detail.findViewById(R.id.lv_audit_logging);
        assertEquals(1, log.getAdapter().getCount());
        assertTrue(text(log.getAdapter().getView(0, null, log), R.id.tv_name).contains("审核通过 合格"));
    }

    @Test
    public void auditsARectification() {
        int id = newHandle();
        call("App/SaveHandle", "itemId", String.valueOf(id), "patrolType", "2", "describe", "已处理");
        QualityAuditActivity audits = Robolectric.buildActivity(QualityAuditActivity.class).setup().get();
        RecyclerView rv = audits.findViewById(R.id.rv_audit);
        untilRows(rv, 1);
        click(rvRow(rv, 0).findViewById(R.id.item_root));
        QualityAuditInspectActivity inspect = next(audits, QualityAuditInspectActivity.class);
        assertEquals("已处理", text(inspect, R.id.tv_describe));
        ((EditText) inspect.findViewById(R.id.et_suggest)).setText("整改到位");
        click(inspect, R.id.btn_pass);
        untilFinished(inspect);
        JSONObject handle = row("patrolHandles", "ItemId", id);
        assertEquals(2, handle.getIntValue("ApprovalState"));
        assertEquals("整改到位", handle.getJSONArray("Approvallist").getJSONObject(0).getString("Suggest"));
    }
}
