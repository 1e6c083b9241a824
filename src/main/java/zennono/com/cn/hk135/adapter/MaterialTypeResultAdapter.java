package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.MaterialTypeResultBean;

/**
 * Material request types by caption.
 */
public class MaterialTypeResultAdapter extends TextRowsAdapter<MaterialTypeResultBean.DataBean> {

    public MaterialTypeResultAdapter(Context context, List<MaterialTypeResultBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String text(MaterialTypeResultBean.DataBean item) {
        return item.getCaption();
    }
}
