// Stand-in for the app's backend: vehicle positions, states, alarms and tracks (data host ttx/vehicle paths), a vehicle's ERP info, the live video page.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Vehicles are PeopleApi's "vehicles" table (carNumber is the plate both hosts use). Table
 * "vehicleTracks": carId, time (ms; seed "minutesAgo"), lat, lng, speed (km/h), acc (1 engine on).
 * A vehicle's state comes from its last point: "0" offline (none in the last 30 minutes), "3"
 * engine off, "1" driving (speed above 0), "2" parked; its heading is the bearing of its last
 * move. Table "vehicleAlarms": carId, alarmStatus, startTime/endTime (ms; seed minutes ago, no end
 * = still open), sps (place), desc. Table "vehicleInfo": carId, groupId, carType, driverId,
 * driverPhone. The data host answers code "0", the appapi host code "1".
 */
class VehicleApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "ttx/vehicle/getVehiclesStatus", "ttx/vehicle/vehicleCount", "ttx/vehicle/pagingAlarms",
            "ttx/vehicle/queryTrackDetail", "appapi/app/GetCarInfoByCarNumber", "808gps/open/hls/index.html"};

    private static final long OFFLINE_MS = 30 * 60 * 1000L;

    private final StubServer server;
    private final Store store;

    VehicleApi(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
        long now = System.currentTimeMillis();
        for (JSONObject row : store.table("vehicleTracks")) {
            ago(row, "minutesAgo", "time", now);
        }
        for (JSONObject row : store.table("vehicleAlarms")) {
            ago(row, "startMinutesAgo", "startTime", now);
            ago(row, "endMinutesAgo", "endTime", now);
        }
    }

    private static void ago(JSONObject row, String from, String to, long now) {
        if (row.containsKey(from)) {
            row.put(to, now - row.getLongValue(from) * 60000L);
            row.remove(from);
        }
    }

    @Override
    public Object handle(StubServer.Request req) {
        String p = req.path;
        if (p.equals("ttx/vehicle/getvehiclesstatus")) return status(req);
        if (p.equals("ttx/vehicle/vehiclecount")) return count(req);
        if (p.equals("ttx/vehicle/pagingalarms")) return alarms(req);
        if (p.equals("ttx/vehicle/querytrackdetail")) return track(req);
        if (p.equals("appapi/app/getcarinfobycarnumber")) return info(req);
        if (p.equals("808gps/open/hls/index.html")) return video(req);
        throw new IllegalStateException("no handler for " + p);
    }

    private static JSONObject data(Object data) {
        return obj("code", "0", "msg", "success", "data", data);
    }

    /** The company's vehicles (companyIds), in table order. */
    private List<JSONObject> vehicles(StubServer.Request req) {
        List<String> ids = req.list("companyIds");
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject v : store.table("vehicles")) {
            if (ids.isEmpty() || ids.contains(v.getString("companyId"))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The vehicle's points in time order. */
    private List<JSONObject> points(JSONObject vehicle) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject t : store.table("vehicleTracks")) {
            if (vehicle.getString("carId").equals(t.getString("carId"))) {
                out.add(t);
            }
        }
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(a.getLongValue("time"), b.getLongValue("time"));
            }
        });
        return out;
    }

    /** The state row of one vehicle: plate, company, state, last position and heading. */
    private JSONObject state(JSONObject vehicle) {
        List<JSONObject> pts = points(vehicle);
        JSONObject last = pts.isEmpty() ? null : pts.get(pts.size() - 1);
        String status = last == null || System.currentTimeMillis() - last.getLongValue("time") > OFFLINE_MS ? "0"
                : last.getIntValue("acc") == 0 ? "3" : last.getDoubleValue("speed") > 0 ? "1" : "2";
        double hx = 0;
        for (int i = pts.size() - 1; i > 0; i--) {
            JSONObject a = pts.get(i - 1), b = pts.get(i);
            double dLat = b.getDoubleValue("lat") - a.getDoubleValue("lat");
            double dLng = (b.getDoubleValue("lng") - a.getDoubleValue("lng")) * Math.cos(Math.toRadians(b.getDoubleValue("lat")));
            if (dLat != 0 || dLng != 0) {
                hx = (Math.toDegrees(Math.atan2(dLng, dLat)) + 360) % 360;
                break;
            }
        }
        JSONObject company = store.find("users", "companyId", vehicle.get("companyId"));
        return obj("vehicleNo", vehicle.get("carNumber"), "erpVehicleNo", vehicle.get("carNumber"),
                "companyName", company == null ? null : company.get("companyName"), "status", status,
                "lat", last == null ? 0 : last.get("lat"), "lng", last == null ? 0 : last.get("lng"),
                "hx", String.valueOf(Math.round(hx)));
    }

    /** One page (pageIdx from 0, pageRows) of the companies' vehicles with their state. */
    private Object status(StubServer.Request req) {
        List<JSONObject> all = vehicles(req);
        int rows = req.num("pageRows", 100);
        int from = Math.min(all.size(), req.num("pageIdx", 0) * rows);
        JSONArray list = new JSONArray();
        for (JSONObject v : all.subList(from, Math.min(all.size(), from + rows))) {
            list.add(state(v));
        }
        return data(obj("total", all.size(), "list", list));
    }

    /** The number of the companies' vehicles in each state. */
    private Object count(StubServer.Request req) {
        int[] n = new int[4];
        List<JSONObject> all = vehicles(req);
        for (JSONObject v : all) {
            n[Integer.parseInt(state(v).getString("status"))]++;
        }
        return data(obj("total", all.size(), "offline", n[0], "driving", n[1], "parked", n[2], "engineOff", n[3]));
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** Alarms begun between startTime and endTime (ms), of one plate or all, newest first. */
    private Object alarms(StubServer.Request req) {
        String plate = req.str("vehicleNo");
        long start = Long.parseLong(req.str("startTime"));
        long end = Long.parseLong(req.str("endTime"));
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject a : store.table("vehicleAlarms")) {
            JSONObject v = store.find("vehicles", "carId", a.get("carId"));
            long t = a.getLongValue("startTime");
            if (v != null && (plate == null || plate.equals(v.getString("carNumber"))) && t >= start && t <= end) {
                found.add(a);
            }
        }
        Collections.sort(found, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(b.getLongValue("startTime"), a.getLongValue("startTime"));
            }
        });
        JSONArray list = new JSONArray();
        for (JSONObject a : found) {
            list.add(obj("vehicleNo", store.find("vehicles", "carId", a.get("carId")).get("carNumber"),
                    "alarmStatus", a.get("alarmStatus"), "startTime", time(a.getLongValue("startTime")),
                    "endTime", a.containsKey("endTime") ? time(a.getLongValue("endTime")) : null,
                    "sps", a.get("sps"), "desc", a.get("desc")));
        }
        return data(obj("total", list.size(), "list", list));
    }

    /** The plate's points between startTime and endTime (date texts, minute precision). */
    private Object track(StubServer.Request req) {
        JSONObject v = store.find("vehicles", "carNumber", req.str("vehicleNo"));
        Calendar start = AttendanceApi.parse(req.str("startTime"));
        Calendar end = AttendanceApi.parse(req.str("endTime"));
        if (v == null || start == null || end == null) {
            return obj("code", "1", "msg", "参数不正确");
        }
        end.add(Calendar.MINUTE, 1);
        JSONArray list = new JSONArray();
        for (JSONObject t : points(v)) {
            if (t.getLongValue("time") >= start.getTimeInMillis() && t.getLongValue("time") < end.getTimeInMillis()) {
                list.add(obj("lat", t.get("lat"), "lng", t.get("lng"), "speed", t.get("speed"), "time", time(t.getLongValue("time"))));
            }
        }
        return data(obj("list", list));
    }

    /** The vehicle's group, type, driver and driver's phone. */
    private Object info(StubServer.Request req) {
        if (store.userByToken(req.str("token")) == null) {
            return obj("code", "0", "message", "登录已失效");
        }
        JSONObject v = store.find("vehicles", "carNumber", req.str("carNumber"));
        JSONObject info = v == null ? null : store.find("vehicleInfo", "carId", v.get("carId"));
        if (info == null) {
            return obj("code", "0", "message", "车辆不存在");
        }
        JSONObject group = store.find("groups", "groupId", info.get("groupId"));
        JSONObject driver = store.find("drivers", "driverId", info.get("driverId"));
        return obj("code", "1", "message", "成功", "groupName", group == null ? null : group.get("groupName"),
                "carType", info.get("carType"), "staffName", driver == null ? null : driver.get("driverName"),
                "phoneNumber", info.get("driverPhone"));
    }

    /** The live video page of a plate: a player on the vehicle's stream, or why there is none. */
    private Object video(StubServer.Request req) {
        JSONObject v = store.find("vehicles", "carNumber", req.str("vehiIdno"));
        String body = v == null ? "<p>车辆不存在</p>"
                : "0".equals(state(v).getString("status")) ? "<p>" + v.get("carNumber") + " 离线，无视频</p>"
                : "<video autoplay src=\"/808gps/open/hls/live/" + v.get("carId") + ".m3u8\" title=\"" + v.get("carNumber") + "\"></video>";
        return new StubServer.Reply(200, "text/html;charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(StubServer.UTF8));
    }
}
