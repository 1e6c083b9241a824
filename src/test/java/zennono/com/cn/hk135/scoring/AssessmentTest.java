package zennono.com.cn.hk135.scoring;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.concurrent.Callable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.qualityCheck.AddKouFenXiangActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.KaoHeObjectActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.KouFenXiangChaKanDetailActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.KouFenXiangDetailActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.NewKaoHeActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.SelectChildCompanyActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.SelectCompanyActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.SelectTemplateActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.ZhiLiangKaoHeDetailActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.ZhilianKaoHeActivity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeEntity;
import zennono.com.cn.hk135.work.manage.people.PeopleSelectActivity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quality assessments by month, their score items, deductions and the deduction flow. */
public class AssessmentTest extends ScoringTestBase {

    private static int newRecord() {
        return call("app/AddAssessmentZX", "objectId", "1", "level", "3", "typeId", "1").getIntValue("recordId");
    }

    private static int newIssue(int recordId) {
        return newIssue(recordId, 0);
    }

    /** An issue with the given picture, or none for 0. */
    private static int newIssue(int recordId, int picture) {
        return call("app/AddQuestionForZX", "recordId", String.valueOf(recordId), "scoreId", "1", "issueId", "0",
                "minus", "3", "detail", "路面有垃圾", "address", "解放路", "level", "1", "limitTime", "24",
                "pictureIdArray", String.valueOf(picture)).getIntValue("issueId");
    }

    /** The album hands back a picture for the tapped slot, which the server stores as file upload. */
    private static void uploadTo(View slot, final int upload) {
        grantPermissions();
        click(slot);
        pickPhoto();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.store().file(upload) != null;
            }
        });
        // the reply reaches the main thread a moment after the server stores the file
        final long stored = System.currentTimeMillis();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() - stored > 300;
            }
        });
    }

    /** The month list's row of this record, once listed. */
    private static int rowOf(final ListView list, final int recordId) {
        final int[] row = {-1};
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                    if (((ZhilLianKaoHeEntity) list.getAdapter().getItem(i)).getRecordId() == recordId) {
                        row[0] = i;
                    }
                }
                return row[0] >= 0;
            }
        });
        return row[0];
    }

    private static ZhiLiangKaoHeDetailActivity openRecord(ZhilianKaoHeActivity months, int recordId) {
        ListView list = months.findViewById(R.id.lv_zhi_lian_kao_he);
        int i = rowOf(list, recordId);
        list.performItemClick(null, i, i);
        return next(months, ZhiLiangKaoHeDetailActivity.class);
    }

    /** Month list -> assessment -> its first score item. */
    private static KouFenXiangDetailActivity openScoreItem(int recordId) {
        ZhiLiangKaoHeDetailActivity detail = openRecord(Robolectric.buildActivity(ZhilianKaoHeActivity.class).setup().get(), recordId);
        ListView items = detail.findViewById(R.id.lv_zhi_liang_kao_he_detail);
        items.performItemClick(null, 0, 0);
        return next(detail, KouFenXiangDetailActivity.class);
    }

    private static KouFenXiangChaKanDetailActivity openIssue(int recordId) {
        KouFenXiangDetailActivity item = openScoreItem(recordId);
        ListView issues = item.findViewById(R.id.lv);
        untilCount(issues, 1);
        issues.performItemClick(null, 0, 0);
        return next(item, KouFenXiangChaKanDetailActivity.class);
    }

    private static View tab(AppCompatActivity a, int checkbox) {
        click(a, checkbox);
        return a.getSupportFragmentManager().findFragmentById(R.id.question_flow_fragment).getView();
    }

    @Test
    public void assessmentsOfTheMonthAndTheViewOnlyVariant() {
        int id = newRecord();
        ZhilianKaoHeActivity months = Robolectric.buildActivity(ZhilianKaoHeActivity.class).setup().get();
        ListView list = months.findViewById(R.id.lv_zhi_lian_kao_he);
        ZhilLianKaoHeEntity e = (ZhilLianKaoHeEntity) list.getAdapter().getItem(rowOf(list, id));
        assertEquals("城市环卫服务公司", e.getObjectName());
        assertEquals(100, e.getCurrentScore());
        assertEquals(View.VISIBLE, months.findViewById(R.id.btn_add).getVisibility());

        Intent viewOnly = new Intent().putExtra("qualityScoreCheck", "qualityScoreCheck");
        months = Robolectric.buildActivity(ZhilianKaoHeActivity.class, viewOnly).setup().get();
        assertEquals(View.GONE, months.findViewById(R.id.btn_add).getVisibility());
        ZhiLiangKaoHeDetailActivity detail = openRecord(months, id);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());

        // an issue waiting to be assigned offers no assigning there
        newIssue(id);
        call("app/DoFinishAssessmentZX", "recordId", String.valueOf(id));
        detail = openRecord(months, id);
        ((ListView) detail.findViewById(R.id.lv_zhi_liang_kao_he_detail)).performItemClick(null, 0, 0);
        KouFenXiangDetailActivity item = next(detail, KouFenXiangDetailActivity.class);
        ListView issues = item.findViewById(R.id.lv);
        untilCount(issues, 1);
        issues.performItemClick(null, 0, 0);
        View assign = tab(next(item, KouFenXiangChaKanDetailActivity.class), R.id.cb_question_02);
        assertEquals(View.GONE, assign.findViewById(R.id.ll_btn_view_01).getVisibility());
        assertEquals(View.GONE, assign.findViewById(R.id.ll_question_people).getVisibility());
    }

    @Test
    public void createsAnAssessment() {
        ZhilianKaoHeActivity months = Robolectric.buildActivity(ZhilianKaoHeActivity.class).setup().get();
        int before = server.store().table("zxRecords").size();
        click(months, R.id.btn_add);
        NewKaoHeActivity form = next(months, NewKaoHeActivity.class);
        click(form, R.id.rl_street1);
        SelectCompanyActivity company = next(form, SelectCompanyActivity.class);
        RecyclerView companies = company.findViewById(R.id.rv_select_company);
        untilRows(companies, 1);
        rvRow(companies, 0).findViewById(R.id.item_car_select).performClick();
        back(form, company);
        // An object picked before the child company is dropped by that pick.
        click(form, R.id.rl_street2);
        KaoHeObjectActivity object = next(form, KaoHeObjectActivity.class);
        RecyclerView objects = object.findViewById(R.id.rv_kao_he_object);
        untilRows(objects, 1);
        click(rvRow(objects, 0).findViewById(R.id.checkbox_item_select));
        back(form, object);
        click(form, R.id.rl_child_company);
        SelectChildCompanyActivity child = next(form, SelectChildCompanyActivity.class);
        RecyclerView children = child.findViewById(R.id.rv_select_child_company);
        untilRows(children, 1);
        click(rvRow(children, 0).findViewById(R.id.item_car_select));
        back(form, child);
        assertEquals("东区环卫分公司", text(form, R.id.tv_child_company));
        click(form, R.id.rl_street);
        SelectTemplateActivity template = next(form, SelectTemplateActivity.class);
        RecyclerView templates = template.findViewById(R.id.rv_select_template);
        untilRows(templates, 1);
        rvRow(templates, 0).findViewById(R.id.item_car_select).performClick();
        back(form, template);
        assertEquals("道路保洁考核模板", text(form, R.id.tv_street));
        click(form, R.id.btn_commit);
        untilFinished(form);
        assertEquals(before + 1, server.store().table("zxRecords").size());
        JSONObject added = server.store().table("zxRecords").get(before);
        assertEquals("东区环卫分公司", added.getString("objectName"));
        assertEquals(2, added.getIntValue("level"));
        back(months, form);
        rowOf((ListView) months.findViewById(R.id.lv_zhi_lian_kao_he), added.getIntValue("recordId"));
    }

    @Test
    public void showsScoreItemsAndEndsTheAssessment() {
        int id = newRecord();
        ZhilianKaoHeActivity months = Robolectric.buildActivity(ZhilianKaoHeActivity.class).setup().get();
        ZhiLiangKaoHeDetailActivity detail = openRecord(months, id);
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_zhi_liang_kao_he_detail)).getAdapter().getCount());
        click(detail, R.id.btn_commit);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        untilFinished(detail);
        assertEquals(1, row("zxRecords", "recordId", id).getIntValue("addIssue"));
        assertEquals(AppCompatActivity.RESULT_OK, shadowOf(detail).getResultCode());
        back(months, detail);
        final ListView list = months.findViewById(R.id.lv_zhi_lian_kao_he);
        final int recordId = id;
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ZhilLianKaoHeEntity) list.getAdapter().getItem(rowOf(list, recordId))).getAddIssue() == 1;
            }
        });
    }

    @Test
    public void listsTheDeductionsOfAScoreItem() {
        int id = newRecord();
        newIssue(id);
        KouFenXiangDetailActivity item = openScoreItem(id);
        assertEquals("路面保洁:(满分60)", text(item, R.id.tv_score_title));
        ListView issues = item.findViewById(R.id.lv);
        untilCount(issues, 1);
        assertEquals("路面有垃圾", ((DeductionItemEntity) issues.getAdapter().getItem(0)).getDetail());
    }

    @Test
    public void addsADeduction() {
        int id = newRecord();
        KouFenXiangDetailActivity item = openScoreItem(id);
        click(item, R.id.btn_edit);
        AddKouFenXiangActivity form = next(item, AddKouFenXiangActivity.class);
        click(form, R.id.btn_add);
        click(form, R.id.btn_add);
        ((EditText) form.findViewById(R.id.et_koufenyuanyin)).setText("果皮箱破损");
        grantPermissions();
        click(form, R.id.photo_one);
        pickPhoto();
        final AddKouFenXiangActivity photos = form;
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return photos.findViewById(R.id.photo_one_del).getVisibility() == View.VISIBLE;
            }
        });
        ((EditText) form.findViewById(R.id.tv_address_edit)).setText("解放路12号");
        click(form, R.id.tv_time_edit);
        pickWheels(1, 2);
        click(form, R.id.btn_commit);
        untilFinished(form);
        back(item, form);
        ListView issues = item.findViewById(R.id.lv);
        untilCount(issues, 1);
        DeductionItemEntity added = (DeductionItemEntity) issues.getAdapter().getItem(0);
        assertEquals("果皮箱破损", added.getDetail());
        assertEquals("2", added.getMinus());
        assertEquals("26", added.getLimitTime());
        assertTrue(text(issues.getAdapter().getView(0, null, issues), R.id.tv_time).endsWith("剩余:26小时"));
        assertEquals(1, added.getPictureList().size());
        assertEquals(98, row("zxRecords", "recordId", id).getIntValue("currentScore"));
    }

    @Test
    public void editsADeductionOnTheCheckTab() {
        int id = newRecord();
        int photo = server.store().addFile("issue.png", "image/png", new byte[]{1});
        int issue = newIssue(id, photo);
        KouFenXiangChaKanDetailActivity screen = openIssue(id);
        View check = screen.getSupportFragmentManager().findFragmentById(R.id.question_flow_fragment).getView();
        assertEquals("3", text(check, R.id.tv_number));
        click(check.findViewById(R.id.btn_add));
        ((EditText) check.findViewById(R.id.tv_koufen_yuanyin)).setText("路面垃圾未清");
        // the issue's photo is replaced by a new one
        uploadTo(check.findViewById(R.id.photo_one), photo + 1);
        click(check.findViewById(R.id.btn_submit));
        untilFinished(screen);
        JSONObject stored = row("zxIssues", "issueId", issue);
        assertEquals("4", stored.getString("minus"));
        assertEquals("路面垃圾未清", stored.getString("detail"));
        assertEquals(photo + 1, stored.getJSONArray("pictureList").getJSONObject(0).getIntValue("pictureId"));
        assertEquals(1, stored.getJSONArray("pictureList").size());
        assertEquals(96, row("zxRecords", "recordId", id).getIntValue("currentScore"));
    }

    /** Picks the receiver on the assign tab and hands the question down to them. */
    private static void assignTo(KouFenXiangChaKanDetailActivity screen, View assign, int staffId, String name) {
        click(assign.findViewById(R.id.ll_question_people));
        Intent people = shadowOf(screen).getNextStartedActivity();
        assertEquals(PeopleSelectActivity.class.getName(), people.getComponent().getClassName());
        PeopleSelectEntity entity = new PeopleSelectEntity();
        entity.setStaffId(staffId);
        entity.setStaffName(name);
        shadowOf(screen).receiveResult(people, AppCompatActivity.RESULT_OK, new Intent().putExtra("people_entity", entity));
        assertEquals(name, text(assign, R.id.tv_question_people));
        click(assign.findViewById(R.id.btn_view_01_down));
        untilFinished(screen);
    }

    @Test
    public void assignsAQuestionAndRollsItBack() {
        int id = newRecord();
        int issue = newIssue(id);
        call("app/DoFinishAssessmentZX", "recordId", String.valueOf(id));
        KouFenXiangChaKanDetailActivity screen = openIssue(id);
        View assign = tab(screen, R.id.cb_question_02);
        assertEquals(View.GONE, assign.findViewById(R.id.ll_btn_view_02).getVisibility());
        assignTo(screen, assign, 2, "李秀英");
        JSONObject stored = row("zxIssues", "issueId", issue);
        assertEquals("李秀英", stored.getJSONArray("moveList").getJSONObject(0).getString("receiverName"));

        screen = openIssue(id);
        tab(screen, R.id.cb_question_02);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_question_callback).getVisibility());
        click(screen, R.id.tv_question_callback);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilFinished(screen);
        assertEquals(0, row("zxIssues", "issueId", issue).getJSONArray("moveList").size());
    }

    /** Replaces the photo in slot one of the tab, the server storing it as file upload, and submits. */
    private static void replaceFirstPhotoAndSubmit(KouFenXiangChaKanDetailActivity screen, int tab, String text, int upload) {
        View page = tab(screen, tab);
        ((EditText) page.findViewById(R.id.tv_koufenyuanyin)).setText(text);
        uploadTo(page.findViewById(R.id.iv_photo_one), upload);
        click(page.findViewById(R.id.bt_submit));
        untilFinished(screen);
    }

    @Test
    public void aReplacedIssuePhotoIsNotSentAgain() {
        int id = newRecord();
        int photo = server.store().addFile("issue.png", "image/png", new byte[]{1});
        int issue = newIssue(id, photo);
        row("zxIssues", "issueId", issue).put("state", 2);
        // the uploads are the next files the server stores
        replaceFirstPhotoAndSubmit(openIssue(id), R.id.cb_question_03, "已清扫", photo + 1);
        assertEquals(String.valueOf(photo + 1), row("zxIssues", "issueId", issue).getString("handlePictureIds"));
        replaceFirstPhotoAndSubmit(openIssue(id), R.id.cb_question_04, "复查合格", photo + 2);
        assertEquals(String.valueOf(photo + 2), row("zxIssues", "issueId", issue).getString("reviewPictureIds"));
    }

    @Test
    public void submitsAndReviewsTheRectification() {
        int id = newRecord();
        int issue = newIssue(id);
        call("app/DoFinishAssessmentZX", "recordId", String.valueOf(id));
        KouFenXiangChaKanDetailActivity screen = openIssue(id);
        assignTo(screen, tab(screen, R.id.cb_question_02), 1, "王建国");
        screen = openIssue(id);
        click(tab(screen, R.id.cb_question_02).findViewById(R.id.btn_view_02_me));
        untilFinished(screen);
        assertEquals(2, row("zxIssues", "issueId", issue).getIntValue("state"));

        screen = openIssue(id);
        View dispose = tab(screen, R.id.cb_question_03);
        ((EditText) dispose.findViewById(R.id.tv_koufenyuanyin)).setText("已清扫");
        click(dispose.findViewById(R.id.bt_submit));
        untilFinished(screen);
        assertEquals(3, row("zxIssues", "issueId", issue).getIntValue("state"));
        assertEquals("已清扫", row("zxIssues", "issueId", issue).getString("handleDetail"));

        screen = openIssue(id);
        View review = tab(screen, R.id.cb_question_04);
        ((EditText) review.findViewById(R.id.tv_koufenyuanyin)).setText("复查合格");
        click(review.findViewById(R.id.bt_submit));
        untilFinished(screen);
        assertEquals(4, row("zxIssues", "issueId", issue).getIntValue("state"));
        assertTrue(row("zxIssues", "issueId", issue).getString("reviewDetail").contains("合格"));
    }
}
