package zennono.com.cn.hk135.bean;

import java.util.List;

/** Reply of GetRefuseGroup: the routes of a garbage type. */
public class RefuseGroupBean {
    private List<RouteListBean> routeList;

    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<RouteListBean> routeList) {
        this.routeList = routeList;
    }

    public static class RouteListBean {
        private int routeId;

        public int getRouteId() {
            return routeId;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        private String routeName;

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

    }
}
