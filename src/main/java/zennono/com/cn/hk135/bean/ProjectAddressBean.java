package zennono.com.cn.hk135.bean;

/** A project's address. */
public class ProjectAddressBean {
    private int status;
    private String address;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
