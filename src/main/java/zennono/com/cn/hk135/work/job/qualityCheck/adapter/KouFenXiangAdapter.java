/*
 * Fills a ListView with score items. Each row shows a name, the current score, the full score, the
 * count of deduction items, and a detail panel with content and standard. Rows are recycled
 * through a ViewHolder kept in the view's tag, and every getView sets the text again and resets
 * the row to collapsed. Tapping the summary opens the detail panel, and tapping the standard area
 * closes it. This open state lives only in the views, so a row that is rebound, after scrolling or
 * a data change, collapses.
 */
package zennono.com.cn.hk135.work.job.qualityCheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ScoreListEntity;

import java.util.List;

/**
 * 扣分详情
 */

public class KouFenXiangAdapter extends BaseAdapter {
    private List<ScoreListEntity> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private int recordId;

    public KouFenXiangAdapter(List<ScoreListEntity> datas, Context mContext, int recordId) {
        this.mDatas = datas;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.recordId = recordId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ScoreListEntity getItem(int position) {
        // Unlike getCount, this needs a non-null list and a position in range.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }


    /**
     * Empties the current list in place, so whoever also holds that list sees it cleared. Fails if
     * the list is null.
     */
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The first time a row is needed, its layout is inflated and its holder is stored in the
        // tag. Later calls reuse both.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_koufenxiang, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //获取对应实体
        final ScoreListEntity entity = mDatas.get(position);
        //名称，得分、总分、扣分项内容
        holder.tv_title.setText(entity.getScoreName());
        // The score is turned into text before setText. If the getter returns an int, passing it
        // directly would select setText's resource-id overload.
        holder.tv_scroll.setText("" + entity.getCurrentScore());
        // For a full score of 10 this reads 得分(满分10).
        holder.tv_item_full_scroll.setText("得分" + "(满分" + entity.getAllScore() + ")");
        holder.tv_koufenxiang.setText("扣分项: " + entity.getIssueCount());
        holder.tv_koufen_detail_content.setText(entity.getScoreContent());
        holder.tv_koufen_detail_standard.setText(entity.getScoreStandard());
        // A final copy so the click listeners below can reach this row's views.
        final ViewHolder finalHolder = holder;
        // A reused row starts collapsed, with the summary showing.
        holder.rl_koufen_detail.setVisibility(View.GONE);
        holder.ll_item_show.setVisibility(View.VISIBLE);
        // Tapping the summary swaps it for the detail panel.
        holder.ll_item_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.rl_koufen_detail.setVisibility(View.VISIBLE);
                finalHolder.ll_item_show.setVisibility(View.GONE);
            }
        });

        // Tapping the standard area hides the detail and shows the summary again.
        holder.rl_koufen_detail_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.rl_koufen_detail.setVisibility(View.GONE);
                finalHolder.ll_item_show.setVisibility(View.VISIBLE);
            }
        });
        return convertView;
    }


    /**
     * Replaces the list reference and redraws all rows, which collapses them.
     */
    public void notifyData(List<ScoreListEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. The constructor fills them through ButterKnife, and getView stores
     * the holder in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_scroll)
        TextView tv_scroll;
        @BindView(R.id.tv_item_full_scroll)
        TextView tv_item_full_scroll;
        @BindView(R.id.tv_koufenxiang)
        TextView tv_koufenxiang;
        @BindView(R.id.tv_koufen_detail_content)
        TextView tv_koufen_detail_content;
        @BindView(R.id.tv_koufen_detail_standard)
        TextView tv_koufen_detail_standard;
        @BindView(R.id.ll_item_show)
        RelativeLayout ll_item_show;
        @BindView(R.id.rl_koufen_detail)
        RelativeLayout rl_koufen_detail;
        @BindView(R.id.rl_koufen_detail_standard)
        RelativeLayout rl_koufen_detail_standard;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
