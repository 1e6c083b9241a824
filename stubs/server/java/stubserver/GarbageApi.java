// Stand-in for the app's backend: garbage clean runs (departure, points cleaned, unload trips,
// return), with the pickers they use (garbage types, routes, trucks, drivers, riders, unload places).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

class GarbageApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetGarbageTruckList", "appapi/app/GetRefuseType", "appapi/app/GetRefuseGroup",
            "appapi/app/GetCarInfo", "appapi/app/GetDriverInfo", "appapi/app/GetRiderInfo",
            "appapi/app/SaveGarbageTruck_new", "appapi/app/GetGarbageTruckInfo_Mx",
            "appapi/app/GetGarbageTruckItemInfo_new", "appapi/app/GetAllRefuseStationList",
            "appapi/app/SaveGarbageTruckItem", "appapi/app/CreateTrain_new", "appapi/app/GetUnloadPointList",
            "appapi/App/SaveGarbageTruck_finish"};
    /** Point states: regular 0 waiting, 1 cleaned, 2 unloaded; temporary stations 3, 4, 5 alike. */
    private static final int CLEANED = 1;
    private static final int EXTRA = 3;

    private final StubServer server;
    private final Store store;

    GarbageApi(StubServer server) {
        this.server = server;
        this.store = server.store();
        for (JSONObject r : store.table("trashTasks")) {
            if (r.containsKey("daysAgo")) {
                r.put("outdoorTime", FacilityApi.daysAgo(r.getIntValue("daysAgo"), "yyyy/MM/dd HH:mm"));
            }
        }
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "message", message);
    }

    @Override
    public Object handle(StubServer.Request req) {
        String p = req.path;
        if (p.equals("appapi/app/getrefusegroup")) return routes(req);
        if (p.equals("appapi/app/savegarbagetruckitem")) {
            JSONObject data = JSON.parseObject(req.str("data"));
            req.params.putAll(data);
        }
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return fail("登录已失效");
        }
        if (p.equals("appapi/app/getgarbagetrucklist")) return runs(req);
        if (p.equals("appapi/app/getrefusetype")) return ok("trashList", pick("trashTypes", null, "trashId", "trashName"));
        if (p.equals("appapi/app/getcarinfo")) return ok("carList", pick("vehicles", req.str("keyword"), "carId", "carNumber"));
        if (p.equals("appapi/app/getdriverinfo")) return ok("driverList", pick("drivers", req.str("keyword"), "driverId", "driverName"));
        if (p.equals("appapi/app/getriderinfo")) return ok("followList", pick("riders", req.str("keyword"), "followId", "followName"));
        if (p.equals("appapi/app/getunloadpointlist")) return ok("unloadList", pick("unloadPoints", null, "unloadPointId", "unloadPointName"));
        if (p.equals("appapi/app/getallrefusestationlist")) return ok("pointList", pick("refuseStations", null, "pointId", "pointName", "marker"));
        if (p.equals("appapi/app/savegarbagetruck_new")) return start(req, user);
        JSONObject run = store.find("trashTasks", "trashTaskId", req.str("trashTaskId"));
        if (run == null) {
            return fail("清运单不存在");
        }
        if (p.equals("appapi/app/getgarbagetruckinfo_mx")) return detail(run);
        if (p.equals("appapi/app/getgarbagetruckiteminfo_new")) return points(run);
        if (p.equals("appapi/app/savegarbagetruckitem")) return clean(req, run);
        if (p.equals("appapi/app/createtrain_new")) return unload(req, run);
        if (p.equals("appapi/app/savegarbagetruck_finish")) {
            if (req.str("indoorTime") == null || req.str("indoorTime").length() == 0) {
                return fail("请选择入场时间");
            }
            run.put("indoorTime", req.str("indoorTime"));
            run.put("indoorValue", req.str("indoorValue"));
            return ok();
        }
        throw new IllegalStateException("no handler for " + p);
    }

    /** Rows of a table as the given fields, the second one holding the keyword if one is given. */
    private JSONArray pick(String table, String keyword, String... fields) {
        JSONArray list = new JSONArray();
        for (JSONObject row : store.table(table)) {
            if (keyword == null || keyword.length() == 0 || row.getString(fields[1]).contains(keyword)) {
                JSONObject o = new JSONObject(true);
                for (String f : fields) {
                    o.put(f, row.get(f));
                }
                list.add(o);
            }
        }
        return list;
    }

    private Object routes(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject r : store.table("trashRoutes")) {
            if (r.getString("trashId").equals(req.str("trashId")) && r.getString("companyId").equals(req.str("companyId"))) {
                list.add(obj("routeId", r.get("routeId"), "routeName", r.get("routeName")));
            }
        }
        return ok("routeList", list);
    }

    private List<JSONObject> pointTasks(JSONObject run) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject t : store.table("trashPointTasks")) {
            if (t.getIntValue("trashTaskId") == run.getIntValue("trashTaskId")) {
                out.add(t);
            }
        }
        return out;
    }

    private int cleanedCount(JSONObject run) {
        int n = 0;
        for (JSONObject t : pointTasks(run)) {
            n += t.getIntValue("state") % EXTRA > 0 ? 1 : 0;
        }
        return n;
    }

    private int trainCount(JSONObject run) {
        int n = 0;
        for (JSONObject t : store.table("trashTrains")) {
            n += t.getIntValue("trashTaskId") == run.getIntValue("trashTaskId") ? 1 : 0;
        }
        return n;
    }

    /** Runs that left between startDate and endDate (all users' with userId 0), newest first. */
    private Object runs(StubServer.Request req) {
        String from = MuckApi.day(req.str("startDate"));
        String to = MuckApi.day(req.str("endDate"));
        JSONArray list = new JSONArray();
        for (JSONObject r : store.table("trashTasks")) {
            String day = MuckApi.day(r.getString("outdoorTime"));
            if ((req.num("userId", 0) == 0 || req.num("userId", 0) == r.getIntValue("userId"))
                    && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                list.add(0, obj("trashTaskId", r.get("trashTaskId"), "carName", r.get("carName"),
                        "routeName", r.get("routeName"), "unloadCount", trainCount(r), "pointCount", cleanedCount(r),
                        "outdoorTime", r.get("outdoorTime"), "indoorTime", r.getString("indoorTime")));
            }
        }
        return ok("trashList", list);
    }

    /** A new run on the picked route: every point of the route waits to be cleaned. */
    private Object start(StubServer.Request req, JSONObject user) {
        JSONObject car = store.find("vehicles", "carId", req.str("carId"));
        JSONObject trash = store.find("trashTypes", "trashId", req.str("trashId"));
        JSONObject route = store.find("trashRoutes", "routeId", req.str("routeId"));
        JSONObject driver = store.find("drivers", "driverId", req.str("driverId"));
        if (car == null || trash == null || route == null || driver == null) {
            return fail("请选择车辆、垃圾类型、路线和驾驶人员");
        }
        JSONArray follow = new JSONArray();
        JSONObject rider = store.find("riders", "followId", req.str("followId"));
        if (rider != null) {
            follow.add(rider.get("followName"));
        }
        int id = store.nextId("trashTasks", "trashTaskId");
        store.table("trashTasks").add(obj("trashTaskId", id, "userId", user.get("userId"), "carName", car.get("carNumber"),
                "trashName", trash.get("trashName"), "routeName", route.get("routeName"), "driverName", driver.get("driverName"),
                "followName", follow, "outdoorTime", req.str("outdoorTime"), "outdoorValue", req.str("outdoorValue"),
                "indoorTime", "", "indoorValue", ""));
        for (Object pointId : route.getJSONArray("points")) {
            JSONObject point = store.find("trashPoints", "pointId", pointId);
            store.table("trashPointTasks").add(obj("pointTaskId", store.nextId("trashPointTasks", "pointTaskId"),
                    "trashTaskId", id, "pointId", point.get("pointId"), "pointName", point.get("pointName"),
                    "marker", point.get("marker"), "state", 0));
        }
        return ok("trashTaskId", id);
    }

    private Object points(JSONObject run) {
        JSONArray regular = new JSONArray();
        JSONArray extra = new JSONArray();
        for (JSONObject t : pointTasks(run)) {
            JSONObject o = obj("pointTaskId", t.getString("pointTaskId"), "pointId", t.getString("pointId"),
                    "pointName", t.get("pointName"), "marker", t.get("marker"), "state", t.get("state"));
            (t.getIntValue("state") >= EXTRA ? extra : regular).add(o);
        }
        return ok("pointCount", cleanedCount(run), "unloadCount", trainCount(run), "pointList", regular, "extraPointList", extra);
    }

    /**
     * A point cleaned: a point task of this run, or else a temporary station, which becomes a point
     * task of its own. The multipart file parts are kept as its pictures.
     */
    private Object clean(StubServer.Request req, JSONObject run) {
        JSONObject task = null;
        for (JSONObject t : pointTasks(run)) {
            if (t.getString("pointTaskId").equals(req.str("pointTaskId")) && t.getString("pointId").equals(req.str("pointId"))) {
                task = t;
            }
        }
        if (task == null) {
            JSONObject station = store.find("refuseStations", "pointId", req.str("pointId"));
            if (station == null) {
                return fail("清运点不存在");
            }
            task = obj("pointTaskId", store.nextId("trashPointTasks", "pointTaskId"), "trashTaskId", run.get("trashTaskId"),
                    "pointId", station.get("pointId"), "pointName", station.get("pointName"), "marker", station.get("marker"),
                    "state", EXTRA);
            store.table("trashPointTasks").add(task);
        }
        JSONArray pictures = new JSONArray();
        for (StubServer.Part part : req.files) {
            pictures.add(store.addFile(part.fileName, part.type, part.bytes));
        }
        task.put("state", task.getIntValue("state") / EXTRA * EXTRA + CLEANED);
        task.put("cleanTime", req.str("cleanTime"));
        task.put("pointBucketWeight", req.str("pointBucketWeight"));
        task.put("pointBagWeight", req.str("pointBagWeight"));
        task.put("pointTonWeight", req.str("pointTonWeight"));
        task.put("pictures", pictures);
        return ok("pointTaskId", task.get("pointTaskId"));
    }

    /** An unload trip: the cleaned point tasks it names are unloaded with it. */
    private Object unload(StubServer.Request req, JSONObject run) {
        JSONObject place = store.find("unloadPoints", "unloadPointId", req.str("unloadPointId"));
        if (place == null) {
            return fail("请选择卸点");
        }
        int id = store.nextId("trashTrains", "trainId");
        List<String> ids = req.list("pointIdList");
        for (JSONObject t : pointTasks(run)) {
            if (ids.contains(t.getString("pointTaskId")) && t.getIntValue("state") % EXTRA == CLEANED) {
                t.put("state", t.getIntValue("state") + 1);
                t.put("trainId", id);
            }
        }
        store.table("trashTrains").add(obj("trainId", id, "trashTaskId", run.get("trashTaskId"),
                "unloadName", req.str("unloadName"), "unloadPointId", place.get("unloadPointId"),
                "unloadPointName", place.get("unloadPointName"), "unloadWeight", req.str("unloadWeight")));
        return ok("trainId", id);
    }

    /** The run with its unload trips, each with the points unloaded on it. */
    private Object detail(JSONObject run) {
        JSONArray trains = new JSONArray();
        for (JSONObject tr : store.table("trashTrains")) {
            if (tr.getIntValue("trashTaskId") != run.getIntValue("trashTaskId")) {
                continue;
            }
            JSONArray points = new JSONArray();
            for (JSONObject t : pointTasks(run)) {
                if (t.getIntValue("trainId") == tr.getIntValue("trainId")) {
                    JSONArray urls = new JSONArray();
                    for (Object f : t.containsKey("pictures") ? t.getJSONArray("pictures") : new JSONArray()) {
                        urls.add(server.fileUrl(((Number) f).intValue()));
                    }
                    points.add(obj("pointId", t.getString("pointId"), "pointName", t.get("pointName"),
                            "cleanTime", t.get("cleanTime"), "unloadName", tr.get("unloadName"),
                            "pointBucketWeight", t.get("pointBucketWeight"), "pointBagWeight", t.get("pointBagWeight"),
                            "pointTonWeight", t.get("pointTonWeight"), "pictures", urls));
                }
            }
            trains.add(obj("unloadName", tr.get("unloadName"), "unloadWeight", tr.get("unloadWeight"),
                    "unloadPointName", tr.get("unloadPointName"), "pointList", points));
        }
        JSONObject r = ok("cleanList", trains);
        for (String k : new String[]{"carName", "trashName", "routeName", "driverName", "followName",
                "outdoorTime", "outdoorValue", "indoorTime", "indoorValue"}) {
            r.put(k, run.get(k));
        }
        return r;
    }
}
