package zennono.com.cn.hk135.work.manage.people.entity;

/**
 * One staff exception: who, its kind ("1" = out of area), when, and for how long.
 */
public class PeopleExceptionEntity {
    private String staffName;
    private String unusualType;
    private String unusualTime;
    private String leftLong;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getUnusualType() {
        return unusualType;
    }

    public void setUnusualType(String unusualType) {
        this.unusualType = unusualType;
    }

    public String getUnusualTime() {
        return unusualTime;
    }

    public void setUnusualTime(String unusualTime) {
        this.unusualTime = unusualTime;
    }

    public String getLeftLong() {
        return leftLong;
    }

    public void setLeftLong(String leftLong) {
        this.leftLong = leftLong;
    }
}
