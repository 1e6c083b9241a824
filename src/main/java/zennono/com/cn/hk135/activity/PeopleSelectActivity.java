/*
 * Lets the user pick a staff member from a department tree. A DepartmentTreeView loads nodes from
 * HttpUrls.Contacts, and buildAsyncParam supplies the groupId and staffState for each request.
 * Tapping a leaf returns staffId and staffName as strings with result code 1 and closes the
 * screen, while taps on other nodes are ignored here. The root request uses the user's own groupId
 * from the stored BaseInfoBean.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.libtreeview.DepartmentTreeView;
import zennono.com.cn.hk135.libtreeview.IdNameNode;
import zennono.com.cn.hk135.libtreeview.TreeViewHelper;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleSelectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_people_department)
    RecyclerView rv;

    private BaseInfoBean bif;
    private String staffState = "";
    private String date = "";
    private TreeViewHelper treeViewHelper;
    /**
     * groupId is the root department for the tree. receiveType only decides the title.
     */
    private int groupId, receiveType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_select_department);
        ButterKnife.bind(this);

        // Defaults to -1 when the extra is missing. Only 0 or 1 replace the title, and any other
        // value keeps the layout's text.
        receiveType = getIntent().getIntExtra("receiveType", -1);
        if (receiveType == 0 || receiveType == 1) {
            tv_title.setText("请选择接收人员");
        }

        bif = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");

        // This local bif shadows the field and is read through the application context. If nothing
        // is stored, onCreate returns before the tree is created or loaded.
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        if (null == bif) {
            return;
        }
        groupId = bif.getGroupId();

        treeViewHelper = new DepartmentTreeView(this, rv, HttpUrls.Contacts) {
            @Override
            protected void onClicked(IdNameNode data) {
                // Only leaf nodes are people that can be returned. Inner nodes are left to the
                // tree view to handle.
                if (!data.isLeaf()) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("staffId", String.valueOf(data.getId()));
                LogUtils.e("String.valueOf(data.getId()) == " + String.valueOf(data.getId()));

                intent.putExtra("staffName", String.valueOf(data.getName()));
                LogUtils.e("String.valueOf(data.getName()) == " + data.getName());
                setResult(1, intent);
                finish();
            }

            @Override
            protected List<Param> buildAsyncParam(IdNameNode node) {
                List<Param> params = new ArrayList<>();
                // A null node means the root request, so the user's groupId is sent. Otherwise the
                // tapped node's id is sent, for example node id 12 becomes "12".
                params.add(new Param("groupId", String.valueOf(node == null ? groupId : node.getId())));
                // staffState is read when the request is built, so it must be set before init()
                // triggers loading.
                params.add(new Param("staffState", staffState));
                return params;
            }
        };
        contacts("1");
    }

    /**
     * Stores the state filter and then calls init(), so the tree loads with this filter. onCreate
     * passes "1".
     */
    private void contacts(String staffState) {
        this.staffState = staffState;
        treeViewHelper.init();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
