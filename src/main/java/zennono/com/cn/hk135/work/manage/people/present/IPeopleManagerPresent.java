package zennono.com.cn.hk135.work.manage.people.present;

import zennono.com.cn.hk135.common.IBasePresent;

/**
 * Loads the staff positions and work areas of the signed-in user's group for the staff map.
 */
public interface IPeopleManagerPresent extends IBasePresent {
    void getStaffListAndAreaInfo_new();
}
