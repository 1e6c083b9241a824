// Stand-in for the app's backend: materials, purchase applications, material requests, the
// purchase-apply approval and registration flow, and the vehicle checks.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Tables: purchaseTypes (value, caption, parent 0 for a top type), repositories, materialItems,
 * materialRequestTypes (Key, Value, Caption), purchases and materialRequests (a flow through the
 * approval levels 60, 70, 80, 90: "level" is the current one, state 0 in the flow, 1 passed, 2
 * rejected), dcPurchaseApplies (Status 1 to approve, 2 to register, 3 registered, 4 invalid, with
 * its flow steps) and carInspections (each item 1 normal, 0 abnormal, -1 not checked). Seed rows
 * give "daysAgo" for their creation time.
 */
class MaterialApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "GetPurchaseTypes", "GetMoleculeTypes", "GetRepositoryList", "GetRepositories", "GetMaterialInforList",
            "GetMaterialItems", "GetMaterialRequestType", "MaterialPurchaseApply", "GetMaterialPurchaseListByCurrentUser",
            "GetMaterialPurchaseList", "GetMaterialPurchaseHistoryList", "GetMaterialPurchase", "GetMaterialPurchaseApprove",
            "MaterialPurchaseApprove", "SubmitMaterialRequest", "GetMaterialRequestByApprove", "GetMaterialRequests",
            "MaterialRequestApprove", "GetMaterialPurchaseApplyApproveList", "GetMaterialPurchaseApplyApprovedList",
            "GetMaterialPurchaseRegisteringList", "GetMaterialPurchaseRegisteredList", "GetMaterialPurchaseApplyFlowHistory",
            "MaterialPurchaseApplyApprove", "MaterialPurchaseApplyEndInvalid", "MaterialPurchaseRegister",
            "GetMaterialPurchaseApply", "GetCarInspectionList", "EditCarInspection"};

    private static final int[] LEVELS = {60, 70, 80, 90};
    private static final String[] CHECKS = {"Break", "Lighting", "Turn", "Type", "BaC", "FaS", "Charge"};

    private final StubServer server;
    private final Store store;

    MaterialApi(StubServer server) {
        this.server = server;
        this.store = server.store();
        for (String t : new String[]{"purchases", "materialRequests", "dcPurchaseApplies"}) {
            for (JSONObject row : store.table(t)) {
                if (row.containsKey("daysAgo")) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, -row.getIntValue("daysAgo"));
                    row.put(t.equals("dcPurchaseApplies") ? "Created" : "created",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
                }
            }
        }
    }

    void register() {
        for (String p : PATHS) {
            server.on("appapi/app/" + p, this);
        }
    }

    @Override
    public Object handle(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        String p = req.path.substring("appapi/app/".length());
        if (user == null) {
            return obj("status", -1, "code", 1, "Code", 401, "msg", "登录已失效", "Message", "登录已失效");
        }
        if (p.equals("getpurchasetypes")) return ok("list", types(0));
        if (p.equals("getmoleculetypes")) return ok("list", types(req.num("purchaseType", -1)));
        if (p.equals("getrepositorylist") || p.equals("getrepositories")) return ok("data", named("repositories", "name", req.str("q"), 0));
        if (p.equals("getmaterialinforlist")) return ok("list", named("materialItems", "name", req.str("q"), 0));
        if (p.equals("getmaterialitems")) return ok("list", named("materialItems", "name", req.str("q"), req.num("repositoryId", 0)));
        if (p.equals("getmaterialrequesttype")) return obj("Code", 200, "Message", "成功", "Data", named("materialRequestTypes", "Caption", req.str("q"), 0));
        if (p.equals("materialpurchaseapply")) return purchaseApply(req, user);
        if (p.equals("getmaterialpurchaselistbycurrentuser")) return ok("list", purchases(req, user, "own"));
        if (p.equals("getmaterialpurchaselist")) return ok("list", purchases(req, user, req.str("state")));
        if (p.equals("getmaterialpurchasehistorylist")) return ok("list", purchases(req, user, "history"));
        if (p.equals("getmaterialpurchase")) return purchase(req);
        if (p.equals("getmaterialpurchaseapprove")) return ok("data", approvals(store.find("purchases", "id", req.str("id"))));
        if (p.equals("materialpurchaseapprove")) return decide("purchases", req, user);
        if (p.equals("submitmaterialrequest")) return submitRequest(req, user);
        if (p.equals("getmaterialrequestbyapprove")) return ok("data", requests(req, user));
        if (p.equals("getmaterialrequests")) return obj("code", 200, "msg", "成功", "data", requests(req, user));
        if (p.equals("materialrequestapprove")) return decide("materialRequests", req, user);
        if (p.equals("getmaterialpurchaseapplyflowhistory")) return dc(dcApply(req.str("id")).getJSONArray("flow"));
        if (p.equals("getmaterialpurchaseapply")) return dc(obj("apply", dcApply(req.str("id"))));
        if (p.equals("materialpurchaseapplyapprove")) return dcStep(dcApply(req.str("id")), user, 2, "审批", "通过", req.str("remark"), "审批成功");
        if (p.equals("materialpurchaseapplyendinvalid")) return dcStep(dcApply(req.str("id")), user, 4, "审批", "不通过", req.str("remark"), "已作废");
        if (p.equals("materialpurchaseregister")) return register(req, user);
        if (p.equals("getcarinspectionlist")) return obj("Code", 200, "Message", "成功", "Data", store.table("carInspections"));
        if (p.equals("editcarinspection")) return editCarInspection(req);
        return dc(dcList(req, user, p));
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject dc(Object data) {
        return obj("code", 0, "msg", "成功", "success", true, "data", data);
    }

    // ---- look-ups ----

    private JSONArray types(int parent) {
        JSONArray out = new JSONArray();
        for (JSONObject t : store.table("purchaseTypes")) {
            if (t.getIntValue("parent") == parent) {
                out.add(obj("caption", t.get("caption"), "value", t.get("value")));
            }
        }
        return out;
    }

    /** Rows whose field contains the search text, of one repository when one is given. */
    private JSONArray named(String table, String field, String q, int repositoryId) {
        JSONArray out = new JSONArray();
        for (JSONObject row : store.table(table)) {
            boolean match = q == null || row.getString(field).contains(q.trim());
            if (match && (repositoryId == 0 || row.getIntValue("repositoryId") == repositoryId)) {
                out.add(row);
            }
        }
        return out;
    }

    private String name(String table, String idField, Object id, String field) {
        JSONObject row = store.find(table, idField, id);
        return row == null ? "" : row.getString(field);
    }

    // ---- the approval flow of purchases and material requests ----

    private static String stateName(JSONObject row) {
        int state = row.getIntValue("state");
        return state == 1 ? "已通过" : state == 2 ? "已驳回" : "审批中（" + row.getIntValue("level") + "）";
    }

    /** Whether the row was created in the year and month the request names (when it names one). */
    private static boolean inMonth(JSONObject row, StubServer.Request req) {
        if (req.str("year") == null) {
            return true;
        }
        String month = String.format("%04d-%02d", req.num("year", 0), req.num("month", 0));
        return row.getString("created").startsWith(month);
    }

    /** state "1": at one of the approver's levels (type); "2": decided by the approver. */
    private static boolean forApprover(JSONObject row, StubServer.Request req, JSONObject user, String state) {
        if ("2".equals(state)) {
            for (Object a : row.getJSONArray("approvals")) {
                if (((JSONObject) a).getIntValue("userId") == user.getIntValue("userId")) {
                    return true;
                }
            }
            return false;
        }
        return row.getIntValue("state") == 0 && req.list("type").contains(row.getString("level"));
    }

    private JSONArray approvals(JSONObject row) {
        JSONArray out = new JSONArray();
        for (Object o : row.getJSONArray("approvals")) {
            JSONObject a = (JSONObject) o;
            out.add(obj("approver", a.get("approver"), "created", a.get("created"), "remark", a.get("remark"),
                    "stateName", a.getIntValue("state") == 1 ? "通过" : "驳回"));
        }
        return out;
    }

    /** state 1 passes the current level (the last one ends the flow), 2 rejects. */
    private Object decide(String table, StubServer.Request req, JSONObject user) {
        JSONObject row = store.find(table, "id", req.str("id"));
        int state = req.num("state", 0);
        if (row == null || row.getIntValue("state") != 0 || (state != 1 && state != 2)) {
            return obj("status", 0, "message", "无法审批");
        }
        row.getJSONArray("approvals").add(obj("userId", user.get("userId"), "approver", user.get("userName"),
                "created", StubServer.now(), "state", state, "remark", req.str("remark"), "level", row.get("level")));
        int level = row.getIntValue("level");
        if (state == 2 || level == LEVELS[LEVELS.length - 1]) {
            row.put("state", state);
        } else {
            for (int i = 0; i < LEVELS.length - 1; i++) {
                if (LEVELS[i] == level) {
                    row.put("level", LEVELS[i + 1]);
                }
            }
        }
        return ok();
    }

    private JSONObject newFlowRow(String table, JSONObject user) {
        JSONObject row = obj("id", store.nextId(table, "id"), "creatorId", user.get("userId"),
                "created", StubServer.now(), "level", LEVELS[0], "state", 0, "approvals", new JSONArray());
        store.table(table).add(row);
        return row;
    }

    // ---- purchases ----

    private Object purchaseApply(StubServer.Request req, JSONObject user) {
        JSONArray details = JSON.parseArray(req.str("strDetails"));
        if (details == null || details.isEmpty() || req.num("purchaseType", 0) == 0) {
            return obj("status", 0, "message", "参数不全");
        }
        JSONObject row = newFlowRow("purchases", user);
        for (String f : new String[]{"purchaseType", "moleculeType", "repositoryId", "departId", "amount", "model", "technicalIndex", "usePoint"}) {
            row.put(f, req.str(f));
        }
        row.put("details", details);
        return ok();
    }

    private JSONObject purchaseRow(JSONObject p) {
        return obj("id", p.get("id"), "created", p.get("created"),
                "typeName", name("purchaseTypes", "value", p.get("purchaseType"), "caption"),
                "typeItemName", name("purchaseTypes", "value", p.get("moleculeType"), "caption"),
                "departName", name("groups", "groupId", p.get("departId"), "groupName"),
                "creator", name("users", "userId", p.get("creatorId"), "userName"),
                "money", p.getDoubleValue("amount"), "stateName", stateName(p));
    }

    /** which: "own" (the user's), "history" (flow ended), or the approver's state "1" / "2". */
    private JSONArray purchases(StubServer.Request req, JSONObject user, String which) {
        JSONArray out = new JSONArray();
        for (JSONObject p : store.table("purchases")) {
            boolean show = which.equals("own") ? p.getIntValue("creatorId") == user.getIntValue("userId")
                    : which.equals("history") ? p.getIntValue("state") != 0 : forApprover(p, req, user, which);
            if (show && inMonth(p, req)) {
                out.add(0, purchaseRow(p));
            }
        }
        return out;
    }

    private Object purchase(StubServer.Request req) {
        JSONObject p = store.find("purchases", "id", req.str("id"));
        if (p == null) {
            return obj("status", 0, "message", "没有这条申请");
        }
        JSONObject data = purchaseRow(p);
        JSONArray items = new JSONArray();
        for (Object o : p.getJSONArray("details")) {
            JSONObject d = (JSONObject) o;
            JSONObject m = store.find("materialItems", "id", d.get("materialItemId"));
            items.add(obj("materialItemName", m.get("name"), "materialItemModel", m.get("model"),
                    "count", d.get("count"), "reason", d.get("reason")));
        }
        data.put("materialPurchaseItemList", items);
        return ok("data", data);
    }

    // ---- material requests ----

    private Object submitRequest(StubServer.Request req, JSONObject user) {
        if (store.find("materialItems", "id", req.str("materialItemId")) == null || req.num("count", 0) <= 0) {
            return obj("status", 0, "message", "参数不全");
        }
        JSONObject row = newFlowRow("materialRequests", user);
        for (String f : new String[]{"requestType", "repositoryId", "materialItemId", "materialGoto", "requestReason"}) {
            row.put(f, req.str(f));
        }
        row.put("count", req.num("count", 0));
        return ok();
    }

    /** GetMaterialRequests (onlyOwn, materialRequestId) or, with a "state", the approver's list. */
    private JSONArray requests(StubServer.Request req, JSONObject user) {
        JSONArray out = new JSONArray();
        String id = req.str("materialRequestId");
        for (JSONObject r : store.table("materialRequests")) {
            boolean show = req.str("state") != null ? forApprover(r, req, user, req.str("state")) && inMonth(r, req)
                    : (!"true".equals(req.str("onlyOwn")) || r.getIntValue("creatorId") == user.getIntValue("userId"))
                    && (id == null || id.equals("0") || id.equals(r.getString("id")));
            if (show) {
                JSONObject m = store.find("materialItems", "id", r.get("materialItemId"));
                JSONObject creator = store.find("users", "userId", r.get("creatorId"));
                out.add(0, obj("id", r.get("id"), "created", r.get("created"), "creator", creator.get("userName"),
                        "departmentName", creator.get("groupName"),
                        "repositoryName", name("repositories", "id", r.get("repositoryId"), "name"),
                        "materialItemName", m.get("name"), "materialItemModel", m.get("model"),
                        "materialItemCountUnit", m.get("countUnit"), "count", r.get("count"),
                        "materialGoto", r.get("materialGoto"), "requestReason", r.get("requestReason"),
                        "statusName", stateName(r)));
            }
        }
        return out;
    }

    // ---- purchase applies: approval, then registration ----

    private JSONObject dcApply(String id) {
        JSONObject row = store.find("dcPurchaseApplies", "Id", id);
        if (row == null) {
            throw new IllegalArgumentException("no purchase apply " + id);
        }
        return row;
    }

    private static final String[] DC_STATUS = {"", "待审批", "待登记", "已登记", "已作废"};

    private JSONObject dcRows(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            r.put("StatusName", DC_STATUS[r.getIntValue("Status")]);
            out.add(0, r);
        }
        return obj("total", out.size(), "rows", out);
    }

    private JSONObject dcList(StubServer.Request req, JSONObject user, String p) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        String start = req.str("startDate");
        String end = req.str("endDate");
        for (JSONObject r : store.table("dcPurchaseApplies")) {
            int status = r.getIntValue("Status");
            boolean show = p.equals("getmaterialpurchaseapplyapprovelist") ? status == 1
                    : p.equals("getmaterialpurchaseregisteringlist") ? status == 2
                    : p.equals("getmaterialpurchaseregisteredlist") ? status == 3
                    : decidedBy(r, user);
            String day = r.getString("Created").substring(0, 10);
            if (show && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                rows.add(r);
            }
        }
        return dcRows(rows);
    }

    private static boolean decidedBy(JSONObject row, JSONObject user) {
        for (Object o : row.getJSONArray("flow")) {
            JSONObject step = (JSONObject) o;
            if ("审批".equals(step.getString("NodeName")) && step.getIntValue("CreatorId") == user.getIntValue("userId")) {
                return true;
            }
        }
        return false;
    }

    private JSONObject dcStep(JSONObject row, JSONObject user, int status, String node, String result, String remark, String msg) {
        int expected = node.equals("登记") ? 2 : 1;
        if (row.getIntValue("Status") != expected) {
            return obj("code", 1, "msg", "当前状态不能" + node);
        }
        row.put("Status", status);
        row.getJSONArray("flow").add(obj("NodeName", node, "CreatorId", user.get("userId"), "Creator", user.get("userName"),
                "Created", StubServer.now(), "Result", result, "Remark", remark));
        return obj("code", 0, "msg", msg);
    }

    private Object register(StubServer.Request req, JSONObject user) {
        JSONObject row = dcApply(req.str("applyId"));
        int good = req.num("goodCount", 0);
        int bad = req.num("badCount", 0);
        JSONObject reply = dcStep(row, user, 3, "登记", "合格" + good + "，不合格" + bad, req.str("acceptResult"), "登记成功");
        if (reply.getIntValue("code") == 0) {
            row.put("GoodCount", good);
            row.put("BadCount", bad);
            row.put("RegisterCount", good + bad);
            row.put("AcceptResult", req.str("acceptResult"));
        }
        return reply;
    }

    // ---- vehicle checks ----

    private Object editCarInspection(StubServer.Request req) {
        JSONObject row = store.find("carInspections", "Id", req.str("id"));
        if (row == null) {
            return obj("Code", 404, "Message", "没有这条记录");
        }
        for (String c : CHECKS) {
            int v = req.num(c, -1);
            if (v != 0 && v != 1) {
                return obj("Code", 400, "Message", c + " 未检查");
            }
        }
        for (String c : CHECKS) {
            row.put(c, req.num(c, -1));
            row.put(c + "Remark", req.str(c + "Remark"));
        }
        return obj("Code", 200, "Message", "成功");
    }
}
