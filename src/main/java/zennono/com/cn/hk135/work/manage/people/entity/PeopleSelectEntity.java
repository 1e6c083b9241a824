package zennono.com.cn.hk135.work.manage.people.entity;

import java.io.Serializable;

/**
 * One staff member as a pick: staff id, employee id and name. Two picks are the same person when
 * their employee ids match and their staff ids match (0 = not known).
 */
public class PeopleSelectEntity implements Serializable {
    private int staffId;
    private int employeeId;
    private String staffName;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeopleSelectEntity)) {
            return false;
        }
        PeopleSelectEntity p = (PeopleSelectEntity) o;
        return employeeId == p.employeeId && (staffId == 0 || p.staffId == 0 || staffId == p.staffId);
    }

    @Override
    public int hashCode() {
        return employeeId;
    }
}
