package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.HomeGongGaoBean;

/**
 * Notice rows: the title, then the sender and the time.
 */
public class HomeGongGaoAdapter extends TextRowsAdapter<HomeGongGaoBean.ListBean> {
    public HomeGongGaoAdapter(List<HomeGongGaoBean.ListBean> datas, Context context) {
        super(context, datas, android.R.layout.simple_list_item_2, android.R.id.text1, android.R.id.text2);
    }

    @Override
    protected String[] texts(HomeGongGaoBean.ListBean item) {
        return new String[]{item.getNoticeName(), item.getPublicName() + "  " + item.getNoticeTime()};
    }
}
