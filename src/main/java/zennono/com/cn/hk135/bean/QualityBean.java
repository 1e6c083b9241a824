package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GetPatrolListByMonth: the patrol records of one month. */
public class QualityBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private List<PatrolListBean> patrolList;

    public List<PatrolListBean> getPatrolList() {
        return patrolList;
    }

    public void setPatrolList(List<PatrolListBean> patrolList) {
        this.patrolList = patrolList;
    }

    /** One patrol record. */
    public static class PatrolListBean implements Serializable {
        private int patrolRecordId;

        public int getPatrolRecordId() {
            return patrolRecordId;
        }

        public void setPatrolRecordId(int patrolRecordId) {
            this.patrolRecordId = patrolRecordId;
        }

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String companyName;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        private String streetName;

        public String getStreetName() {
            return streetName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        private String departName;

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        private String carNumber;

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        private String weather;

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        private int templateId;

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        private String templateName;

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        private int isPointId;

        public int getIsPointId() {
            return isPointId;
        }

        public void setIsPointId(int isPointId) {
            this.isPointId = isPointId;
        }

        private int adminSampleCount;

        public int getAdminSampleCount() {
            return adminSampleCount;
        }

        public void setAdminSampleCount(int adminSampleCount) {
            this.adminSampleCount = adminSampleCount;
        }

        private int citySampleCount;

        public int getCitySampleCount() {
            return citySampleCount;
        }

        public void setCitySampleCount(int citySampleCount) {
            this.citySampleCount = citySampleCount;
        }

        private int securitySampleCount;

        public int getSecuritySampleCount() {
            return securitySampleCount;
        }

        public void setSecuritySampleCount(int securitySampleCount) {
            this.securitySampleCount = securitySampleCount;
        }

        private int produceSampleCount;

        public int getProduceSampleCount() {
            return produceSampleCount;
        }

        public void setProduceSampleCount(int produceSampleCount) {
            this.produceSampleCount = produceSampleCount;
        }

        private int issueCount;

        public int getIssueCount() {
            return issueCount;
        }

        public void setIssueCount(int issueCount) {
            this.issueCount = issueCount;
        }

    }
}
