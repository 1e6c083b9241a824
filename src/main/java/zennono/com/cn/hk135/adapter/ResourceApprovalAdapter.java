package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.GetMaterialResourceListDataBean;

/**
 * Material requests: date, material, count, department, warehouse and where the flow stands.
 */
public class ResourceApprovalAdapter<T extends GetMaterialResourceListDataBean.DataBean> extends TextRowsAdapter<T> {

    public ResourceApprovalAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected String text(T item) {
        return item.getCreated() + "  " + item.getMaterialItemName() + "  x" + item.getCount() + " " + item.getMaterialItemCountUnit() + "\n" + item.getDepartmentName() + "  " + item.getRepositoryName() + "  " + item.getStatusName();
    }
}
