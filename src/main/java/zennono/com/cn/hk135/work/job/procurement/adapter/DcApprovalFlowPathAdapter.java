package zennono.com.cn.hk135.work.job.procurement.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.adapter.TextRowsAdapter;
import zennono.com.cn.hk135.work.job.procurement.bean.ApprovalFlowPathBean;

/**
 * The steps a purchase has passed: step, who, result, when, and the remark.
 */
public class DcApprovalFlowPathAdapter extends TextRowsAdapter<ApprovalFlowPathBean.DataBean> {

    public DcApprovalFlowPathAdapter(Context context) {
        super(context, new ArrayList<ApprovalFlowPathBean.DataBean>());
    }

    public void setData(List<ApprovalFlowPathBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected String text(ApprovalFlowPathBean.DataBean item) {
        return item.getNodeName() + "  " + item.getCreator() + "  " + item.getResult() + "  " + item.getCreated() + "\n" + item.getRemark();
    }
}
