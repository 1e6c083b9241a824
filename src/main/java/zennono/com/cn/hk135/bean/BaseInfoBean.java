package zennono.com.cn.hk135.bean;

/**
 * Reply of GetUserBasicInfo, saved as "BaseInfoBean": who the user is and where they work.
 */
public class BaseInfoBean implements java.io.Serializable {
    private int status;
    private int userId;
    private String userName;
    private int groupId;
    private String groupName;
    private int companyId;
    private String companyName;
    private int employeeId;
    private int GPSDeviceCount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getGPSDeviceCount() {
        return GPSDeviceCount;
    }

    public void setGPSDeviceCount(int GPSDeviceCount) {
        this.GPSDeviceCount = GPSDeviceCount;
    }
}
