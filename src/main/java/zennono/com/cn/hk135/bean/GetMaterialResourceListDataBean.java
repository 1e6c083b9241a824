package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetMaterialRequestByApprove: material requests at the approver's steps.
 */
public class GetMaterialResourceListDataBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String created;
        private String creator;
        private String departmentName;
        private String repositoryName;
        private String materialItemName;
        private String materialItemModel;
        private String materialItemCountUnit;
        private int count;
        private String materialGoto;
        private String requestReason;
        private String statusName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getRepositoryName() {
            return repositoryName;
        }

        public void setRepositoryName(String repositoryName) {
            this.repositoryName = repositoryName;
        }

        public String getMaterialItemName() {
            return materialItemName;
        }

        public void setMaterialItemName(String materialItemName) {
            this.materialItemName = materialItemName;
        }

        public String getMaterialItemModel() {
            return materialItemModel;
        }

        public void setMaterialItemModel(String materialItemModel) {
            this.materialItemModel = materialItemModel;
        }

        public String getMaterialItemCountUnit() {
            return materialItemCountUnit;
        }

        public void setMaterialItemCountUnit(String materialItemCountUnit) {
            this.materialItemCountUnit = materialItemCountUnit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMaterialGoto() {
            return materialGoto;
        }

        public void setMaterialGoto(String materialGoto) {
            this.materialGoto = materialGoto;
        }

        public String getRequestReason() {
            return requestReason;
        }

        public void setRequestReason(String requestReason) {
            this.requestReason = requestReason;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
