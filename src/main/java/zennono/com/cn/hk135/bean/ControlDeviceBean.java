/*
 * Holds the values wgMac, addr, epNo and an on flag, each read and written through a plain getter
 * and setter. A new instance has null strings, epNo 0 and on false.
 */
package zennono.com.cn.hk135.bean;

public class ControlDeviceBean {
    private String wgMac;
    private String addr;
    private int epNo;
    /**
     * The boolean uses the isOn accessor form, so the bean property is on.
     */
    private boolean on;

    public String getWgMac() {
        return wgMac;
    }

    public void setWgMac(String wgMac) {
        this.wgMac = wgMac;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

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
