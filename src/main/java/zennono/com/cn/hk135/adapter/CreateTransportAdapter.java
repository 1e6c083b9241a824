/*
 * Lists transport plans. Each row shows a numbered plan label with the plan's time, name, address,
 * type and unload point. Tapping a row's create area copies that plan into a new MuckArrayBean and
 * opens CreateTransportRecordActivity marked as in-plan. It then finishes the plan-picking
 * activity passed into the constructor.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.CreateTransportRecordActivity;
import zennono.com.cn.hk135.activity.CreateTransportRecordByPlanActivity;
import zennono.com.cn.hk135.bean.MuckTransportBean;

import java.util.List;

/**
 * 创建运输记录适配器
 */

public class CreateTransportAdapter extends BaseAdapter {
    private List<MuckTransportBean.MuckArrayBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Closed after a record screen is launched, so the constructor must receive the hosting
     * activity.
     */
    private CreateTransportRecordByPlanActivity activity;
    private int type;
    /**
     * Overwritten on every bind with the 1-based position; it only feeds the label of the row
     * being bound.
     */
    private int number;

    public CreateTransportAdapter(List<MuckTransportBean.MuckArrayBean> data, Context context,CreateTransportRecordByPlanActivity activity) {
        this.mDatas = data;
        this.mContext = context;
        this.activity = activity;
        this.type = type;
        this.mInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener below can read this row's plan.
        final MuckTransportBean.MuckArrayBean item = mDatas.get(position);
        ViewHolder mHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_tranrecordplanitem, null, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Position 0 yields the label "计划1".
        number = position+1;
        mHolder.tv_position.setText("计划"+number);
        mHolder.tv_time.setText(item.getTime());
        mHolder.tv_name.setText(item.getName());
        mHolder.tv_address.setText(item.getAddress());
        mHolder.tv_type.setText(item.getTypeName());
        mHolder.tv_xiedian.setText(item.getUnloadName());
        mHolder.ll_create_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the fields listed here are copied into the bean sent to the next screen;
                // other fields of the plan are not passed on.
                MuckTransportBean.MuckArrayBean muckArrayBean = new MuckTransportBean.MuckArrayBean();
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
                Intent intent = new Intent(mContext, CreateTransportRecordActivity.class);
                // NEW_TASK lets startActivity work when mContext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("status","1");//计划内
                // Passing the bean as an extra needs MuckArrayBean to be Serializable or
                // Parcelable, and the receiving screen reads it under this key.
                intent.putExtra("muckArrayBean",muckArrayBean);
                mContext.startActivity(intent);
                // Closing the plan list means Back from the record screen does not return to this
                // picker.
                activity.finish();
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        @BindView(R.id.ll_create_jilu)
        LinearLayout ll_create_jilu;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
