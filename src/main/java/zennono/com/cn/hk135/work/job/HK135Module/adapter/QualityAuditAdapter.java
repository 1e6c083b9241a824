/*
 * Supplies a RecyclerView with quality-improvement records, one item_quality_audit row per record.
 * setData stores the list together with a state string. Each bind fills the row's texts, using a
 * dash when a value is null or empty, and labels the patrol type and the sample kind. Tapping a
 * row opens QualityAuditInspectActivity with the patrol type, the stored state and the whole
 * record.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import zennono.com.cn.hk135.work.job.HK135Module.QualityAuditInspectActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityImprovementBean;

import java.util.List;

public class QualityAuditAdapter extends RecyclerView.Adapter<QualityAuditAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list reference is kept as given; null means the adapter shows no rows.
     */
    private List<QualityImprovementBean.DataBean.ListBeanX> improvementList;

    /**
     * Forwarded unchanged to the inspect screen on every row click; empty until setData replaces
     * it.
     */
    private String state = "";

    public QualityAuditAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only stores the two values; the caller has to refresh the RecyclerView, for example with
     * notifyDataSetChanged, before rows redraw with them.
     */
    public void setData(List<QualityImprovementBean.DataBean.ListBeanX> list, String state) {
        this.improvementList = list;
        this.state = state;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quality_audit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so the list is non-null
        // whenever this runs.
        final QualityImprovementBean.DataBean.ListBeanX item = improvementList.get(position);

        // Each text field falls back to "-" when the value is null or empty; for example, an empty
        // street shows "-".
        holder.tv_address.setText(item.getSampleAddress() == null || item.getSampleAddress().isEmpty() ?
                "-" : item.getSampleAddress());
        holder.tv_street.setText(item.getSampleStreet() == null || item.getSampleStreet().isEmpty() ?
                "-" : item.getSampleStreet());
        holder.tv_company.setText(item.getSampleCompany() == null || item.getSampleCompany().isEmpty() ?
                "-" : item.getSampleCompany());
        holder.tv_patrol_time.setText(item.getPatrolTime() == null || item.getPatrolTime().isEmpty() ?
                "-" : item.getPatrolTime());
        holder.tv_improvement_time.setText(item.getHandleTime() == null || item.getHandleTime().isEmpty() ?
                "-" : item.getHandleTime());

        // Patrol type 1 and 2 each get a fixed label; any other value sets nothing, so a recycled
        // holder keeps the label it last showed.
        switch (item.getPatrolType()) {
            case 1:
                holder.tv_patrol_type.setText("质量考核");
                break;
            case 2:
                holder.tv_patrol_type.setText("质量巡查");
                break;
        }

        // The sample name gets its kind appended in parentheses, so name "X" with type 2 shows
        // "X(公厕)"; a null or empty name shows just "-" without the suffix, and types outside 1 to
        // 5 leave the text as it was.
        switch (item.getSampleType()) {
            case 1:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ?
                        "-" : item.getSampleName() + "(小压站)");
                break;
            case 2:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ?
                        "-" : item.getSampleName() + "(公厕)");
                break;
            case 3:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ?
                        "-" : item.getSampleName() + "(垃圾箱房)");
                break;
            case 4:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ?
                        "-" : item.getSampleName() + "(环卫车辆)");
                break;
            case 5:
                holder.tv_sample_type.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ?
                        "-" : item.getSampleName() + "(道路)");
                break;
        }

        // A new listener is attached on every bind; it captures this position's final item, so a
        // recycled holder opens the record it currently shows.
        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, QualityAuditInspectActivity.class);
                intent.putExtra("patrolType", item.getPatrolType());
                intent.putExtra("state",state);
                Bundle bundle = new Bundle();
                // The record travels as a Serializable extra under "improvementBean", next to the
                // "patrolType" and "state" extras set above.
                bundle.putSerializable("improvementBean", item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return improvementList == null ? 0 : improvementList.size();
    }

    /**
     * Fields are package-private so ButterKnife.bind can fill them through the generated binding
     * class in the same package.
     */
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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
