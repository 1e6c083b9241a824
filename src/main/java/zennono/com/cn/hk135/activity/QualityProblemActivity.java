package zennono.com.cn.hk135.activity;

import android.widget.ListAdapter;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zennono.com.cn.hk135.adapter.SupervisionProblemAdapter;
import zennono.com.cn.hk135.bean.GetSupervisionProblemListDataBean;
import zennono.com.cn.hk135.utils.HttpUrls;

/**
 * Supervision problems (menu SupervisionProblem): one page of GetSupervisionProblemList, listed as
 * ComplaintsActivity lists the complaints.
 */
public class QualityProblemActivity extends ComplaintsActivity {

    @Override
    protected String title() {
        return "督查问题";
    }

    @Override
    protected String url() {
        return HttpUrls.GetSupervisionProblemList;
    }

    @Override
    protected ListAdapter rows(JSONObject data) {
        List<GetSupervisionProblemListDataBean.ListBean> list = data.toJavaObject(GetSupervisionProblemListDataBean.class).getList();
        return new SupervisionProblemAdapter(this, list != null ? list : new ArrayList<GetSupervisionProblemListDataBean.ListBean>());
    }
}
