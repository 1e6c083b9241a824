// Stand-in for the app's backend: monthly appraisals, their deduction items and each item's steps
// (report, assign, handle, review), complaints and supervision problems.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static stubserver.StubServer.obj;

/**
 * An appraisal ("appraisals") is a month's assessment of a department/post/person on a template;
 * its score is AllScore less ItemScore x Ratio of each deduction item. A deduction item
 * ("appraisalQuestions") is chosen from the template's contents ("appraisalContents") and their
 * clauses ("appraisalItems") and walks through State 0 (draft or returned), 1 (to assign),
 * 2 (to handle), 3 (to review) and 4 (done); hand-overs go to Moves, handling and review to Handles.
 * These endpoints answer with Code 200 / Message / Data.
 */
class AppraisalApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetAssessmentPatrolList", "appapi/app/GetAssessmentTemplateContentList",
            "appapi/app/GetAssessmentTemplateContentItemList", "appapi/app/SaveAssessmentQuestion",
            "appapi/app/GetAssessmentQuestionList", "appapi/app/GetAssessmentQuestionProcessList",
            "appapi/app/SaveAssessmentQuestionUser", "appapi/app/GetAssessmentQuestionHandleList",
            "appapi/app/SaveAssessmentQuestionHandle", "appapi/app/GetComplaintProblemList",
            "appapi/app/GetSupervisionProblemList"};

    private final StubServer server;
    private final Store store;

    AppraisalApi(StubServer server) {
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
            return reply(401, "登录已失效", null);
        }
        String p = req.path;
        if (p.equals("appapi/app/getassessmentpatrollist")) return appraisals();
        if (p.equals("appapi/app/getassessmenttemplatecontentlist")) return rows("appraisalContents", "TemplateId", req.str("templateId"));
        if (p.equals("appapi/app/getassessmenttemplatecontentitemlist")) return rows("appraisalItems", "ContentId", req.str("contentId"));
        if (p.equals("appapi/app/saveassessmentquestion")) return save(req, user);
        if (p.equals("appapi/app/getassessmentquestionlist")) return questions(req);
        if (p.equals("appapi/app/getassessmentquestionprocesslist")) return moves(req);
        if (p.equals("appapi/app/saveassessmentquestionuser")) return move(req, user);
        if (p.equals("appapi/app/getassessmentquestionhandlelist")) return handles(req);
        if (p.equals("appapi/app/saveassessmentquestionhandle")) return handle(req, user);
        if (p.equals("appapi/app/getcomplaintproblemlist")) return reply(200, "成功", obj("List", store.table("complaints")));
        if (p.equals("appapi/app/getsupervisionproblemlist")) return reply(200, "成功", obj("List", store.table("supervisionProblems")));
        throw new IllegalStateException("no handler for " + p);
    }

    private static JSONObject reply(int code, String message, Object data) {
        return obj("Code", code, "Message", message, "Data", data);
    }

    // ---- appraisals and their templates ----

    private Object appraisals() {
        JSONArray list = new JSONArray();
        for (JSONObject a : store.table("appraisals")) {
            JSONObject row = (JSONObject) a.clone();
            double score = a.getDoubleValue("AllScore");
            int count = 0;
            for (JSONObject q : store.table("appraisalQuestions")) {
                if (q.getIntValue("PatrolId") == a.getIntValue("Id")) {
                    count++;
                    score -= q.getDoubleValue("ItemScore") * q.getDoubleValue("Ratio");
                }
            }
            row.put("IssueCount", count);
            row.put("CurrentScore", Math.round(score * 10) / 10.0);
            list.add(row);
        }
        return reply(200, "成功", obj("PageIndex", 1, "PageCount", 1, "RecordCount", list.size(), "List", list));
    }

    private Object rows(String table, String field, String value) {
        JSONArray list = new JSONArray();
        for (JSONObject row : store.table(table)) {
            if (String.valueOf(row.get(field)).equals(value)) {
                list.add(row);
            }
        }
        return reply(200, "成功", list);
    }

    // ---- deduction items ----

    /** id 0 adds an item to appraisal patrolId; another id saves that item again. Either way it is reported (State 1). */
    private Object save(StubServer.Request req, JSONObject user) {
        JSONObject appraisal = store.find("appraisals", "Id", req.str("patrolId"));
        JSONObject content = store.find("appraisalContents", "Id", req.str("contentId"));
        JSONObject item = store.find("appraisalItems", "Id", req.str("itemId"));
        if (appraisal == null) {
            return reply(400, "考核记录不存在", null);
        }
        if (content == null || item == null) {
            return reply(400, "请选择检查内容和条款", null);
        }
        double ratio;
        try {
            ratio = Double.parseDouble(req.str("ratio"));
        } catch (Exception e) {
            return reply(400, "请填写系数", null);
        }
        JSONObject q = req.num("id", 0) == 0 ? null : store.find("appraisalQuestions", "Id", req.str("id"));
        if (q == null) {
            q = obj("Id", store.nextId("appraisalQuestions", "Id"), "PatrolId", appraisal.get("Id"),
                    "CreatorId", user.get("userId"), "Creator", user.get("userName"), "Created", StubServer.now(),
                    "Moves", new JSONArray(), "Handles", new JSONArray());
            store.table("appraisalQuestions").add(q);
        }
        JSONObject group = store.find("groups", "groupId", req.str("departmentId"));
        q.put("Time", req.str("time"));
        q.put("DepartmentId", req.num("departmentId", 0));
        q.put("DepartName", group != null ? group.getString("groupName") : appraisal.getString("DepartName"));
        q.put("ContentId", content.get("Id"));
        q.put("ContentName", content.get("Name"));
        q.put("ItemId", item.get("Id"));
        q.put("ItemName", item.get("Name"));
        q.put("ItemScore", item.get("Score"));
        q.put("Ratio", req.str("ratio"));
        q.put("TimeLimit", req.num("timeLimit", 0));
        q.put("Remark", req.str("remark"));
        q.put("PictureIds", pictureIds(req.list("pictures")));
        q.put("State", 1);
        return reply(200, "保存成功", null);
    }

    private JSONArray pictureIds(java.util.List<String> ids) {
        JSONArray out = new JSONArray();
        for (String id : ids) {
            if (!"0".equals(id) && store.file(Integer.parseInt(id)) != null) {
                out.add(Integer.valueOf(id));
            }
        }
        return out;
    }

    private JSONArray urls(JSONArray ids) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            out.add(server.fileUrl(((Number) id).intValue()));
        }
        return out;
    }

    /** issueId non-zero: that item; else the items of appraisal patrolId. */
    private Object questions(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject q : store.table("appraisalQuestions")) {
            boolean match = req.num("issueId", 0) != 0 ? q.getIntValue("Id") == req.num("issueId", 0)
                    : q.getIntValue("PatrolId") == req.num("patrolId", 0);
            if (match) {
                JSONObject row = (JSONObject) q.clone();
                JSONArray pictures = new JSONArray();
                for (Object url : urls(q.getJSONArray("PictureIds"))) {
                    pictures.add(obj("Url", url));
                }
                row.put("Pictures", pictures);
                long passed = (System.currentTimeMillis() - time(q.getString("Created"))) / 3600000L;
                row.put("RemainTime", Math.max(0, q.getIntValue("TimeLimit") - passed));
                JSONArray moves = q.getJSONArray("Moves");
                row.put("LatestTime", moves.isEmpty() ? q.get("Created") : moves.getJSONObject(moves.size() - 1).get("Time"));
                list.add(row);
            }
        }
        return reply(200, "成功", list);
    }

    private static long time(String s) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private Object moves(StubServer.Request req) {
        JSONObject q = store.find("appraisalQuestions", "Id", req.str("issueId"));
        return q == null ? reply(404, "问题不存在", null) : reply(200, "成功", q.getJSONArray("Moves"));
    }

    /** type 1 report up, 2 assign (to handle), 3 return to the reporter, 4 the user handles it. */
    private Object move(StubServer.Request req, JSONObject user) {
        JSONObject q = store.find("appraisalQuestions", "Id", req.str("issueId"));
        int type = req.num("type", 0);
        if (q == null || q.getIntValue("State") != 1) {
            return reply(400, "问题不在分派环节", null);
        }
        if (type == 3) {
            q.put("State", 0);
            return reply(200, "已退回", null);
        }
        JSONObject receiver = type == 4 ? user : store.find("users", "userId", req.str("receiverId"));
        if (receiver == null || type < 1 || type > 4) {
            return reply(400, "请选择接收人员", null);
        }
        q.getJSONArray("Moves").add(obj("ReportId", user.get("userId"), "ReportName", user.get("userName"),
                "ReceiverId", receiver.get("userId"), "ReceiverName", receiver.get("userName"),
                "Time", StubServer.now(), "Type", String.valueOf(type)));
        q.put("State", type == 1 ? 1 : 2);
        return reply(200, "成功", null);
    }

    private Object handles(StubServer.Request req) {
        JSONObject q = store.find("appraisalQuestions", "Id", req.str("issueId"));
        if (q == null) {
            return reply(404, "问题不存在", null);
        }
        JSONArray list = new JSONArray();
        for (Object o : q.getJSONArray("Handles")) {
            JSONObject h = (JSONObject) o;
            if (h.getIntValue("Type") == req.num("type", 1)) {
                JSONObject row = (JSONObject) h.clone();
                row.put("Pictures", urls(h.getJSONArray("PictureIds")));
                list.add(row);
            }
        }
        return reply(200, "成功", list);
    }

    /** type 1: the last receiver records the handling (State 2 to 3); type 2: the creator reviews (3 to 4). */
    private Object handle(StubServer.Request req, JSONObject user) {
        JSONObject q = store.find("appraisalQuestions", "Id", req.str("issueId"));
        int type = req.num("type", 0);
        if (q == null || (type != 1 && type != 2) || q.getIntValue("State") != type + 1) {
            return reply(400, "问题不在此环节", null);
        }
        JSONArray moves = q.getJSONArray("Moves");
        int allowed = type == 2 ? q.getIntValue("CreatorId")
                : moves.isEmpty() ? 0 : moves.getJSONObject(moves.size() - 1).getIntValue("ReceiverId");
        if (allowed != user.getIntValue("userId")) {
            return reply(403, "无权提交", null);
        }
        q.getJSONArray("Handles").add(obj("Type", type, "UserId", user.get("userId"), "UserName", user.get("userName"),
                "Detail", req.str("detail"), "Created", StubServer.now(), "Time", StubServer.now(),
                "PictureIds", pictureIds(req.list("pictureIds"))));
        q.put("State", type + 2);
        return reply(200, "成功", null);
    }
}
