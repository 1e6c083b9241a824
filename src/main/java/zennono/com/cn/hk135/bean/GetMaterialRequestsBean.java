package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetMaterialRequests (code 200): material requests.
 */
public class GetMaterialRequestsBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends GetMaterialResourceListDataBean.DataBean {
    }
}
