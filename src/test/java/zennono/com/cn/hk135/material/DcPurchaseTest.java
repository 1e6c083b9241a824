package zennono.com.cn.hk135.material;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.procurement.DcApprovalDetailActivity;
import zennono.com.cn.hk135.work.job.procurement.DcApprovalOpinionActivity;
import zennono.com.cn.hk135.work.job.procurement.DcProcurementRegisterActivity;
import zennono.com.cn.hk135.work.job.procurement.DcProcurementRegisterListActivity;
import zennono.com.cn.hk135.work.job.procurement.DcPurchasingApprovalListActivity;
import zennono.com.cn.hk135.work.job.procurement.DcReceiveInformationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DcPurchaseTest extends MaterialTests {

    private static List<JSONObject> applies(int status) {
        return where("dcPurchaseApplies", "Status", status);
    }

    private static List<JSONObject> approvedByManager() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table("dcPurchaseApplies")) {
            if (r.getJSONArray("flow").toJSONString().contains("\"NodeName\":\"审批\",\"CreatorId\":1")) {
                out.add(r);
            }
        }
        return out;
    }

    /** The detail of the first row of a purchase list, opened as the row opens it. */
    private static DcApprovalDetailActivity firstDetail(Class<? extends android.app.Activity> list, int rvId, int status) {
        android.app.Activity a = open(list, new Intent());
        RecyclerView rv = a.findViewById(rvId);
        waitForRows(rv, applies(status).size(), status == 1 ? "待审批" : "待登记");
        clickRow(rv, 0);
        return open(DcApprovalDetailActivity.class, next(a));
    }

    /** Purchases waiting for registration, then the registered ones. */
    @Test
    public void listsPurchasesToRegister() {
        DcProcurementRegisterListActivity a = open(DcProcurementRegisterListActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_register);
        waitForRows(rv, applies(2).size(), "待登记");
        tap(a.findViewById(R.id.rl_two));
        waitForRows(rv, applies(3).size(), "已登记");
    }

    /** A purchase waiting for registration is registered with its counts. */
    @Test
    public void registersAPurchase() {
        DcApprovalDetailActivity detail = firstDetail(DcProcurementRegisterListActivity.class, R.id.rv_register, 2);
        assertEquals("登记", text(detail, R.id.tv_submit));
        tap(detail.findViewById(R.id.tv_submit));
        Intent intent = next(detail);
        final JSONObject row = where("dcPurchaseApplies", "Id", intent.getStringExtra("applyId")).get(0);
        DcProcurementRegisterActivity register = open(DcProcurementRegisterActivity.class, intent);
        ((EditText) register.findViewById(R.id.et_good_count)).setText("1");
        ((EditText) register.findViewById(R.id.et_accept_result)).setText("验收合格");
        tap(register.findViewById(R.id.tv_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row.getIntValue("Status") == 3 && register.isFinishing();
            }
        });
        assertEquals("1|0|验收合格", row.getString("GoodCount") + "|" + row.getString("BadCount") + "|" + row.getString("AcceptResult"));
        assertTrue(register.isFinishing());
    }

    /** Purchases pending approval, then the ones the manager approved. */
    @Test
    public void listsPurchasesToApprove() {
        DcPurchasingApprovalListActivity a = open(DcPurchasingApprovalListActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_approve);
        waitForRows(rv, applies(1).size(), "待审批");
        tap(a.findViewById(R.id.rl_two));
        waitForRows(rv, approvedByManager().size(), "");
    }

    /** A purchase's detail, its approval flow and its requisition information. */
    @Test
    public void showsAPurchaseItsFlowAndRequisition() {
        List<JSONObject> pending = applies(1);
        JSONObject row = pending.get(pending.size() - 1);
        DcApprovalDetailActivity detail = firstDetail(DcPurchasingApprovalListActivity.class, R.id.rv_approve, 1);
        assertEquals(row.getString("MaterialItemName"), text(detail, R.id.tv_material_name));
        tap(detail.findViewById(R.id.rl_two));
        List<String> flow = rows((ListView) detail.findViewById(R.id.lv_flow_path), row.getJSONArray("flow").size());
        assertTrue(flow.get(0), flow.get(0).startsWith("申请  " + row.getString("Creator") + "  提交"));
        tap(detail.findViewById(R.id.fl_receive));
        final DcReceiveInformationActivity info = open(DcReceiveInformationActivity.class, next(detail));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, R.id.tv_claimant).length() > 0;
            }
        });
        assertEquals(row.getString("Creator") + "|" + row.getString("RequestTypeName") + "|" + row.getString("MaterialDescription"),
                text(info, R.id.tv_claimant) + "|" + text(info, R.id.tv_type) + "|" + text(info, R.id.tv_material_describe));
    }

    /** The manager passes a pending purchase; it waits for registration. */
    @Test
    public void approvesAPurchase() {
        DcApprovalDetailActivity detail = firstDetail(DcPurchasingApprovalListActivity.class, R.id.rv_approve, 1);
        tap(detail.findViewById(R.id.tv_submit));
        Intent intent = next(detail);
        final JSONObject row = where("dcPurchaseApplies", "Id", intent.getStringExtra("id")).get(0);
        DcApprovalOpinionActivity opinion = open(DcApprovalOpinionActivity.class, intent);
        ((EditText) opinion.findViewById(R.id.et_approval_opinion)).setText("同意购买");
        tap(opinion.findViewById(R.id.tv_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row.getIntValue("Status") == 2;
            }
        });
        assertTrue(row.getJSONArray("flow").toJSONString().contains("同意购买"));
    }
}
