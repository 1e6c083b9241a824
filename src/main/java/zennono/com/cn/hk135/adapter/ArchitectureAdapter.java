/*
 * Feeds a list of MuckTransportBean.MuckArrayBean items to an AdapterView and shows each item as a
 * numbered row in one of two layouts, chosen by the type passed to the constructor. On first use,
 * getView inflates the layout for that type, creates the matching holder through ButterKnife and
 * stores it in the view's tag. Recycled views hand the holder back, so only the setText calls run
 * again. Type 1 rows show the same eight fields as type 0 plus a line with the car count and the
 * tonnage.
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
import zennono.com.cn.hk135.bean.MuckTransportBean;

import java.util.List;

public class ArchitectureAdapter extends BaseAdapter {
    // 上下文
    private Context mContext;
    private LayoutInflater mInflater;
    // 数据源
    private List<MuckTransportBean.MuckArrayBean> mDatas;

    /**
     * Layout selector fixed at construction: 0 uses item_tranplanitem with ViewHolder1, and 1 uses
     * item_tranrecorditem with ViewHolder2. Because it never changes, every recycled view's tag
     * holds the holder class for this type.
     */
    private int type;
    /**
     * Written on each getView call as the 1-based row number; no other method reads it.
     */
    private int number;

    public ArchitectureAdapter(Context mContext, List<MuckTransportBean.MuckArrayBean> mDatas, int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        mInflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list is kept by reference rather than copied, so changes the caller makes to it show
        // up here once notifyDataSetChanged runs.
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MuckTransportBean.MuckArrayBean bean = mDatas.get(i);
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        // A null convertView means no row is being recycled, so the layout for this adapter's type
        // is inflated and its new holder is attached as the tag.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = mInflater.inflate(R.layout.item_tranplanitem,
                            null, false);
                    holder1 = new ViewHolder1(convertView);
                    convertView.setTag(holder1);
                    break;
                case 1:
                    convertView = mInflater.inflate(R.layout.item_tranrecorditem,
                            null, false);
                    holder2 = new ViewHolder2(convertView);
                    convertView.setTag(holder2);
                    break;

            }
        } else {
            if (type == 0) {
                holder1 = (ViewHolder1) convertView.getTag();
            } else if (type == 1) {
                holder2 = (ViewHolder2) convertView.getTag();
            }

        }
        // Rows count from 1: position 0 gets the literal label followed by 1, and position 4 gets
        // it followed by 5.
        number = i + 1;
        if (type == 0) {
            holder1.tv_position.setText("计划" + number);
            holder1.tv_time.setText(bean.getTime());
            holder1.tv_di_sanfang.setText(bean.getCompanyName());
            holder1.tv_submit_people.setText(bean.getUserName());
            holder1.tv_name.setText(bean.getName());
            holder1.tv_address.setText(bean.getAddress());
            holder1.tv_type.setText(bean.getTypeName());
            holder1.tv_xiedian.setText(bean.getUnloadName());
        } else if (type == 1) {
            holder2.tv_position.setText("计划" + number);
            holder2.tv_time.setText(bean.getTime());
            holder2.tv_di_sanfang.setText(bean.getCompanyName());
            holder2.tv_submit_people.setText(bean.getUserName());
            holder2.tv_name.setText(bean.getName());
            holder2.tv_address.setText(bean.getAddress());
            holder2.tv_type.setText(bean.getTypeName());
            holder2.tv_xiedian.setText(bean.getUnloadName());
            // Joins the car count and the tonnage with literal unit text; for example, a count of
            // 3 and a weight of 12.5 give "3车-12.5吨".
            holder2.tv_all_number.setText(bean.getCarCount() + "车-" + bean.getTonWeight() + "吨");
        }


        return convertView;
    }

    /**
     * Holds the eight row views of the plan layout; ButterKnife.bind fills the annotated fields
     * through the generated ViewHolder1 binding class.
     */
    static class ViewHolder1 {
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_di_sanfang)
        TextView tv_di_sanfang;
        @BindView(R.id.tv_submit_people)
        TextView tv_submit_people;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_xiedian)
        TextView tv_xiedian;

        public ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 {
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_di_sanfang)
        TextView tv_di_sanfang;
        @BindView(R.id.tv_submit_people)
        TextView tv_submit_people;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_xiedian)
        TextView tv_xiedian;
        @BindView(R.id.tv_all_number)
        TextView tv_all_number;

        public ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
