package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.TiXinBean;

/**
 * Rows of the reminder list: type, content, time.
 */
public class TiXinAndBaoJinAdapter extends TextRowsAdapter<TiXinBean.ListBean.RemindlistBean> {
    public TiXinAndBaoJinAdapter(List<TiXinBean.ListBean.RemindlistBean> list, Context context) {
        super(context, list, R.layout.item_shell_row, R.id.tv_title, R.id.tv_content, R.id.tv_time);
    }

    @Override
    protected String[] texts(TiXinBean.ListBean.RemindlistBean item) {
        return new String[]{item.getRemindType(), item.getRemindContent(), item.getRemindTime()};
    }
}
