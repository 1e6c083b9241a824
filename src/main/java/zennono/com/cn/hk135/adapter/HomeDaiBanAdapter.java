package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.home.entity.HomeDaiBanResponse;

/**
 * Rows of the to-do list: title, text, time.
 */
public class HomeDaiBanAdapter extends TextRowsAdapter<HomeDaiBanResponse.ListBean> {
    public HomeDaiBanAdapter(List<HomeDaiBanResponse.ListBean> list, Context context) {
        super(context, list, R.layout.item_shell_row, R.id.tv_title, R.id.tv_content, R.id.tv_time);
    }

    @Override
    protected String[] texts(HomeDaiBanResponse.ListBean item) {
        return new String[]{item.getTitle(), item.getContent(), item.getTime()};
    }

    /** Shows these rows in place of the earlier ones. */
    public void notifyData(List<HomeDaiBanResponse.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
