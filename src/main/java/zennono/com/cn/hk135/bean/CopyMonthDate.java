/*
 * Holds a record of int ids (project, patrol, department, content, item) alongside several text
 * fields, a time string and a ratio string. Every value goes in and out through plain setters and
 * getters with no checks, so ids read 0 and strings read null until set.
 */
package zennono.com.cn.hk135.bean;

public class CopyMonthDate {

    /**
     * 评估对象
     */
    private String companyEdit;

    public String getCompanyEdit() {
        return companyEdit;
    }

    public void setCompanyEdit(String companyEdit) {
        this.companyEdit = companyEdit;
    }

    /**
     * 项目id
     */
    private int Id;

    public int getId() {
        return Id;
    }

    /**
     * The field Id differs from the parameter id only by case, which is what keeps this assignment
     * from being a self-assignment. setPgContentDec relies on the same case difference.
     */
    public void setId(int id) {
        Id = id;
    }

    /**
     * patrolId, departmentId, contentId and itemId are independent ints. Nothing here checks that
     * they refer to each other consistently.
     */
    private int patrolId;

    public int getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(int patrolId) {
        this.patrolId = patrolId;
    }

    private int departmentId;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    private int contentId;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    private int itemId;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
    /**
     * 巡查项目内容
     */
    private String pgProjectDec;

    public String getPgProjectDec() {
        return pgProjectDec;
    }

    public void setPgProjectDec(String pgProjectDec) {
        this.pgProjectDec = pgProjectDec;
    }

    /**
     * 复查项目内容
     */
    private String PgContentDec;

    public String getPgContentDec() {
        return PgContentDec;
    }

    public void setPgContentDec(String pgContentDec) {
        PgContentDec = pgContentDec;
    }

    /**
     * time is kept as a String with no format check, so any parsing is up to the caller.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 波动率
     */
    private String ratio;

    /**
     * ratio is stored as raw text and is not parsed, so any String, including null, is accepted.
     */
    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

}
