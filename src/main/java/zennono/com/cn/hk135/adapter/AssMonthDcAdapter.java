package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zennono.com.cn.hk135.bean.GetAssessmentQuestionProcessListResultBean;

import java.util.List;

/**
 * The hand-overs (GetAssessmentQuestionProcessList) of a monthly appraisal item: who passed it to
 * whom, and when. The list may be null until the first reply.
 */
public class AssMonthDcAdapter extends BaseAdapter {
    private List<GetAssessmentQuestionProcessListResultBean.DataBean> mDatas;
    private Context mContext;

    public AssMonthDcAdapter(List<GetAssessmentQuestionProcessListResultBean.DataBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        GetAssessmentQuestionProcessListResultBean.DataBean item = mDatas.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getReportName() + " → " + item.getReceiverName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getTime());
        return convertView;
    }
}
