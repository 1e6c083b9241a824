package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/** One day's muck transport plans (muckType 0) and records (muckType 1). */
public class MuckTransportBean {
    private int status;
    private List<MuckArrayBean> muckArray;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MuckArrayBean> getMuckArray() {
        return muckArray;
    }

    public void setMuckArray(List<MuckArrayBean> muckArray) {
        this.muckArray = muckArray;
    }

    public static class MuckArrayBean implements Serializable {
        private int muckId;
        private int muckType;
        private String time;
        private String companyName;
        private String userName;
        private String name;
        private String nameId;
        private String address;
        private String typeName;
        private String typeId;
        private String unloadName;
        private String unloadId;
        private String carCount;
        private String tonWeight;

        public int getMuckId() {
            return muckId;
        }

        public void setMuckId(int muckId) {
            this.muckId = muckId;
        }

        public int getMuckType() {
            return muckType;
        }

        public void setMuckType(int muckType) {
            this.muckType = muckType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameId() {
            return nameId;
        }

        public void setNameId(String nameId) {
            this.nameId = nameId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getUnloadName() {
            return unloadName;
        }

        public void setUnloadName(String unloadName) {
            this.unloadName = unloadName;
        }

        public String getUnloadId() {
            return unloadId;
        }

        public void setUnloadId(String unloadId) {
            this.unloadId = unloadId;
        }

        public String getCarCount() {
            return carCount;
        }

        public void setCarCount(String carCount) {
            this.carCount = carCount;
        }

        public String getTonWeight() {
            return tonWeight;
        }

        public void setTonWeight(String tonWeight) {
            this.tonWeight = tonWeight;
        }
    }
}
