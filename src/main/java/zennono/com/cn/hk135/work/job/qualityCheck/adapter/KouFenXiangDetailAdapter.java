/*
 * Fills a ListView with deduction items. Each row shows the points deducted, an issue number, a
 * level badge, the point name, the detail, the report and remaining time, a latest time and a
 * coloured state label. Rows are recycled through a ViewHolder kept in the view's tag, and getView
 * sets each row's fields again from its entity. Level and state are integer codes that if-chains
 * map to fixed labels, backgrounds and colours.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;

import java.util.List;

/**
 * 扣分详情项
 */

public class KouFenXiangDetailAdapter extends BaseAdapter {
    private List<DeductionItemEntity> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;

    public KouFenXiangDetailAdapter(List<DeductionItemEntity> datas, Context mContext) {
        this.mDatas = datas;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public DeductionItemEntity getItem(int position) {
        // Needs a non-null list and a position in range.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and shift when the list changes.
        return position;
    }


    /**
     * Clears the shared list in place and redraws; fails on a null list.
     */
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates its layout and keeps its holder in the tag; a reused row reads the
        // holder back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_quality_rel_pro, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //获取对应实体
        final DeductionItemEntity entity = mDatas.get(position);
        //分数
        holder.tv_score.setText("扣分: " + entity.getMinus());
        //编号
        holder.tv_number.setText("NO." + entity.getIssueNumber());
        //等级：1普通，2紧急，3督办
        if (entity.getLevel() == 1) {
            // Level 1 gets the blue badge, 2 orange and 3 red. Codes other than these change
            // neither text nor background.
            holder.tv_status.setText("普通");
            holder.tv_status.setBackgroundResource(R.drawable.corner_view_blue_5radio);
        } else if (entity.getLevel() == 2) {
            holder.tv_status.setText("紧急");
            holder.tv_status.setBackgroundResource(R.drawable.corner_view_org_5radio);
        } else if (entity.getLevel() == 3) {
            holder.tv_status.setText("督办");
            holder.tv_status.setBackgroundResource(R.drawable.corner_view_red_5radio);
        }
        holder.tv_point_name.setText(entity.getPointName());
        holder.tv_content.setText(entity.getDetail());
        // The report time is followed directly by the remaining hours; a remain time of 5 ends the
        // text with 剩余:5小时.
        holder.tv_time.setText(entity.getReportTime() + "剩余:" + entity.getRemainTime() + "小时");
        // The latest time is shown with a leading dash.
        holder.tv_time2.setText("-" + entity.getLatestTime());
        //0编辑，1已上报，2已分派，3已处理，4已完成
        if (entity.getState() == 0) {
            // State codes 0 to 4 each set a label and a text colour; other codes change neither.
            holder.tv_type.setText("编辑中");
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.black666));
        } else if (entity.getState() == 1) {
            holder.tv_type.setText("已上报");
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.red000));
        } else if (entity.getState() == 2) {
            holder.tv_type.setText("已分派");
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.orangee00));
        } else if (entity.getState() == 3) {
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.black666));
            holder.tv_type.setText("已处理");
        } else if (entity.getState() == 4) {
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.bluedfd));
            holder.tv_type.setText("已完成");
            // This later call sets the colour shown for state 4.
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.green93e));
        }
        return convertView;
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void notifyData(List<DeductionItemEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views; the constructor fills them through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_point_name)
        TextView tv_point_name;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_time2)
        TextView tv_time2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
