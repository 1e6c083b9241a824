package zennono.com.cn.hk135.bean;

import java.io.Serializable;

/** One facility's base information. */
public class ConstrustBaseInfoBean implements Serializable {
    private int status;
    private FacilityInfoBean facilityInfo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public FacilityInfoBean getFacilityInfo() {
        return facilityInfo;
    }

    public void setFacilityInfo(FacilityInfoBean facilityInfo) {
        this.facilityInfo = facilityInfo;
    }

    public static class FacilityInfoBean implements Serializable {
        private String name;
        private int companyId;
        private String companyName;
        private String streetName;
        private String address;
        private String level;
        private String manPitCount;
        private String womanPitCount;
        private String manStandCount;
        private String compressCount;
        private String vesselCount;
        private String unloadName;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getManPitCount() {
            return manPitCount;
        }

        public void setManPitCount(String manPitCount) {
            this.manPitCount = manPitCount;
        }

        public String getWomanPitCount() {
            return womanPitCount;
        }

        public void setWomanPitCount(String womanPitCount) {
            this.womanPitCount = womanPitCount;
        }

        public String getManStandCount() {
            return manStandCount;
        }

        public void setManStandCount(String manStandCount) {
            this.manStandCount = manStandCount;
        }

        public String getCompressCount() {
            return compressCount;
        }

        public void setCompressCount(String compressCount) {
            this.compressCount = compressCount;
        }

        public String getVesselCount() {
            return vesselCount;
        }

        public void setVesselCount(String vesselCount) {
            this.vesselCount = vesselCount;
        }

        public String getUnloadName() {
            return unloadName;
        }

        public void setUnloadName(String unloadName) {
            this.unloadName = unloadName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
