/*
 * Holds a status code and a list of fuelling records, each with an id, two date strings, the car,
 * driver and company, the fuel volume, cost and price, an oil card number, and card balances
 * before and after. Accessors only store and return fields with no arithmetic, so nothing here
 * checks that cost, volume and price, or the two balances, agree with one another.
 */
package zennono.com.cn.hk135.bean;

import java.io.Serializable;
import java.util.List;

public class VehicleOilCardListBean {

    private int status;
    /**
     * Null until setGasolineList runs, and the caller's list is kept by reference.
     */
    private List<GasolineListBean> gasolineList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<GasolineListBean> getGasolineList() {
        return gasolineList;
    }

    public void setGasolineList(List<GasolineListBean> gasolineList) {
        this.gasolineList = gasolineList;
    }

    /**
     * Serializable with no serialVersionUID, so Java derives one from the field set; renaming or
     * retyping any field here changes it.
     */
    public static class GasolineListBean implements Serializable{

        /**
         * The id is a String, not a number, so lookups by id must compare with equals.
         */
        private String gasolineId;
        private String date;
        /**
         * date and date1 are two separate Strings set independently; nothing here parses them or
         * keeps them in step.
         */
        private String date1;
        private String carName;
        /**
         * Unset double fields such as this one read 0.0, which cannot be told apart from a real
         * zero.
         */
        private double carNumber;
        private double gasolineVolume;
        private double gasolineCost;
        private String driverName;
        private String companyName;
        private double gasolinePrice;
        /**
         * The card number is kept as a String, so any leading zeros survive exactly as given.
         */
        private String oilCardNumber;
        private double oilMoneyBefore;
        private double oilMoneyAfter;

        public String getGasolineId() {
            return gasolineId;
        }

        public void setGasolineId(String gasolineId) {
            this.gasolineId = gasolineId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate1() {
            return date1;
        }

        public void setDate1(String date1) {
            this.date1 = date1;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public double getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(double carNumber) {
            this.carNumber = carNumber;
        }

        public double getGasolineVolume() {
            return gasolineVolume;
        }

        public void setGasolineVolume(double gasolineVolume) {
            this.gasolineVolume = gasolineVolume;
        }

        public double getGasolineCost() {
            return gasolineCost;
        }

        public void setGasolineCost(double gasolineCost) {
            this.gasolineCost = gasolineCost;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getGasolinePrice() {
            return gasolinePrice;
        }

        public void setGasolinePrice(double gasolinePrice) {
            this.gasolinePrice = gasolinePrice;
        }

        public String getOilCardNumber() {
            return oilCardNumber;
        }

        public void setOilCardNumber(String oilCardNumber) {
            this.oilCardNumber = oilCardNumber;
        }

        public double getOilMoneyBefore() {
            return oilMoneyBefore;
        }

        public void setOilMoneyBefore(double oilMoneyBefore) {
            this.oilMoneyBefore = oilMoneyBefore;
        }

        public double getOilMoneyAfter() {
            return oilMoneyAfter;
        }

        public void setOilMoneyAfter(double oilMoneyAfter) {
            this.oilMoneyAfter = oilMoneyAfter;
        }
    }
}
