package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

import zennono.com.cn.hk135.bean.QualityBean;

/**
 * One row per Dc patrol record of the month: as QualityAdapter's, with the check template in place
 * of the patrol type.
 */
public class QualityDcAdapter extends QualityAdapter {

    public QualityDcAdapter(List<QualityBean.PatrolListBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String type(QualityBean.PatrolListBean bean) {
        return bean.getTemplateName();
    }
}
