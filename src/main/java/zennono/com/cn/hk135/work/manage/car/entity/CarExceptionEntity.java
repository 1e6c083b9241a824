/*
 * Holds one vehicle exception record as five string fields: the car number, the exception type,
 * and start, stop and detail text. It is a plain getter/setter bean with no validation, so every
 * field may stay null. toString prints each field quoted, which makes a null field appear as
 * 'null'.
 */
package zennono.com.cn.hk135.work.manage.car.entity;

public class CarExceptionEntity {
    private String carNum;
    private String exceptionType;
    private String startContent;
    private String stopContent;
    private String detailContent;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getStartContent() {
        return startContent;
    }

    public void setStartContent(String startContent) {
        this.startContent = startContent;
    }

    public String getStopContent() {
        return stopContent;
    }

    public void setStopContent(String stopContent) {
        this.stopContent = stopContent;

    }
    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    @Override
    public String toString() {
        return "CarExceptionEntity{" +
                "carNum='" + carNum + '\'' +
                ", exceptionType='" + exceptionType + '\'' +
                ", startContent='" + startContent + '\'' +
                ", stopContent='" + stopContent + '\'' +
                ", detailContent='" + detailContent + '\'' +
                '}';
    }
}
