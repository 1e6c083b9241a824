/*
 * Shows the processing history of a flow, one row per step, with the node name, arrival time,
 * operation time, operator, remark and a result label. The label comes from the step's operation
 * type, where codes 0 to 4 each map to a fixed text. Rows are reused through a holder stored in
 * the view's tag, so lookups by id run only once per row view.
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
import zennono.com.cn.hk135.bean.FlowPathSituationBean;

import java.util.List;

public class FlowPathSituationAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<FlowPathSituationBean.ListBean> mData;
    private Context mContext;

    public FlowPathSituationAdapter(Context context, List<FlowPathSituationBean.ListBean> list) {
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so the row count always follows the caller's list.
        mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The record is fetched before any view work, so an out-of-range position throws here.
        FlowPathSituationBean.ListBean itemList = mData.get(position);
        ViewHolder viewHolder;
        // A new row gets a new holder stored in its tag; a recycled row reuses the holder from its
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_flow_path_situation, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_node_name.setText(itemList.getFlowNodeName());
        viewHolder.tv_arrival_time.setText(itemList.getArriveTime());
        viewHolder.tv_operation_time.setText(itemList.getOperationTime());
        viewHolder.tv_operator.setText(itemList.getOperator());
        viewHolder.tv_remark.setText(itemList.getRemark());
        // Codes 0 to 4 each select a fixed label; codes outside that range match no case and set
        // no text.
        switch (itemList.getOperationType()){
            case 0:
                viewHolder.tv_result.setText("未知");
                break;
            case 1:
                viewHolder.tv_result.setText("通过流程");
                break;
            case 2:
                viewHolder.tv_result.setText("退回上一节");
                break;
            case 3:
                viewHolder.tv_result.setText("退回创建人");
                break;
            case 4:
                viewHolder.tv_result.setText("作废");
                break;
        }
        return convertView;
    }

    /**
     * Six TextViews bound by id when ButterKnife.bind is called in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_node_name)
        TextView tv_node_name;
        @BindView(R.id.tv_arrival_time)
        TextView tv_arrival_time;
        @BindView(R.id.tv_operation_time)
        TextView tv_operation_time;
        @BindView(R.id.tv_operator)
        TextView tv_operator;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tv_result)
        TextView tv_result;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
