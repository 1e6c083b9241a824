package zennono.com.cn.hk135.bean;

/** Paper and soap levels of a toilet (0-4). */
public class PaperAndSoapNumberBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int paper;
        private int soap;

        public int getPaper() {
            return paper;
        }

        public void setPaper(int paper) {
            this.paper = paper;
        }

        public int getSoap() {
            return soap;
        }

        public void setSoap(int soap) {
            this.soap = soap;
        }
    }
}
