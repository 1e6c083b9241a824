// Stand-in for the app's backend: facilities on the map, their base info and cameras (appapi), and
// the facility IoT host's people flow, sensors, water/power, paper/soap, device control and alarms.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.obj;

class FacilityApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetFacilitiesPosition", "appapi/App/GetFacilityInfo", "appapi/app/GetFacilityCameras",
            "appapi/App/GetToiletEvaluateCount", "dss/getPersonCountEx", "sz/getToiletSensorData",
            "sz/toilets/waterCount", "sz/toilets/electricCount", "sz/toilets/getPaperAndSoapNumber",
            "sz/toilets/controlList", "sz/toilets/deviceControl", "alarm/pagination"};
    private static final String[] SENSORS = {"NH3", "H2S", "CO2", "Temperature", "Humidity"};
    private static final String[] INFO = {"name", "companyId", "companyName", "streetName", "address", "level",
            "manPitCount", "womanPitCount", "manStandCount", "compressCount", "vesselCount", "unloadName"};
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final StubServer server;
    private final Store store;

    FacilityApi(StubServer server) {
        this.server = server;
        this.store = server.store();
        for (String t : new String[]{"toiletMeters", "facilityAlarms"}) {
            for (JSONObject row : store.table(t)) {
                row.put("time", daysAgo(row.getIntValue("daysAgo"), TIME));
            }
        }
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    /** Now less some days, in the given format (seed rows give their age, not a date). */
    static String daysAgo(int days, String format) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(format).format(c.getTime());
    }

    @Override
    public Object handle(StubServer.Request req) throws Exception {
        String p = req.path;
        if (p.startsWith("appapi/") && store.userByToken(req.str("token")) == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        if (p.equals("appapi/app/getfacilitiesposition")) return positions(req);
        if (p.equals("appapi/app/getfacilityinfo")) return info(req);
        if (p.equals("appapi/app/getfacilitycameras")) return cameras(req);
        if (p.equals("appapi/app/gettoiletevaluatecount")) return evaluations(req);
        if (p.equals("dss/getpersoncountex")) return peopleFlow(req);
        if (p.equals("sz/gettoiletsensordata")) return sensors(req);
        if (p.equals("sz/toilets/watercount")) return meter(req, "water");
        if (p.equals("sz/toilets/electriccount")) return meter(req, "electric");
        if (p.equals("sz/toilets/getpaperandsoapnumber")) return paperAndSoap(req);
        if (p.equals("sz/toilets/controllist")) return controlList(req);
        if (p.equals("sz/toilets/devicecontrol")) return deviceControl(req);
        if (p.equals("alarm/pagination")) return alarms(req);
        throw new IllegalStateException("no handler for " + p);
    }

    private JSONObject facility(Object id) {
        return store.find("facilities", "id", id);
    }

    /** The facilities of the company whose type is one of "0,1,2,3,4". */
    private Object positions(StubServer.Request req) {
        List<String> types = req.list("type");
        String company = req.str("companyId");
        JSONArray list = new JSONArray();
        for (JSONObject f : store.table("facilities")) {
            if (types.contains(f.getString("type")) && (company == null || company.equals(f.getString("companyId")))) {
                list.add(obj("id", f.get("id"), "type", f.get("type"), "iot", f.get("iot"), "level", f.get("level"),
                        "latitude", f.getString("latitude"), "longitude", f.getString("longitude")));
            }
        }
        return obj("status", 1, "code", "1", "message", "成功", "list", list);
    }

    private Object info(StubServer.Request req) {
        JSONObject f = facility(req.str("id"));
        if (f == null || !req.str("type").equals(f.getString("type"))) {
            return obj("status", 0, "code", "0", "message", "设施不存在");
        }
        JSONObject info = new JSONObject(true);
        for (String k : INFO) {
            info.put(k, f.get(k));
        }
        info.put("image", f.containsKey("imageId") ? server.fileUrl(f.getIntValue("imageId")) : "");
        return obj("status", 1, "code", "1", "message", "成功", "facilityInfo", info);
    }

    private Object cameras(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject c : store.table("facilityCameras")) {
            if (c.getString("facilityId").equals(req.str("id"))) {
                list.add(obj("deviceId", c.get("deviceId"), "channelNo", c.get("channelNo")));
            }
        }
        return obj("status", 1, "code", "1", "message", "成功", "list", list);
    }

    private Object evaluations(StubServer.Request req) {
        JSONObject count = obj("count_good", 0, "count_fine", 0, "count_bad", 0);
        for (JSONObject e : store.table("toiletEvaluations")) {
            if (e.getString("facilityId").equals(req.str("toiletId"))) {
                String k = "count_" + e.getString("level");
                count.put(k, count.getIntValue(k) + 1);
            }
        }
        return obj("status", 1, "code", "1", "message", "成功", "toiletEvaluateCount", count);
    }

    /**
     * Visits per hour (granularity 1) or per day (2) from startTime to endTime, from each
     * toilet's visits by hour of day; grouped 1 when the toilet counts men and women apart.
     */
    private Object peopleFlow(StubServer.Request req) throws Exception {
        String id = req.list("facilityIds").isEmpty() ? "" : req.list("facilityIds").get(0);
        JSONObject f = facility(id);
        if (f == null) {
            return obj("status", 1, "msg", "no such toilet");
        }
        boolean daily = req.num("granularity", 1) == 2;
        SimpleDateFormat in = new SimpleDateFormat(TIME);
        Calendar c = Calendar.getInstance();
        c.setTime(in.parse(req.str("startTime")));
        Date end = in.parse(req.str("endTime"));
        JSONArray data = new JSONArray();
        while (!c.getTime().after(end)) {
            int male = 0;
            int female = 0;
            for (JSONObject v : store.table("toiletFlows")) {
                if (v.getString("facilityId").equals(id) && (daily || v.getIntValue("hour") == c.get(Calendar.HOUR_OF_DAY))) {
                    male += v.getIntValue("male");
                    female += v.getIntValue("female");
                }
            }
            data.add(obj("grouped", f.getBooleanValue("byGender") ? 1 : 0, "peopleCount", male + female,
                    "timeShow", new SimpleDateFormat(daily ? "MM-dd" : "HH:00").format(c.getTime()),
                    "groupCountMap", obj("male", male, "female", female)));
            c.add(daily ? Calendar.DAY_OF_MONTH : Calendar.HOUR_OF_DAY, 1);
        }
        return obj("status", 0, "msg", "Success", "data", data);
    }

    private Object sensors(StubServer.Request req) {
        JSONObject s = store.find("toiletSensors", "facilityId", req.str("toiletId"));
        if (s == null) {
            return obj("status", 1, "msg", "no sensors");
        }
        JSONObject details = new JSONObject(true);
        for (String k : SENSORS) {
            JSONArray readings = new JSONArray();
            readings.add(obj("data", s.getString(k)));
            details.put(k, obj("details", readings));
        }
        return obj("status", 0, "msg", "Success", "data", obj("details", details));
    }

    /** The toilet's water or power used from startTime to endTime. */
    private Object meter(StubServer.Request req, String kind) {
        double sum = 0;
        for (JSONObject m : store.table("toiletMeters")) {
            String t = m.getString("time");
            if (m.getString("facilityId").equals(req.str("facilityId")) && kind.equals(m.getString("kind"))
                    && t.compareTo(req.str("startTime")) >= 0 && t.compareTo(req.str("endTime")) <= 0) {
                sum += m.getDoubleValue("amount");
            }
        }
        return obj("status", 0, "msg", "Success", "data", obj("sumCount", sum));
    }

    private Object paperAndSoap(StubServer.Request req) {
        JSONObject f = facility(req.str("facilityId"));
        if (f == null) {
            return obj("status", 1, "msg", "no such toilet");
        }
        return obj("status", 0, "msg", "Success", "data", obj("paper", f.get("paper"), "soap", f.get("soap")));
    }

    /** The toilet's gateways with their end points of the asked equipment types. */
    private Object controlList(StubServer.Request req) {
        List<String> types = req.list("equipmentTypes");
        JSONArray data = new JSONArray();
        for (JSONObject g : store.table("toiletControls")) {
            if (g.getString("facilityId").equals(req.str("facilityId"))) {
                JSONArray eps = new JSONArray();
                for (Object o : g.getJSONArray("epList")) {
                    JSONObject ep = (JSONObject) o;
                    if (types.isEmpty() || types.contains(ep.getString("equipmentType"))) {
                        eps.add(obj("epNo", ep.get("epNo"), "on", ep.get("on")));
                    }
                }
                data.add(obj("addr", g.get("addr"), "wgMac", g.get("wgMac"), "epList", eps));
            }
        }
        return obj("status", 0, "msg", "Success", "data", data);
    }

    /** Switches one end point of the gateway's node on or off. */
    private Object deviceControl(StubServer.Request req) {
        for (JSONObject g : store.table("toiletControls")) {
            if (g.getString("wgMac").equals(req.str("wgMac")) && g.getString("addr").equals(req.str("addr"))) {
                for (Object o : g.getJSONArray("epList")) {
                    JSONObject ep = (JSONObject) o;
                    if (ep.getString("epNo").equals(req.str("epNo"))) {
                        ep.put("on", Boolean.parseBoolean(req.str("on")));
                        return obj("status", 0, "msg", "Success");
                    }
                }
            }
        }
        return obj("status", 1, "msg", "no such device");
    }

    /** Alarms of the companies' facilities of the given types in the time range, newest first, 20 a page. */
    private Object alarms(StubServer.Request req) {
        List<String> types = req.list("facilityTypes");
        List<String> companies = req.list("companyIds");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject a : store.table("facilityAlarms")) {
            JSONObject f = facility(a.get("facilityId"));
            String t = a.getString("time");
            if (f != null && types.contains(f.getString("type")) && companies.contains(f.getString("companyId"))
                    && t.compareTo(req.str("startTime")) >= 0 && t.compareTo(req.str("endTime")) <= 0) {
                rows.add(obj("facilityName", f.get("name"), "facilityType", f.get("type"),
                        "alarmType", a.get("alarmType"), "alarmTime", t));
            }
        }
        java.util.Collections.sort(rows, new java.util.Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getString("alarmTime").compareTo(a.getString("alarmTime"));
            }
        });
        int page = Math.max(req.num("pageIdx", 1), 1);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 20; i < rows.size() && i < page * 20; i++) {
            list.add(rows.get(i));
        }
        return obj("status", 0, "msg", "Success", "data", obj("total", rows.size(), "list", list));
    }
}
