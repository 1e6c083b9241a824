package zennono.com.cn.hk135.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.bean.GetPointListByStationResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;

/**
 * Picks the checked department (a group of the user's company, department type 1) from
 * GetDepartmentByType; the typed keyword narrows the names. The pick returns result code 219 with
 * "name" and "id" (int).
 */
public class SearchYlDepartmentActivity extends SearchYlPointActivity {

    @Override
    protected String title() {
        return "检查部门";
    }

    @Override
    protected String url() {
        return HttpUrls.GetDepartmentByType;
    }

    @Override
    protected void params(List<Param> params, String keyword) {
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(getApplicationContext(), "BaseInfoBean");
        params.add(new Param("companyId", bif == null ? "0" : String.valueOf(bif.getCompanyId())));
        params.add(new Param("type", "1"));
    }

    @Override
    protected List<GetPointListByStationResultBean.ListBean> rows(JSONObject result, String keyword) {
        JSONArray groups = result.getJSONArray("groupList");
        if (result.getIntValue("status") != 1 || groups == null) {
            showMessage(result.getString("message"));
            return null;
        }
        List<GetPointListByStationResultBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GetPointListByStationResultBean.ListBean group = new GetPointListByStationResultBean.ListBean();
            group.setId(groups.getJSONObject(i).getIntValue("groupId"));
            group.setName(groups.getJSONObject(i).getString("groupName"));
            if (group.getName().contains(keyword)) {
                list.add(group);
            }
        }
        return list;
    }

    @Override
    protected int code() {
        return 219;
    }
}
