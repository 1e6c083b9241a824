package zennono.com.cn.hk135.material;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.AddMaterialDetailsActivity;
import zennono.com.cn.hk135.activity.ApprovalOpinionActivity;
import zennono.com.cn.hk135.activity.PurchaseHistoryActivity;
import zennono.com.cn.hk135.activity.PurchaseHistoryDetailActivity;
import zennono.com.cn.hk135.activity.PurchasingApplyActivity;
import zennono.com.cn.hk135.activity.PurchasingApprovalActivity;
import zennono.com.cn.hk135.activity.PurchasingCreateActivity;
import zennono.com.cn.hk135.activity.SearchMaterialDetailsListActivity;
import zennono.com.cn.hk135.activity.SelectPcTypeActivity;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseHistoryListResultBean;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseListByCurrentUserListResultBean;
import zennono.com.cn.hk135.bean.GetMaterialPurchaseListDataBean;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PurchaseTest extends MaterialTests {

    private static List<JSONObject> purchases(boolean pending) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : table("purchases")) {
            if ((p.getIntValue("state") == 0) == pending) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<JSONObject> decidedByManager() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : table("purchases")) {
            if (p.getJSONArray("approvals").toJSONString().contains("\"userId\":1")) {
                out.add(p);
            }
        }
        return out;
    }

    /** The worker's own applications of this month; a row opens its detail. */
    @Test
    public void listsMyPurchaseApplications() {
        signInAs("13800000002");
        PurchasingApplyActivity a = open(PurchasingApplyActivity.class, new Intent());
        List<JSONObject> mine = where("purchases", "creatorId", 2);
        List<String> shown = rows((ListView) a.findViewById(R.id.lv_palist), mine.size());
        assertTrue(shown.toString(), shown.get(mine.size() - 1).contains("设备配件 / 车辆配件"));
        clickRow((ListView) a.findViewById(R.id.lv_palist), 0);
        Intent detail = next(a);
        assertEquals(PurchaseHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(mine.get(mine.size() - 1).getIntValue("id"),
                ((GetMaterialPurchaseListDataBean.ListBean) detail.getSerializableExtra("applydetail")).getId());
    }

    /** Type, sub-type, warehouse, department and one material picked; the server keeps it. */
    @Test
    public void createsAPurchaseApplication() {
        int before = table("purchases").size();
        PurchasingCreateActivity a = open(PurchasingCreateActivity.class, new Intent());
        pick(a, R.id.ll_type, SelectPcTypeActivity.class, 1);
        assertEquals("设备配件", text(a, R.id.tv_type));
        pick(a, R.id.ll_fine_son_classification, SelectPcTypeActivity.class, 1);
        assertEquals("清扫机具", text(a, R.id.tv_fine_son_classification));
        pick(a, R.id.ll_warehouse, SearchMaterialDetailsListActivity.class, 1);
        assertEquals("二号仓库", text(a, R.id.tv_warehouse));
        tap(a.findViewById(R.id.ll_dept_name));
        GroupEntity group = new GroupEntity();
        group.setGroupId(11);
        group.setGroupName("清扫班");
        org.robolectric.Shadows.shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("kao_he_object_entity", group));
        tap(a.findViewById(R.id.ll_md_details));
        Intent addIntent = next(a);
        AddMaterialDetailsActivity add = open(AddMaterialDetailsActivity.class, addIntent);
        pick(add, R.id.tv_material, SearchMaterialDetailsListActivity.class, 2);
        ((EditText) add.findViewById(R.id.et_count)).setText("2");
        ((EditText) add.findViewById(R.id.et_reason)).setText("换胎");
        tap(add.findViewById(R.id.bt_submit));
        reply(a, addIntent, add);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_md).getVisibility());
        ((EditText) a.findViewById(R.id.et_money)).setText("1200");
        tap(a.findViewById(R.id.ll_create));
        waitFor(sizeIs("purchases", before + 1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        JSONObject p = table("purchases").get(before);
        assertEquals("2|22|2|11|1200|1", p.getString("purchaseType") + "|" + p.getString("moleculeType") + "|"
                + p.getString("repositoryId") + "|" + p.getString("departId") + "|" + p.getString("amount") + "|" + p.getString("creatorId"));
        JSONObject d = p.getJSONArray("details").getJSONObject(0);
        assertEquals("3|2|换胎", d.getString("materialItemId") + "|" + d.getString("count") + "|" + d.getString("reason"));
        assertTrue(a.isFinishing());
    }

    static Callable<Boolean> sizeIs(final String table, final int size) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return table(table).size() == size;
            }
        };
    }

    /** An applicant's detail shows the application and its flow, and no approve button. */
    @Test
    public void showsAPurchaseDetailAndItsFlow() {
        signInAs("13800000002");
        GetMaterialPurchaseListByCurrentUserListResultBean.ListBean bean = new GetMaterialPurchaseListByCurrentUserListResultBean.ListBean();
        bean.setId(2);
        final PurchaseHistoryDetailActivity a = open(PurchaseHistoryDetailActivity.class, new Intent().putExtra("applydetail", bean));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(a, R.id.tv_type_desc).equals("办公用品");
            }
        });
        assertEquals("80.0", text(a, R.id.tv_money));
        assertEquals(1, rows((ListView) a.findViewById(R.id.lv_md_detail), 1).size());
        assertEquals(View.GONE, a.findViewById(R.id.ll_approval_checked).getVisibility());
        tap(a.findViewById(R.id.rl_two));
        assertTrue(rows((ListView) a.findViewById(R.id.lv_purchase_examine_and_approve), 1).get(0).startsWith("王建国  通过"));
    }

    /** Pending applications at the manager's levels, then the ones the manager decided. */
    @Test
    public void listsPurchasesToApprove() {
        PurchasingApprovalActivity a = open(PurchasingApprovalActivity.class, new Intent());
        ListView lv = a.findViewById(R.id.lv_palist);
        for (String row : rows(lv, purchases(true).size())) {
            assertTrue(row, row.contains("审批中"));
        }
        tap(a.findViewById(R.id.rl_two));
        assertEquals(decidedByManager().size(), rows(lv, decidedByManager().size()).size());
    }

    /** The approver passes a pending application; it moves to the next level. */
    @Test
    public void approvesAPurchase() {
        JSONObject p = purchases(true).get(0);
        int level = p.getIntValue("level");
        GetMaterialPurchaseListDataBean.ListBean bean = new GetMaterialPurchaseListDataBean.ListBean();
        bean.setId(p.getIntValue("id"));
        PurchaseHistoryDetailActivity detail = open(PurchaseHistoryDetailActivity.class, new Intent()
                .putExtra("ApprovalDetail", bean).putExtra("approval", 1).putExtra("state", "1"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_approval_checked).getVisibility());
        tap(detail.findViewById(R.id.ll_approval_checked));
        Intent intent = next(detail);
        final ApprovalOpinionActivity opinion = open(ApprovalOpinionActivity.class, intent);
        tap(opinion.findViewById(R.id.tv_imp_one));
        ((EditText) opinion.findViewById(R.id.et_content)).setText("同意采购");
        tap(opinion.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return opinion.isFinishing();
            }
        });
        assertEquals(205, org.robolectric.Shadows.shadowOf(opinion).getResultCode());
        assertEquals(level + 10, p.getIntValue("level"));
        assertTrue(p.getJSONArray("approvals").toJSONString().contains("同意采购"));
        reply(detail, intent, opinion);
        assertTrue(detail.isFinishing());
    }

    /** Ended applications; a row opens the detail without the approve button. */
    @Test
    public void browsesPurchaseHistory() {
        PurchaseHistoryActivity a = open(PurchaseHistoryActivity.class, new Intent());
        List<JSONObject> ended = purchases(false);
        ListView lv = a.findViewById(R.id.lv_result);
        assertTrue(rows(lv, ended.size()).get(0).contains("已"));
        clickRow(lv, 0);
        Intent detail = next(a);
        assertEquals(1, detail.getIntExtra("btnGone", 0));
        assertEquals(ended.get(ended.size() - 1).getIntValue("id"),
                ((GetMaterialPurchaseHistoryListResultBean.ListBean) detail.getSerializableExtra("historydetail")).getId());
    }
}
