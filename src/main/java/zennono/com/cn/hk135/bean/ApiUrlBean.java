package zennono.com.cn.hk135.bean;

/**
 * Reply of GetApiUrls: the base URL of the account's server.
 */
public class ApiUrlBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
