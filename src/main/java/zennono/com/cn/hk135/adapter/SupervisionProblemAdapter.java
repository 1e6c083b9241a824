/*
 * Fills a row layout with supervision problems: street, involved project, grade and proposal date,
 * each under a caption set in code. The captions and the visibility of the time and phone sections
 * are reset on every bind, so a recycled row never keeps earlier state. The constructor keeps the
 * caller's list, getCount treats null as empty, and clear() empties that shared list before
 * redrawing.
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
import zennono.com.cn.hk135.bean.GetSupervisionProblemListDataBean;

import java.util.List;

public class SupervisionProblemAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    List<GetSupervisionProblemListDataBean.ListBean> mDatalist;

    public SupervisionProblemAdapter(Context context, List<GetSupervisionProblemListDataBean.ListBean> mDatalist) {
        mInflater = LayoutInflater.from(context);
        this.mDatalist = mDatalist;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter can be built before data arrives, and the
        // list then asks for no rows.
        return mDatalist == null ? 0 : mDatalist.size();
    }

    @Override
    public GetSupervisionProblemListDataBean.ListBean getItem(int i) {
        return mDatalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with the parent but attachToRoot false lets the row take its layout params
            // from the list without being added to it.
            view = mInflater.inflate(R.layout.lv_purchase_approval, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvNameChange.setText("所属街镇：");
        holder.tvNamedChange.setText("涉及项目：");
        holder.tvDeptNameChange.setText("等级：");
        holder.tvName.setText(mDatalist.get(position).getStreetName());
        // The colour is looked up through the inflater's context because the adapter holds no
        // Context field.
        holder.tvName.setTextColor(mInflater.getContext().getResources().getColor(R.color.black000));
        // Prefixing "" turns a non-String value into text; a null project prints as null.
        holder.tvNamed.setText("" + mDatalist.get(position).getInvolveProject());
        holder.tvDeptName.setText(mDatalist.get(position).getGrade());
        // The time section is shown and the phone section hidden on each bind, so a recycled row
        // never keeps another visibility.
        holder.llTime.setVisibility(View.VISIBLE);
        holder.llPhone.setVisibility(View.GONE);
        holder.tvTime.setText("" + mDatalist.get(position).getProposeDate());
        return view;
    }

    /**
     * Empties the list passed to the constructor, and the caller sees the change.
     */
    public void clear() {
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
