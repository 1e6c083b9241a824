/*
 * Shows complaint records in a list using a row layout shared with a purchase-approval screen.
 * Each bind relabels the label views for complaints, fills source, reporter, acceptance
 * description and phone, and swaps the time row for the phone row. The holder's fields are filled
 * by ButterKnife through ComplaintsItemAdapter$ViewHolder_ViewBinding.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GetComplaintProblemListDataBean;

import java.util.List;

public class ComplaintsItemAdapter extends BaseAdapter {
    List<GetComplaintProblemListDataBean.ListBean> mDatalist;
    LayoutInflater mInflater;//布局装载器对象
    public ComplaintsItemAdapter(Context context, List<GetComplaintProblemListDataBean.ListBean> data) {
        this.mInflater = LayoutInflater.from(context);
        mDatalist = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be attached before data arrives.
        return mDatalist == null ? 0 : mDatalist.size();
    }

    @Override
    public GetComplaintProblemListDataBean.ListBean getItem(int position) {
        // Unlike getCount, this reads the list directly, so it assumes a non-null list and a valid
        // position.
        return mDatalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the parent's layout
            // parameters without adding the row twice.
            convertView = mInflater.inflate(R.layout.lv_purchase_approval, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The labels are set on every bind because the layout's own label text is not the
        // complaint wording.
        mHolder.tvNameChange.setText("来源：");//来源
        mHolder.tvNamedChange.setText("反映人：");//反映人
        mHolder.tvDeptNameChange.setText("受理描述：");
        mHolder.tvName.setText(mDatalist.get(position).getSource());
        mHolder.tvNamed.setText(mDatalist.get(position).getProposePeople());
        mHolder.tvDeptName.setText(mDatalist.get(position).getAcceptanceDescription());
        mHolder.tvDeptName.setTextColor(mInflater.getContext().getResources().getColor(R.color.black000));
        // The shared layout has both a time row and a phone row; complaints show only the phone.
        mHolder.llTime.setVisibility(View.GONE);
        mHolder.llPhone.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the value into text; a null phone becomes the text "null".
        mHolder.tvPhone.setText(mDatalist.get(position).getContactTelephone() + "");
        return convertView;
    }

    public void clear(){
        // Empties the list object the caller passed in, not a copy, and then redraws the now empty
        // list.
        mDatalist.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_name_change)
        TextView tvNameChange;
        @BindView(R.id.tv_named_change)
        TextView tvNamedChange;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_named)
        TextView tvNamed;
        @BindView(R.id.tv_dept_name)
        TextView tvDeptName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dept_name_change)
        TextView tvDeptNameChange;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.ll_phone)
        LinearLayout llPhone;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
