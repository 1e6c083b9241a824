package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetAssessmentQuestionList: the deduction items of a monthly appraisal (Code 200, Data).
 */
public class GetssessmentQuestionListResultBean {

    private int Code;
    private String Message;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        private int Id;
        private String Creator;
        private int CreatorId;
        private String Time;
        private String DepartName;
        private String ContentName;
        private String ItemName;
        private double ItemScore;
        private String Ratio;
        private int TimeLimit;
        private int RemainTime;
        private int State;
        private String LatestTime;
        private String Remark;
        private List<PicturesBean> Pictures;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public int getCreatorId() {
            return CreatorId;
        }

        public void setCreatorId(int CreatorId) {
            this.CreatorId = CreatorId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String DepartName) {
            this.DepartName = DepartName;
        }

        public String getContentName() {
            return ContentName;
        }

        public void setContentName(String ContentName) {
            this.ContentName = ContentName;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public double getItemScore() {
            return ItemScore;
        }

        public void setItemScore(double ItemScore) {
            this.ItemScore = ItemScore;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String Ratio) {
            this.Ratio = Ratio;
        }

        public int getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(int TimeLimit) {
            this.TimeLimit = TimeLimit;
        }

        public int getRemainTime() {
            return RemainTime;
        }

        public void setRemainTime(int RemainTime) {
            this.RemainTime = RemainTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getLatestTime() {
            return LatestTime;
        }

        public void setLatestTime(String LatestTime) {
            this.LatestTime = LatestTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public List<PicturesBean> getPictures() {
            return Pictures;
        }

        public void setPictures(List<PicturesBean> Pictures) {
            this.Pictures = Pictures;
        }

        public static class PicturesBean implements Serializable {

            private String Url;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
