/*
 * ListView adapter for the review records of one issue. It uses the same row layout and holder
 * structure as the handling adapter but fills it from CheckListBean entries and writes review
 * labels. Recycled rows come back through convertView with their ButterKnife-bound ViewHolder in
 * the tag. Each row shows the reviewer, the time, the description, and either up to three
 * Glide-loaded photos or a no-photo panel. clear() empties the caller's list and redraws.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.RelProListBean;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HandleAndCheckAdapter2 extends BaseAdapter {

    /**
     * Held by reference, so the caller and this adapter see the same entries.
     */
    private List<RelProListBean.IssueListBean.CheckListBean> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;


    public HandleAndCheckAdapter2(List<RelProListBean.IssueListBean.CheckListBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int positon) {
        return mDatas.get(positon);
    }

    @Override
    public long getItemId(int positon) {
        // Position doubles as the id, so ids shift when entries are removed.
        return positon;
    }


    /**
     * clear data list
     */
    public void clear() {
        // notifyDataSetChanged must follow the clear, or the ListView would ask for rows that are
        // gone.
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A position past the end of the list throws here, before any view work.
        final RelProListBean.IssueListBean.CheckListBean cb = mDatas.get(positon);


        // Inflating without attaching gives the row its layout params from parent. The ListView
        // adds the row itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_pro_handle_check, parent, false);
            holder = new ViewHolder(
                    convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 内容赋
        holder.tv_person_show_desc.setText("复查人员");
        holder.tv_time_show_desc.setText("复查时间");
        holder.tv_content_show_desc.setText("复查描述");
        holder.tv_desc_pic.setText("复查图片");

        // The shared layout's text is overwritten on each bind, so a recycled row never shows the
        // previous record's values.
        holder.tv_person.setText(cb.getUserName());
        holder.tv_time.setText(cb.getTime());
        holder.tv_content.setText(cb.getDetail());


        // A null or empty picture list shows the no-photo panel.
        if (cb.getPictureList() != null && cb.getPictureList().size() > 0) {
            holder.ll_photo.setVisibility(View.VISIBLE);
            holder.ll_no_photo.setVisibility(View.GONE);
            // Diagnostic logs at error level, written only when at least one picture exists.
            LogUtils.e("cb.getPictureList()  == null ?" + cb.getPictureList());
            LogUtils.e("cb.getPictureList().get(0) == " + cb.getPictureList().get(0).getPicture());
            // Only slots two and three are reset, since this method never hides iv_one.
            holder.iv_two.setVisibility(View.VISIBLE);
            holder.iv_three.setVisibility(View.VISIBLE);
            switch (cb.getPictureList().size()) {
                // With three pictures, indexes 0 to 2 fill the three slots, and failed loads show
                // icon_nophoto.
                case 3:
                    Glide.with(mContext).load(cb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_one);
                    Glide.with(mContext).load(cb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_two);
                    Glide.with(mContext).load(cb.getPictureList().get(2).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_three);
                    break;
                case 2:
                    Glide.with(mContext).load(cb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_one);
                    Glide.with(mContext).load(cb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_two);
                    // INVISIBLE rather than GONE keeps the empty third slot's space, so the two
                    // photos stay in place.
                    holder.iv_three.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    Glide.with(mContext).load(cb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_one);
                    // With a single picture, slots two and three are hidden but keep their width.
                    holder.iv_two.setVisibility(View.INVISIBLE);
                    holder.iv_three.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            // The photo panel is collapsed with GONE, so the row takes no space for it.
            holder.ll_no_photo.setVisibility(View.VISIBLE);
            holder.ll_photo.setVisibility(View.GONE);
        }


        return convertView;
    }


    /**
     * Static, with package-private fields that the generated binding class writes directly.
     */
    static class ViewHolder {


        @BindView(R.id.tv_person_show_desc)
        TextView tv_person_show_desc;
        @BindView(R.id.tv_time_show_desc)
        TextView tv_time_show_desc;
        @BindView(R.id.tv_content_show_desc)
        TextView tv_content_show_desc;
        @BindView(R.id.tv_desc_pic)
        TextView tv_desc_pic;


        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_one)
        ImageView iv_one;
        @BindView(R.id.iv_two)
        ImageView iv_two;
        @BindView(R.id.iv_three)
        ImageView iv_three;
        @BindView(R.id.ll_no_photo)
        LinearLayout ll_no_photo;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;


        public ViewHolder(View convertView) {
            // Fills the fields through ButterKnife. The returned Unbinder is discarded.
            ButterKnife.bind(this, convertView);
        }
    }

}
