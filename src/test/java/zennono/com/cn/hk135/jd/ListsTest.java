package zennono.com.cn.hk135.jd;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.ComplaintsActivity;
import zennono.com.cn.hk135.activity.QualityDetailActivity;
import zennono.com.cn.hk135.activity.QualityProblemActivity;
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.activity.SeeQualityInfoActivity;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ListsTest extends JdTestBase {

    /** A patrol record opens read-only: no edit button, and its issues open with editing off. */
    @Test
    public void showsPatrolRecordsReadOnly() {
        String id = ok(post(params("time", DateUtil.currentTimeFormat(), "typeId", "1", "streetId", "1", "companyId", "1",
                "address", "只读路8号"), HttpUrls.PostCheckResult)).getString("patrolRecordId");
        ok(post(params("patrolRecordId", id, "issueId", "0", "typeId", "1", "streetId", "1", "pointId", "1", "level", "1",
                "limitTime", "24", "detail", "只读检查的问题", "pictureIdArray", "0"), HttpUrls.PostQuestion));
        SeeQualityInfoActivity list = Robolectric.buildActivity(SeeQualityInfoActivity.class).setup().get();
        ListView lv = (ListView) list.findViewById(R.id.lv);
        waitForRow(lv, 0, "城市环卫服务公司");
        clickRow(lv, 0);
        Intent open = nextStarted(list, QualityDetailActivity.class);
        QualityDetailActivity detail = Robolectric.buildActivity(QualityDetailActivity.class, open).setup().get();
        assertEquals("只读路8号", text(detail.getWindow().getDecorView(), R.id.tv_address));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.btn_edit).getVisibility());
        tap(detail.findViewById(R.id.rl_two));
        ListView issues = (ListView) detail.findViewById(R.id.lv);
        clickRow(issues, waitForRow(issues, R.id.tv_detail, "只读检查的问题"));
        assertFalse(nextStarted(detail, RelProDetailActivity.class).getBooleanExtra("isEdit", true));
    }

    /** Complaints are listed with their source, who raised them, what and a phone number. */
    @Test
    public void listsComplaints() {
        ListView lv = (ListView) Robolectric.buildActivity(ComplaintsActivity.class).setup().get().findViewById(R.id.lv);
        int row = waitForRow(lv, R.id.tv_name, "12345热线");
        assertEquals("张先生|人民路垃圾未及时清运|13900000011", rows(lv, R.id.tv_named).get(row) + "|"
                + rows(lv, R.id.tv_dept_name).get(row) + "|" + rows(lv, R.id.tv_phone).get(row));
    }

    /** Supervision problems are listed with street, project, grade and date. */
    @Test
    public void listsSupervisionProblems() {
        ListView lv = (ListView) Robolectric.buildActivity(QualityProblemActivity.class).setup().get().findViewById(R.id.lv);
        int row = waitForRow(lv, R.id.tv_name, "人民街道");
        assertEquals("公厕管理|严重|2026-12-12", rows(lv, R.id.tv_named).get(row) + "|"
                + rows(lv, R.id.tv_dept_name).get(row) + "|" + rows(lv, R.id.tv_time).get(row));
    }
}
