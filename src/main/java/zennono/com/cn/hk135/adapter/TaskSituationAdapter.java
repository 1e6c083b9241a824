/*
 * Fills list rows with emergency-task entries: creation time, an event-type label, event and task
 * names, a date span, and either a street or a department. The constructor keeps the caller's list
 * by reference, and getCount and getItem read it directly. getView recycles rows through a tagged
 * ViewHolder whose fields ButterKnife fills. The emergencyTask string given at construction
 * decides, for every row, whether the last line shows the street or the department.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.EmergencyTaskBean;

import java.util.List;

/**
 * 应急任务情况
 */
public class TaskSituationAdapter extends BaseAdapter {

    private Context mContext;

    private List<EmergencyTaskBean.EmergencyTaskModelListBean> taskList;
    /**
     * Empty selects the street label in getView; any other text selects the department label. The
     * constructor argument replaces this default.
     */
    private String emergencyTask = "";

    public TaskSituationAdapter(Context mContext, List<EmergencyTaskBean.EmergencyTaskModelListBean> taskList, String emergencyTask) {
        this.mContext = mContext;
        this.taskList = taskList;
        this.emergencyTask = emergencyTask;
    }

    @Override
    public int getCount() {
        return taskList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        EmergencyTaskBean.EmergencyTaskModelListBean taskBean = taskList.get(position);
        // A row is inflated only when no recycled view is offered; the holder is stored as the
        // view's tag so later calls fetch it instead of finding views again.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_task_situation, null,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_creation_time.setText(taskBean.getCreated());
        // Only codes 1 to 4 have a label. Any other value clears the text.
        switch (taskBean.getEventType()) {
            case 4:
                holder.tv_event_type.setText("[其他突发事件]");
                break;
            case 1:
                holder.tv_event_type.setText("[重大保障]");
                break;
            case 2:
                holder.tv_event_type.setText("[天气或不可抗力]");
                break;
            case 3:
                holder.tv_event_type.setText("[区域重大事故]");
                break;
            default:
                holder.tv_event_type.setText("");
                break;
        }
        //事件名称
        holder.tv_event_name.setText(taskBean.getEventName());
        //任务名称
        holder.tv_task_name.setText(taskBean.getTaskName());
        /*
        * 开始切割
        * */
        String startDate = "";
        String endDate = "";
        // Keeps the text before the first space, so a value shaped like 'yyyy-MM-dd HH:mm:ss'
        // shows only 'yyyy-MM-dd'. A null date leaves its side empty, so a missing start date
        // gives '~' followed by the end date.
        if (taskBean.getStartDate() != null) {
            startDate = taskBean.getStartDate().split(" ")[0];
        }
        if (taskBean.getEndDate() != null) {
            endDate = taskBean.getEndDate().split(" ")[0];
        }
        //任务起始时间,切取日期
        holder.tv_task_span.setText(startDate + "~" + endDate);
        if (emergencyTask.isEmpty()) {
            //所属街道
            holder.tv_street_name.setText("所属街道：");
            holder.tv_street.setText(taskBean.getRegionLocaleName());
        }else{
            //所属部门
            holder.tv_street_name.setText("所属部门：");
            // A null department name shows the placeholder text instead; the street branch sets
            // the region name with no such check.
            holder.tv_street.setText(taskBean.getDepartmentName()==null ?"暂无内容":taskBean.getDepartmentName());
        }
        return view;
    }

    /**
     * Fields are package-visible so the binding class in the same package can assign them.
     */
    class ViewHolder {
        @BindView(R.id.tv_creation_time)
        TextView tv_creation_time;//创建时间
        @BindView(R.id.tv_event_type)
        TextView tv_event_type;//事件类型
        @BindView(R.id.tv_event_name)
        TextView tv_event_name;//事件名称
        @BindView(R.id.tv_task_name)
        TextView tv_task_name;//任务名称
        @BindView(R.id.tv_task_span)
        TextView tv_task_span;//任务起始时间
        @BindView(R.id.tv_street_name)
        TextView tv_street_name;//街道、部门、单位
        @BindView(R.id.tv_street)
        TextView tv_street;//街道、部门、单位名
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
