/*
 * Feeds a RecyclerView list of quality rectification records, filling one row per record from the
 * list and mode string passed together through setData. onBindViewHolder writes the location,
 * company, time, patrol type and sample label, then shows or hides the approval fields according
 * to the mode. It also installs a click handler that opens the edit screen in mode "1" or the
 * detail screen in mode "2", passing the record as a Serializable extra. Each holder keeps the
 * approval label's layout colours so that a recycled row can return to them.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.AmendImprovementActivity;
import zennono.com.cn.hk135.work.job.HK135Module.ImprovementDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

import java.util.List;

/**
 * 质量整改页面适配器
 */
public class QualityImprovementAdapter extends RecyclerView.Adapter<QualityImprovementAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Mode for the whole list; only "1" and "2" change how rows look or act. It starts empty, so
     * no mode case matches until setData runs.
     */
    private String state = "";
    private List<QualityImprovementBean.DataBean.ListBeanX> improvementList;

    public QualityImprovementAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only stores the list and mode, which rows pick up once the adapter is notified or rebinds.
     * The same mode applies to every row.
     */
    public void setData(List<QualityImprovementBean.DataBean.ListBeanX> improvementList, String state) {
        this.improvementList = improvementList;
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quality_improvement, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QualityImprovementBean.DataBean.ListBeanX item = improvementList.get(position);
        // A null or empty address, street or company shows as "-". The patrol time is set as
        // given, with no such substitute.
        holder.tv_address.setText(item.getSampleAddress() == null || item.getSampleAddress().isEmpty() ? "-" : item.getSampleAddress());
        holder.tv_street.setText(item.getSampleStreet() == null || item.getSampleStreet().isEmpty() ? "-" : item.getSampleStreet());
        holder.tv_company.setText(item.getSampleCompany() == null || item.getSampleCompany().isEmpty() ? "-" : item.getSampleCompany());
        holder.tv_patrol_time.setText(item.getPatrolTime());

        // Patrol type 1 is labelled 质量考核 and 2 is labelled 质量巡查; any other value sets no text
        // here.
        switch (item.getPatrolType()) {
            case 1:
                holder.tv_patrol_type.setText("质量考核");
                break;
            case 2:
                holder.tv_patrol_type.setText("质量巡查");
                break;
        }

        // The label is the sample name plus a suffix for the sample type, so name "A" with type 2
        // gives "A(公厕)". A null or empty name gives "-" with no suffix, and types outside 1 to 5
        // set nothing.
        switch (item.getSampleType()) {
            case 1:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ? "-" : item.getSampleName() + "(小压站)");
                break;
            case 2:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ? "-" : item.getSampleName() + "(公厕)");
                break;
            case 3:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ? "-" : item.getSampleName() + "(垃圾箱房)");
                break;
            case 4:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ? "-" : item.getSampleName() + "(环卫车辆)");
                break;
            case 5:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ? "-" : item.getSampleName() + "(道路)");
                break;
        }

        // Mode "1" hides the handling-time row. Mode "2" shows it with the handling time and fills
        // the approval state label, and any other mode touches neither.
        switch (state) {
            case "1":
                holder.ll_improvement_time.setVisibility(View.GONE);
                break;
            case "2":
                holder.tv_approval_state.setText(item.getApprovalStateName() == null || item.getApprovalStateName().isEmpty() ? "-" : item.getApprovalStateName());
                holder.ll_improvement_time.setVisibility(View.VISIBLE);
                holder.tv_improvement_time.setText(item.getHandleTime() == null || item.getHandleTime().isEmpty() ? "-" : item.getHandleTime());
                // Only approval states 1 and 2 set a colour. Others use the label's original
                // colour from the layout.
                switch (item.getApprovalState()) {
                    case 1:
                        holder.tv_approval_state.setTextColor(mContext.getResources().getColor(R.color.blue188));
                        break;
                    case 2:
                        holder.tv_approval_state.setTextColor(mContext.getResources().getColor(R.color.green517));
                        break;
                    default:
                        holder.tv_approval_state.setTextColor(holder.approvalStateColors);
                        break;
                }
                break;
        }

        // The listener reads the mode field when clicked, not when bound, so a later setData
        // changes where an already bound row leads; the record itself is the one captured at bind
        // time.
        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.getPatrolType()) {
                    case 1: // 质量考核
                    case 2: // 质量巡查
                        // Mode "1" opens the edit screen and mode "2" opens the detail screen.
                        // Both get the patrol type as an int extra and the whole record under
                        // "improvementBean", which is why the record type has to be Serializable;
                        // other modes do nothing on click.
                        if ("1".equals(state)) {
                            Intent intent = new Intent(mContext, AmendImprovementActivity.class);
                            intent.putExtra("patrolType", item.getPatrolType());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("improvementBean", item);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else if ("2".equals(state)) {
                            Intent intent = new Intent(mContext, ImprovementDetailActivity.class);
                            intent.putExtra("patrolType", item.getPatrolType());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("improvementBean", item);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, counts as empty.
        return improvementList == null ? 0 : improvementList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_root)
        RelativeLayout item_root;
        @BindView(R.id.tv_sample_type)
        TextView tv_sample_type;
        @BindView(R.id.tv_approval_state)
        TextView tv_approval_state;
        @BindView(R.id.tv_patrol_type)
        TextView tv_patrol_type;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_street)
        TextView tv_street;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_patrol_time)
        TextView tv_patrol_time;
        @BindView(R.id.ll_improvement_time)
        LinearLayout ll_improvement_time;
        @BindView(R.id.tv_improvement_time)
        TextView tv_improvement_time;
        /**
         * Needed because holders are reused: without it, a row recoloured blue or green would keep
         * that colour when rebound to a record with another approval state.
         */
        ColorStateList approvalStateColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after the bind call, because tv_approval_state is null until ButterKnife
            // fills it in.
            approvalStateColors = tv_approval_state.getTextColors();
        }
    }
}
