package zennono.com.cn.hk135.work.manage.people.present.Impl;

import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleListResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;
import zennono.com.cn.hk135.work.manage.people.model.IPeopleManagerInteraction;
import zennono.com.cn.hk135.work.manage.people.model.impl.PeopleManagerInteractionImpl;
import zennono.com.cn.hk135.work.manage.people.present.IPeopleSelectPresent;
import zennono.com.cn.hk135.work.manage.people.view.PeopleSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the staff of the user's own group (BaseInfoBean.groupId) and hands them to the view.
 */
public class PeopleSelectPresentImpl implements IPeopleSelectPresent {
    private PeopleSelectView mView;
    private IPeopleManagerInteraction mInteraction;
    private BaseInfoBean bif;

    public PeopleSelectPresentImpl(PeopleSelectView mView) {
        this.mView = mView;
        this.mInteraction = new PeopleManagerInteractionImpl();
        bif = (BaseInfoBean) PreUtils.getObject(mView.getContext(), "BaseInfoBean");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getStaffListAndGroupListByGroupId() {
        if (bif == null) {
            mView.showMsg("用户信息不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        map.put("groupId", bif.getGroupId());
        mInteraction.getStaffListAndGroupListByGroupId(map, new IBaseInteraction.BaseListener<PeopleListResponse>() {
            @Override
            public void success(PeopleListResponse response) {
                if (mView == null || response == null) {
                    return;
                }
                mView.getPeopleList(response.getStaffList() == null
                        ? new ArrayList<PeopleSelectEntity>() : response.getStaffList());
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.showMsg(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        this.mView = null;
    }
}
