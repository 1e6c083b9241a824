/*
 * Shows a numbered list of muck transport plans and lets each row hand a copy of its plan to a
 * listener. Items, the inflater and the context come from FootviewBaseAdapter, which is given the
 * ListView. getView reads the row's item from the inherited mObjects list and recycles rows
 * through a tagged ViewHolder. On every bind it also attaches a fresh click handler to the copy
 * button.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.MuckTransportBean;
import zennono.com.cn.hk135.listenclick.MuckOnclickListen;

public class TransportPlanAdapter extends FootviewBaseAdapter<MuckTransportBean.MuckArrayBean> {

    private MuckOnclickListen muckOnclickListen;
    /**
     * Written only in getView as position plus one, so the value left here belongs to the most
     * recently bound row.
     */
    private int number;

    public TransportPlanAdapter(Context context, ListView listview, MuckOnclickListen muckOnclickListen) {
        super(context, listview);
        mContext = context;
        this.muckOnclickListen = muckOnclickListen;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        final MuckTransportBean.MuckArrayBean item = mObjects.get(i);

        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.listview_tranplanitem, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Plans are numbered from one: position 0 shows 计划1, position 4 shows 计划5.
        number = i + 1;
        holder.tv_position.setText("计划" + number);
        holder.tv_time.setText(item.getTime());
        holder.tv_name.setText(item.getName());
        holder.tv_address.setText(item.getAddress());
        holder.tv_type.setText(item.getTypeName());
        holder.tv_xiedian.setText(item.getUnloadName());

        // The listener is replaced on each bind, so a recycled row's button copies the item it now
        // shows, not the one it held before.
        holder.bt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bean with ten fields copied is passed rather than item itself, so setting
                // fields on the passed bean leaves the listed plan unchanged.
                MuckTransportBean.MuckArrayBean bean = new MuckTransportBean.MuckArrayBean();
                bean.setTime(item.getTime());
                bean.setName(item.getName());
                bean.setNameId(item.getNameId());
                bean.setTypeId(item.getTypeId());
                bean.setUnloadId(item.getUnloadId());
                bean.setAddress(item.getAddress());
                bean.setTypeName(item.getTypeName());
                bean.setUnloadName(item.getUnloadName());
                bean.setCarCount(item.getCarCount());
                bean.setTonWeight(item.getTonWeight());
                muckOnclickListen.muckOnclick("jihua", bean);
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
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
