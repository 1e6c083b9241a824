/*
 * Holds one set of entered values: several text fields and a group of int ids and position values,
 * each with a plain getter and setter that does no checks. A new instance holds null strings and
 * zero ints until the setters are called.
 */
package zennono.com.cn.hk135.bean;

public class CopyDate {
    private String tvStreet;
    private String etAddress;
    private String tvXuncha;
    private String tvCompany;
    /**
     * These two fields keep their underscores, so their accessors are getTv_pg_project_dec and
     * getTv_pg_content_dec. Any caller that looks up properties by name must match that spelling.
     */
    private String tv_pg_project_dec;
    private String tv_pg_content_dec;
    /**
     * The Position fields start with a capital letter but their accessors use getPositionClass and
     * similar names. The bean property is therefore positionClass while the field is
     * PositionClass, so field-name and accessor-name lookups see different names.
     */
    private int PositionClass;
    private int PositionType;
    private int PositionId;
    private String PositionName;
    /**
     * typeId and pointId read 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int typeId;
private  int pointId;
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }


    public int getPositionType() {
        return PositionType;
    }

    /**
     * The parameter is lower-case and the field upper-case, which is why the assignment needs no
     * this. Renaming the field to match the parameter would make this a self-assignment that
     * silently leaves the field unchanged. The same holds for the other Position setters.
     */
    public void setPositionType(int positionType) {
        PositionType = positionType;
    }

    public int getPositionClass() {
        return PositionClass;
    }

    public void setPositionClass(int positionClass) {
        PositionClass = positionClass;
    }

    public int getPositionId() {
        return PositionId;
    }

    public void setPositionId(int positionId) {
        PositionId = positionId;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public String getTvStreet() {
        return tvStreet;
    }

    public void setTvStreet(String tvStreet) {
        this.tvStreet = tvStreet;
    }

    public String getEtAddress() {
        return etAddress;
    }

    public void setEtAddress(String etAddress) {
        this.etAddress = etAddress;
    }

    public String getTvXuncha() {
        return tvXuncha;
    }

    public void setTvXuncha(String tvXuncha) {
        this.tvXuncha = tvXuncha;
    }

    public String getTvCompany() {
        return tvCompany;
    }

    public void setTvCompany(String tvCompany) {
        this.tvCompany = tvCompany;
    }

    public String getTv_pg_project_dec() {
        return tv_pg_project_dec;
    }

    public void setTv_pg_project_dec(String tv_pg_project_dec) {
        this.tv_pg_project_dec = tv_pg_project_dec;
    }

    public String getTv_pg_content_dec() {
        return tv_pg_content_dec;
    }

    public void setTv_pg_content_dec(String tv_pg_content_dec) {
        this.tv_pg_content_dec = tv_pg_content_dec;
    }

}
