package zennono.com.cn.hk135.bean;

import java.util.List;

/** Clean routes of a garbage type. */
public class RefuseGroupBean {
    private int status;
    private List<RouteListBean> routeList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<RouteListBean> routeList) {
        this.routeList = routeList;
    }

    public static class RouteListBean {
        private int routeId;
        private String routeName;

        public int getRouteId() {
            return routeId;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }
    }
}
