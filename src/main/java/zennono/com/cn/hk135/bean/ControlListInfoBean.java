package zennono.com.cn.hk135.bean;

import java.util.List;

/** A toilet's controllable devices (gateway, address and end points). */
public class ControlListInfoBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String addr;
        private String wgMac;
        private List<EpListBean> epList;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getWgMac() {
            return wgMac;
        }

        public void setWgMac(String wgMac) {
            this.wgMac = wgMac;
        }

        public List<EpListBean> getEpList() {
            return epList;
        }

        public void setEpList(List<EpListBean> epList) {
            this.epList = epList;
        }

        public static class EpListBean {
            private int epNo;
            private boolean on;

            public int getEpNo() {
                return epNo;
            }

            public void setEpNo(int epNo) {
                this.epNo = epNo;
            }

            public boolean isOn() {
                return on;
            }

            public void setOn(boolean on) {
                this.on = on;
            }
        }
    }
}
