/*
 * Shows one VideoView per camera entry and starts live playback as each row is bound. getView
 * recycles rows through a tagged holder. For new and recycled rows alike, it builds an HLS
 * playlist URI from the entry's device id and channel number. It then sets that URI on the
 * VideoView, requests focus and starts playback.
 */
package zennono.com.cn.hk135.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.VideoView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.VideoListBean;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

    Context context;
    List<VideoListBean.ListBean> common;

    public VideoListAdapter(Context context, List<VideoListBean.ListBean> common) {
        this.context = context;
        this.common = common;
    }

    @Override
    public int getCount() {
        return common.size();
    }

    @Override
    public Object getItem(int position) {
        return common.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_videoitem, null);
            holder.vv_video = (VideoView) view.findViewById(R.id.vv_video);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The address joins device id and channel number with '$' and requests substream 1. A row
        // reused for another position is switched to that position's stream and restarted.
        holder.vv_video.setVideoURI(Uri.parse("http://203.0.113.10:7086/live/cameraid/" + common.get(position).getDeviceId() + "$" + common.get(position).getChannelNo() + "/substream/1.m3u8"));
        holder.vv_video.requestFocus();
        holder.vv_video.start();
        // Logs the same address at error level.
        Log.e("LYZ","http://203.0.113.10:7086/live/cameraid/" + common.get(position).getDeviceId() + "$" + common.get(position).getChannelNo() + "/substream/1.m3u8");
        return view;
    }

    class ViewHolder {
        VideoView vv_video;
    }
}
