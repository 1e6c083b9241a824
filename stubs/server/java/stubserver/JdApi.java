// Stand-in for the app's backend: Jd inspection records (质量巡查 / 作业检查) and their questions, the
// question type lists, and the read-only patrol list.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * A Jd record is a "patrols" row of kind "jd" (time, company, inspectors); its questions are "issues"
 * rows in the form QualityApi keeps (so GetQuestionList, AddQuestion_Process and AddQuestion_Handle
 * walk them through their steps) with the Jd fields: type and address ("jdQuestionTypes", an address
 * under its type by pid), description, department, inspectors, time and head count. AddPatrol and
 * AddQuestion posts without the Jd fields (employeeIds / typeItemId) go on to the handler the path
 * had before. GetPatrolList with a "type" lists the Jd records of that menu, without one the other patrols.
 */
class JdApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetPatrolList", "appapi/App/GetQuestionTypeList", "appapi/app/AddPatrol", "appapi/app/AddQuestion"};

    private final StubServer server;
    private final Store store;
    private final Map<String, StubServer.Handler> before = new HashMap<String, StubServer.Handler>();

    JdApi(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        for (String p : PATHS) {
            StubServer.Handler old = server.on(p, this);
            if (old != null) {
                before.put(StubServer.normalize(p), old);
            }
        }
    }

    @Override
    public Object handle(StubServer.Request req) throws Exception {
        String p = req.path;
        boolean jd = p.equals("appapi/app/addpatrol") ? req.str("employeeIds") != null
                : !p.equals("appapi/app/addquestion") || req.str("typeItemId") != null;
        if (!jd) {
            return before.get(p).handle(req);
        }
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return fail("登录已失效");
        }
        if (p.equals("appapi/app/getpatrollist")) return req.str("type") != null ? records(req.str("type")) : patrols();
        if (p.equals("appapi/app/getquestiontypelist")) return types(req);
        if (p.equals("appapi/app/addpatrol")) return addRecord(req, user);
        if (p.equals("appapi/app/addquestion")) return addQuestion(req, user);
        throw new IllegalStateException("no handler for " + p);
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "message", message);
    }

    private int issueCount(JSONObject patrol, int minState) {
        int n = 0;
        for (JSONObject issue : store.table("issues")) {
            n += issue.getIntValue("patrolRecordId") == patrol.getIntValue("patrolRecordId")
                    && issue.getIntValue("state") >= minState ? 1 : 0;
        }
        return n;
    }

    /** The Jd records of one menu type, newest first, with how many questions there are, handled and reviewed. */
    private Object records(String type) {
        JSONArray list = new JSONArray();
        int issues = 0;
        int handled = 0;
        int checked = 0;
        for (JSONObject patrol : store.table("patrols")) {
            if ("jd".equals(patrol.getString("kind")) && type.equals(patrol.getString("type"))) {
                JSONObject row = (JSONObject) patrol.clone();
                row.put("issueCount", issueCount(patrol, 0));
                list.add(0, row);
                issues += issueCount(patrol, 0);
                handled += issueCount(patrol, 3);
                checked += issueCount(patrol, 4);
            }
        }
        return ok("patrolList", list, "patrolCount", list.size(), "issueCount", issues,
                "handleCount", handled, "checkCount", checked);
    }

    /** Every other patrol record, newest first, for the read-only view. */
    private Object patrols() {
        JSONArray list = new JSONArray();
        for (JSONObject patrol : store.table("patrols")) {
            if (!"jd".equals(patrol.getString("kind"))) {
                JSONObject row = (JSONObject) patrol.clone();
                row.put("issueCount", issueCount(patrol, 0));
                list.add(0, row);
            }
        }
        return ok("patrolList", list);
    }

    /** No typeId: the question types; a typeId: the addresses under that type. */
    private Object types(StubServer.Request req) {
        String pid = req.str("typeId") == null ? "0" : req.str("typeId");
        JSONArray list = new JSONArray();
        for (JSONObject t : store.table("jdQuestionTypes")) {
            if (pid.equals(t.getString("pid"))) {
                list.add(obj("id", t.getString("id"), "name", t.get("name")));
            }
        }
        return ok("list", list);
    }

    /** Names of the staff with these employee ids, joined by "、". */
    private String names(List<String> employeeIds) {
        StringBuilder sb = new StringBuilder();
        for (String id : employeeIds) {
            JSONObject staff = store.find("staff", "employeeId", id);
            if (staff != null) {
                sb.append(sb.length() > 0 ? "、" : "").append(staff.getString("staffName"));
            }
        }
        return sb.toString();
    }

    private Object addRecord(StubServer.Request req, JSONObject user) {
        String names = names(req.list("employeeIds"));
        if (names.isEmpty()) {
            return fail("请选择巡查人");
        }
        if (req.str("time") == null || req.str("time").trim().isEmpty()) {
            return fail("请选择巡查时间");
        }
        String companyName = user.getString("companyName");
        for (JSONObject item : store.table("searchItems")) {
            if (item.getIntValue("searchType") == 7 && String.valueOf(item.get("itemId")).equals(req.str("companyId"))) {
                companyName = item.getString("itemName");
            }
        }
        JSONObject record = obj("patrolRecordId", store.nextId("patrols", "patrolRecordId"), "kind", "jd",
                "type", req.str("type"), "time", req.str("time"), "creator", user.get("userName"), "userName", user.get("userName"),
                "companyId", req.num("companyId", 0), "companyName", companyName,
                "employeeIds", req.list("employeeIds"), "employeeNames", names);
        store.table("patrols").add(record);
        return ok("patrolRecordId", record.get("patrolRecordId"));
    }

    private Object addQuestion(StubServer.Request req, JSONObject user) {
        JSONObject patrol = store.find("patrols", "patrolRecordId", req.str("patrolRecordId"));
        JSONObject type = store.find("jdQuestionTypes", "id", req.str("type"));
        JSONObject address = store.find("jdQuestionTypes", "id", req.str("typeItemId"));
        if (patrol == null || !"jd".equals(patrol.getString("kind"))) {
            return fail("巡查记录不存在");
        }
        if (type == null || address == null || !type.getString("id").equals(address.getString("pid"))) {
            return fail("请选择问题类别和地址");
        }
        JSONArray pictures = new JSONArray();
        for (String id : req.list("pictureIdArray")) {
            if (!"0".equals(id) && store.file(Integer.parseInt(id)) != null) {
                pictures.add(Integer.valueOf(id));
            }
        }
        JSONObject group = store.find("groups", "groupId", req.str("departmentId"));
        JSONObject issue = obj("issueId", store.nextId("issues", "issueId"), "patrolRecordId", patrol.get("patrolRecordId"),
                "reportId", user.get("userId"), "reportName", user.get("userName"), "reportTime", StubServer.now(),
                "confirmStatus", 0, "moveList", new JSONArray(), "steps", new JSONArray(), "state", 1, "level", 0,
                "limitTime", 0.0, "detail", req.str("desc"), "address", req.str("address"), "pictureIds", pictures,
                "typeName", type.get("name"), "typeItemName", address.get("name"), "questionDesc", req.str("desc"),
                "isQuestion", req.str("isQuestion"), "departmentId", req.num("departmentId", 0),
                "departmentName", group == null ? null : group.get("groupName"),
                "employeeNames", names(req.list("employeeIds")), "patrolTime", req.str("patrolTime"),
                "peopleCount", req.str("peopleCount"));
        store.table("issues").add(issue);
        return ok("issueId", issue.get("issueId"));
    }
}
