package zennono.com.cn.hk135.work.job.procurement.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.procurement.DcApprovalDetailActivity;
import zennono.com.cn.hk135.work.job.procurement.bean.RegisterListBean;

/**
 * Purchase rows of the registration list. A row opens the purchase's detail: to register it on the
 * unfinished tab (status "1"), to view it on the finished one.
 */
public class DcProcurementRegisterListAdapter extends RecyclerView.Adapter<DcProcurementRegisterListAdapter.ViewHolder> {
    private final Context context;
    private List<RegisterListBean.DataBean.RowsBean> list = new ArrayList<>();
    private String status;

    public DcProcurementRegisterListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RegisterListBean.DataBean.RowsBean> list, String status) {
        this.list = list;
        this.status = status;
        notifyDataSetChanged();
    }

    /** The detail screen's "type" for a row of the given tab. */
    protected String type(String status) {
        return "1".equals(status) ? "toRegister" : "haveRegister";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listview_searchitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RegisterListBean.DataBean.RowsBean row = list.get(position);
        holder.tvName.setText(row.getCreated() + "  " + row.getRepositoryName() + "  " + row.getCreator() + "\n"
                + row.getMaterialItemName() + "  " + row.getMaterialItemModel() + "  " + row.getCount()
                + row.getMaterialItemCountUnit() + "  " + row.getUnitPrice() + "元  " + row.getStatusName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, DcApprovalDetailActivity.class)
                        .putExtra("procurementBean", row).putExtra("type", type(status)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
