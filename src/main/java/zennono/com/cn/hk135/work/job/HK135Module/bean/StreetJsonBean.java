package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.util.List;

/** A district of assets/street.json with its streets (name, id), read with Gson for the street picker. */
public class StreetJsonBean {
    private String name;
    private List<StreetBean> list;

    public String getName() {
        return name;
    }

    public List<StreetBean> getList() {
        return list;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class StreetBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
