package zennono.com.cn.hk135.work.job.HK135Module.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetSampleTotalDetails: streets, each with its samples. */
public class StreetSampleBean implements Serializable {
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
        private List<ListBeanX> List;

        public List<ListBeanX> getList() {
            return List;
        }

        public void setList(List<ListBeanX> list) {
            this.List = list;
        }

        public static class ListBeanX implements Serializable {
            private String Street;
            private List<ListBean> List;

            public String getStreet() {
                return Street;
            }

            public void setStreet(String street) {
                this.Street = street;
            }

            public List<ListBean> getList() {
                return List;
            }

            public void setList(List<ListBean> list) {
                this.List = list;
            }

            public static class ListBean implements Serializable {
                private String SampleId;
                private String SampleName;
                private int Count;

                public String getSampleId() {
                    return SampleId;
                }

                public void setSampleId(String sampleId) {
                    this.SampleId = sampleId;
                }

                public String getSampleName() {
                    return SampleName;
                }

                public void setSampleName(String sampleName) {
                    this.SampleName = sampleName;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int count) {
                    this.Count = count;
                }
            }
        }
    }
}
