/*
 * Holds a paged result: an int code, a message and one data object carrying page index, page
 * count, record count and a list of rows. Each row holds ids and names for template, post,
 * examiner and department, month strings, an int total score, an issue count and a double current
 * score. Only the data and row types implement Serializable, so those can go through Java
 * serialization while the outer holder cannot.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class GetAssessmentPatrolListResultBean {

    /**
     * Defaults to 0 until set, and the class attaches no meaning to particular codes.
     */
    private int Code;
    private String Message;
    /**
     * A single object, while GetAssessmentQuestionHandleListResultBean and
     * GetAssessmentQuestionProcessListResultBean hold a List<DataBean>; it is null until set.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested and Serializable with no serialVersionUID, so the JVM derives one from the
     * class shape, and any field change stops it reading data written before that change.
     */
    public static class DataBean implements Serializable{

        /**
         * The paging numbers are stored as given; nothing checks that PageIndex stays within
         * PageCount or that RecordCount matches List.size().
         */
        private int PageIndex;
        private int PageCount;
        private int RecordCount;
        /**
         * A field named List of type java.util.List compiles because Java keeps type names and
         * variable names in separate namespaces. Inside setList the parameter of the same name
         * shadows the field, which is why the assignment uses this.List.
         */
        private List<ListBean> List;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(int RecordCount) {
            this.RecordCount = RecordCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Serializable like DataBean; writing a DataBean also writes every row in List, so each
         * row must serialize too.
         */
        public static class ListBean implements Serializable{

            private int Id;
            private int TemplateId;
            private String TemplateName;
            private String Month;
            private int PostId;
            private String PostName;
            /**
             * An int, while CurrentScore is a double, so comparing the two widens AllScore, e.g.
             * 90 becomes 90.0.
             */
            private int AllScore;
            private String Creator;
            private int ExamineId;
            private String ExamineName;
            private int DepartId;
            private String DepartName;
            private String MonthDate;
            private int IssueCount;
            private double CurrentScore;

            /**
             * Assigns without this. because the parameter name differs from the field in case,
             * which is enough for Java to tell them apart.
             */
            public void setCurrentScore(double currentScore) {
                CurrentScore = currentScore;
            }

            public double getCurrentScore() {
                return CurrentScore;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public void setTemplateId(int TemplateId) {
                this.TemplateId = TemplateId;
            }

            public String getTemplateName() {
                return TemplateName;
            }

            public void setTemplateName(String TemplateName) {
                this.TemplateName = TemplateName;
            }

            public String getMonth() {
                return Month;
            }

            public void setMonth(String Month) {
                this.Month = Month;
            }

            public int getPostId() {
                return PostId;
            }

            public void setPostId(int PostId) {
                this.PostId = PostId;
            }

            public String getPostName() {
                return PostName;
            }

            public void setPostName(String PostName) {
                this.PostName = PostName;
            }

            public int getAllScore() {
                return AllScore;
            }

            public void setAllScore(int AllScore) {
                this.AllScore = AllScore;
            }

            public String getCreator() {
                return Creator;
            }

            public void setCreator(String Creator) {
                this.Creator = Creator;
            }

            public int getExamineId() {
                return ExamineId;
            }

            public void setExamineId(int ExamineId) {
                this.ExamineId = ExamineId;
            }

            public String getExamineName() {
                return ExamineName;
            }

            public void setExamineName(String ExamineName) {
                this.ExamineName = ExamineName;
            }

            public int getDepartId() {
                return DepartId;
            }

            public void setDepartId(int DepartId) {
                this.DepartId = DepartId;
            }

            public String getDepartName() {
                return DepartName;
            }

            public void setDepartName(String DepartName) {
                this.DepartName = DepartName;
            }

            public String getMonthDate() {
                return MonthDate;
            }

            public void setMonthDate(String MonthDate) {
                this.MonthDate = MonthDate;
            }

            public int getIssueCount() {
                return IssueCount;
            }

            public void setIssueCount(int IssueCount) {
                this.IssueCount = IssueCount;
            }
        }
    }
}
