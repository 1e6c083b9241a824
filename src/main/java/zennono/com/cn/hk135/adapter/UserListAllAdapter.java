package zennono.com.cn.hk135.adapter;

import android.app.Activity;

import java.util.List;

import zennono.com.cn.hk135.bean.UserListBean;

/**
 * One row per user, showing the name.
 */
public class UserListAllAdapter extends TextRowsAdapter<UserListBean.DataBean> {

    public UserListAllAdapter(Activity context, List<UserListBean.DataBean> common) {
        super(context, common);
    }

    @Override
    protected String text(UserListBean.DataBean item) {
        return item.getName();
    }
}
