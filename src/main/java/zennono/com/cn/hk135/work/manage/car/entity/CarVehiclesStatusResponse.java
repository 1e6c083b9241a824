package zennono.com.cn.hk135.work.manage.car.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of ttx/vehicle/getVehiclesStatus: data.list holds one row per vehicle.
 */
public class CarVehiclesStatusResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<CarVehiclesStatusList> list;

        public List<CarVehiclesStatusList> getList() {
            return list;
        }

        public void setList(List<CarVehiclesStatusList> list) {
            this.list = list;
        }
    }

    /** status: "0" offline, "1" driving, "2" parked, "3" engine off; hx is the heading in degrees. */
    public static class CarVehiclesStatusList {
        private String vehicleNo;
        private String erpVehicleNo;
        private String companyName;
        private String status;
        private double lat;
        private double lng;
        private String hx;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getErpVehicleNo() {
            return erpVehicleNo;
        }

        public void setErpVehicleNo(String erpVehicleNo) {
            this.erpVehicleNo = erpVehicleNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getHx() {
            return hx;
        }

        public void setHx(String hx) {
            this.hx = hx;
        }
    }
}
