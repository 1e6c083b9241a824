package zennono.com.cn.hk135.work.manage.people.present.Impl;

import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.model.IPeopleManagerInteraction;
import zennono.com.cn.hk135.work.manage.people.model.impl.PeopleManagerInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.present.IPeopleManagerPresent;
import zennono.com.cn.hk135.work.manage.people.view.PeopleManagerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the staff of the stored group (BaseInfoBean) and hands their positions to the map.
 */
public class PeopleManagerPresentImpl implements IPeopleManagerPresent {
    private PeopleManagerView mView;
    private IPeopleManagerInteraction mInteraction;

    public PeopleManagerPresentImpl(PeopleManagerView mView) {
        this.mView = mView;
        this.mInteraction = new PeopleManagerInteractionImpl();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getStaffListAndAreaInfo_new() {
        BaseInfoBean bif = (BaseInfoBean) PreUtils.getObject(mView.getContext(), "BaseInfoBean");
        if (bif == null) {
            ((BaseActivity) mView.getContext()).showMessage("公司信息不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("groupId", bif.getGroupId());
        mInteraction.getStaffListAndAreaInfo_new(map, new IBaseInteraction.BaseListener<PeopleLocationResponse>() {
            @Override
            public void success(PeopleLocationResponse response) {
                if (mView == null || response == null) return;
                mView.staffListAndArea(response.getStaffList());
            }

            @Override
            public void error(String msg) {
                if (mView != null) ((BaseActivity) mView.getContext()).showMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }
}
