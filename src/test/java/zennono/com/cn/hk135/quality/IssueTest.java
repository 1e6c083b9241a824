package zennono.com.cn.hk135.quality;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.CreateRelProActivity;
import zennono.com.cn.hk135.activity.PeopleSelectActivity;
import zennono.com.cn.hk135.activity.QualityDetailActivity;
import zennono.com.cn.hk135.activity.RelProDcDetailActivity;
import zennono.com.cn.hk135.activity.RelProDetailActivity;
import zennono.com.cn.hk135.activity.RelProYlDetailActivity;
import zennono.com.cn.hk135.activity.SearchActivity;
import zennono.com.cn.hk135.bean.QualityBean;
import zennono.com.cn.hk135.bean.RelProListBean;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.HttpUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class IssueTest extends QualityTests {

    private static int plainPatrol() {
        return patrol("time", DateUtil.currentTimeFormat(), "typeId", "1", "streetId", "1", "companyId", "1", "address", "解放路1号");
    }

    private static Intent searchResult(int id, String name) {
        return new Intent().putExtra("id", id).putExtra("name", name);
    }

    /** An issue reported on a plain record from its detail screen reaches the server and its list. */
    @Test
    public void reportsAnIssue() {
        int id = plainPatrol();
        QualityBean.PatrolListBean record = new QualityBean.PatrolListBean();
        record.setPatrolRecordId(id);
        QualityDetailActivity detail = Robolectric.buildActivity(QualityDetailActivity.class,
                new Intent().putExtra("QualityBean", record)).setup().get();
        tap(detail.findViewById(R.id.btn_edit));
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        CreateRelProActivity form = Robolectric.buildActivity(CreateRelProActivity.class, open).setup().get();
        pick(form, R.id.street, SearchActivity.class, 2, searchResult(2, "人民路街道"));
        pick(form, R.id.pro_type, SearchActivity.class, 2, searchResult(1, "道路保洁考核模板"));
        pick(form, R.id.pro_point, SearchActivity.class, 2, searchResult(2, "人民路菜场"));
        tap(form.findViewById(R.id.select_time));
        turnWheels(1, 2);
        ((EditText) form.findViewById(R.id.et_content)).setText("菜场门口垃圾堆积");
        ((EditText) form.findViewById(R.id.et_address)).setText("人民路20号");
        tap(form.findViewById(R.id.et_sure));
        waitFor(finished(form));
        assertEquals(2, shadowOf(form).getResultCode());

        JSONObject issue = server.store().find("issues", "detail", "菜场门口垃圾堆积");
        assertEquals(id, issue.getIntValue("patrolRecordId"));
        assertEquals("人民路街道|道路保洁考核模板|人民路菜场|人民路20号|26", issue.getString("streetName") + "|" + issue.getString("typeName")
                + "|" + issue.getString("pointName") + "|" + issue.getString("address") + "|" + issue.getIntValue("limitTime"));
        shadowOf(detail).receiveResult(open, 2, null);
        waitForColumn((ListView) detail.findViewById(R.id.lv), R.id.tv_detail, Collections.singletonList("菜场门口垃圾堆积"));
    }

    /** An issue under review has four step pages; the assign page lists who it was handed to. */
    @Test
    public void followsAnIssuesSteps() {
        JSONObject issue = issue(plainPatrol(), "井盖缺失", "a2", "2", "h1", "已补井盖");
        RelProDetailActivity activity = steps(issue);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.vp)).getAdapter().getCount());
        View assign = page(activity, R.id.iv_two, 1);
        assertEquals(Arrays.asList("李秀英"), column((ListView) assign.findViewById(R.id.lv), R.id.tv_person));
        View dispose = page(activity, R.id.iv_three, 2);
        assertEquals(Arrays.asList("已补井盖"), column((ListView) dispose.findViewById(R.id.lv), R.id.tv_content));
    }

    /** A returned issue (state 0) is edited on its first page and goes back to be assigned. */
    @Test
    public void resubmitsAReturnedIssue() {
        JSONObject issue = issue(plainPatrol(), "旧描述", "a3", "0");
        assertEquals(0, issue.getIntValue("state"));
        RelProDetailActivity activity = steps(issue);
        View problem = activity.al_fragments.get(0).getView();
        pick(activity, R.id.rl_street_edit, SearchActivity.class, 2, searchResult(1, "解放路街道"));
        pick(activity, R.id.rl_xuncha_type_edit, SearchActivity.class, 2, searchResult(1, "道路保洁考核模板"));
        pick(activity, R.id.rl_company_edit, SearchActivity.class, 2, searchResult(3, "人民路桥下"));
        ((EditText) problem.findViewById(R.id.et_content)).setText("桥下积水");
        ((EditText) problem.findViewById(R.id.et_address_edit)).setText("人民路桥");
        tap(problem.findViewById(R.id.btn_commit));
        waitFor(finished(activity));
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("1|桥下积水|人民路桥|道路保洁考核模板|人民路桥下", issue.getIntValue("state") + "|" + issue.getString("detail") + "|"
                + issue.getString("address") + "|" + issue.getString("typeName") + "|" + issue.getString("pointName"));
    }

    /** A group leader handed a park issue leaves its detail before the role check answers: the closed page is left alone. */
    @Test
    public void leavesAParkIssueBeforeTheRoleCheckAnswers() {
        RelProListBean.IssueListBean row = post(params("type", "1", "issueId", "902"), HttpUrls.GetQuestionById)
                .toJavaObject(RelProListBean.class).getIssueList().get(0);
        row.setState(1);
        RelProListBean.IssueListBean.MoveListBean move = new RelProListBean.IssueListBean.MoveListBean();
        move.setReceiverId(1);
        row.setMoveList(Collections.singletonList(move));
        JSONObject me = server.store().find("users", "userId", 1);
        me.put("roleIds", Arrays.asList(2));
        try {
            ActivityController<RelProYlDetailActivity> screen = Robolectric.buildActivity(RelProYlDetailActivity.class,
                    new Intent().putExtra("RelProListBean", row)).setup();
            View assign = screen.get().assignYlFragment.getView();
            assertEquals("无权上报", ((TextView) assign.findViewById(R.id.btn_one)).getText().toString());
            // the page asks again as it does when shown, and the screen is left before the answer
            screen.get().assignYlFragment.getUserRoles();
            screen.pause().stop().destroy();
            final long left = System.currentTimeMillis();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return System.currentTimeMillis() - left > 500;
                }
            });
        } finally {
            me.remove("roleIds");
        }
    }

    /** A Dc issue still open to its reporter is deleted from its first page. */
    @Test
    public void deletesADcIssue() {
        int id = patrol("time", DateUtil.currentTimeFormat(), "typeId", "3", "templateId", "1", "companyId", "1");
        String issueId = post(params("patrolRecordId", String.valueOf(id), "issueId", "0", "typeId", "1", "pointId", "31",
                "staffId", "101", "level", "1", "limitTime", "24", "detail", "路面有纸屑", "pictureIdArray", "0"),
                HttpUrls.PostQuestion).getString("issueId");
        RelProListBean.IssueListBean row = post(params("patrolRecordId", String.valueOf(id), "scoreId", "0"),
                HttpUrls.GetQuestionList).toJavaObject(RelProListBean.class).getIssueList().get(0);
        assertEquals("环卫一组|路面保洁|路面有垃圾|王建国", row.getDepartName() + "|" + row.getProjectName() + "|" + row.getContent()
                + "|" + row.getStaffName());
        RelProDcDetailActivity activity = Robolectric.buildActivity(RelProDcDetailActivity.class, new Intent()
                .putExtra("patrolRecordId", String.valueOf(id)).putExtra("RelProListBean", row)).setup().get();
        tap(activity.al_fragments.get(0).getView().findViewById(R.id.btn_delete));
        waitFor(finished(activity));
        assertEquals(2, shadowOf(activity).getResultCode());
        assertNull(server.store().find("issues", "issueId", issueId));
    }

    /** On a Dc issue nobody has been given yet, going back on the assign page keeps the assign button. */
    @Test
    public void goesBackOnANewDcIssue() {
        int id = patrol("time", DateUtil.currentTimeFormat(), "typeId", "3", "templateId", "1", "companyId", "1");
        post(params("patrolRecordId", String.valueOf(id), "issueId", "0", "typeId", "1", "pointId", "31",
                "position", "", "level", "1", "limitTime", "24", "detail", "桶身破损", "pictureIdArray", "0"), HttpUrls.PostQuestion);
        RelProListBean.IssueListBean row = post(params("patrolRecordId", String.valueOf(id), "scoreId", "0"),
                HttpUrls.GetQuestionList).toJavaObject(RelProListBean.class).getIssueList().get(0);
        RelProDcDetailActivity activity = Robolectric.buildActivity(RelProDcDetailActivity.class, new Intent()
                .putExtra("patrolRecordId", String.valueOf(id)).putExtra("RelProListBean", row)).setup().get();
        tap(activity.findViewById(R.id.iv_two));
        View assign = activity.al_fragments.get(1).getView();
        tap(assign.findViewById(R.id.tv_bottom_back));
        assertEquals(View.VISIBLE, assign.findViewById(R.id.btn_assign).getVisibility());
    }

    /** An issue to assign goes to the person picked on the assign page. */
    @Test
    public void assignsAnIssue() {
        JSONObject issue = issue(plainPatrol(), "树枝挡路");
        RelProDetailActivity activity = steps(issue);
        View assign = page(activity, R.id.iv_two, 1);
        assertEquals(View.VISIBLE, assign.findViewById(R.id.btn_assign).getVisibility());
        pick(activity, R.id.rl_ass, PeopleSelectActivity.class, 1, new Intent().putExtra("staffId", "2").putExtra("staffName", "李秀英"));
        assertEquals("李秀英", text(assign, R.id.tv_people));
        tap(assign.findViewById(R.id.btn_assign));
        waitFor(finished(activity));
        assertEquals(2, issue.getIntValue("state"));
        assertEquals("李秀英", issue.getJSONArray("moveList").getJSONObject(0).getString("receiverName"));
    }

    /** The handler records what was done; the issue moves on to review. */
    @Test
    public void recordsTheHandling() {
        JSONObject issue = issue(plainPatrol(), "路灯不亮", "a4", "3");
        RelProDetailActivity activity = steps(issue);
        View dispose = page(activity, R.id.iv_three, 2);
        ((EditText) dispose.findViewById(R.id.et_content)).setText("已更换灯泡");
        tap(dispose.findViewById(R.id.btn_commit));
        waitFor(finished(activity));
        assertEquals(3, issue.getIntValue("state"));
        assertEquals("已更换灯泡", issue.getJSONArray("steps").getJSONObject(0).getString("detail"));
    }

    /** The reviewer's check closes the issue, and the review page then shows it. */
    @Test
    public void reviewsTheHandling() {
        JSONObject issue = issue(plainPatrol(), "护栏倒伏", "a4", "3", "h1", "已扶正");
        RelProDetailActivity activity = steps(issue);
        View review = page(activity, R.id.iv_four, 3);
        ((EditText) review.findViewById(R.id.et_content)).setText("复查合格");
        tap(review.findViewById(R.id.btn_commit));
        waitFor(finished(activity));
        assertEquals(4, issue.getIntValue("state"));

        View done = page(steps(issue), R.id.iv_four, 3);
        assertEquals(Arrays.asList("复查合格"), column((ListView) done.findViewById(R.id.lv), R.id.tv_content));
        assertNull(done.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE ? "commit shown" : null);
    }
}
