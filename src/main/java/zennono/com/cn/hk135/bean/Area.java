package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of GetUserAreaInfo: the work areas of the user, each a polygon of coordinates.
 */
public class Area {
    private int status;
    private List<AreaEntity> area;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AreaEntity> getArea() {
        return area;
    }

    public void setArea(List<AreaEntity> area) {
        this.area = area;
    }

    public static class AreaEntity {
        private int areaId;
        private String areaName;
        private List<CoordinateEntity> coordinate;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<CoordinateEntity> getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(List<CoordinateEntity> coordinate) {
            this.coordinate = coordinate;
        }

        /** A corner of the area, in the form of a track point. */
        public static class CoordinateEntity extends MovingTrackBean.TrajectoryListBean {
        }
    }
}
