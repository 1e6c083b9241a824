/*
 * Specializes TreeViewHelper for IdNameNode data with a callback that turns each server response
 * into tree nodes and shows a loading indicator on the owning BaseActivity. Subclasses only decide
 * what a leaf click does and which parameters each request carries. The callback forwards to
 * onClicked and buildAsyncParam, and wraps every request in showLoading and closeLoading.
 */
package zennono.com.cn.hk135.libtreeview;

import android.support.v7.widget.RecyclerView;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.StaffBean;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.sjl.libtreeview.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门员工树状图(ID,Name参数类型)
 */
public abstract class DepartmentTreeView extends TreeViewHelper<IdNameNode> {

    private BaseActivity context;

    public DepartmentTreeView(BaseActivity context, RecyclerView recyclerView, String url) {
        super(context, recyclerView, url);
        this.context = context;
        // The treeViewCallback field initializer runs right after super returns, so the field is
        // already non-null here. The callback reads context only once a request starts, after it
        // has been assigned above.
        setTreeViewCallback(treeViewCallback);
    }

    private TreeViewCallback<IdNameNode> treeViewCallback = new TreeViewCallback<IdNameNode>() {

        @Override
        public void onItemClicked(IdNameNode data) {
            onClicked(data);
        }

        @Override
        public List<Param> onBuildAsyncParam(IdNameNode data) {
            return buildAsyncParam(data);
        }

        @Override
        public void onAsyncStart() {
            context.showLoading();
        }

        @Override
        public List<CustomTreeNode<IdNameNode>> onAsyncSuccess(TreeNode parent, JSONObject data) {
            StaffBean staffBean = data.toJavaObject(StaffBean.class);
            // Any status other than 1 yields null, which TreeViewHelper.addChildren treats as no
            // children: the root list is cleared, or a toast is shown under the clicked node.
            if (staffBean.getStatus() != 1) {
                return null;
            }
            // Groups go in first and staff after them, so a reply with 2 groups and 3 staff gives
            // groups at positions 0-1 and staff at 2-4.
            List<CustomTreeNode<IdNameNode>> list = new ArrayList<>();
            // 组织架构
            List<StaffBean.GroupListBean> groupList = staffBean.getGroupList();
            if (groupList != null && groupList.size() > 0) {
                for (StaffBean.GroupListBean groupListBean : groupList) {
                    list.add(groupListBean.toTreeNode());
                }
            }
            // 员工列表
            List<StaffBean.StaffListBean> staffList = staffBean.getStaffList();
            if (staffList != null && staffList.size() > 0) {
                for (StaffBean.StaffListBean staffListBean : staffList) {
                    list.add(staffListBean.toTreeNode());
                }
            }
            return list;
        }

        @Override
        public void onAsyncFail(String msg) {
            // msg is ignored, so HTTP failures and exceptions thrown while parsing in
            // onAsyncSuccess show the same string resource.
            T.show(DepartmentTreeView.this.context, DepartmentTreeView.this.context.getString(R.string.wangluobujia),0);
        }

        @Override
        public void onAsyncComplete() {
            context.closeLoading();
        }
    };

    /**
     * 需要自己实现的方法
     *
     * @param data 被点击的元素
     */
    protected abstract void onClicked(IdNameNode data);

    /**
     * 需要自己实现的方法
     * 构建异步加载的请求链接和参数
     *
     * @param data 被点击的元素, 如果点击的是根元素,data为null
     * @return 返回请求参数
     */
    protected abstract List<Param> buildAsyncParam(IdNameNode data);

}
