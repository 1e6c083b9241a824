package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetPatrolDate: the months that have patrol records. */
public class PatrolDateBean implements Serializable {
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            this.List = list;
        }

        public static class ListBean implements Serializable {
            private String Year;
            private String Month;

            public String getYear() {
                return Year;
            }

            public void setYear(String year) {
                this.Year = year;
            }

            public String getMonth() {
                return Month;
            }

            public void setMonth(String month) {
                this.Month = month;
            }
        }
    }
}
