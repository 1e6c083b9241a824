package zennono.com.cn.hk135.bean;

/**
 * A reply read only for its status (1 success, anything else failure).
 */
public class Statuss {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
