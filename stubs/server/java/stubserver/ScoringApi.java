// Stand-in for the app's backend: quality assessments (scores, deductions and their flow) and the
// HK135 patrol records, examination tasks, rectifications, audits, statistics and samples.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Assessments ("zxRecords") copy the score items of their template (searchItems type 8, "scores");
 * deductions ("zxIssues") lower an item's and the record's current score. Patrol records
 * ("patrolQualities", state 0 draft, 1 notified, 2 dispatched) and examination tasks ("patrolTasks",
 * state 0 to inspect, 1 notified, 2 dispatched) become rectifications ("patrolHandles": State 1 to
 * rectify, 2 rectified; ApprovalState 1 auditing, 2 passed, 3 sent back) when dispatched. Samples are
 * the rows the search list shows for the sample search types (PeopleApi.rows): searchItems, facilities, vehicles.
 */
class ScoringApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetAssessmentZXByMonth", "appapi/app/AddAssessmentZX", "appapi/app/DoFinishAssessmentZX",
            "appapi/app/AddQuestionForZX", "appapi/app/GetQuestionList", "appapi/app/GetQuestionById",
            "appapi/app/AddQuestion_Process", "appapi/app/AddQuestion_Handle", "appapi/app/GetCompanyLists",
            "appapi/App/GetPatrolQualityList", "appapi/App/AddPatrolQuality", "appapi/App/SubmitPatrolQuality",
            "appapi/App/GetCompanysList", "appapi/App/GetProjectItemList", "appapi/App/GetPatrolTaskList",
            "appapi/App/GetPatrolCount", "appapi/App/AddPatrolTask", "appapi/App/GetPatrolTaskByTaskId",
            "appapi/App/SavePatrolTaskByImteId", "appapi/App/GetScoreTotalByTaskId", "appapi/App/SubmitPatrolTask",
            "appapi/App/GetHandleList", "appapi/App/SaveHandle", "appapi/App/GetApprovalList", "appapi/App/SubmitApproval",
            "appapi/App/GetPatrolDate", "appapi/App/GetSampleTotal", "appapi/App/GetSampleTotalDetails",
            "appapi/App/GetPatrolStatistics", "appapi/App/AddPatrolSample"};

    /** Sample type (1 station, 2 toilet, 3 bin room, 4 vehicle, 5 road) to its search type. */
    private static final int[] SEARCH_TYPE = {0, 11, 12, 15, 4, 29};
    private static final int COMPANIES = 7;
    private static final int TEMPLATES = 8;

    private final StubServer server;
    private final Store store;

    ScoringApi(StubServer server) {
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
            return fail("登录已失效");
        }
        String p = req.path.substring(req.path.lastIndexOf('/') + 1);
        if (p.equals("getassessmentzxbymonth")) return records(req);
        if (p.equals("addassessmentzx")) return addRecord(req, user);
        if (p.equals("dofinishassessmentzx")) return finishRecord(req);
        if (p.equals("addquestionforzx")) return addIssue(req, user);
        if (p.equals("getquestionlist")) return issues(req);
        if (p.equals("getquestionbyid")) return ok("issueList", list(view(store.find("zxIssues", "issueId", req.num("issueId", 0)))));
        if (p.equals("addquestion_process")) return process(req, user);
        if (p.equals("addquestion_handle")) return handleIssue(req, user);
        if (p.equals("getcompanylists")) return companies(req);
        if (p.equals("getpatrolqualitylist")) return qualities(req);
        if (p.equals("addpatrolquality")) return addQuality(req, user);
        if (p.equals("submitpatrolquality")) return submitQuality(req);
        if (p.equals("getcompanyslist")) return units();
        if (p.equals("getprojectitemlist")) return projects(req.str("templateId"));
        if (p.equals("getpatroltasklist")) return tasks(req);
        if (p.equals("getpatrolcount")) return counts();
        if (p.equals("addpatroltask")) return addTask(user);
        if (p.equals("getpatroltaskbytaskid")) return task(req);
        if (p.equals("savepatroltaskbyimteid")) return saveTaskItems(req);
        if (p.equals("getscoretotalbytaskid")) return data(obj("ScoreTotal", score(taskOf(req))));
        if (p.equals("submitpatroltask")) return submitTask(req);
        if (p.equals("gethandlelist")) return data(obj("List", handles(req, false)));
        if (p.equals("savehandle")) return saveHandle(req);
        if (p.equals("getapprovallist")) return data(obj("List", handles(req, true)));
        if (p.equals("submitapproval")) return approve(req, user);
        if (p.equals("getpatroldate")) return dates();
        if (p.equals("getsampletotal")) return sampleTotal(req);
        if (p.equals("getsampletotaldetails")) return sampleStreets(req);
        if (p.equals("getpatrolstatistics")) return statistics(req);
        if (p.equals("addpatrolsample")) return addSample(req, user);
        throw new IllegalStateException("no handler for " + req.path);
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "message", "成功", "Code", 200, "Message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject data(JSONObject data) {
        return ok("Data", data);
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "message", message, "Code", 0, "Message", message);
    }

    private static JSONArray list(Object... items) {
        JSONArray a = new JSONArray();
        for (Object o : items) {
            if (o != null) {
                a.add(o);
            }
        }
        return a;
    }

    private static boolean matches(JSONObject row, String key, String... fields) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (row.getString(f) != null && row.getString(f).contains(key.trim())) {
                return true;
            }
        }
        return false;
    }

    private JSONObject item(int searchType, Object id) {
        for (JSONObject row : store.table("searchItems")) {
            if (row.getIntValue("searchType") == searchType && String.valueOf(row.get("itemId")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** A sample (type 1-5) in the rows its search list reads (PeopleApi.rows), as stored, or null. */
    private JSONObject sampleRow(int type, Object id) {
        for (JSONObject row : PeopleApi.rows(store, SEARCH_TYPE[type], null)) {
            if (String.valueOf(row.get(PeopleApi.fields(row)[0])).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** A sample as its search list shows it (itemName, address, street), or null. */
    private JSONObject sample(int type, Object id) {
        JSONObject row = sampleRow(type, id);
        return row == null ? null : PeopleApi.listed(row);
    }

    // ---- assessments ----

    /** date "yyyy-MM": the records reported in that month, newest first. */
    private Object records(StubServer.Request req) {
        String month = req.str("date") == null ? "" : req.str("date").replace('/', '-');
        JSONArray out = new JSONArray();
        for (JSONObject r : store.table("zxRecords")) {
            if (r.getString("reportDate").startsWith(month)) {
                out.add(0, r);
            }
        }
        return ok("recordList", out);
    }

    private Object addRecord(StubServer.Request req, JSONObject user) {
        JSONObject template = item(TEMPLATES, req.str("typeId"));
        if (template == null) {
            return fail("模板不存在");
        }
        int level = req.num("level", 3);
        JSONObject object = level == 1 ? store.find("groups", "groupId", req.num("objectId", 0))
                : item(level == 2 ? COMPANIES : 17, req.str("objectId"));
        JSONArray scores = new JSONArray();
        int all = 0;
        for (Object o : template.getJSONArray("scores")) {
            JSONObject s = (JSONObject) ((JSONObject) o).clone();
            s.put("currentScore", s.getIntValue("allScore"));
            s.put("issueCount", 0);
            all += s.getIntValue("allScore");
            scores.add(s);
        }
        JSONObject r = obj("recordId", store.nextId("zxRecords", "recordId"), "objectName",
                object == null ? "" : object.getString(level == 1 ? "groupName" : "itemName"), "level", level,
                "typeName", template.get("itemName"), "allScore", all, "currentScore", all,
                "reportDate", StubServer.now().substring(0, 10), "reportName", user.get("userName"), "addIssue", 0,
                "scoreList", scores);
        store.table("zxRecords").add(r);
        return ok("recordId", r.get("recordId"));
    }

    private Object finishRecord(StubServer.Request req) {
        JSONObject r = store.find("zxRecords", "recordId", req.num("recordId", 0));
        if (r == null) {
            return fail("考核不存在");
        }
        r.put("addIssue", 1);
        for (JSONObject i : store.table("zxIssues")) {
            if (i.getIntValue("recordId") == r.getIntValue("recordId") && i.getIntValue("state") == 0) {
                i.put("state", 1);
            }
        }
        return ok();
    }

    /** A new deduction (issueId 0) or an edit of one; the item's and record's scores follow. */
    private Object addIssue(StubServer.Request req, JSONObject user) {
        JSONObject r = store.find("zxRecords", "recordId", req.num("recordId", 0));
        if (r == null || r.getIntValue("addIssue") != 0) {
            return fail("考核已结束");
        }
        JSONObject issue = store.find("zxIssues", "issueId", req.num("issueId", 0));
        if (issue == null) {
            issue = obj("issueId", store.nextId("zxIssues", "issueId"), "recordId", r.get("recordId"),
                    "scoreId", req.num("scoreId", 0), "state", 0, "reportName", user.get("userName"),
                    "reportTime", StubServer.now(), "minus", "0", "moveList", new JSONArray());
            issue.put("issueNumber", "ZX" + issue.get("issueId"));
            store.table("zxIssues").add(issue);
        }
        JSONArray pictures = new JSONArray();
        for (String id : req.list("pictureIdArray")) {
            if (!"0".equals(id)) {
                pictures.add(obj("pictureId", Integer.valueOf(id), "picture", server.fileUrl(Integer.parseInt(id))));
            }
        }
        issue.putAll(obj("address", req.str("address"), "pointName", req.str("address"), "marker", req.str("marker"),
                "minus", req.str("minus"), "detail", req.str("detail"), "level", req.num("level", 1),
                "limitTime", req.str("limitTime"), "latestTime", StubServer.now(), "pictureList", pictures));
        rescore(r);
        return ok("issueId", issue.get("issueId"));
    }

    private void rescore(JSONObject record) {
        int current = 0;
        for (Object o : record.getJSONArray("scoreList")) {
            JSONObject s = (JSONObject) o;
            double lost = 0;
            int count = 0;
            for (JSONObject i : store.table("zxIssues")) {
                if (i.getIntValue("recordId") == record.getIntValue("recordId") && i.getIntValue("scoreId") == s.getIntValue("scoreId")) {
                    lost += Double.parseDouble(i.getString("minus"));
                    count++;
                }
            }
            s.put("currentScore", (int) Math.max(0, s.getIntValue("allScore") - lost));
            s.put("issueCount", count);
            current += s.getIntValue("currentScore");
        }
        record.put("currentScore", current);
    }

    private Object issues(StubServer.Request req) {
        JSONArray out = new JSONArray();
        for (JSONObject i : store.table("zxIssues")) {
            if (i.getIntValue("recordId") == req.num("patrolRecordId", 0) && i.getIntValue("scoreId") == req.num("scoreId", 0)) {
                out.add(view(i));
            }
        }
        return ok("issueList", out);
    }

    /** A deduction as it is read: remainTime, the limit (hours) less the whole hours since it was reported. */
    private static JSONObject view(JSONObject issue) {
        if (issue == null) {
            return null;
        }
        JSONObject row = (JSONObject) issue.clone();
        long passed = Math.max(0, System.currentTimeMillis() - AttendanceApi.parse(issue.getString("reportTime")).getTimeInMillis()) / 3600000;
        row.put("remainTime", (int) Math.max(0, Math.ceil(issue.getDoubleValue("limitTime")) - passed));
        return row;
    }

    /**
     * Once the assessment has ended a deduction waits for its handler (state 1): type 1 up, 2 down
     * (to staff receiverId), 3 rolls the last transfer back; 4 handle it myself: state 2 (to rectify).
     */
    private Object process(StubServer.Request req, JSONObject user) {
        JSONObject issue = store.find("zxIssues", "issueId", req.num("issueId", 0));
        if (issue == null) {
            return fail("问题不存在");
        }
        int type = req.num("type", 0);
        JSONObject staff = store.find("staff", "staffId", req.num("receiverId", 0));
        String receiver = type == 4 ? user.getString("userName") : staff == null ? "" : staff.getString("staffName");
        JSONArray moves = issue.getJSONArray("moveList");
        issue.put("state", type == 4 ? 2 : 1);
        if (type == 3) {
            if (!moves.isEmpty()) {
                moves.remove(moves.size() - 1);
            }
            return ok();
        }
        moves.add(obj("time", StubServer.now(), "reportName", user.get("userName"),
                "receiverName", receiver, "receiverId", req.num("receiverId", 0), "type", type));
        return ok();
    }

    /** type 1: the rectification is handed in (state 3, to review); type 2: it is reviewed (state 4). */
    private Object handleIssue(StubServer.Request req, JSONObject user) {
        JSONObject issue = store.find("zxIssues", "issueId", req.num("issueId", 0));
        if (issue == null) {
            return fail("问题不存在");
        }
        int type = req.num("type", 1);
        issue.put("state", type == 1 ? 3 : 4);
        issue.put(type == 1 ? "handleDetail" : "reviewDetail", req.str("detail"));
        issue.put(type == 1 ? "handlePictureIds" : "reviewPictureIds", req.str("pictureIdArray"));
        issue.getJSONArray("moveList").add(obj("time", StubServer.now(), "reportName", user.get("userName"),
                "receiverName", "", "receiverId", 0, "type", type == 1 ? 5 : 6));
        return ok();
    }

    /** The child companies (searchItems type 7 whose parentId is companyId). */
    private Object companies(StubServer.Request req) {
        JSONArray out = new JSONArray();
        for (JSONObject row : store.table("searchItems")) {
            if (row.getIntValue("searchType") == COMPANIES && row.getIntValue("parentId") == req.num("companyId", 0)) {
                out.add(obj("itemId", row.get("itemId"), "itemName", row.get("itemName")));
            }
        }
        return ok("searchList", out);
    }

    // ---- patrol records ----

    private JSONArray projectList(List<String> ids) {
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject p = store.find("patrolProjects", "Id", id);
            if (p != null) {
                out.add(obj("ProjectId", id, "ProjectName", p.get("Name"), "LostScore", p.get("LostScore")));
            }
        }
        return out;
    }

    private JSONArray pictures(List<String> ids) {
        JSONArray out = new JSONArray();
        for (String id : ids) {
            out.add(obj("Id", id, "Url", server.fileUrl(Integer.parseInt(id))));
        }
        return out;
    }

    private Object qualities(StubServer.Request req) {
        List<String> states = req.list("state");
        JSONArray out = new JSONArray();
        for (JSONObject q : store.table("patrolQualities")) {
            if ((states.isEmpty() || states.contains(q.getString("State"))) && matches(q, req.str("key"), "SampleName", "SampleAddress")) {
                out.add(0, q);
            }
        }
        return data(obj("List", out));
    }

    private Object addQuality(StubServer.Request req, JSONObject user) {
        JSONObject q = store.find("patrolQualities", "ItemId", req.num("itemId", 0));
        if (q == null) {
            q = obj("ItemId", store.nextId("patrolQualities", "ItemId"));
            store.table("patrolQualities").add(q);
        }
        int type = req.num("sampleType", 5);
        JSONObject sample = sample(type, req.str("sampleId"));
        JSONArray projects = projectList(req.list("projectId"));
        q.putAll(obj("State", req.num("state", 0), "SampleId", req.num("sampleId", 0), "SampleType", type,
                "SampleName", sample == null ? "" : sample.get("itemName"), "SampleAddress", req.str("sampleAddress"),
                "PatrolTime", req.str("patrolTime"), "PatrolPerson", req.str("patrolPerson"), "PatrolUnit", req.str("patrolUnit"),
                "PatrolContent", req.str("patrolContent"), "Cases", req.str("cases"), "List", pictures(req.list("pictures")),
                "ProjectList", projects, "ProjectId", projects.isEmpty() ? "" : projects.getJSONObject(0).get("ProjectId"),
                "ProjectName", projects.isEmpty() ? "" : projects.getJSONObject(0).get("ProjectName"), "Creator", user.get("userId")));
        return ok();
    }

    /** state 1 keeps the unit, 2 dispatches the problem to it as a rectification; a dispatched one is not sent again. */
    private Object submitQuality(StubServer.Request req) {
        JSONObject q = store.find("patrolQualities", "ItemId", req.num("itemId", 0));
        if (q == null || q.getIntValue("State") == 2) {
            return fail(q == null ? "记录不存在" : "已派发，不能再次派发");
        }
        JSONObject unit = item(COMPANIES, req.str("companyId"));
        q.putAll(obj("State", req.num("state", 1), "Suggest", req.str("suggest"), "CompanyId", req.str("companyId"),
                "CompanyName", unit == null ? null : unit.get("itemName")));
        if (req.num("state", 1) == 2) {
            addHandle(2, q.getIntValue("SampleId"), q.getIntValue("SampleType"), q.getString("PatrolTime"), q.getString("PatrolContent"),
                    q.getString("Cases"), q.getString("Suggest"), q.getString("CompanyName"), q.getJSONArray("List"), q.getJSONArray("ProjectList"));
        }
        return ok();
    }

    private void addHandle(int patrolType, int sampleId, int sampleType, String time, String content, String cases, String suggest,
                           String company, JSONArray pictures, JSONArray projects) {
        JSONObject sample = sample(sampleType, sampleId);
        store.table("patrolHandles").add(obj("ItemId", store.nextId("patrolHandles", "ItemId"), "PatrolType", patrolType,
                "SampleId", sampleId, "SampleType", sampleType, "SampleName", sample == null ? "" : sample.get("itemName"),
                "SampleAddress", sample == null ? "" : sample.get("address"), "SampleStreet", sample == null ? "" : sample.get("street"),
                "SampleCompany", company, "PatrolTime", time, "Content", content, "Cases", cases, "Suggest", suggest,
                "Picturelist", pictures, "ProjectList", projects, "State", 1, "ApprovalState", 0, "List", new JSONArray(),
                "Approvallist", new JSONArray()));
    }

    private Object units() {
        JSONArray out = new JSONArray();
        for (JSONObject row : store.table("searchItems")) {
            if (row.getIntValue("searchType") == COMPANIES) {
                out.add(obj("Id", String.valueOf(row.get("itemId")), "Name", row.get("itemName")));
            }
        }
        return data(obj("List", out));
    }

    /** The problem types of a template (an examination task's), or all of them (a patrol issue's). */
    private Object projects(String templateId) {
        JSONArray out = new JSONArray();
        for (JSONObject p : store.table("patrolProjects")) {
            if (templateId == null || templateId.isEmpty() || templateId.equals(p.getString("TemplateId"))) {
                out.add(obj("Id", p.get("Id"), "Name", p.get("Name")));
            }
        }
        return data(obj("List", out));
    }

    // ---- examination tasks ----

    private JSONObject taskOf(StubServer.Request req) {
        return store.find("patrolTasks", "Taskid", req.num("taskId", 0));
    }

    private String score(JSONObject task) {
        double lost = 0;
        if (task != null) {
            for (Object s : task.getJSONArray("SampleList")) {
                for (Object p : ((JSONObject) s).getJSONArray("ProjectList")) {
                    lost += ((JSONObject) p).getDoubleValue("LostScore");
                }
            }
        }
        return String.valueOf(Math.max(0, 100 - lost));
    }

    private Object tasks(StubServer.Request req) {
        JSONArray out = new JSONArray();
        for (JSONObject t : store.table("patrolTasks")) {
            if (t.getIntValue("State") == req.num("state", 0) && matches(t, req.str("key"), "PatrolUnit", "TemplateName")) {
                JSONObject row = (JSONObject) t.clone();
                row.remove("SampleList");
                row.put("ScoreTotal", score(t));
                out.add(0, row);
            }
        }
        return data(obj("List", out));
    }

    private Object counts() {
        int tasks = 0;
        int assign = 0;
        int handle = 0;
        for (JSONObject t : store.table("patrolTasks")) {
            tasks += t.getIntValue("State") == 0 ? 1 : 0;
            assign += t.getIntValue("State") == 1 ? 1 : 0;
        }
        for (JSONObject h : store.table("patrolHandles")) {
            handle += h.getIntValue("State") == 1 ? 1 : 0;
        }
        return data(obj("WaitTaskCount", tasks, "WaitAssignCount", assign, "WaitHandleCount", handle));
    }

    private Object addTask(JSONObject user) {
        JSONObject template = item(TEMPLATES, 1);
        store.table("patrolTasks").add(obj("Taskid", store.nextId("patrolTasks", "Taskid"), "TemplateId", 1,
                "TemplateName", template == null ? "" : template.get("itemName"), "PatrolPerson", user.get("userName"),
                "PatrolUnit", user.get("companyName"), "PlanDate", StubServer.now(), "Suggest", "", "State", 0,
                "SampleList", new JSONArray()));
        return ok("Message", "添加成功");
    }

    private Object task(StubServer.Request req) {
        JSONObject t = taskOf(req);
        if (t == null) {
            return fail("任务不存在");
        }
        JSONObject d = (JSONObject) t.clone();
        d.put("ScoreTotal", score(t));
        return data(d);
    }

    /** The items one sample of the task fails, added to the task. */
    private Object saveTaskItems(StubServer.Request req) {
        JSONObject t = taskOf(req);
        if (t == null) {
            return fail("任务不存在");
        }
        int type = req.num("sampleType", 5);
        JSONObject sample = sample(type, req.str("sampleId"));
        JSONArray samples = t.getJSONArray("SampleList");
        samples.add(obj("ItemId", samples.size() + 1, "SampleId", req.num("sampleId", 0), "SampleType", type,
                "SampleName", sample == null ? "" : sample.get("itemName"), "PatrolTime", StubServer.now(),
                "Content", req.str("content"), "Cases", req.str("content"), "CompanyId", null, "CompanyName", null,
                "List", new JSONArray(), "ProjectList", projectList(req.list("projectId"))));
        return ok("Message", "保存成功");
    }

    /** state 1: notified (units kept); state 2: dispatched, each sample becomes a rectification, once. */
    private Object submitTask(StubServer.Request req) {
        JSONObject t = taskOf(req);
        if (t == null || t.getIntValue("State") == 2) {
            return fail(t == null ? "任务不存在" : "已派发，不能再次派发");
        }
        int state = req.num("state", 1);
        t.put("State", state);
        t.put("Suggest", req.str("suggest"));
        Object units = req.params.get("units");
        if (units instanceof JSONArray) {
            for (Object o : (JSONArray) units) {
                JSONObject u = (JSONObject) o;
                for (Object s : t.getJSONArray("SampleList")) {
                    JSONObject sample = (JSONObject) s;
                    if (sample.getIntValue("ItemId") == u.getIntValue("itemId") && u.getString("companyId") != null) {
                        JSONObject c = item(COMPANIES, u.getString("companyId"));
                        sample.put("CompanyId", u.getString("companyId"));
                        sample.put("CompanyName", c == null ? null : c.get("itemName"));
                    }
                }
            }
        }
        if (state == 2) {
            for (Object o : t.getJSONArray("SampleList")) {
                JSONObject s = (JSONObject) o;
                addHandle(1, s.getIntValue("SampleId"), s.getIntValue("SampleType"), s.getString("PatrolTime"), s.getString("Content"),
                        s.getString("Cases"), t.getString("Suggest"), s.getString("CompanyName"), s.getJSONArray("List"),
                        s.getJSONArray("ProjectList"));
            }
        }
        return ok("Message", "提交成功");
    }

    // ---- rectifications and audits ----

    /** Rectifications: state "1" to rectify, "2" rectified; audits: state "1" auditing, "2" audited. */
    private JSONArray handles(StubServer.Request req, boolean audit) {
        boolean first = "1".equals(req.str("state"));
        JSONArray out = new JSONArray();
        for (JSONObject h : store.table("patrolHandles")) {
            boolean show = audit ? (h.getIntValue("ApprovalState") == 1) == first && h.getIntValue("State") == 2
                    || !first && h.getIntValue("ApprovalState") == 3
                    : (h.getIntValue("State") == 1) == first;
            if (show && matches(h, req.str("key"), "SampleName", "SampleAddress")) {
                out.add(0, h);
            }
        }
        return out;
    }

    private Object saveHandle(StubServer.Request req) {
        JSONObject h = store.find("patrolHandles", "ItemId", req.num("itemId", 0));
        if (h == null) {
            return fail("记录不存在");
        }
        h.putAll(obj("State", 2, "ApprovalState", 1, "ApprovalStateName", "审核中", "Describe", req.str("describe"),
                "HandleTime", StubServer.now(), "List", pictures(req.list("pictures"))));
        return ok("Message", "提交成功");
    }

    /** approvalState 2 passes; 3 sends the problem back to be rectified again. */
    private Object approve(StubServer.Request req, JSONObject user) {
        JSONObject h = store.find("patrolHandles", "ItemId", req.num("itemId", 0));
        if (h == null) {
            return fail("记录不存在");
        }
        int state = req.num("approvalState", 2);
        String name = state == 2 ? "审核通过" : "未通过";
        h.put("ApprovalState", state);
        h.put("ApprovalStateName", name);
        h.getJSONArray("Approvallist").add(obj("ApprovalPerson", user.get("userName"), "ApprovalTime", StubServer.now(),
                "ApprovalStateName", name, "Suggest", req.str("suggest")));
        if (state == 3) {
            h.put("State", 1);
        }
        return ok("Message", "审核成功");
    }

    // ---- statistics ----

    private static String month(JSONObject h) {
        return h.getString("PatrolTime").replace('/', '-').substring(0, 7);
    }

    private boolean inMonth(JSONObject h, StubServer.Request req) {
        String m = req.str("month");
        return month(h).equals(req.str("year") + "-" + (m != null && m.length() == 1 ? "0" + m : m));
    }

    private Object dates() {
        List<String> months = new ArrayList<String>();
        for (JSONObject h : store.table("patrolHandles")) {
            if (!months.contains(month(h))) {
                months.add(month(h));
            }
        }
        java.util.Collections.sort(months, java.util.Collections.reverseOrder());
        JSONArray out = new JSONArray();
        for (String m : months) {
            out.add(obj("Year", m.substring(0, 4), "Month", m.substring(5)));
        }
        return data(obj("List", out));
    }

    private Object sampleTotal(StubServer.Request req) {
        JSONArray out = new JSONArray();
        for (int type = 1; type < SEARCH_TYPE.length; type++) {
            int all = 0;
            int open = 0;
            JSONObject counts = new JSONObject(true);
            for (JSONObject h : store.table("patrolHandles")) {
                if (h.getIntValue("SampleType") == type && inMonth(h, req)) {
                    all++;
                    open += h.getIntValue("ApprovalState") == 2 ? 0 : 1;
                    for (Object p : h.getJSONArray("ProjectList")) {
                        String name = ((JSONObject) p).getString("ProjectName");
                        counts.put(name, counts.getIntValue(name) + 1);
                    }
                }
            }
            if (all > 0) {
                JSONArray projects = new JSONArray();
                for (String name : counts.keySet()) {
                    projects.add(obj("ProjectName", name, "ProjectCount", counts.get(name)));
                }
                out.add(obj("SampleType", type, "AllCount", all, "AllNoCount", open, "ProjectList", projects));
            }
        }
        return data(obj("List", out));
    }

    private Object sampleStreets(StubServer.Request req) {
        JSONObject streets = new JSONObject(true);
        for (JSONObject h : store.table("patrolHandles")) {
            if (h.getIntValue("SampleType") == req.num("sampleType", 0) && inMonth(h, req)) {
                String street = h.getString("SampleStreet");
                JSONArray samples = streets.getJSONArray(street);
                if (samples == null) {
                    samples = new JSONArray();
                    streets.put(street, samples);
                }
                JSONObject s = null;
                for (Object o : samples) {
                    if (((JSONObject) o).getString("SampleId").equals(h.getString("SampleId"))) {
                        s = (JSONObject) o;
                    }
                }
                if (s == null) {
                    s = obj("SampleId", h.getString("SampleId"), "SampleName", h.get("SampleName"), "Count", 0);
                    samples.add(s);
                }
                s.put("Count", s.getIntValue("Count") + 1);
            }
        }
        JSONArray out = new JSONArray();
        for (String street : streets.keySet()) {
            out.add(obj("Street", street, "List", streets.get(street)));
        }
        return data(obj("List", out));
    }

    private Object statistics(StubServer.Request req) {
        JSONArray out = new JSONArray();
        for (JSONObject h : store.table("patrolHandles")) {
            if (h.getIntValue("SampleType") == req.num("sampleType", 0) && h.getString("SampleId").equals(req.str("sampleId"))
                    && inMonth(h, req)) {
                out.add(h);
            }
        }
        return data(obj("List", out));
    }

    // ---- samples ----

    /** sampleId "" or 0 adds a sample, else edits that one. */
    private Object addSample(StubServer.Request req, JSONObject user) {
        int type = req.num("sampleType", 0);
        if (type < 1 || type >= SEARCH_TYPE.length || req.str("sampleName") == null || req.str("sampleName").isEmpty()) {
            return fail("样本信息不完整");
        }
        JSONObject s = sampleRow(type, req.str("sampleId"));
        if (s == null) {
            boolean car = SEARCH_TYPE[type] == 4;
            s = car ? obj("carId", store.nextId("vehicles", "carId"), "companyId", user.get("companyId")) : obj("searchType", SEARCH_TYPE[type],
                    "itemId", Math.max(store.nextId("searchItems", "itemId"), store.nextId("facilities", "id")));
            store.table(car ? "vehicles" : "searchItems").add(s);
        }
        String[] f = PeopleApi.fields(s);
        JSONObject company = item(COMPANIES, req.str("sampleCompanyId"));
        s.putAll(obj(f[1], req.str("sampleName"), f[2], req.str("sampleAddress"), f[3], streetName(req.str("sampleStreetId"), s.get(f[3])),
                f[4], company == null ? user.get("companyName") : company.get("itemName"),
                "sampleCompanyId", req.str("sampleCompanyId"), "sampleStreetId", req.str("sampleStreetId")));
        return ok("Message", "保存成功");
    }

    /** The street of the id, else the one the sample has. */
    private String streetName(String id, Object otherwise) {
        JSONObject s = store.find("streets", "id", id);
        return s != null ? s.getString("name") : otherwise == null ? "" : otherwise.toString();
    }
}
