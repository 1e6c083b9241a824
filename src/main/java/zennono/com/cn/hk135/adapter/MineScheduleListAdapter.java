package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.MyDispatchListBean;

/**
 * Rows of my schedule: work, area, date and time.
 */
public class MineScheduleListAdapter extends TextRowsAdapter<MyDispatchListBean.WorkInformationBean> {
    public MineScheduleListAdapter(Context context, List<MyDispatchListBean.WorkInformationBean> list) {
        super(context, list, R.layout.item_shell_row, R.id.tv_title, R.id.tv_content, R.id.tv_time);
    }

    @Override
    protected String[] texts(MyDispatchListBean.WorkInformationBean item) {
        return new String[]{item.getWorkName(), item.getWorkArea(), item.getWorkDate1() + " " + item.getWorkTime()};
    }
}
