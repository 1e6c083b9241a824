package zennono.com.cn.hk135.work.manage.people.present;

import zennono.com.cn.hk135.common.IBasePresent;

/**
 * Loads the staff of the signed-in user's group for the people picker.
 */
public interface IPeopleSelectPresent extends IBasePresent {
    void getStaffListAndGroupListByGroupId();
}
