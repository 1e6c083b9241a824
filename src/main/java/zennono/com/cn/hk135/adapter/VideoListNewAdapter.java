/*
 * Feeds camera streams into a RecyclerView, one VideoTextureView per camera entry.
 * onCreateViewHolder inflates recycleview_videoitem, and the holder looks up the video view once.
 * onBindViewHolder gives the view a new MediaPlayer, a prepared listener that calls startPlay, and
 * the stream address built from the entry's device id and channel number. Tapping a video resets
 * the application-wide player from MyApplication and repeats the same setup for that entry.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zennono.com.cn.hk135.MyApplication;
import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.VideoListBean;
import zennono.com.cn.hk135.utils.VideoTextureView;

import java.util.List;

public class VideoListNewAdapter extends RecyclerView.Adapter<VideoListNewAdapter.MyViewHolder> {

    List<VideoListBean.ListBean> mDatalist;
    LayoutInflater mInflater;
    public VideoListNewAdapter(Context context, List<VideoListBean.ListBean> mDatalist) {
        mInflater = LayoutInflater.from(context);
        this.mDatalist = mDatalist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= mInflater.inflate(R.layout.recycleview_videoitem, parent,false);
        MyViewHolder holder =new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new MediaPlayer is handed over on every bind, so a recycled holder does not reuse the
        // player of the entry it showed before.
        holder.vv.setmMediaPlayer(new MediaPlayer());

        // startPlay runs only from onPrepared, once the player reports it is ready.
        holder.vv.setPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                holder.vv.startPlay();

            }
        });
        holder.vv.setUrl("http://203.0.113.10:7086/live/cameraid/" + mDatalist.get(position).getDeviceId() + "$" + mDatalist.get(position).getChannelNo() + "/substream/1.m3u8");
        holder.vv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared player held by MyApplication before this row is given its own
                // new player and listener again.
                MyApplication.getApp().getMediaPlayer().reset();
                holder.vv.setmMediaPlayer(new MediaPlayer());

                holder.vv.setPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        holder.vv.startPlay();

                    }
                });
                // Uses the position captured when this row was bound.
                holder.vv.setUrl("http://203.0.113.10:7086/live/cameraid/" + mDatalist.get(position).getDeviceId() + "$" + mDatalist.get(position).getChannelNo() + "/substream/1.m3u8");
                Log.e("LYZ","http://203.0.113.10:7086/live/cameraid/" + mDatalist.get(position).getDeviceId() + "$" + mDatalist.get(position).getChannelNo() + "/substream/1.m3u8");

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatalist.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        VideoTextureView vv;
        public MyViewHolder(View view) {
            super(view);
            vv = (VideoTextureView)view.findViewById(R.id.vv_video);
        }
    }
}
