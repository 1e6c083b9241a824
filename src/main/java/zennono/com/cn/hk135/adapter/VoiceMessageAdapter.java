package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.VoiceMessageBean;

/**
 * Messages left on an emergency event: who, from which company and when, then the text.
 */
public class VoiceMessageAdapter extends TextRowsAdapter<VoiceMessageBean.EventMessageListBean> {
    public VoiceMessageAdapter(Context context, List<VoiceMessageBean.EventMessageListBean> datas) {
        super(context, datas, android.R.layout.simple_list_item_2, android.R.id.text1, android.R.id.text2);
    }

    @Override
    protected String[] texts(VoiceMessageBean.EventMessageListBean item) {
        return new String[]{item.getName() + "（" + item.getCompanyName() + "） " + item.getCreated(), item.getDetail()};
    }
}
