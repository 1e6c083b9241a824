// Stand-in for the app's backend: quality patrol records (plain, Dc, Dc week, Dc daily, Yl), their
// issues and each issue's steps (report, assign, handle, review), and the pickers those forms use.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static stubserver.StubServer.obj;

/**
 * A patrol ("patrols" table) has a kind: "0" for records added on the plain/Yl form, or the typeId
 * a Dc form sends ("3" Dc patrol, "2" daily, "1" week) together with its templateId. An issue
 * ("issues") belongs to a patrol and walks through state 0 (returned to the reporter), 1 (to
 * assign), 2 (to handle), 3 (to review) and 4 (done); moves, handles and checks are kept on it.
 * Pickers read "qualityTemplates" (type 0 templates, 1 departments, 2 projects, 3 contents, each
 * under pid), "qualityPositions", "qualityPoints" (per problem type), "qualityStationPoints" (per
 * department, a group) and "qualityRoles" (role names).
 */
class QualityApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetPatrolListByMonth", "appapi/app/AddPatrol", "appapi/app/GetQuestionList",
            "appapi/app/AddQuestion", "appapi/app/DeleteQuestion", "appapi/app/AddQuestion_Process",
            "appapi/app/AddQuestion_Handle", "appapi/app/GetPatrolTemplateList", "appapi/app/GetPositionList",
            "appapi/app/GetAssessmentProjectsList", "appapi/app/GetPointListByStation", "appapi/app/GetUserRoles",
            "appapi/app/GetQuestionById"};

    private static final int PATROL_TYPE = 5;
    private static final int STREET = 6;
    private static final int COMPANY = 7;
    private static final int PROBLEM_TYPE = 8;
    /** Issue ids start here, clear of the scoring area's deductions, which share the step paths. */
    private static final int FIRST_ISSUE = 1001;

    private final StubServer server;
    private final Store store;
    /** Serve the paths this area shares with them: scoring deductions ("zxIssues"), role ids. */
    private final StubServer.Handler scoring;
    private final StubServer.Handler emergency;

    QualityApi(StubServer server) {
        this.server = server;
        this.store = server.store();
        this.scoring = new ScoringApi(server);
        this.emergency = new EmergencyApi(server);
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    @Override
    public Object handle(StubServer.Request req) throws Exception {
        String p = req.path;
        // The template and position pickers send no token.
        if (p.equals("appapi/app/getpatroltemplatelist")) return templates(req);
        if (p.equals("appapi/app/getpositionlist")) return positions(req);
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("status", 0, "code", "0", "Code", 401, "message", "登录已失效", "Message", "登录已失效");
        }
        boolean scored = p.equals("appapi/app/getquestionlist") ? !"0".equals(req.str("scoreId"))
                : (p.startsWith("appapi/app/addquestion_") || p.equals("appapi/app/getquestionbyid"))
                && store.find("issues", "issueId", req.str("issueId")) == null;
        if (scored) return scoring.handle(req);
        if (p.equals("appapi/app/getuserroles")) return roles(req);
        if (p.equals("appapi/app/getpatrollistbymonth")) return patrols(req);
        if (p.equals("appapi/app/addpatrol")) return addPatrol(req, user);
        if (p.equals("appapi/app/getquestionlist")) return issues(req);
        if (p.equals("appapi/app/getquestionbyid")) return one(store.find("issues", "issueId", req.str("issueId")));
        if (p.equals("appapi/app/addquestion")) return saveIssue(req, user);
        if (p.equals("appapi/app/deletequestion")) return deleteIssue(req);
        if (p.equals("appapi/app/addquestion_process")) return process(req, user);
        if (p.equals("appapi/app/addquestion_handle")) return handleIssue(req, user);
        if (p.equals("appapi/app/getassessmentprojectslist")) return points(req);
        if (p.equals("appapi/app/getpointlistbystation")) return stationPoints(req);
        throw new IllegalStateException("no handler for " + p);
    }

    /** GetQuestionById of an issue of this area (to-dos 16, 30, 32-34). */
    private JSONObject one(JSONObject issue) {
        JSONArray list = new JSONArray();
        list.add(view(issue));
        return ok("issueList", list);
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "message", message, "Message", message);
    }

    private String itemName(int searchType, String itemId) {
        for (JSONObject item : store.table("searchItems")) {
            if (item.getIntValue("searchType") == searchType && item.getString("itemId").equals(itemId)) {
                return item.getString("itemName");
            }
        }
        return null;
    }

    private static String nameOf(JSONObject row, String field) {
        return row == null ? null : row.getString(field);
    }

    // ---- patrol records ----

    /** month "2026/12"; companyId 0 lists every company. */
    private Object patrols(StubServer.Request req) {
        String kind = req.str("typeId") == null ? "0" : req.str("typeId");
        int companyId = req.num("companyId", 0);
        String[] ym = String.valueOf(req.str("month")).split("/");
        JSONArray list = new JSONArray();
        for (JSONObject patrol : store.table("patrols")) {
            String[] d = patrol.getString("time").split("[- :/]");
            boolean inMonth = ym.length == 2 && d.length > 1 && Integer.parseInt(d[0]) == Integer.parseInt(ym[0].trim())
                    && Integer.parseInt(d[1]) == Integer.parseInt(ym[1].trim());
            if (inMonth && kind.equals(patrol.getString("kind"))
                    && (companyId == 0 || companyId == patrol.getIntValue("companyId"))) {
                JSONObject row = (JSONObject) patrol.clone();
                int count = 0;
                for (JSONObject issue : store.table("issues")) {
                    count += issue.getIntValue("patrolRecordId") == patrol.getIntValue("patrolRecordId") ? 1 : 0;
                }
                row.put("issueCount", count);
                list.add(0, row);
            }
        }
        return ok("patrolList", list);
    }

    private Object addPatrol(StubServer.Request req, JSONObject user) {
        String time = req.str("time");
        if (time == null || !time.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}.*")) {
            return fail("巡查时间不正确");
        }
        JSONObject patroller = store.find("users", "userId", req.str("userId"));
        JSONObject patrol = obj("patrolRecordId", store.nextId("patrols", "patrolRecordId"), "time", time,
                "userName", nameOf(patroller != null ? patroller : user, "userName"), "weather", req.str("weather"), "detail", req.str("detail"),
                "address", req.str("address"));
        String companyId = req.str("companyId") == null ? user.getString("companyId") : req.str("companyId");
        patrol.put("companyId", Integer.valueOf(companyId));
        String company = itemName(COMPANY, companyId);
        patrol.put("companyName", company != null ? company : user.get("companyName"));
        if (req.str("templateId") != null) {
            JSONObject template = template(0, req.str("templateId"));
            if (template == null) {
                return fail("请选择检查类型");
            }
            patrol.put("kind", req.str("typeId"));
            patrol.put("templateId", template.get("id"));
            patrol.put("templateName", template.get("content"));
            for (String count : new String[]{"adminSampleCount", "citySampleCount", "securitySampleCount", "produceSampleCount"}) {
                patrol.put(count, req.num(count, 0));
            }
        } else {
            String typeName = itemName(PATROL_TYPE, req.str("typeId"));
            String streetName = itemName(STREET, req.str("streetId"));
            if (typeName == null || streetName == null) {
                return fail(typeName == null ? "请选择巡查类型" : "请选择巡查街道");
            }
            patrol.put("kind", "0");
            patrol.put("typeName", typeName);
            patrol.put("streetName", streetName);
            patrol.put("departId", req.num("departId", 0));
            patrol.put("departName", nameOf(store.find("groups", "groupId", req.str("departId")), "groupName"));
            patrol.put("carNumber", nameOf(store.find("vehicles", "carId", req.str("carId")), "carNumber"));
        }
        store.table("patrols").add(patrol);
        return ok("patrolRecordId", patrol.get("patrolRecordId"));
    }

    // ---- issues ----

    private Object issues(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject issue : store.table("issues")) {
            if (String.valueOf(issue.get("patrolRecordId")).equals(req.str("patrolRecordId"))) {
                list.add(0, view(issue));
            }
        }
        return ok("issueList", list);
    }

    /** The issue as IssueListBean reads it: stored fields, picture addresses, remaining hours. */
    private JSONObject view(JSONObject issue) {
        JSONObject row = (JSONObject) issue.clone();
        row.put("pictureList", pictures(issue.getJSONArray("pictureIds")));
        JSONArray handles = new JSONArray();
        JSONArray checks = new JSONArray();
        for (Object o : issue.getJSONArray("steps")) {
            JSONObject step = (JSONObject) ((JSONObject) o).clone();
            step.put("pictureList", pictures(step.getJSONArray("pictureIds")));
            (step.getIntValue("type") == 1 ? handles : checks).add(step);
        }
        row.put("handleList", handles);
        row.put("checkList", checks);
        long reported = parse(issue.getString("reportTime"));
        double passed = (System.currentTimeMillis() - reported) / 3600000.0;
        row.put("remainTime", Math.max(0, Math.floor(issue.getDoubleValue("limitTime") - passed)));
        return row;
    }

    private static long parse(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private JSONArray pictures(JSONArray ids) {
        JSONArray list = new JSONArray();
        for (Object id : ids) {
            list.add(obj("pictureId", id, "picture", server.fileUrl(((Number) id).intValue())));
        }
        return list;
    }

    /** "0,0,0", "0", "[1,2]" or "1,2": the uploaded ids, 0 for an empty slot. */
    private JSONArray pictureIds(StubServer.Request req) {
        JSONArray ids = new JSONArray();
        for (String id : req.list("pictureIdArray")) {
            if (!"0".equals(id) && store.file(Integer.parseInt(id)) != null) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    /** issueId 0 reports a new issue; another id resubmits that issue, which goes back to state 1. */
    private Object saveIssue(StubServer.Request req, JSONObject user) {
        JSONObject patrol = store.find("patrols", "patrolRecordId", req.str("patrolRecordId"));
        JSONObject issue = req.num("issueId", 0) == 0 ? null : store.find("issues", "issueId", req.str("issueId"));
        int issueId = Math.max(FIRST_ISSUE, Math.max(store.nextId("issues", "issueId"), store.nextId("zxIssues", "issueId")));
        if (patrol == null && issue == null) {
            return fail("巡查记录不存在");
        }
        if (req.num("issueId", 0) != 0 && issue == null) {
            return fail("问题不存在");
        }
        if (issue == null) {
            issue = obj("issueId", issueId, "patrolRecordId", patrol.get("patrolRecordId"),
                    "reportId", user.get("userId"), "reportName", user.get("userName"),
                    "reportTime", StubServer.now(), "confirmStatus", 0,
                    "moveList", new JSONArray(), "steps", new JSONArray());
            store.table("issues").add(issue);
        } else if (issue.getIntValue("state") > 1) {
            return fail("问题已在处理中");
        }
        boolean dc = patrol == null ? issue.get("templateId") != null
                : patrol.get("templateId") != null;
        issue.put("state", 1);
        issue.put("level", req.num("level", 1));
        issue.put("limitTime", (double) req.num("limitTime", 0));
        issue.put("detail", req.str("detail"));
        issue.put("address", req.str("address"));
        issue.put("marker", req.str("marker"));
        issue.put("pictureIds", pictureIds(req));
        if (dc) {
            issue.put("templateId", req.num("typeId", 0));
            JSONObject content = template(3, req.str("pointId"));
            JSONObject project = content == null ? null : template(2, content.getString("pid"));
            JSONObject depart = project == null ? null : template(1, project.getString("pid"));
            issue.put("contentId", content == null ? 0 : content.get("id"));
            issue.put("content", nameOf(content, "content"));
            issue.put("projectId", project == null ? 0 : project.get("id"));
            issue.put("projectName", nameOf(project, "content"));
            issue.put("departId", depart == null ? 0 : depart.get("id"));
            issue.put("departName", nameOf(depart, "content"));
            issue.put("position", req.str("position"));
            if (req.str("staffId") != null) {
                JSONObject staff = store.find("staff", "employeeId", req.str("staffId"));
                issue.put("staffId", req.num("staffId", 0));
                issue.put("staffName", nameOf(staff, "staffName"));
            }
            if (req.num("autoProcess", 0) == 1 && req.str("staffId") != null) {
                JSONObject staff = store.find("staff", "employeeId", req.str("staffId"));
                move(issue, staff == null ? user.getIntValue("userId") : staff.getIntValue("userId"), 2);
            }
        } else {
            issue.put("typeId", req.num("typeId", 0));
            issue.put("streetId", req.num("streetId", 0));
            issue.put("pointId", req.num("pointId", 0));
            String typeName = req.str("typeName") != null ? req.str("typeName") : itemName(PROBLEM_TYPE, req.str("typeId"));
            String pointName = req.str("pointName") != null ? req.str("pointName")
                    : nameOf(store.find("qualityPoints", "itemId", req.str("pointId")), "itemName");
            String streetName = itemName(STREET, req.str("streetId"));
            issue.put("typeName", typeName);
            issue.put("pointName", pointName);
            issue.put("streetName", streetName != null ? streetName : req.str("pickupPointName"));
            issue.put("pickupPointName", req.str("pickupPointName"));
        }
        return ok("issueId", issue.get("issueId"));
    }

    private Object deleteIssue(StubServer.Request req) {
        JSONObject issue = store.find("issues", "issueId", req.str("issueId"));
        if (issue == null) {
            return obj("Code", 404, "Message", "问题不存在");
        }
        store.table("issues").remove(issue);
        return obj("Code", 200, "Message", "删除成功");
    }

    /** Adds a hand-over to the user (or, failing that, the staff member) receiverId. */
    private void move(JSONObject issue, int receiverId, int state) {
        JSONObject receiver = store.find("users", "userId", receiverId);
        if (receiver == null) {
            JSONObject staff = store.find("staff", "staffId", receiverId);
            receiver = staff == null ? null : store.find("users", "userId", staff.get("userId"));
        }
        issue.getJSONArray("moveList").add(obj("receiverId", receiver == null ? receiverId : receiver.get("userId"),
                "receiverName", nameOf(receiver, "userName"), "time", StubServer.now(), "type", state));
        issue.put("state", state);
        issue.put("confirmStatus", 1);
    }

    /** type 1 report up, 2 assign (to handle), 3 return to the reporter, 4 the user handles it. */
    private Object process(StubServer.Request req, JSONObject user) {
        JSONObject issue = store.find("issues", "issueId", req.str("issueId"));
        if (issue == null) {
            return fail("问题不存在");
        }
        if (issue.getIntValue("state") != 1) {
            return fail("问题不在分派环节");
        }
        int type = req.num("type", 0);
        if (type == 3) {
            issue.put("state", 0);
            return ok();
        }
        int receiverId = type == 4 ? user.getIntValue("userId") : req.num("receiverId", 0);
        if (receiverId == 0 || (store.find("users", "userId", receiverId) == null
                && store.find("staff", "staffId", receiverId) == null)) {
            return fail("请选择接收人员");
        }
        if (type < 1 || type > 4) {
            return fail("操作类型不正确");
        }
        move(issue, receiverId, type == 1 ? 1 : 2);
        return ok();
    }

    /** type 1 records the handling (state 2 to 3), type 2 the review (state 3 to 4). */
    private Object handleIssue(StubServer.Request req, JSONObject user) {
        JSONObject issue = store.find("issues", "issueId", req.str("issueId"));
        int type = req.num("type", 0);
        if (issue == null) {
            return fail("问题不存在");
        }
        if ((type != 1 && type != 2) || issue.getIntValue("state") != type + 1) {
            return fail(type == 2 ? "问题不在复查环节" : "问题不在处理环节");
        }
        issue.getJSONArray("steps").add(obj("type", type, "userName", user.get("userName"), "time", StubServer.now(),
                "detail", req.str("detail"), "pictureIds", pictureIds(req)));
        issue.put("state", type + 2);
        return ok();
    }

    // ---- pickers ----

    private JSONObject template(int type, String id) {
        for (JSONObject t : store.table("qualityTemplates")) {
            if (t.getIntValue("type") == type && t.getString("id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** type 0 templates; 1 departments of template tid; 2 projects of department pid; 3 contents of project pid. */
    private Object templates(StubServer.Request req) {
        int type = req.num("type", -1);
        String parent = String.valueOf(type == 1 ? req.str("tid") : req.str("pid")).trim();
        String key = req.str("key") == null ? "" : req.str("key").trim();
        JSONArray data = new JSONArray();
        for (JSONObject t : store.table("qualityTemplates")) {
            boolean under = type == 0 || !parent.matches("\\d+") || parent.equals(t.getString("pid"));
            if (t.getIntValue("type") == type && under && t.getString("content").contains(key)) {
                data.add(obj("id", t.get("id"), "content", t.get("content"), "type", t.get("type")));
            }
        }
        return obj("isSuccess", true, "code", 200, "Code", 200, "data", data);
    }

    /** type 0 the classes; otherwise the positions of that type, of class classId when it is a number above 0. */
    private Object positions(StubServer.Request req) {
        int type = req.num("type", -1);
        String classId = String.valueOf(req.str("classId")).trim();
        JSONArray data = new JSONArray();
        for (JSONObject p : store.table("qualityPositions")) {
            boolean inClass = !classId.matches("[1-9]\\d*") || classId.equals(p.getString("classId"));
            boolean keyword = classId.matches("-?\\d*") || p.getString("content").contains(classId);
            if (p.getIntValue("type") == Math.max(type, 0) && inClass && keyword) {
                data.add(obj("id", p.get("id"), "content", p.get("content")));
            }
        }
        return obj("isSuccess", true, "code", 200, "data", data);
    }

    /** The problem points of problem type typeId whose name holds the keyword. */
    private Object points(StubServer.Request req) {
        String keyword = req.str("keyword") == null ? "" : req.str("keyword");
        JSONArray list = new JSONArray();
        for (JSONObject p : store.table("qualityPoints")) {
            if (p.getString("typeId").equals(req.str("typeId")) && p.getString("itemName").contains(keyword)) {
                list.add(obj("itemId", p.get("itemId"), "itemName", p.get("itemName")));
            }
        }
        return ok("searchList", list);
    }

    /** The points of the department (station) the patrol record was made for. */
    private Object stationPoints(StubServer.Request req) {
        JSONObject patrol = store.find("patrols", "patrolRecordId", req.str("patrolId"));
        if (patrol == null) {
            return fail("巡查记录不存在");
        }
        return ok("list", named(store.table("qualityStationPoints"), patrol.getString("departId"), req.str("keyword")));
    }

    private static JSONArray named(List<JSONObject> rows, String departId, String keyword) {
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            if (departId.equals(row.getString("departId"))
                    && row.getString("name").contains(keyword == null ? "" : keyword)) {
                list.add(obj("id", row.get("id"), "name", row.get("name")));
            }
        }
        return list;
    }

    /** The user's role ids as the emergency area answers them, each with its name. */
    private Object roles(StubServer.Request req) throws Exception {
        JSONObject reply = (JSONObject) emergency.handle(req);
        for (Object o : reply.getJSONArray("roleList")) {
            JSONObject role = (JSONObject) o;
            role.put("roleName", nameOf(store.find("qualityRoles", "roleId", role.get("roleId")), "roleName"));
        }
        return reply;
    }
}
