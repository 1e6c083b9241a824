package zennono.com.cn.hk135.adapter;

import android.app.Activity;

import java.util.List;

import zennono.com.cn.hk135.bean.StaffBean;

/**
 * One row per group, showing its name.
 */
public class PeopleAllAdapter extends TextRowsAdapter<StaffBean.GroupListBean> {

    public PeopleAllAdapter(Activity context, List<StaffBean.GroupListBean> common) {
        super(context, common);
    }

    @Override
    protected String text(StaffBean.GroupListBean item) {
        return item.getGroupName();
    }
}
