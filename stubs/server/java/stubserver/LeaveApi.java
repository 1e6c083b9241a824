// Stand-in for the app's backend: leave requests, their day count, approval flow and decisions.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * A leave ("leaves" table) is for one or more staff (staffIds; the app sends them as userId), has a
 * type and work type (searchItems 22 / 23), dates stored as "yyyy-MM-dd HH:mm:ss", pictureIds, and a
 * flow: the nodes of the first "leaveFlows" row whose maxDays covers its count. receiveId is the
 * user who decides the current node. A node with FlowCondition 3/4 hands the leave on to a receiver
 * the approver picks; 1/2 ends the flow. result: 0 pending, 1 passed, 2 rejected.
 */
class LeaveApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetWorkHolidayList", "appapi/app/GetApproveWorkHolidayInfo", "appapi/app/GetPlanWorkHoliday",
            "appapi/app/AddWorkHoliday", "appapi/app/GetWorkHolidayFlowNode", "appapi/app/AddApproveWorkHoliday",
            "appapi/app/GetHolidayList", "appapi/app/GetHolidayListByWaiting", "appapi/app/GetHolidayListByHistory",
            "appapi/app/GetHolidayDetail", "appapi/app/ApprovalHoliday"};

    private static final int PAGE_SIZE = 20;
    private static final int LEAVE_TYPE = 22;
    private static final int WORK_TYPE = 23;

    private final StubServer server;
    private final Store store;

    LeaveApi(StubServer server) {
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
        String p = req.path;
        if (p.equals("appapi/app/getworkholidaylist")) return list(req, user);
        if (p.equals("appapi/app/getapproveworkholidayinfo")) return approvals(req);
        if (p.equals("appapi/app/getplanworkholiday")) return plan(req);
        if (p.equals("appapi/app/addworkholiday")) return add(req, user);
        if (p.equals("appapi/app/getworkholidayflownode")) return flowNode(req);
        if (p.equals("appapi/app/addapproveworkholiday")) return approve(req, user);
        if (p.equals("appapi/app/getholidaylist")) return mineOld(req, user);
        if (p.equals("appapi/app/getholidaylistbywaiting")) return approverOld(user, true);
        if (p.equals("appapi/app/getholidaylistbyhistory")) return approverOld(user, false);
        if (p.equals("appapi/app/getholidaydetail")) return detailOld(req);
        if (p.equals("appapi/app/approvalholiday")) return approveOld(req, user);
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

    // ---- lists ----

    /** type 1: the user's own leaves (for or by them); type 2: leaves they decide. state 1 pending, 2 done. */
    private Object list(StubServer.Request req, JSONObject user) {
        boolean pending = req.num("state", 1) == 1;
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject leave : store.table("leaves")) {
            boolean open = leave.getIntValue("result") == 0;
            boolean show = req.num("type", 1) == 2
                    ? (pending ? open && isReceiver(leave, user) : decidedBy(leave, user))
                    : open == pending && isMine(leave, user);
            if (show) {
                rows.add(0, leave);
            }
        }
        int page = Math.max(req.num("page", 0), 1);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
            list.add(row(rows.get(i)));
        }
        return ok("list", list);
    }

    private JSONObject row(JSONObject leave) {
        JSONArray pictures = new JSONArray();
        for (Object id : leave.getJSONArray("pictureIds")) {
            pictures.add(server.fileUrl(((Number) id).intValue()));
        }
        return obj("id", leave.get("id"), "result", leave.get("result"), "companyName", leave.get("companyName"),
                "groupName", leave.get("groupName"), "staffNames", leave.get("staffNames"),
                "typeName", leave.get("typeName"), "count", leave.get("count"),
                "startDate", leave.get("startDate"), "endDate", leave.get("endDate"), "reason", leave.get("reason"),
                "pictures", pictures, "time", leave.get("time"));
    }

    private boolean isMine(JSONObject leave, JSONObject user) {
        if (leave.getIntValue("creatorId") == user.getIntValue("userId")) {
            return true;
        }
        JSONObject self = store.find("staff", "userId", user.get("userId"));
        return self != null && leave.getJSONArray("staffIds").contains(self.getIntValue("staffId"));
    }

    private static boolean isReceiver(JSONObject leave, JSONObject user) {
        return leave.getIntValue("receiveId") == user.getIntValue("userId");
    }

    private static boolean decidedBy(JSONObject leave, JSONObject user) {
        for (Object a : leave.getJSONArray("approvals")) {
            if (((JSONObject) a).getIntValue("userId") == user.getIntValue("userId")) {
                return true;
            }
        }
        return false;
    }

    /** The decisions taken so far, oldest first. */
    private Object approvals(StubServer.Request req) {
        JSONObject leave = store.find("leaves", "id", req.str("id"));
        if (leave == null) {
            return fail("请假不存在");
        }
        JSONArray list = new JSONArray();
        for (Object o : leave.getJSONArray("approvals")) {
            JSONObject a = (JSONObject) o;
            list.add(obj("result", a.get("result"), "companyName", a.get("companyName"), "groupName", a.get("groupName"),
                    "staffNames", a.get("staffNames"), "detail", a.get("detail"), "time", a.get("time")));
        }
        return ok("list", list);
    }

    // ---- create ----

    /** Days from startDate to endDate, both counted. */
    private Object plan(StubServer.Request req) {
        int count = days(req.str("startDate"), req.str("endDate"));
        return count < 1 ? fail("请假日期不正确") : ok("count", count);
    }

    private Object add(StubServer.Request req, JSONObject user) {
        JSONObject type = searchItem(LEAVE_TYPE, req.str("typeId"));
        JSONObject work = searchItem(WORK_TYPE, req.str("workId"));
        JSONObject receiver = store.find("users", "userId", req.str("receiveId"));
        List<JSONObject> staff = new ArrayList<JSONObject>();
        for (String id : req.list("userId")) {
            JSONObject s = store.find("staff", "staffId", id);
            if (s == null) {
                return fail("请假人员不存在");
            }
            staff.add(s);
        }
        int count = days(req.str("startDate"), req.str("endDate"));
        if (staff.isEmpty()) return fail("请选择请假人员");
        if (type == null) return fail("请选择请假类型");
        if (work == null) return fail("请选择工作类型");
        if (receiver == null) return fail("请选择接收人员");
        if (count < 1) return fail("请假日期不正确");
        JSONArray pictureIds = new JSONArray();
        for (String id : req.list("pictures")) {
            if (!"0".equals(id)) {
                if (store.file(Integer.parseInt(id)) == null) {
                    return fail("图片不存在");
                }
                pictureIds.add(Integer.valueOf(id));
            }
        }
        JSONArray staffIds = new JSONArray();
        StringBuilder names = new StringBuilder();
        for (JSONObject s : staff) {
            staffIds.add(s.getIntValue("staffId"));
            names.append(names.length() > 0 ? "," : "").append(s.getString("staffName"));
        }
        JSONObject group = store.find("groups", "groupId", staff.get(0).get("groupId"));
        int id = store.nextId("leaves", "id");
        store.table("leaves").add(obj("id", id, "creatorId", user.get("userId"), "staffIds", staffIds,
                "staffNames", names.toString(), "companyName", user.get("companyName"),
                "groupName", group == null ? null : group.get("groupName"),
                "typeId", type.get("itemId"), "typeName", type.get("itemName"),
                "workId", work.get("itemId"), "workName", work.get("itemName"),
                "startDate", date(req.str("startDate")), "endDate", date(req.str("endDate")), "count", count,
                "reason", req.str("reason"), "pictureIds", pictureIds, "time", StubServer.now(),
                "result", 0, "receiveId", receiver.get("userId"), "node", 0, "nodes", flowFor(count),
                "approvals", new JSONArray()));
        return ok("id", id);
    }

    private JSONObject searchItem(int type, String id) {
        for (JSONObject row : store.table("searchItems")) {
            if (row.getIntValue("searchType") == type && String.valueOf(row.get("itemId")).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private JSONArray flowFor(int count) {
        for (JSONObject flow : store.table("leaveFlows")) {
            if (count <= flow.getIntValue("maxDays")) {
                return new JSONArray(new ArrayList<Object>(flow.getJSONArray("nodes")));
            }
        }
        throw new IllegalStateException("no leave flow covers " + count + " days");
    }

    // ---- flow and decisions ----

    /** Nodes already passed and those still to come; a settled leave has no UnHandlerNodeList. */
    private Object flowNode(StubServer.Request req) {
        JSONObject leave = store.find("leaves", "id", req.str("id"));
        if (leave == null) {
            return fail("请假不存在");
        }
        JSONArray nodes = leave.getJSONArray("nodes");
        int node = leave.getIntValue("node");
        JSONArray handled = new JSONArray();
        JSONArray unhandled = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            (i < node ? handled : unhandled).add(nodes.get(i));
        }
        JSONObject r = ok("HandlerNodeList", handled);
        if (leave.getIntValue("result") == 0) {
            r.put("UnHandlerNodeList", unhandled);
        }
        return r;
    }

    private Object approve(StubServer.Request req, JSONObject user) {
        return decide(store.find("leaves", "id", req.str("id")), user, req.num("result", 0),
                req.str("receiveId"), req.str("detail"));
    }

    /**
     * The current receiver passes (1) or rejects (2). A pass on a node with FlowCondition 3/4 needs
     * the next receiver and moves the leave on to them; on any other node it ends the flow.
     */
    private JSONObject decide(JSONObject leave, JSONObject user, int result, String receiveId, String detail) {
        if (leave == null) {
            return fail("请假不存在");
        }
        if (leave.getIntValue("result") != 0) {
            return fail("流程已结算");
        }
        if (!isReceiver(leave, user)) {
            return fail("无权审批此申请");
        }
        if (result != 1 && result != 2) {
            return fail("审批结果不正确");
        }
        JSONObject node = leave.getJSONArray("nodes").getJSONObject(leave.getIntValue("node"));
        int condition = node.getIntValue("FlowCondition");
        JSONObject next = null;
        if (result == 1 && (condition == 3 || condition == 4)) {
            next = store.find("users", "userId", receiveId);
            if (next == null) {
                return fail("请选择下一步接收人");
            }
        }
        JSONObject self = store.find("staff", "userId", user.get("userId"));
        JSONObject group = self == null ? null : store.find("groups", "groupId", self.get("groupId"));
        leave.getJSONArray("approvals").add(obj("userId", user.get("userId"), "result", result,
                "companyName", user.get("companyName"),
                "groupName", group == null ? user.get("groupName") : group.get("groupName"),
                "staffNames", user.get("userName"), "detail", detail, "time", StubServer.now()));
        leave.put("node", leave.getIntValue("node") + 1);
        if (next != null) {
            leave.put("receiveId", next.get("userId"));
        } else {
            leave.put("result", result);
        }
        return ok();
    }

    // ---- the older leave screens (holidayId, staffName, approvalState) ----

    private Object mineOld(StubServer.Request req, JSONObject user) {
        JSONArray list = new JSONArray();
        List<JSONObject> leaves = store.table("leaves");
        for (int i = leaves.size() - 1; i >= 0; i--) {
            if (isMine(leaves.get(i), user)) {
                list.add(row(leaves.get(i)));
            }
        }
        int page = Math.max(req.num("page", 0), 1);
        return ok("list", new JSONArray(list.subList(Math.min((page - 1) * PAGE_SIZE, list.size()),
                Math.min(page * PAGE_SIZE, list.size()))));
    }

    private Object approverOld(JSONObject user, boolean waiting) {
        JSONArray list = new JSONArray();
        for (JSONObject leave : store.table("leaves")) {
            if (waiting ? leave.getIntValue("result") == 0 && isReceiver(leave, user) : decidedBy(leave, user)) {
                list.add(0, obj("holidayId", leave.get("id"), "staffName", leave.get("staffNames")));
            }
        }
        return ok("holidayList", list);
    }

    private Object detailOld(StubServer.Request req) {
        JSONObject leave = store.find("leaves", "id", req.str("holidayId"));
        if (leave == null) {
            return fail("请假不存在");
        }
        JSONArray approvals = leave.getJSONArray("approvals");
        return ok("holidayId", leave.get("id"), "startDate", leave.get("startDate"), "endDate", leave.get("endDate"),
                "holidayType", leave.get("typeName"), "holidayReason", leave.get("reason"),
                "approvalState", leave.get("result"),
                "approvalDescribe", approvals.isEmpty() ? null : approvals.getJSONObject(approvals.size() - 1).get("detail"));
    }

    private Object approveOld(StubServer.Request req, JSONObject user) {
        return decide(store.find("leaves", "id", req.str("holidayId")), user, req.num("approvalState", 0),
                null, req.str("approvalDescribe"));
    }

    // ---- dates ----

    /** "2024/05/06" or "2024-05-06" (a time part is allowed); null if neither. */
    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        String d = s.trim().replace('/', '-');
        d = d.contains(" ") ? d.substring(0, d.indexOf(' ')) : d;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(d);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String date(String s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(parse(s));
    }

    /** Calendar days from start to end, both counted; 0 if either is missing or end is before start. */
    private static int days(String start, String end) {
        Date a = parse(start);
        Date b = parse(end);
        if (a == null || b == null || b.before(a)) {
            return 0;
        }
        return (int) Math.round((b.getTime() - a.getTime()) / 86400000.0) + 1;
    }
}
