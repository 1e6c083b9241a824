package zennono.com.cn.hk135.work.manage.car.entity;

import zennono.com.cn.hk135.common.BaseResponse;

import java.util.List;

/**
 * Reply of ttx/vehicle/queryTrackDetail: data.list holds the track points in time order.
 */
public class TrackDetailResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<TrackDetailList> list;

        public List<TrackDetailList> getList() {
            return list;
        }

        public void setList(List<TrackDetailList> list) {
            this.list = list;
        }
    }

    public static class TrackDetailList {
        private double lat;
        private double lng;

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
    }
}
