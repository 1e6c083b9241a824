/*
 * Drives a lazily loaded tree in a RecyclerView. init() fetches the root level, and each branch
 * click posts to one fixed url, turns the JSON reply into child nodes through the callback, then
 * expands the branch. Leaf clicks are reported through onItemClicked instead, and a branch that
 * already has children is toggled without a request. The callback owns request parameters, parsing
 * and loading feedback, while the list field is the adapter's backing root list.
 */
package zennono.com.cn.hk135.libtreeview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;
import com.sjl.libtreeview.TreeViewAdapter;
import com.sjl.libtreeview.bean.TreeNode;
import com.sjl.libtreeview.bean.TreeViewBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeViewHelper<T> {
    /**
     * Root-level nodes shared with the adapter; addChildren clears and refills this list only for
     * a root load.
     */
    private List<TreeNode> list = new ArrayList<>();
    private Context context;
    private TreeViewAdapter adapter;
    private String url;
    /**
     * Must be set before init() or any click, because every request and leaf click calls it
     * without a null check.
     */
    private TreeViewCallback<T> treeViewCallback;

    public static final List<Param> EMPTY_PARAMS = new ArrayList<>();

    public TreeViewHelper(Context context, RecyclerView recyclerView, String url) {
        this(context, recyclerView, url, null);
    }

    public TreeViewHelper(Context context, RecyclerView recyclerView, String url, TreeViewCallback<T> treeViewCallback) {
        this.context = context;
        this.url = url;
        this.treeViewCallback = treeViewCallback;
        // Two binders are registered, one for branches and one for leaves; CustomViewBinder picks
        // the layout and toggle view from that flag.
        adapter = new TreeViewAdapter(list, Arrays.asList(new CustomViewBinder(false), new CustomViewBinder(true))) {

            @Override
            public void toggleClick(TreeViewBinder.ViewHolder viewHolder, View view, boolean isToggleState, TreeNode model) {
                // When isToggleState is true, the row goes through onNodeClicked, which may load
                // children first. Otherwise the adapter's lastToggleClickToggle is called
                // directly, with no request.
                if (isToggleState) {
                    onNodeClicked(viewHolder, model);
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder treeViewHolder, View view, boolean isToggleState, TreeNode model) {
                View ivNode = treeViewHolder.findViewById(R.id.ivNode);
                ivNode.setRotation(isToggleState ? 90 : 0);
            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder treeViewHolder, View view, TreeNode model) {
                // Records this row before the request starts, since addChildren later calls
                // lastToggleClickToggle after the reply and is not given a holder.
                setLastToggleClickViewHolder(treeViewHolder);
                onNodeClicked(treeViewHolder, model);
            }

            @Override
            public void checked(TreeViewBinder.ViewHolder viewHolder, View view, boolean isChecked, TreeNode model) {
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setTreeViewCallback(TreeViewCallback<T> treeViewCallback) {
        this.treeViewCallback = treeViewCallback;
    }

    public void init() {
        // A null holder and a null node mark a root load: onBuildAsyncParam gets null and the
        // reply replaces the root list.
        asyncRequest(null, null);
    }

    /**
     * 点击了某个tree元素
     * 1.此元素可展开,异步请求数据 2.此元素不可展开,回调点击事件
     *
     * @param viewHolder
     * @param model
     */
    private void onNodeClicked(TreeViewBinder.ViewHolder viewHolder, TreeNode model) {
        CustomTreeNode node = (CustomTreeNode) model.getValue();
        if (node.isLeaf()) {
            // The stored data is passed back as T without a check, so its runtime type must match
            // the callback's type argument.
            treeViewCallback.onItemClicked((T) node.getData());
        } else {
            asyncRequest(viewHolder, model);
        }
    }

    /**
     * 添加子集数据
     *
     * @param parent 需要展开添加的数据
     * @param list
     */
    private void addChildren(TreeNode parent, List<CustomTreeNode<T>> list) {
        // In the root case, even a null or empty reply clears the list and notifies the adapter,
        // which leaves an empty tree.
        if (parent == null) {
            this.list.clear();
            if (list != null) {
                for (CustomTreeNode<T> customTreeNode : list) {
                    this.list.add(new TreeNode(customTreeNode));
                }
            }
            this.adapter.notifyData(this.list);
        } else {
            if (list != null && list.size() > 0) {
                for (CustomTreeNode<T> customTreeNode : list) {
                    parent.addChild(new TreeNode<CustomTreeNode<T>>(customTreeNode));
                }
                // Only a non-empty reply adds children and toggles the recorded row. A null or
                // empty reply shows a short toast and nothing expands.
                adapter.lastToggleClickToggle();
            } else {
                Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 异步请求查询数据
     *
     * @param viewHolder 点击的那个view
     * @param treeNode   点击的那个tree元素, 如果此元素为null标识点击的是根元素
     */
    private void asyncRequest(final TreeViewBinder.ViewHolder viewHolder, final TreeNode treeNode) {
        // 如果此元素数有子元素,展开子元素即可,不需要去请求后台
        if (treeNode != null) {
            List childNodes = treeNode.getChildNodes();
            // Nodes already loaded are only toggled. A node left with 0 children by an empty reply
            // sends the request again on each click.
            if (childNodes != null && childNodes.size() > 0) {
                adapter.toggle(viewHolder);
                return;
            }
        }
        // 请求后台 获取子元素数据,  点击的是跟元素 data=null
        treeViewCallback.onAsyncStart();
        // For a branch, the callback receives the data stored in the clicked node's
        // CustomTreeNode; for the root it receives null.
        List<Param> params = treeViewCallback.onBuildAsyncParam(treeNode == null ? null : (T) ((CustomTreeNode) treeNode.getValue()).getData());
        OkHttpManager.getInstance().post(params, url, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject data) {
                // Exceptions thrown while parsing or adding children go to onAsyncFail, and
                // onAsyncComplete runs in finally either way. Each callback call is wrapped so
                // that one throwing callback cannot skip the next.
                try {
                    List<CustomTreeNode<T>> list = treeViewCallback.onAsyncSuccess(treeNode, data);
                    addChildren(treeNode, list);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        treeViewCallback.onAsyncFail(e.toString());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } finally {
                    try {
                        treeViewCallback.onAsyncComplete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // On a transport failure the message goes to onAsyncFail and onAsyncComplete still
                // runs, so loading feedback ends on both paths.
                try {
                    treeViewCallback.onAsyncFail(message);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        treeViewCallback.onAsyncComplete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Hooks that TreeViewHelper calls during clicks and requests; implementers must supply all
     * six, since none has a default.
     */
    public interface TreeViewCallback<T> {

        /**
         * 需要自己实现的方法
         *
         * @param data 被点击的元素
         */
        void onItemClicked(T data);

        /**
         * 需要自己实现的方法
         * 构建异步加载的请求链接和参数
         *
         * @param data 被点击的元素, 如果点击的是根元素,data为null
         * @return 返回请求参数
         */
        List<Param> onBuildAsyncParam(T data);

        /**
         * 异步请求开始
         */
        void onAsyncStart();

        /**
         * 需要自己实现的方法
         * 异步请求成功
         *
         * @param parent 那个树装元素展开
         * @param data   后台返回的数据
         * @return 返回需要添加的新数据
         */
        List<CustomTreeNode<T>> onAsyncSuccess(TreeNode parent, JSONObject data);

        /**
         * 异步请求失败
         *
         * @param msg
         */
        void onAsyncFail(String msg);

        /**
         * 异步请求结束
         */
        void onAsyncComplete();
    }
}
