// Stand-in for the app's backend: work ledgers (台账) and vehicle task-change records.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.obj;

class LedgerApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetLedgerList", "appapi/app/GetLedgerInfo", "appapi/app/CreateLedger",
            "appapi/app/GetLedgerDetail", "appapi/app/GetMissionChangeReportingList",
            "appapi/app/AddMissionChangeReporting"};


    private static final int PAGE_SIZE = 20;
    private static final Pattern DAY = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");

    private final StubServer server;
    private final Store store;

    LedgerApi(StubServer server) {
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
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        String p = req.path;
        if (p.equals("appapi/app/getledgerlist")) return ledgerList(req, user);
        if (p.equals("appapi/app/getledgerinfo")) return ledgerInfo(user);
        if (p.equals("appapi/app/createledger")) return createLedger(req, user);
        if (p.equals("appapi/app/getledgerdetail")) return ledgerDetail(req, user);
        if (p.equals("appapi/app/getmissionchangereportinglist")) return changeList(req, user);
        if (p.equals("appapi/app/addmissionchangereporting")) return addChange(req, user);
        throw new IllegalStateException("no handler for " + p);
    }

    // ---- ledgers ----

    /**
     * Without a date: the user's own ledgers. With a date (the management screen's date line):
     * every ledger of the user's company filed that day. Newest first; workRecordList is always
     * sent, [] when empty.
     */
    private Object ledgerList(StubServer.Request req, JSONObject user) {
        String date = day(req.str("date"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject l : store.table("ledgers")) {
            boolean match = date == null ? l.getIntValue("staffId") == user.getIntValue("userId")
                    : date.equals(l.getString("date")) && l.getIntValue("companyId") == user.getIntValue("companyId");
            if (match) {
                rows.add(l);
            }
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getIntValue("workRecordId") - a.getIntValue("workRecordId");
            }
        });
        int page = Math.max(req.num("page", 0), 1);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
            JSONObject l = rows.get(i);
            list.add(obj("workRecordId", l.get("workRecordId"), "workRecordTitle", l.get("workRecordTitle"),
                    "staffName", l.get("staffName"), "reportIssueNumber", l.getString("reportIssueNumber"),
                    "selfHandleIssueNumber", l.getString("selfHandleIssueNumber"),
                    "finishIssueNumber", l.getString("finishIssueNumber")));
        }
        return obj("status", 1, "code", "1", "message", "成功", "workRecordList", list);
    }

    /** isRecord "1" when the user has filed today's ledger; the counts are the user's issues of today. */
    private Object ledgerInfo(JSONObject user) {
        String today = today();
        int report = 0;
        int self = 0;
        int finish = 0;
        for (JSONObject i : store.table("ledgerIssues")) {
            if (i.getIntValue("staffId") == user.getIntValue("userId") && today.equals(i.getString("date"))) {
                report++;
                self += i.getBooleanValue("selfHandled") ? 1 : 0;
                finish += i.getBooleanValue("finished") ? 1 : 0;
            }
        }
        return obj("status", 1, "code", "1", "message", "成功", "isRecord", todays(user) == null ? "0" : "1",
                "reportIssueNumber", String.valueOf(report), "selfHandleIssueNumber", String.valueOf(self),
                "finishIssueNumber", String.valueOf(finish));
    }

    private Object createLedger(StubServer.Request req, JSONObject user) {
        if (todays(user) != null) {
            return obj("status", 0, "code", "0", "message", "今天已填写过台账");
        }
        int id = store.nextId("ledgers", "workRecordId");
        store.table("ledgers").add(obj("workRecordId", id, "staffId", user.get("userId"),
                "staffName", user.get("userName"), "companyId", user.get("companyId"), "date", today(),
                "time", StubServer.now(), "workRecordTitle", req.str("workRecordTitle"),
                "reportIssueNumber", req.str("reportIssueNumber"),
                "selfHandleIssueNumber", req.str("selfHandleIssueNumber"),
                "finishIssueNumber", req.str("finishIssueNumber"), "communityName", req.str("communityName"),
                "mainConflict", req.str("mainConflict"), "suggest", req.str("suggest")));
        return obj("status", 1, "code", "1", "message", "提交成功", "workRecordId", id);
    }

    /** A ledger of the user's company. */
    private Object ledgerDetail(StubServer.Request req, JSONObject user) {
        JSONObject l = store.find("ledgers", "workRecordId", req.str("workRecordId"));
        if (l == null || l.getIntValue("companyId") != user.getIntValue("companyId")) {
            return obj("status", 0, "code", "0", "message", "台账不存在");
        }
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        for (String f : new String[]{"workRecordId", "workRecordTitle", "staffName", "reportIssueNumber",
                "selfHandleIssueNumber", "finishIssueNumber", "communityName", "mainConflict", "suggest", "time"}) {
            r.put(f, l.get(f));
        }
        return r;
    }

    private JSONObject todays(JSONObject user) {
        String today = today();
        for (JSONObject l : store.table("ledgers")) {
            if (l.getIntValue("staffId") == user.getIntValue("userId") && today.equals(l.getString("date"))) {
                return l;
            }
        }
        return null;
    }

    // ---- vehicle task changes ----

    /** The user's task-change reports, newest first. */
    private Object changeList(StubServer.Request req, JSONObject user) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject c : store.table("missionChanges")) {
            if (c.getIntValue("staffId") == user.getIntValue("userId")) {
                rows.add(0, c);
            }
        }
        int page = Math.max(req.num("page", 0), 1);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
            JSONObject c = rows.get(i);
            JSONObject car = store.find("vehicles", "carId", c.get("carId"));
            JSONObject driver = store.find("drivers", "driverId", c.get("driverId"));
            list.add(obj("id", c.get("id"), "carName", car == null ? null : car.get("carNumber"),
                    "driverName", driver == null ? null : driver.get("driverName"), "time", c.get("time")));
        }
        return obj("status", 1, "code", "1", "message", "成功", "missionChangeReportings", list);
    }

    private Object addChange(StubServer.Request req, JSONObject user) {
        JSONObject car = store.find("vehicles", "carId", req.str("carId"));
        JSONObject driver = store.find("drivers", "driverId", req.str("driverId"));
        if (car == null || driver == null) {
            return obj("status", 0, "code", "0", "message", car == null ? "请选择车牌号码" : "请选择驾驶人员");
        }
        int id = store.nextId("missionChanges", "id");
        store.table("missionChanges").add(obj("id", id, "staffId", user.get("userId"), "carId", car.get("carId"),
                "driverId", driver.get("driverId"), "time", StubServer.now()));
        return obj("status", 1, "code", "1", "message", "提交成功", "id", id);
    }


    // ---- dates ----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** "2024年06月03日", "2024-6-3" or "2024/06/03" as "2024-06-03"; null when absent. */
    private static String day(String text) {
        Matcher m = text == null ? null : DAY.matcher(text);
        if (m == null || !m.find()) {
            return null;
        }
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }
}
