package zennono.com.cn.hk135.material;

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
import zennono.com.cn.hk135.activity.MaterialDrawingActivity;
import zennono.com.cn.hk135.activity.MaterialDrawingHistoryActivity;
import zennono.com.cn.hk135.activity.MaterialItemsActivity;
import zennono.com.cn.hk135.activity.MaterialTypeActivity;
import zennono.com.cn.hk135.activity.MdDetailActivity;
import zennono.com.cn.hk135.activity.MdResourceDetailActivity;
import zennono.com.cn.hk135.activity.ResourceApprovalActivity;
import zennono.com.cn.hk135.activity.ResourceApprovalOpinionActivity;
import zennono.com.cn.hk135.activity.WareHouseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MaterialRequestTest extends MaterialTests {

    private static List<JSONObject> requests(boolean pending) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table("materialRequests")) {
            if (pending ? r.getIntValue("state") == 0 : r.getJSONArray("approvals").toJSONString().contains("\"userId\":1")) {
                out.add(r);
            }
        }
        return out;
    }

    /** The worker requests 4 bags from warehouse 1; the request reaches the approver's list. */
    @Test
    public void requestsMaterials() {
        signInAs("13800000002");
        int before = table("materialRequests").size();
        MaterialDrawingActivity a = open(MaterialDrawingActivity.class, new Intent());
        pick(a, R.id.tv_type, MaterialTypeActivity.class, 1);
        pick(a, R.id.tv_warehouse, WareHouseActivity.class, 0);
        pick(a, R.id.tv_material, MaterialItemsActivity.class, 1);
        assertEquals("维修领用|一号仓库|垃圾袋", text(a, R.id.tv_type) + "|" + text(a, R.id.tv_warehouse) + "|" + text(a, R.id.tv_material));
        ((EditText) a.findViewById(R.id.et_count)).setText("4");
        ((EditText) a.findViewById(R.id.et_reason)).setText("新领垃圾袋");
        tap(a.findViewById(R.id.bt_submit));
        waitFor(PurchaseTest.sizeIs("materialRequests", before + 1));
        JSONObject r = table("materialRequests").get(before);
        assertEquals("2|1|2|4|2", r.getString("requestType") + "|" + r.getString("repositoryId") + "|"
                + r.getString("materialItemId") + "|" + r.getString("count") + "|" + r.getString("creatorId"));

        signInAs("13800000001");
        ResourceApprovalActivity list = open(ResourceApprovalActivity.class, new Intent());
        String row = rows((ListView) list.findViewById(R.id.lv_palist), requests(true).size()).get(0);
        assertTrue(row, row.contains("垃圾袋  x4") && row.contains("审批中"));
    }

    /** The worker's own requests; a row opens the read-only detail. */
    @Test
    public void browsesMyRequisitionHistory() {
        signInAs("13800000002");
        MaterialDrawingHistoryActivity a = open(MaterialDrawingHistoryActivity.class, new Intent());
        List<JSONObject> mine = where("materialRequests", "creatorId", 2);
        ListView lv = a.findViewById(R.id.lv_result);
        rows(lv, mine.size());
        clickRow(lv, mine.size() - 1);
        MdDetailActivity detail = open(MdDetailActivity.class, next(a));
        assertEquals("竹扫帚|5|扫帚损坏", text(detail, R.id.tv_md_name) + "|" + text(detail, R.id.tv_number_of_recipients) + "|" + text(detail, R.id.et_reason));
        assertEquals(View.GONE, detail.findViewById(R.id.bt_submit).getVisibility());
    }

    /** Pending requests at the manager's levels, then the ones the manager decided. */
    @Test
    public void listsRequestsToApprove() {
        ResourceApprovalActivity a = open(ResourceApprovalActivity.class, new Intent());
        ListView lv = a.findViewById(R.id.lv_palist);
        assertEquals(requests(true).size(), rows(lv, requests(true).size()).size());
        tap(a.findViewById(R.id.rl_two));
        assertEquals(requests(false).size(), rows(lv, requests(false).size()).size());
    }

    /** The approver rejects a pending request from its detail; the server holds the decision. */
    @Test
    public void rejectsARequest() {
        ResourceApprovalActivity list = open(ResourceApprovalActivity.class, new Intent());
        List<JSONObject> pending = requests(true);
        ListView lv = list.findViewById(R.id.lv_palist);
        rows(lv, pending.size());
        clickRow(lv, 0);
        JSONObject r = pending.get(pending.size() - 1);
        MdResourceDetailActivity detail = open(MdResourceDetailActivity.class, next(list));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_submit).getVisibility());
        tap(detail.findViewById(R.id.bt_submit));
        Intent intent = next(detail);
        final ResourceApprovalOpinionActivity opinion = open(ResourceApprovalOpinionActivity.class, intent);
        tap(opinion.findViewById(R.id.tv_imp_three));
        ((EditText) opinion.findViewById(R.id.et_content)).setText("库存不足");
        tap(opinion.findViewById(R.id.bt_submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return opinion.isFinishing();
            }
        });
        assertEquals(2, r.getIntValue("state"));
        assertTrue(r.getJSONArray("approvals").toJSONString().contains("库存不足"));
        reply(detail, intent, opinion);
        assertEquals(213, shadowOf(detail).getResultCode());
    }
}
