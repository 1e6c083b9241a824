package zennono.com.cn.hk135.bean;

import zennono.com.cn.hk135.libtreeview.CustomTreeNode;
import zennono.com.cn.hk135.libtreeview.IdNameNode;

import java.util.List;

/**
 * Reply of the Contacts / company / department lists: sub-groups (branches) and staff (leaves).
 */
public class StaffBean {
    private int status;
    private List<GroupListBean> groupList;
    private List<StaffListBean> staffList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListBean> staffList) {
        this.staffList = staffList;
    }

    public static class GroupListBean {
        private int groupId;
        private String groupName;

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

        public CustomTreeNode<IdNameNode> toTreeNode() {
            return new CustomTreeNode<IdNameNode>(groupName, false, new IdNameNode(groupId, groupName, false));
        }
    }

    public static class StaffListBean {
        private int staffId;
        private String staffName;
        private int employeeId;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public CustomTreeNode<IdNameNode> toTreeNode() {
            return new CustomTreeNode<IdNameNode>(staffName, true, new IdNameNode(staffId, staffName, true));
        }
    }
}
