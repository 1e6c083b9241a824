package zennono.com.cn.hk135.work.manage.people.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of GetStaffListAndGroupListBy{GroupId,CompanyId}: the sub-groups and the staff of a group.
 */
public class PeopleListResponse extends BaseResponse {
    private List<GroupEntity> groupList;
    private List<PeopleSelectEntity> staffList;

    public List<GroupEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupEntity> groupList) {
        this.groupList = groupList;
    }

    public List<PeopleSelectEntity> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<PeopleSelectEntity> staffList) {
        this.staffList = staffList;
    }
}
