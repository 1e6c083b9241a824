package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.JinBaoBean;

/**
 * Rows of the warning list: type, content, time.
 */
public class BaoJinAdapter extends TextRowsAdapter<JinBaoBean.ListBean.WarnlistBean> {
    public BaoJinAdapter(List<JinBaoBean.ListBean.WarnlistBean> list, Context context) {
        super(context, list, R.layout.item_shell_row, R.id.tv_title, R.id.tv_content, R.id.tv_time);
    }

    @Override
    protected String[] texts(JinBaoBean.ListBean.WarnlistBean item) {
        return new String[]{item.getWarnType(), item.getWarnContent(), item.getWarnTime()};
    }
}
