/*
 * Feeds an AdapterView through BaseAdapter with ZhilLianKaoHeEntity records, each row showing
 * name, assessment level, template and date, full score and current score. getView reuses rows by
 * storing a bound ViewHolder in each inflated view's tag. clear empties the list in place and
 * notifyData replaces it, and both trigger a redraw.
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
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ZhilLianKaoHeEntity;

import java.util.List;

public class ZhilLianKaoHeAdapter extends BaseAdapter {

    private List<ZhilLianKaoHeEntity> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;

    public ZhilLianKaoHeAdapter(List<ZhilLianKaoHeEntity> datas, Context context) {
        mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView index the list directly, so positions
        // must stay below this count.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ZhilLianKaoHeEntity getItem(int position) {
        return mDatas.get(position);
    }

    public void clear() {
        // Empties the list object the adapter holds, which is the same list the caller passed in
        // or handed to notifyData; this needs a non-null list.
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated and a new holder
        // is attached as its tag; otherwise the tag already holds the holder made when that view
        // was inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_zhiliankaohe, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ZhilLianKaoHeEntity entity = mDatas.get(position);
        viewHolder.tv_title.setText(entity.getObjectName());
        // For example, an all-score of 100 gives 得分(满100).
        viewHolder.tv_pro_desc.setText("得分(满" + entity.getAllScore() + ")");
        int level = entity.getLevel();
        // Levels 1, 2 and 3 each set their own label and colour; any other level leaves the text
        // and colour this view already had.
        switch (level) {
            case 1:
                viewHolder.tv_company.setText("班组考核");
                viewHolder.tv_company.setTextColor(mContext.getResources().getColor(R.color.green517));
                break;
            case 2:
                viewHolder.tv_company.setText("子公司考核");
                viewHolder.tv_company.setTextColor(mContext.getResources().getColor(R.color.blue5438));
                break;
            case 3:
                viewHolder.tv_company.setText("总公司考核");
                viewHolder.tv_company.setTextColor(mContext.getResources().getColor(R.color.blue188));
                break;
        }
        // String concatenation passes a CharSequence, so the score is never sent to setText(int),
        // which expects a resource id.
        viewHolder.tv_pro.setText(entity.getCurrentScore() + "");

        viewHolder.tv_time.setText("考核模板: " + entity.getTypeName() + "  " + entity.getReportDate());

        return convertView;
    }

    public void notifyData(List<ZhilLianKaoHeEntity> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_pro_desc)
        TextView tv_pro_desc;
        @BindView(R.id.tv_pro)
        TextView tv_pro;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
