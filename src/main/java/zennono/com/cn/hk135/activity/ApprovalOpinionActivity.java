package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;

import zennono.com.cn.hk135.utils.HttpUrls;

/**
 * 采购审批 -- 审批意见: passes or rejects a purchase application (id, or hid when id is 0) as
 * ResourceApprovalOpinionActivity does a material request, and replies 205 with the "status" to the
 * detail screen.
 */
public class ApprovalOpinionActivity extends ResourceApprovalOpinionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (id == 0) {
            id = getIntent().getIntExtra("hid", 0);
        }
    }

    @Override
    protected String title() {
        return "采购审核";
    }

    @Override
    protected String url() {
        return HttpUrls.MaterialPurchaseApprove;
    }

    @Override
    protected void approved() {
        setResult(205, new Intent().putExtra("status", status));
        finish();
    }
}
