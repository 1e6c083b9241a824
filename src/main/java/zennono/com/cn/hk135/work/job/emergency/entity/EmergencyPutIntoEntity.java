/*
 * Serializable record of one planned input for an emergency task: its id, date, work time, planned
 * money, weight and total strings, and the assigned employees and vehicles. The adapter reads the
 * date, work time, planFinancial and the two name lists to draw a row, and uses the id as inputId
 * when deleting. It also sends the whole object as an Intent extra for edit and copy. The getters
 * return the stored lists directly.
 */
package zennono.com.cn.hk135.work.job.emergency.entity;

import java.io.Serializable;
import java.util.List;

public class EmergencyPutIntoEntity implements Serializable{

    private int Id;
    private String Date;
    private String WorkTime;
    /**
     * A double, so the adapter shows 1500 as "1500.0" and hides the value only when it is exactly
     * 0.
     */
    private double planFinancial;
    /**
     * The adapter calls size() on both lists without a null check, so they must be set before a
     * row is drawn.
     */
    private List<EmployeeModelList> EmployeeModelList;
    private List<VehicleModelList> VehicleModelList;
    private String total;
    private String weight;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public double getPlanFinancial() {
        return planFinancial;
    }

    public void setPlanFinancial(double planFinancial) {
        this.planFinancial = planFinancial;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public void setWorkTime(String WorkTime) {
        this.WorkTime = WorkTime;
    }

    public List<EmployeeModelList> getEmployeeModelList() {
        return EmployeeModelList;
    }

    public void setEmployeeModelList(List<EmployeeModelList> EmployeeModelList) {
        this.EmployeeModelList = EmployeeModelList;
    }

    public List<VehicleModelList> getVehicleModelList() {
        return VehicleModelList;
    }

    public void setVehicleModelList(List<VehicleModelList> VehicleModelList) {
        this.VehicleModelList = VehicleModelList;
    }

    @Override
    public String toString() {
        return "EmergencyPutIntoEntity{" +
                "Id=" + Id +
                ", Date='" + Date + '\'' +
                ", WorkTime='" + WorkTime + '\'' +
                ", EmployeeModelList=" + EmployeeModelList +
                ", VehicleModelList=" + VehicleModelList +
                '}';
    }

    /**
     * Inner (non-static) class, so every instance holds a hidden reference to its
     * EmergencyPutIntoEntity. Serializing an instance also serializes that outer object, which
     * works because the outer class is Serializable too.
     */
    public class EmployeeModelList implements Serializable{

        private int EmployeeId;
        private String EmployeeName;

        public void setEmployeeId(int EmployeeId) {
            this.EmployeeId = EmployeeId;
        }

        public int getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        @Override
        public String toString() {
            return "EmployeeModelList{" +
                    "EmployeeId=" + EmployeeId +
                    ", EmployeeName='" + EmployeeName + '\'' +
                    '}';
        }
    }

    /**
     * Same inner-class form as EmployeeModelList. The adapter joins the getVehicleName() values
     * with "-".
     */
    public class VehicleModelList implements Serializable{

        private int VehicleId;
        private String VehicleName;

        public void setVehicleId(int VehicleId) {
            this.VehicleId = VehicleId;
        }

        public int getVehicleId() {
            return VehicleId;
        }

        public void setVehicleName(String VehicleName) {
            this.VehicleName = VehicleName;
        }

        public String getVehicleName() {
            return VehicleName;
        }

        @Override
        public String toString() {
            return "VehicleModelList{" +
                    "VehicleId=" + VehicleId +
                    ", VehicleName='" + VehicleName + '\'' +
                    '}';
        }
    }
}
