package zennono.com.cn.hk135.bean;

import java.util.List;

/** Oil cards matching a keyword. */
public class SearchOilCardResultBean {
    private int status;
    private List<OilCardListBean> oilCardList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<OilCardListBean> getOilCardList() {
        return oilCardList;
    }

    public void setOilCardList(List<OilCardListBean> oilCardList) {
        this.oilCardList = oilCardList;
    }

    public static class OilCardListBean {
        private int oilCardId;
        private String oilCardName;

        public int getOilCardId() {
            return oilCardId;
        }

        public void setOilCardId(int oilCardId) {
            this.oilCardId = oilCardId;
        }

        public String getOilCardName() {
            return oilCardName;
        }

        public void setOilCardName(String oilCardName) {
            this.oilCardName = oilCardName;
        }
    }
}
