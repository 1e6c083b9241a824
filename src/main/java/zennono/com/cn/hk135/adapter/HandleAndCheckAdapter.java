/*
 * ListView adapter that shows the handling records of one issue. Each row shows the handler's
 * name, the time, the description and up to three photos loaded with Glide, or else a no-photo
 * panel. Rows are recycled through convertView, and a ButterKnife-bound ViewHolder is stored as
 * the view's tag so lookups happen only on inflation. Because a recycled row keeps the visibility
 * states of its previous item, getView sets again every visibility it may change. The labels are
 * set in code because HandleAndCheckAdapter2 inflates the same row layout and writes review labels
 * into it.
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

public class HandleAndCheckAdapter extends BaseAdapter {

    /**
     * The caller's list, held by reference, so clear() also empties the caller's copy.
     */
    private List<RelProListBean.IssueListBean.HandleListBean> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;


    public HandleAndCheckAdapter(List<RelProListBean.IssueListBean.HandleListBean> mDatas, Context context) {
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
        // The row position serves as its id, so ids are not stable when the list changes.
        return positon;
    }


    /**
     * clear data list
     */
    public void clear() {
        // The list is emptied before notifyDataSetChanged so that the ListView redraws with a
        // count of zero.
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Read first because both the new and the recycled path need it.
        final RelProListBean.IssueListBean.HandleListBean hb = mDatas.get(positon);


        // A null convertView means there is no recycled row. Inflating with attachToRoot false
        // gives the row the parent's layout params without adding it to the parent.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_pro_handle_check, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets the else branch skip the view lookups for
            // recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The labels are written on every bind because the shared layout does not fix them to the
        // handling wording.
        holder.tv_person_show_desc.setText("处理人员");
        holder.tv_time_show_desc.setText("处理时间");
        holder.tv_content_show_desc.setText("处理描述");
        holder.tv_desc_pic.setText("处理图片");

        holder.tv_person.setText(hb.getUserName());
        holder.tv_time.setText(hb.getTime());
        holder.tv_content.setText(hb.getDetail());


        LogUtils.e("hb.getPictureList()  == null ?" + hb.getPictureList());

        // A null list and an empty list both lead to the no-photo panel.
        if (hb.getPictureList() != null && hb.getPictureList().size() > 0) {
            LogUtils.e("hb.getPictureList().get(0) == " + hb.getPictureList().get(0).getPicture());

            // All three slots are made visible first because an earlier bind may have hidden
            // iv_two or iv_three on this recycled row.
            holder.ll_photo.setVisibility(View.VISIBLE);
            holder.ll_no_photo.setVisibility(View.GONE);
            holder.iv_one.setVisibility(View.VISIBLE);
            holder.iv_two.setVisibility(View.VISIBLE);
            holder.iv_three.setVisibility(View.VISIBLE);
            // Only one to three pictures are handled. Unused slots become INVISIBLE, so they keep
            // their space in the row. With more than three pictures only the first three are
            // loaded.
            switch (hb.getPictureList().size()) {
                default:
                case 3:
                    // If a load fails, icon_nophoto is shown in that slot instead.
                    Glide.with(mContext).load(hb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_one);
                    Glide.with(mContext).load(hb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_two);
                    Glide.with(mContext).load(hb.getPictureList().get(2).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_three);
                    break;
                // With two pictures, slots one and two are loaded from indexes 0 and 1.
                case 2:
                    Glide.with(mContext).load(hb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_one);
                    Glide.with(mContext).load(hb.getPictureList().get(1).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_two);
                    holder.iv_three.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    Glide.with(mContext).load(hb.getPictureList().get(0).getPicture()).error(R.mipmap.icon_nophoto).into(holder.iv_one);
                    holder.iv_two.setVisibility(View.INVISIBLE);
                    holder.iv_three.setVisibility(View.INVISIBLE);
                    break;
            }

        } else {
            // Both panels are set so that a row that showed photos before recycling does not keep
            // them.
            holder.ll_no_photo.setVisibility(View.VISIBLE);
            holder.ll_photo.setVisibility(View.GONE);
        }


        return convertView;
    }


    /**
     * Static, so it holds no adapter reference. Its fields are package-private so that the
     * generated binding class can assign them.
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
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.ll_no_photo)
        LinearLayout ll_no_photo;


        public ViewHolder(View convertView) {
            // ButterKnife.bind fills the annotated fields through the matching ViewBinding class.
            // The Unbinder it returns is not kept, so unbind is never called from here.
            ButterKnife.bind(this, convertView);
        }
    }

}
