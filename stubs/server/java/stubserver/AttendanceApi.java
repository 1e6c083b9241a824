// Stand-in for the app's backend: attendance (day counts, a person's records and month counts), today's schedule, track points.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.obj;

/**
 * Table "checkWorks": one row per staff member, date ("yyyy/MM/dd") and shift: staffId,
 * getupWorkTime/getoffWorkTime (the shift), getupTime/getoffTime (punches, null = none),
 * getupState 1 on time / 2 late, getoffState 4 on time / 3 early, isGetupOut/isGetoffOut (1 =
 * outside the area), area names, descriptions, isWork (1 scheduled, 0 rest) and leave. Table
 * "trajectories": staffId, time ("yyyy/MM/dd HH:mm:ss"), latitude, longitude. Seed rows may give
 * "day" (days from today) and "minutesAgo" instead of a date and a time. Staff and groups are
 * PeopleApi's tables. The Contacts tree is PeopleApi's too; here its staff are narrowed to an
 * attendance state on a date, so this must be registered after PeopleApi.
 */
class AttendanceApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetOneDayCheckWorkCount_new", "appapi/app/GetUserBasicInfoByStaffId",
            "appapi/app/GetCheckWorkCountByStaffId", "appapi/app/GetCheckWorkListByStaffId",
            "appapi/app/GetTodayDispatch_new", "appapi/app/GetTrajectoryList",
            "appapi/app/GetStaffListAndGroupListByGroupId"};

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})(?:\\D+(\\d{1,2})\\D+(\\d{1,2})(?:\\D+(\\d{1,2}))?)?");

    private final StubServer server;
    private final Store store;
    private final StubServer.Handler contacts;

    AttendanceApi(StubServer server) {
        this.server = server;
        this.store = server.store();
        this.contacts = new PeopleApi(server);
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
        for (JSONObject row : store.table("checkWorks")) {
            if (row.containsKey("day")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, row.getIntValue("day"));
                row.put("date", format(c, "yyyy/MM/dd"));
                row.remove("day");
            }
        }
        for (JSONObject row : store.table("trajectories")) {
            if (row.containsKey("minutesAgo")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MINUTE, -row.getIntValue("minutesAgo"));
                row.put("time", format(c, "yyyy/MM/dd HH:mm:ss"));
                row.remove("minutesAgo");
            }
        }
    }

    @Override
    public Object handle(StubServer.Request req) throws Exception {
        String p = req.path;
        if (p.equals("appapi/app/getstafflistandgrouplistbygroupid")) return contacts(req);
        if (p.equals("appapi/app/gettrajectorylist")) return trajectory(req);
        JSONObject user = store.userByToken(req.str("token"));
        if (p.equals("appapi/app/gettodaydispatch_new")) return todayDispatch(req, user);
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        if (p.equals("appapi/app/getonedaycheckworkcount_new")) return dayCount(req, user);
        if (p.equals("appapi/app/getuserbasicinfobystaffid")) return staffInfo(req);
        if (p.equals("appapi/app/getcheckworkcountbystaffid")) return monthCount(req);
        if (p.equals("appapi/app/getcheckworklistbystaffid")) return dayList(req);
        throw new IllegalStateException("no handler for " + p);
    }

    // ---- one day, all staff

    /** Counts of staff (not shifts) of the viewer's company per state on the date. */
    private Object dayCount(StubServer.Request req, JSONObject user) {
        String date = day(req.str("date"));
        if (date == null) {
            return obj("status", 0, "code", "0", "message", "日期不正确");
        }
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        String[] keys = {"allNumber", "cqrs", "zcdk", "wqdk", "ztrs", "qkrs", "cdrs", "kgrs", "qjrs"};
        String[] states = {"all", "attend", "2", "out", "4", "lack", "3", "5", "leave"};
        for (String key : keys) {
            counts.put(key, 0);
        }
        for (Object staffId : staffOn(date)) {
            JSONObject group = group(staff(staffId));
            if (group == null || group.getIntValue("companyId") != user.getIntValue("companyId")) {
                continue;
            }
            Set<String> s = states(rows(staffId, date));
            for (int i = 0; i < keys.length; i++) {
                if (s.contains(states[i])) {
                    counts.put(keys[i], counts.get(keys[i]) + 1);
                }
            }
        }
        JSONObject r = obj("status", 1, "code", "1", "message", "成功", "date", date);
        r.putAll(counts);
        return r;
    }

    /**
     * What one person's shifts of a day make them: "all" (scheduled), "leave", "attend" (punched
     * at least once), "out", "lack" (a punch missing), and the staffState codes of
     * StaffAttendanceActivity: "2" normal, "3" late, "4" early, "5" absent, "6" no clock-out, "7"
     * no clock-in.
     */
    static Set<String> states(List<JSONObject> rows) {
        Set<String> s = new HashSet<String>();
        boolean normal = true;
        boolean noUp = false;
        boolean noOff = false;
        for (JSONObject r : rows) {
            if (r.getIntValue("isWork") != 1) {
                continue;
            }
            s.add("all");
            if (r.getBooleanValue("leave")) {
                s.add("leave");
                continue;
            }
            boolean up = r.get("getupTime") != null;
            boolean off = r.get("getoffTime") != null;
            if (up || off) {
                s.add("attend");
            }
            noUp |= !up;
            noOff |= !off;
            if (r.getIntValue("isGetupOut") == 1 || r.getIntValue("isGetoffOut") == 1) {
                s.add("out");
            }
            if (up && r.getIntValue("getupState") == 2) {
                s.add("3");
            }
            if (off && r.getIntValue("getoffState") == 3) {
                s.add("4");
            }
            normal &= up && off && r.getIntValue("getupState") == 1 && r.getIntValue("getoffState") == 4;
        }
        if (s.contains("attend")) {
            if (noOff) {
                s.add("6");
            }
            if (noUp) {
                s.add("7");
            }
            if (noUp || noOff) {
                s.add("lack");
            }
            if (normal) {
                s.add("2");
            }
        } else if (s.contains("all") && !s.contains("leave")) {
            s.add("5");
        }
        return s;
    }

    /** The staff ids with a record on the date, in table order. */
    List<Object> staffOn(String date) {
        List<Object> ids = new ArrayList<Object>();
        Set<String> seen = new HashSet<String>();
        for (JSONObject r : store.table("checkWorks")) {
            if (date.equals(r.getString("date")) && seen.add(r.getString("staffId"))) {
                ids.add(r.get("staffId"));
            }
        }
        return ids;
    }

    /** One person's shifts on a date, by shift start. */
    List<JSONObject> rows(Object staffId, String date) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject r : store.table("checkWorks")) {
            if (String.valueOf(staffId).equals(r.getString("staffId")) && date.equals(r.getString("date"))) {
                out.add(r);
            }
        }
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return String.valueOf(a.get("getupWorkTime")).compareTo(String.valueOf(b.get("getupWorkTime")));
            }
        });
        return out;
    }

    JSONObject staff(Object staffId) {
        return store.find("staff", "staffId", staffId);
    }

    JSONObject group(JSONObject staff) {
        return staff == null ? null : store.find("groups", "groupId", staff.get("groupId"));
    }

    /**
     * PeopleApi's tree level; staffState "1" (or none) keeps all its staff, another state only
     * those in it on the date (today when none is sent).
     */
    private Object contacts(StubServer.Request req) throws Exception {
        JSONObject reply = (JSONObject) contacts.handle(req);
        String state = req.str("staffState");
        if (state == null || state.length() == 0 || "1".equals(state) || reply.getIntValue("status") != 1) {
            return reply;
        }
        String date = req.str("date") == null ? format(Calendar.getInstance(), "yyyy/MM/dd") : day(req.str("date"));
        JSONArray kept = new JSONArray();
        for (Object o : reply.getJSONArray("staffList")) {
            if (date != null && states(rows(((JSONObject) o).get("staffId"), date)).contains(state)) {
                kept.add(o);
            }
        }
        reply.put("staffList", kept);
        return reply;
    }

    // ---- one person

    /** AttendanceDetailsActivity reads status 1, userName, groupName. */
    private Object staffInfo(StubServer.Request req) {
        JSONObject s = staff(req.str("staffId"));
        if (s == null) {
            return obj("status", 0, "code", "0", "message", "人员不存在");
        }
        JSONObject g = group(s);
        return obj("status", 1, "code", "1", "message", "成功", "staffId", s.get("staffId"),
                "userName", s.get("staffName"), "groupId", s.get("groupId"),
                "groupName", g == null ? null : g.get("groupName"), "employeeId", s.get("employeeId"),
                "phoneNumber", s.get("phoneNumber"));
    }

    /**
     * The month of the date: cqts days attended, cdcs late punches, ztcs early punches, qkcs
     * missing punches on attended days, kgts days absent, qjts days on leave.
     */
    private Object monthCount(StubServer.Request req) {
        String date = day(req.str("date"));
        String staffId = req.str("staffId");
        if (date == null || staff(staffId) == null) {
            return obj("status", 0, "code", "0", "message", "参数不正确");
        }
        String month = date.substring(0, 8);
        Set<String> days = new HashSet<String>();
        for (JSONObject r : store.table("checkWorks")) {
            if (staffId.equals(r.getString("staffId")) && r.getString("date").startsWith(month)) {
                days.add(r.getString("date"));
            }
        }
        int cqts = 0, cdcs = 0, ztcs = 0, qkcs = 0, kgts = 0, qjts = 0;
        for (String d : days) {
            List<JSONObject> rows = rows(staffId, d);
            Set<String> s = states(rows);
            if (s.contains("attend")) {
                cqts++;
                for (JSONObject r : rows) {
                    if (r.getIntValue("isWork") != 1 || r.getBooleanValue("leave")) {
                        continue;
                    }
                    cdcs += r.get("getupTime") != null && r.getIntValue("getupState") == 2 ? 1 : 0;
                    ztcs += r.get("getoffTime") != null && r.getIntValue("getoffState") == 3 ? 1 : 0;
                    qkcs += (r.get("getupTime") == null ? 1 : 0) + (r.get("getoffTime") == null ? 1 : 0);
                }
            }
            kgts += s.contains("5") ? 1 : 0;
            qjts += s.contains("leave") ? 1 : 0;
        }
        return obj("status", 1, "code", "1", "message", "成功", "month", month.substring(0, 7),
                "cqts", cqts, "cdcs", cdcs, "ztcs", ztcs, "qkcs", qkcs, "kgts", kgts, "qjts", qjts);
    }

    /** The person's shifts on the date, as bean.AttendanceDetailsBean; leave shows as a rest row. */
    private Object dayList(StubServer.Request req) {
        String date = day(req.str("date"));
        if (date == null) {
            return obj("status", 0, "code", "0", "message", "日期不正确");
        }
        Calendar c = parse(date);
        JSONArray list = new JSONArray();
        for (JSONObject r : rows(req.str("staffId"), date)) {
            JSONObject item = obj("date", date, "week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            item.putAll(r);
            item.remove("staffId");
            item.remove("leave");
            if (r.getBooleanValue("leave")) {
                item.put("isWork", 0);
                item.put("classDay", "请假");
            }
            list.add(item);
        }
        return obj("status", 1, "code", "1", "message", "成功", "workList", list);
    }

    // ---- today's schedule and track

    /**
     * The schedule of userId (or the signed-in user) on the date: isWork 1 with the shifts,
     * 0 when no shift falls on it, 2 when the person has no schedule at all.
     */
    private Object todayDispatch(StubServer.Request req, JSONObject user) {
        if (user == null) {
            return obj("status", 4096, "code", "4096", "message", "登录已失效");
        }
        String staffId = req.str("userId") != null && req.str("userId").length() > 0
                ? req.str("userId") : user.getString("userId");
        String date = req.str("date") == null ? format(Calendar.getInstance(), "yyyy/MM/dd") : day(req.str("date"));
        boolean ever = false;
        JSONArray workTime = new JSONArray();
        for (JSONObject r : store.table("checkWorks")) {
            if (!staffId.equals(r.getString("staffId"))) {
                continue;
            }
            ever = true;
            if (r.getString("date").equals(date) && r.getIntValue("isWork") == 1 && !r.getBooleanValue("leave")) {
                workTime.add(obj("getupTime", r.get("getupWorkTime"), "getoffTime", r.get("getoffWorkTime")));
            }
        }
        int isWork = !workTime.isEmpty() ? 1 : ever ? 0 : 2;
        // unusualTime: the span (seconds) of track SignFragment checks for an abnormal stay.
        return obj("status", 1, "code", "1", "message", "成功", "isWork", isWork, "workTime", workTime, "unusualTime", 3600);
    }

    /** Points of staffId between startDate and endDate (minute precision), in time order. */
    private Object trajectory(StubServer.Request req) {
        Calendar start = parse(req.str("startDate"));
        Calendar end = parse(req.str("endDate"));
        String staffId = req.str("staffId");
        if (start == null || end == null || staffId == null) {
            return obj("status", 0, "code", "0", "message", "参数不正确", "trajectoryList", new JSONArray());
        }
        end.add(Calendar.MINUTE, 1);
        List<JSONObject> points = new ArrayList<JSONObject>();
        for (JSONObject p : store.table("trajectories")) {
            Calendar t = parse(p.getString("time"));
            if (staffId.equals(p.getString("staffId")) && !t.before(start) && t.before(end)) {
                points.add(p);
            }
        }
        Collections.sort(points, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return parse(a.getString("time")).compareTo(parse(b.getString("time")));
            }
        });
        JSONArray list = new JSONArray();
        for (JSONObject p : points) {
            list.add(obj("latitude", p.getString("latitude"), "longitude", p.getString("longitude"),
                    "time", p.get("time")));
        }
        return obj("status", 1, "code", "1", "message", "成功", "trajectoryList", list);
    }

    // ---- dates: "2024/3/5", "2024-03-05", "2024年03月05日", optionally with " HH:mm[:ss]"

    static Calendar parse(String text) {
        Matcher m = text == null ? null : DATE.matcher(text);
        if (m == null || !m.find()) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        return c;
    }

    /** The day of a date text as "yyyy/MM/dd", or null. */
    static String day(String text) {
        Calendar c = parse(text);
        return c == null ? null : format(c, "yyyy/MM/dd");
    }

    private static String format(Calendar c, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }
}
