package zennono.com.cn.hk135.activity.jd;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

/**
 * Department picker of the Jd question form: the groups of the user's company
 * (GetStaffListAndGroupListByCompanyId), listed as JdTypeSelectActivity lists; returns int "groupId" and "groupName".
 */
public class JdDepartmentSelectActivity extends JdTypeSelectActivity {

    @Override
    protected String title() {
        return "请选择巡查部门";
    }

    @Override
    protected String request(List<Param> params) {
        BaseInfoBean info = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        params.add(new Param("companyId", String.valueOf(info.getCompanyId())));
        return HttpUrls.GetStaffListAndGroupListByCompanyId;
    }

    @Override
    protected String[] keys() {
        return new String[]{"groupList", "groupName"};
    }

    @Override
    protected Intent picked(JSONObject row) {
        return new Intent().putExtra("groupId", row.getIntValue("groupId")).putExtra("groupName", row.getString("groupName"));
    }
}
