package zennono.com.cn.hk135.jd;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.CheckedActivity;
import zennono.com.cn.hk135.activity.CreateDcStandardizationProActivity;
import zennono.com.cn.hk135.activity.MonthCheckedDcDetailActivity;
import zennono.com.cn.hk135.activity.MonthlyPerformanceAppraisalActivity;
import zennono.com.cn.hk135.activity.MonthlyPerformanceDetailActivity;
import zennono.com.cn.hk135.activity.ReceiverAllSelectActivity;
import zennono.com.cn.hk135.bean.GetAssessmentPatrolListResultBean;
import zennono.com.cn.hk135.bean.GetssessmentQuestionListResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppraisalTest extends JdTestBase {

    private static GetAssessmentPatrolListResultBean.DataBean.ListBean appraisal() {
        return post(params("page", "1"), HttpUrls.GetAssessmentPatrolList).toJavaObject(GetAssessmentPatrolListResultBean.class)
                .getData().getList().get(0);
    }

    /** A seeded deduction item's steps screen, as the appraisal's item list opens it. */
    private static MonthCheckedDcDetailActivity item(int id) {
        GetssessmentQuestionListResultBean.DataBean row = post(params("issueId", String.valueOf(id)), HttpUrls.GetAssessmentQuestionList)
                .toJavaObject(GetssessmentQuestionListResultBean.class).getData().get(0);
        return Robolectric.buildActivity(MonthCheckedDcDetailActivity.class, new Intent().putExtra("monthDatalist", row)
                .putExtra("MonthStandardDetail", appraisal()).putExtra("issueId", id)).setup().get();
    }

    private static JSONObject stored(int id) {
        return server.store().find("appraisalQuestions", "Id", id);
    }

    private static Intent checked(int id, String name, double score) {
        return new Intent().putExtra("idDc", id).putExtra("nameDc", name).putExtra("Score", score);
    }

    /** The month's appraisals are listed; a row opens its detail. */
    @Test
    public void listsAppraisalsAndOpensOne() {
        MonthlyPerformanceAppraisalActivity list = Robolectric.buildActivity(MonthlyPerformanceAppraisalActivity.class).setup().get();
        ListView lv = (ListView) list.findViewById(R.id.lv);
        clickRow(lv, waitForRow(lv, 0, "2026-12  环卫一组  保洁员  李秀英"));
        Intent open = nextStarted(list, MonthlyPerformanceDetailActivity.class);
        MonthlyPerformanceDetailActivity detail = Robolectric.buildActivity(MonthlyPerformanceDetailActivity.class, open).setup().get();
        assertEquals("王建国|环卫一组|环卫作业考核表", text(detail.getWindow().getDecorView(), R.id.tv_person) + "|"
                + text(detail.getWindow().getDecorView(), R.id.tv_dept) + "|" + text(detail.getWindow().getDecorView(), R.id.tv_template));
    }

    /** The deduction tab lists the items with their state; a row opens its steps. */
    @Test
    public void showsTheDeductionItems() {
        MonthlyPerformanceDetailActivity detail = Robolectric.buildActivity(MonthlyPerformanceDetailActivity.class,
                new Intent().putExtra("detail", appraisal())).setup().get();
        tap(detail.findViewById(R.id.rl_two));
        ListView lv = (ListView) detail.findViewById(R.id.lv);
        int row = waitForRow(lv, R.id.tv_content, "编辑中");
        assertEquals("道路保洁", rows(lv, R.id.tv_title).get(row));
        clickRow(lv, row);
        Intent open = nextStarted(detail, MonthCheckedDcDetailActivity.class);
        assertEquals(1, open.getIntExtra("issueId", 0));
    }

    /** A deduction item added with its pickers, coefficient and a photo is stored and listed. */
    @Test
    public void addsADeductionItem() throws Exception {
        MonthlyPerformanceDetailActivity detail = Robolectric.buildActivity(MonthlyPerformanceDetailActivity.class,
                new Intent().putExtra("detail", appraisal())).setup().get();
        tap(detail.findViewById(R.id.rl_two));
        tap(detail.findViewById(R.id.btn_edit));
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        CreateDcStandardizationProActivity form = Robolectric.buildActivity(CreateDcStandardizationProActivity.class, open).setup().get();
        pick(form, form.findViewById(R.id.rl_company_edit), CheckedActivity.class, 21, checked(2, "垃圾收运", 0));
        pick(form, form.findViewById(R.id.rl_pg_project), CheckedActivity.class, 21, checked(3, "收运不及时", 3));
        tap(form.findViewById(R.id.btn_commit));
        assertTrue(!form.isFinishing());
        ((EditText) form.findViewById(R.id.tv_coefficient_content_dec)).setText("0.5");
        tap(form.findViewById(R.id.rl_time));
        turnWheels(1, 3);
        ((EditText) form.findViewById(R.id.et_content)).setText("垃圾桶满溢未收");
        photo(form.findViewById(R.id.photo_four), form.findViewById(R.id.photo_four_del));
        tap(form.findViewById(R.id.btn_commit));
        waitFor(finished(form));
        assertEquals(2, shadowOf(form).getResultCode());
        JSONObject q = server.store().find("appraisalQuestions", "Remark", "垃圾桶满溢未收");
        assertEquals("垃圾收运|收运不及时|0.5|26|1|1", q.getString("ContentName") + "|" + q.getString("ItemName") + "|"
                + q.getString("Ratio") + "|" + q.getIntValue("TimeLimit") + "|" + q.getJSONArray("PictureIds").size() + "|" + q.getIntValue("State"));
        shadowOf(detail).receiveResult(open, 2, null);
        waitForRow((ListView) detail.findViewById(R.id.lv), R.id.tv_title, "垃圾收运");
    }

    /** An item in state 0 is filled on its problem page; the commit saves that item and adds none. */
    @Test
    public void savesAStateZeroItem() {
        MonthCheckedDcDetailActivity activity = item(1);
        int items = server.store().table("appraisalQuestions").size();
        View page = activity.problemDcMonthFragment.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_edit).getVisibility());
        pick(activity, page.findViewById(R.id.rl_company_edit), CheckedActivity.class, 21, checked(1, "道路保洁", 0));
        pick(activity, page.findViewById(R.id.rl_pg_project), CheckedActivity.class, 21, checked(2, "果皮箱满溢", 2));
        assertEquals("2.0", text(page, R.id.tv_pg_content_dec));
        ((EditText) page.findViewById(R.id.tv_coefficient_content_dec)).setText("1.5");
        tap(page.findViewById(R.id.rl_time));
        turnWheels(2, 5);
        assertEquals("2天05小时", text(page, R.id.tv_time));
        ((EditText) page.findViewById(R.id.et_content)).setText("果皮箱两天未清");
        tap(page.findViewById(R.id.btn_commit));
        waitFor(finished(activity));
        JSONObject q = stored(1);
        assertEquals("果皮箱满溢|1.5|53|1|果皮箱两天未清", q.getString("ItemName") + "|" + q.getString("Ratio") + "|"
                + q.getIntValue("TimeLimit") + "|" + q.getIntValue("State") + "|" + q.getString("Remark"));
        assertEquals(items, server.store().table("appraisalQuestions").size());
    }

    /** An item to assign goes to the person picked on its assign page. */
    @Test
    public void assignsAMonthItem() {
        MonthCheckedDcDetailActivity activity = item(2);
        final View page = activity.assignDcMonthFragment.getView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.findViewById(R.id.btn_assign).getVisibility() == View.VISIBLE;
            }
        });
        tap(page.findViewById(R.id.tv_bottom_back));
        pick(activity, page.findViewById(R.id.rl_ass), ReceiverAllSelectActivity.class, 123,
                new Intent().putExtra("userId", 2).putExtra("name", "李秀英"));
        tap(page.findViewById(R.id.btn_assign));
        waitFor(finished(activity));
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("2|李秀英", stored(2).getIntValue("State") + "|" + stored(2).getJSONArray("Moves").getJSONObject(0).getString("ReceiverName"));
    }

    /** The receiver records the handling (state 2), then the creator the review (state 3). */
    @Test
    public void handlesAndReviewsMonthItems() throws Exception {
        MonthCheckedDcDetailActivity handling = item(3);
        tap(handling.findViewById(R.id.iv_three));
        final View dispose = handling.disposeDcMonthFragment.getView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dispose.findViewById(R.id.ll_edit).getVisibility() == View.VISIBLE;
            }
        });
        ((EditText) dispose.findViewById(R.id.et_content)).setText("人行道已清扫");
        // a photo picked again for its slot replaces the first one
        photo(dispose.findViewById(R.id.photo_one), null);
        photo(dispose.findViewById(R.id.photo_one), null);
        int kept = lastFileId();
        tap(dispose.findViewById(R.id.btn_commit));
        waitFor(finished(handling));
        assertEquals(3, stored(3).getIntValue("State"));
        assertEquals("[" + kept + "]", stored(3).getJSONArray("Handles").getJSONObject(0).getJSONArray("PictureIds").toString());

        MonthCheckedDcDetailActivity review = item(4);
        tap(review.findViewById(R.id.iv_four));
        View page = review.reviewDcMonthFragment.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_edit).getVisibility());
        ((EditText) page.findViewById(R.id.et_content)).setText("复查合格");
        tap(page.findViewById(R.id.btn_commit));
        waitFor(finished(review));
        assertEquals("4|复查合格", stored(4).getIntValue("State") + "|"
                + stored(4).getJSONArray("Handles").getJSONObject(1).getString("Detail"));
    }
}
