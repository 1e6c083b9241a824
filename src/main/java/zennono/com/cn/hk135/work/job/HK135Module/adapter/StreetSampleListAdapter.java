package zennono.com.cn.hk135.work.job.HK135Module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import zennono.com.cn.hk135.work.job.HK135Module.bean.StreetSampleBean;

/** Streets (groups) and their samples with problem counts (children) of one sample type. */
public class StreetSampleListAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private List<StreetSampleBean.DataBean.ListBeanX> streetList;

    public StreetSampleListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<StreetSampleBean.DataBean.ListBeanX> streetList) {
        this.streetList = streetList;
    }

    @Override
    public int getGroupCount() {
        return streetList == null ? 0 : streetList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StreetSampleBean.DataBean.ListBeanX.ListBean> samples = streetList.get(groupPosition).getList();
        return samples == null ? 0 : samples.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return streetList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return streetList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(streetList.get(groupPosition).getStreet());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        StreetSampleBean.DataBean.ListBeanX.ListBean sample = streetList.get(groupPosition).getList().get(childPosition);
        ((TextView) convertView).setText(sample.getSampleName() + " (" + sample.getCount() + ")");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
