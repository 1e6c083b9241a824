/*
 * Shows transport records as numbered rows with time, name, address, type, unload point and a
 * car-count and tonnage summary. Each row's copy button builds a new MuckArrayBean from the row's
 * fields and hands it, tagged "jilu", to the MuckOnclickListen given to the constructor.
 * setRecordsData supplies the list and must be called before the list asks for its count.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.MuckTransportBean;
import zennono.com.cn.hk135.listenclick.MuckOnclickListen;

import java.util.List;

public class ShippingRecordsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MuckTransportBean.MuckArrayBean> mDatas;
    /**
     * Receives each copied record; the adapter keeps no reference to the copy.
     */
    private MuckOnclickListen muckOnclickListen;
    /**
     * Scratch space for the label of the row being drawn. After getView it holds only the last
     * bound position plus one.
     */
    private int number;

    public ShippingRecordsAdapter(Context context, MuckOnclickListen muckOnclickListen) {
        this.mContext = context;
        this.muckOnclickListen= muckOnclickListen;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setRecordsData(List<MuckTransportBean.MuckArrayBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final MuckTransportBean.MuckArrayBean item = mDatas.get(i);
        if (view == null) {
            view = mInflater.inflate(R.layout.listview_tranrecorditem, null, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Labels are one-based: position 0 shows 记录1 and position 4 shows 记录5. The label follows
        // the position, not any field of the record.
        number = i + 1;
        viewHolder.tv_position.setText("记录" + number);
        viewHolder.tv_time.setText(item.getTime());
        viewHolder.tv_name.setText(item.getName());
        viewHolder.tv_address.setText(item.getAddress());
        viewHolder.tv_type.setText(item.getTypeName());
        viewHolder.tv_xiedian.setText(item.getUnloadName());
        // The summary is the car count, then 车-, then the weight, then 吨, joined by string
        // concatenation. For example, a count of 3 and a weight of 12.5 give 3车-12.5吨.
        viewHolder.tv_all_number.setText(item.getCarCount()+"车-"+item.getTonWeight()+"吨");
        viewHolder.bt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bean is filled instead of passing item itself, so the listener can change
                // the copy without altering the row held in mDatas. nameId, typeId and unloadId
                // are copied too, although the row does not display them.
                MuckTransportBean.MuckArrayBean muckArrayBean=new MuckTransportBean.MuckArrayBean();
                muckArrayBean.setTime(item.getTime());
                muckArrayBean.setName(item.getName());
                muckArrayBean.setNameId(item.getNameId());
                muckArrayBean.setTypeId(item.getTypeId());
                muckArrayBean.setUnloadId(item.getUnloadId());
                muckArrayBean.setAddress(item.getAddress());
                muckArrayBean.setTypeName(item.getTypeName());
                muckArrayBean.setUnloadName(item.getUnloadName());
                muckArrayBean.setCarCount(item.getCarCount());
                muckArrayBean.setTonWeight(item.getTonWeight());
                muckOnclickListen.muckOnclick("jilu",muckArrayBean);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_xiedian)
        TextView tv_xiedian;
        @BindView(R.id.bt_copy)
        Button bt_copy;
        @BindView(R.id.tv_all_number)
        TextView tv_all_number;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
