// Stand-in for the app's backend: the shell (header counts, push registration, QR sign-in, a to-do's event, work areas and the staff map, clock-in and its reason, background reports, my schedule, password, to-dos, reminders, warnings, announcements, my attendance).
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
import java.util.Locale;

import static stubserver.StubServer.obj;

/**
 * Tables: "backlogs" (backlogId, userId, type, id and taskId as the app reads them: id the object
 * of types 2, 3, 15, 16, 31-34 or the to-do (its backlogId) of 30/40/50, taskId the issue, purchase
 * or request of 30/40/50; title, content, time, done (set too by GetCheckLook checkType 0 on the
 * backlogId); optionally ref {table, key, field, pending}: the to-do is done once the row whose key
 * equals its taskId leaves the pending value),
 * "reminds" and "warns" (userId, Id, RemindType/WarnType, RemindContent/WarnContent,
 * RemindTime/WarnTime, read), "signDevices" (code, toiletId, companyId, name, managerIds) with
 * "deviceSigns", "dispatches" (userId, workName, workTime, workDate, workArea), "exceptions",
 * "checkLooks". Shared: users, staff, groups, notices (readBy), checkWorks and trajectories
 * (AttendanceApi), workAreas (groupId, coordinate; areaId is the row number when not given).
 */
class ShellApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetAllCount", "appapi/app/EditRegistrationId", "appapi/app/ToiletLoginByQRCode",
            "appapi/App/GetUserAreaInfo", "appapi/App/GetStaffListAndAreaInfo", "appapi/App/AddCheckWork_New",
            "appapi/App/UpdateCheckWorkDescription_New", "appapi/app/AddException", "appapi/App/UpdateUserPostion",
            "appapi/app/GetMyDispatchList_new", "appapi/app/EditPassword", "appapi/app/GetBacklogLists",
            "appapi/app/GetCheckLook", "appapi/app/GetAllList", "appapi/app/GetNoticeLists",
            "appapi/app/GetCheckWorkList_new", "appapi/app/GetOneDayCheckWorkInfo_new", "appapi/app/GetEmergencyEvent"};

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final StubServer server;
    private final Store store;

    ShellApi(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    @Override
    public Object handle(StubServer.Request req) {
        String p = req.path.substring(req.path.lastIndexOf('/') + 1);
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 4096, "code", "4096", "message", "登录已失效");
        }
        if (p.equals("getallcount")) return counts(user);
        if (p.equals("editregistrationid")) return registration(req, user);
        if (p.equals("toiletloginbyqrcode")) return qrSign(req, user);
        if (p.equals("getuserareainfo")) return ok("area", areas(user.getIntValue("groupId")));
        if (p.equals("getstafflistandareainfo")) return staffMap(req, user);
        if (p.equals("addcheckwork_new")) return clock(req, user);
        if (p.equals("updatecheckworkdescription_new")) return describe(req);
        if (p.equals("addexception")) return report("exceptions", req, user, "type");
        if (p.equals("updateuserpostion")) return position(req, user);
        if (p.equals("getmydispatchlist_new")) return dispatches(req, user);
        if (p.equals("editpassword")) return password(req, user);
        if (p.equals("getbackloglists")) return backlogs(req, user);
        if (p.equals("getchecklook")) return look(req, user);
        if (p.equals("getalllist")) return remindsOrWarns(req, user);
        if (p.equals("getnoticelists")) return announcements(req, user);
        if (p.equals("getcheckworklist_new")) return myMonth(req, user);
        if (p.equals("getonedaycheckworkinfo_new")) return myDay(req, user);
        if (p.equals("getemergencyevent")) return event(req);
        throw new IllegalStateException("no handler for " + req.path);
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "message", message);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private JSONObject staffOf(JSONObject user) {
        return store.find("staff", "userId", user.get("userId"));
    }

    private static boolean mine(JSONObject row, JSONObject user) {
        return user.getString("userId").equals(row.getString("userId"));
    }

    // ---- header counts, registration id

    /** MainActivity reads list[0]: backlogCount, warnCount, remindCount, noticeBulletinCount. */
    private Object counts(JSONObject user) {
        int backlog = 0;
        for (JSONObject b : store.table("backlogs")) {
            backlog += mine(b, user) && !done(b) ? 1 : 0;
        }
        JSONArray list = new JSONArray();
        list.add(obj("backlogCount", backlog, "warnCount", unread("warns", user), "remindCount", unread("reminds", user),
                "noticeBulletinCount", noticeRows(user, "0", false).size()));
        return ok("list", list);
    }

    private int unread(String table, JSONObject user) {
        int n = 0;
        for (JSONObject r : store.table(table)) {
            n += mine(r, user) && !r.getBooleanValue("read") ? 1 : 0;
        }
        return n;
    }

    private Object registration(StubServer.Request req, JSONObject user) {
        for (String f : new String[]{"registrationId", "androidrelease", "model", "brand", "versionName"}) {
            user.put(f, req.str(f));
        }
        return ok();
    }

    // ---- QR sign-in at a device

    /** HomeFragment: enterStatus 1 for the device's managers, 2 for another company's device; else signStatus 1. */
    private Object qrSign(StubServer.Request req, JSONObject user) {
        JSONObject device = store.find("signDevices", "code", req.str("code"));
        if (device == null || !device.getString("toiletId").equals(req.str("toiletId"))) {
            return fail("无效的二维码");
        }
        if (device.getIntValue("companyId") != user.getIntValue("companyId")) {
            return ok("enterStatus", 2, "signStatus", 0);
        }
        JSONArray managers = device.getJSONArray("managerIds");
        if (managers != null && managers.contains(user.getIntValue("userId"))) {
            return ok("enterStatus", 1, "signStatus", 0);
        }
        store.table("deviceSigns").add(obj("userId", user.get("userId"), "toiletId", device.get("toiletId"),
                "time", StubServer.now(), "codeTime", req.str("time")));
        return ok("enterStatus", 0, "signStatus", 1);
    }

    // ---- areas and the staff map

    private JSONArray areas(int groupId) {
        JSONArray out = new JSONArray();
        List<JSONObject> rows = store.table("workAreas");
        for (int i = 0; i < rows.size(); i++) {
            JSONObject a = rows.get(i);
            if (a.getIntValue("groupId") == groupId) {
                int id = a.containsKey("areaId") ? a.getIntValue("areaId") : i + 1;
                out.add(obj("areaId", id, "areaName", a.containsKey("areaName") ? a.get("areaName") : "作业区" + id,
                        "coordinate", a.get("coordinate")));
            }
        }
        return out;
    }

    /**
     * SignFragment: the staff of the group with their last position (latitude/longitude as text)
     * and staffStatus 0 at work, 1 off work, 2 not clocked in, 3 on leave or resting.
     */
    private Object staffMap(StubServer.Request req, JSONObject user) {
        int groupId = req.num("groupId", user.getIntValue("groupId"));
        JSONObject group = store.find("groups", "groupId", groupId);
        JSONArray list = new JSONArray();
        for (JSONObject s : store.table("staff")) {
            JSONObject last = null;
            for (JSONObject t : store.table("trajectories")) {
                if (s.getString("staffId").equals(t.getString("staffId"))
                        && (last == null || AttendanceApi.parse(t.getString("time")).after(AttendanceApi.parse(last.getString("time"))))) {
                    last = t;
                }
            }
            if (s.getIntValue("groupId") != groupId || last == null) {
                continue;
            }
            list.add(obj("staffId", s.get("staffId"), "staffName", s.get("staffName"),
                    "groupName", group == null ? null : group.get("groupName"),
                    "latitude", last.getString("latitude"), "longitude", last.getString("longitude"),
                    "staffStatus", state(s.get("staffId")), "area", areas(groupId)));
        }
        return ok("staffList", list);
    }

    private int state(Object staffId) {
        int state = 3;
        for (JSONObject r : today(staffId)) {
            if (r.getIntValue("isWork") == 1 && !r.getBooleanValue("leave")) {
                state = r.get("getupTime") == null ? 2 : r.get("getoffTime") == null ? 0 : 1;
            }
        }
        return state;
    }

    private List<JSONObject> today(Object staffId) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        String date = now("yyyy/MM/dd");
        for (JSONObject r : store.table("checkWorks")) {
            if (String.valueOf(staffId).equals(r.getString("staffId")) && date.equals(r.getString("date"))) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- clock-in and out

    /**
     * SignFragment: the first of today's shifts without a clock-in gets one, else the first
     * without a clock-out, else the last shift's clock-out is punched again. signState 1 on time,
     * 2 late, 3 early, 4 off on time; signId = row id * 10 + 1 (in) or 2 (out). Status 6: no shift.
     */
    private Object clock(StubServer.Request req, JSONObject user) {
        JSONObject staff = staffOf(user);
        List<JSONObject> shifts = new ArrayList<JSONObject>();
        for (JSONObject r : staff == null ? new ArrayList<JSONObject>() : today(staff.get("staffId"))) {
            if (r.getIntValue("isWork") == 1 && !r.getBooleanValue("leave")) {
                shifts.add(r);
            }
        }
        if (shifts.isEmpty()) {
            return obj("status", 6, "code", "6", "message", "无排班");
        }
        Collections.sort(shifts, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return a.getString("getupWorkTime").compareTo(b.getString("getupWorkTime"));
            }
        });
        JSONObject row = null;
        boolean up = false;
        for (JSONObject r : shifts) {
            if (r.get("getupTime") == null) {
                row = r;
                up = true;
                break;
            }
        }
        for (int i = 0; row == null && i < shifts.size(); i++) {
            row = shifts.get(i).get("getoffTime") == null || i == shifts.size() - 1 ? shifts.get(i) : null;
        }
        if (!row.containsKey("id")) {
            row.put("id", store.nextId("checkWorks", "id"));
        }
        String time = now("HH:mm:ss");
        boolean outside = "0".equals(req.str("areaId")) || req.str("areaId") == null;
        String side = up ? "getup" : "getoff";
        int state = up ? (time.compareTo(row.getString("getupWorkTime")) > 0 ? 2 : 1)
                : (time.compareTo(row.getString("getoffWorkTime")) < 0 ? 3 : 4);
        row.put(side + "Time", time);
        row.put(side + "State", state);
        row.put(up ? "isGetupOut" : "isGetoffOut", outside ? 1 : 0);
        row.put(side + "AreaName", outside ? "作业区外" : "作业区" + req.str("areaId"));
        row.put(side + "AreaId", outside ? 0 : req.num("areaId", 0));
        row.put(side + "Address", req.str("address"));
        row.put(side + "Latitude", req.str("latitude"));
        row.put(side + "Longitude", req.str("longitude"));
        return ok("signTime", time, "signId", row.getIntValue("id") * 10 + (up ? 1 : 2), "signState", state);
    }

    /** The reason typed for a late, early or outside punch, on the punch signId names. */
    private Object describe(StubServer.Request req) {
        int signId = req.num("signId", 0);
        JSONObject row = store.find("checkWorks", "id", signId / 10);
        if (row == null || signId % 10 < 1 || signId % 10 > 2) {
            return fail("打卡记录不存在");
        }
        row.put(signId % 10 == 1 ? "getupDescribe" : "getoffDescribe", req.str("description"));
        return ok();
    }

    // ---- background reports

    private Object report(String table, StubServer.Request req, JSONObject user, String... fields) {
        JSONObject row = obj("userId", user.get("userId"), "time", StubServer.now());
        for (String f : fields) {
            row.put(f, req.str(f));
        }
        store.table(table).add(row);
        return ok();
    }

    /** LocationService: the position joins the user's track (AttendanceApi's trajectories). */
    private Object position(StubServer.Request req, JSONObject user) {
        JSONObject staff = staffOf(user);
        if (staff == null || req.str("latitude") == null || req.str("longitude") == null) {
            return fail("参数不正确");
        }
        store.table("trajectories").add(obj("staffId", staff.get("staffId"), "time", now("yyyy/MM/dd HH:mm:ss"),
                "latitude", req.str("latitude"), "longitude", req.str("longitude"), "type", req.str("type")));
        return ok();
    }

    // ---- mine

    private Object dispatches(StubServer.Request req, JSONObject user) {
        String userId = req.str("userId") == null ? user.getString("userId") : req.str("userId");
        JSONArray list = new JSONArray();
        for (JSONObject d : store.table("dispatches")) {
            if (userId.equals(d.getString("userId"))) {
                JSONObject item = new JSONObject(true);
                item.putAll(d);
                item.remove("userId");
                item.put("workDate1", String.valueOf(d.get("workDate")).split(" ")[0]);
                list.add(item);
            }
        }
        return ok("workInformation", list);
    }

    private Object password(StubServer.Request req, JSONObject user) {
        if (!user.getString("password").equals(req.str("oldPassword"))) {
            return fail("原密码错误");
        }
        String password = req.str("newPassword");
        if (password == null || password.trim().length() < 6) {
            return fail("新密码至少6位");
        }
        user.put("password", password.trim());
        return ok();
    }

    // ---- to-dos, reminders, warnings, announcements

    /** A to-do of type 2 opens its event: EmergencyApi's "emergencyEvents" row by id. */
    private Object event(StubServer.Request req) {
        JSONObject e = store.find("emergencyEvents", "Id", req.str("id"));
        if (e == null) {
            return fail("事件不存在");
        }
        JSONArray list = new JSONArray();
        list.add(e);
        return ok("eventModelList", list);
    }

    private boolean done(JSONObject backlog) {
        JSONObject ref = backlog.getJSONObject("ref");
        JSONObject target = ref == null ? null : store.find(ref.getString("table"), ref.getString("key"), backlog.get("taskId"));
        return backlog.getBooleanValue("done")
                || target != null && !String.valueOf(ref.get("pending")).equals(String.valueOf(target.get(ref.getString("field"))));
    }

    /** HomeTitleActivity (Retrofit, code "1"): type "0" pending, "1" done; page and pagesize. */
    private Object backlogs(StubServer.Request req, JSONObject user) {
        boolean wantDone = "1".equals(req.str("type"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject b : store.table("backlogs")) {
            if (mine(b, user) && done(b) == wantDone) {
                rows.add(0, obj("id", b.get("id"), "taskId", b.get("taskId"), "type", b.get("type"),
                        "title", b.get("title"), "content", b.get("content"), "time", b.get("time")));
            }
        }
        return ok("list", page(rows, req));
    }

    private static JSONArray page(List<JSONObject> rows, StubServer.Request req) {
        int size = Math.max(req.num("pagesize", 10), 1);
        int from = (Math.max(req.num("page", 1), 1) - 1) * size;
        return new JSONArray(new ArrayList<Object>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
    }

    /** checkType 0 to-do (the to-do checkId is done), 1 notice, 2 reminder, 3 warning: the item counts as seen by the user. */
    private Object look(StubServer.Request req, JSONObject user) {
        String type = req.str("checkType");
        store.table("checkLooks").add(obj("userId", user.get("userId"), "checkType", type,
                "checkId", req.str("checkId"), "time", StubServer.now()));
        JSONObject backlog = store.find("backlogs", "backlogId", req.num("checkId", 0));
        if ("0".equals(type) && backlog != null && mine(backlog, user)) {
            backlog.put("done", true);
        } else if ("1".equals(type)) {
            JSONObject n = store.find("notices", "noticeId", req.str("checkId"));
            if (n == null) {
                return fail("没有该消息");
            }
            JSONArray readBy = n.getJSONArray("readBy");
            if (readBy == null) {
                readBy = new JSONArray();
                n.put("readBy", readBy);
            }
            if (!readBy.contains(user.getIntValue("userId"))) {
                readBy.add(user.getIntValue("userId"));
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            JSONObject r = store.find("2".equals(type) ? "reminds" : "warns", "Id", req.str("checkId"));
            if (r == null || !mine(r, user)) {
                return fail("没有该消息");
            }
            r.put("read", true);
        }
        return ok();
    }

    /** type "2" reminders (list[0].Remindlist), "3" warnings (list[0].Warnlist); check "0" unread, "1" read. */
    private Object remindsOrWarns(StubServer.Request req, JSONObject user) {
        boolean remind = "2".equals(req.str("type"));
        boolean read = "1".equals(req.str("check"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject r : store.table(remind ? "reminds" : "warns")) {
            if (mine(r, user) && r.getBooleanValue("read") == read) {
                JSONObject item = new JSONObject(true);
                item.putAll(r);
                item.remove("userId");
                item.remove("read");
                rows.add(0, item);
            }
        }
        JSONArray list = new JSONArray();
        list.add(obj("status", 1, remind ? "Remindlist" : "Warnlist", page(rows, req)));
        return ok("list", list);
    }

    /** Notices the user receives; type "0" any type, else that noticeType; read "0" unread, "1" read. */
    private Object announcements(StubServer.Request req, JSONObject user) {
        List<JSONObject> rows = noticeRows(user, req.str("type"), "1".equals(req.str("read")));
        return ok("list", page(rows, req));
    }

    private List<JSONObject> noticeRows(JSONObject user, String type, boolean read) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject n : store.table("notices")) {
            JSONArray readBy = n.getJSONArray("readBy");
            boolean seen = readBy != null && readBy.contains(user.getIntValue("userId"));
            boolean typed = type == null || "0".equals(type) || type.equals(n.getString("noticeType"));
            if (typed && seen == read && CoreApi.receives(n, user)) {
                rows.add(0, obj("noticeId", n.get("noticeId"), "noticeName", n.get("noticeName"), "noticeDetail", n.get("noticeDetail"),
                        "noticeTime", n.get("noticeTime"), "publicName", n.get("publicName")));
            }
        }
        return rows;
    }

    // ---- my attendance

    /** SignRecordActivity: my shifts of the date's month by day (CheckWorkListBean). */
    private Object myMonth(StubServer.Request req, JSONObject user) {
        String date = AttendanceApi.day(req.str("date"));
        return date == null ? fail("日期不正确") : ok("workList", myRows(user, date.substring(0, 8)));
    }

    /** SignRecordActivity: my shifts of one day (AttendanceDetailsBean). */
    private Object myDay(StubServer.Request req, JSONObject user) {
        String date = AttendanceApi.day(req.str("date"));
        return date == null ? fail("日期不正确") : ok("workList", myRows(user, date));
    }

    private JSONArray myRows(JSONObject user, String datePrefix) {
        JSONObject staff = staffOf(user);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject r : store.table("checkWorks")) {
            if (staff != null && staff.getString("staffId").equals(r.getString("staffId"))
                    && r.getString("date").startsWith(datePrefix)) {
                rows.add(r);
            }
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int c = a.getString("date").compareTo(b.getString("date"));
                return c != 0 ? c : a.getString("getupWorkTime").compareTo(b.getString("getupWorkTime"));
            }
        });
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            Calendar c = AttendanceApi.parse(r.getString("date"));
            JSONObject item = new JSONObject(true);
            item.putAll(r);
            item.remove("staffId");
            item.put("date", r.getString("date") + " 00:00:00");
            item.put("week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            if (r.getBooleanValue("leave")) {
                item.put("isWork", 0);
                item.put("classDay", "请假");
            }
            item.remove("leave");
            out.add(item);
        }
        return out;
    }
}
