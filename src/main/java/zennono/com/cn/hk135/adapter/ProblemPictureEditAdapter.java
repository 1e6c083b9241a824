/*
 * Feeds an adapter view with problem pictures plus one trailing add tile, like
 * ProblemPictureAdapter, but it draws the add icon as the view's background instead of loading it
 * through Glide. setPictureList must be given a non-null list before use, since getCount reads its
 * size. For example, two pictures give a count of 3, and position 2 is the add tile. Delete taps
 * go to the UpdateOnclickListener given at construction.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.ProblemPictureBean;
import zennono.com.cn.hk135.listenclick.UpdateOnclickListener;

import com.bumptech.glide.Glide;

import java.util.List;

public class ProblemPictureEditAdapter extends BaseAdapter {
    private Context mContext;
    private UpdateOnclickListener onclickListener;
    private List<ProblemPictureBean> pictureList;

    public ProblemPictureEditAdapter(Context context, UpdateOnclickListener eventCenterLisenter){
        mContext = context;
        onclickListener = eventCenterLisenter;
    }

    public List<ProblemPictureBean> getPictureList() {
        return pictureList;
    }

    /**
     * Stores the given list itself; later changes to that list show after notifyDataSetChanged.
     */
    public void setPictureList(List<ProblemPictureBean> pictureList) {
        this.pictureList = pictureList;
    }

    @Override
    public int getCount() {
        // The +1 is the trailing add tile.
        return pictureList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below the list size have an item; the add tile's position indexes past
        // the end of the list.
        return pictureList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProblemPictureEditAdapter.ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_problem_picture,null,false);
            holder = new ProblemPictureEditAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ProblemPictureEditAdapter.ViewHolder)convertView.getTag();
        }
        if(position<pictureList.size()){
            holder.iv_delete.setVisibility(View.VISIBLE);
            // Clears the add-icon background that a recycled add-tile view may still carry, so
            // only the loaded picture shows.
            holder.iv_image.setBackgroundResource(0);
            Glide.with(mContext)
                    .load(pictureList.get(position).getImageUrl())
                    .placeholder(R.mipmap.icon_nophoto)
                    .error(R.mipmap.icon_nophoto)
                    .into(holder.iv_image);
        }else{
            holder.iv_delete.setVisibility(View.GONE);
            // Loading null replaces any earlier picture request on this reused view, so an old
            // picture is not left over the add-icon background set next.
            Glide.with(mContext).load((String) null).into(holder.iv_image);
            holder.iv_image.setBackgroundResource(R.mipmap.add_image);
        }
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictureList.remove(position);  //删除数据源
                notifyDataSetChanged();  //刷新listView
            }
        });

        // setOnClickListener keeps a single listener, so this one replaces the removal listener
        // above and a delete tap reaches updateOnclick(position).
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListener.updateOnclick(position);
            }
        });

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        public ViewHolder(View view){
            // Fills the @BindView fields through ProblemPictureEditAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
