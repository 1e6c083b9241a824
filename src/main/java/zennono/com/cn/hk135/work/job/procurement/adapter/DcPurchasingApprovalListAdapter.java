package zennono.com.cn.hk135.work.job.procurement.adapter;

import android.content.Context;

/**
 * Purchase rows of the approval list. A row opens the purchase's detail: to approve it on the
 * pending tab (status "1"), to view it on the approved one.
 */
public class DcPurchasingApprovalListAdapter extends DcProcurementRegisterListAdapter {

    public DcPurchasingApprovalListAdapter(Context context) {
        super(context);
    }

    @Override
    protected String type(String status) {
        return "1".equals(status) ? "toApproval" : "haveApproval";
    }
}
