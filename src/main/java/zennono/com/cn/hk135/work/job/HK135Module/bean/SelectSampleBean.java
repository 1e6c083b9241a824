package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetSearchListBySearchType for the sample types (searchList). */
public class SelectSampleBean implements Serializable {
    private List<SearchListBean> searchList;

    public List<SearchListBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<SearchListBean> searchList) {
        this.searchList = searchList;
    }

    public static class SearchListBean implements Serializable {
        private int ItemId;
        private String ItemName;
        private String SelfName;
        private String Address;
        private String Street;
        private String CompanyName;
        private String SampleCompanyId;
        private String SampleStreetId;

        public int getItemId() {
            return ItemId;
        }

        public void setItemId(int itemId) {
            this.ItemId = itemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            this.ItemName = itemName;
        }

        public String getSelfName() {
            return SelfName;
        }

        public void setSelfName(String selfName) {
            this.SelfName = selfName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getStreet() {
            return Street;
        }

        public void setStreet(String street) {
            this.Street = street;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            this.CompanyName = companyName;
        }

        public String getSampleCompanyId() {
            return SampleCompanyId;
        }

        public void setSampleCompanyId(String sampleCompanyId) {
            this.SampleCompanyId = sampleCompanyId;
        }

        public String getSampleStreetId() {
            return SampleStreetId;
        }

        public void setSampleStreetId(String sampleStreetId) {
            this.SampleStreetId = sampleStreetId;
        }
    }
}
