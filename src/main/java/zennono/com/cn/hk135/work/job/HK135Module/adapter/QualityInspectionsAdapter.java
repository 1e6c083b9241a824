/*
 * Supplies rows of quality inspection records to a list view, built on BaseAdapter. getView
 * inflates a row only when no recycled view is offered, and keeps the row's ViewHolder as the
 * view's tag for reuse. It then writes the record's status, sample name, joined project names,
 * address and patrol time, showing "-" for absent values.
 */
package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.HK135Module.bean.QualityInspectionsBean;

import java.util.List;

public class QualityInspectionsAdapter extends BaseAdapter {

    private Context mContext;
    private List<QualityInspectionsBean.DataBean.ListBeanX> templateList;

    public QualityInspectionsAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Only stores the list; it shows once the list view is refreshed.
     */
    public void setData(List<QualityInspectionsBean.DataBean.ListBeanX> templateList) {
        this.templateList = templateList;
    }

    @Override
    public int getCount() {
        // setData has to run before the list view asks for its count, since templateList is read
        // directly.
        return templateList.size();
    }

    @Override
    public Object getItem(int i) {
        return templateList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids do not follow a record when the data changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        QualityInspectionsBean.DataBean.ListBeanX item = templateList.get(i);
        ViewHolder holder;
        // A fresh row is inflated and its holder stored as the tag. A recycled row returns its
        // holder from the tag, which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quality_inspection, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // States 0, 1 and 2 map to 待通知, 已通知 and 已分派; other states set no text.
        switch (item.getState()) {
            case 0:
                holder.tv_status.setText("待通知");
                break;
            case 1:
                holder.tv_status.setText("已通知");
                break;
            case 2:
                holder.tv_status.setText("已分派");
                break;
        }
        holder.tv_name.setText(item.getSampleName() == null || item.getSampleName().isEmpty() ? "-" : item.getSampleName());

        // Joins the project names with commas and then drops the trailing one: "A", "B" gives
        // "A,B," and then "A,B". With no projects the text is set to "-".
        if (item.getProjectList() != null && item.getProjectList().size() > 0) {
            StringBuffer sf = new StringBuffer();
            for (int j = 0; j < item.getProjectList().size(); j++) {
                sf.append(item.getProjectList().get(j).getProjectName() + ",");
            }
            holder.tv_question_type.setText(sf.toString().substring(0, sf.toString().length() - 1));
        } else {
            holder.tv_question_type.setText("-");
        }
        holder.tv_address.setText(item.getSampleAddress() == null || item.getSampleAddress().isEmpty() ? "-" : item.getSampleAddress());
        holder.tv_time.setText(item.getPatrolTime() == null || item.getPatrolTime().isEmpty() ? "-" : item.getPatrolTime());
        return convertView;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_question_type)
        TextView tv_question_type;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
