package zennono.com.cn.hk135.work.manage.people.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group (department): id, name, its sub-groups once loaded, and whether they are shown.
 */
public class GroupEntity implements Serializable {
    private int groupId;
    private String groupName;
    private List<GroupEntity> groupList;
    private boolean check;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<GroupEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupEntity> groupList) {
        this.groupList = groupList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
